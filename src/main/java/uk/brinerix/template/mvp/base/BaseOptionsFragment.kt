/*
 * On every resume, after the base's account check, makes this screen's menu option the current
 * one, if the screen has one.
 */
package uk.brinerix.template.mvp.base

import uk.brinerix.template.App

/**
 * Base of the screens that show one option of the app's menu; the option becomes the current one
 * while the screen is shown.
 */
abstract class BaseOptionsFragment : BaseFragment() {

    override fun onResume() {
        super.onResume()
        menuOptions?.let { App.currentMenuOption = it }
    }
}
