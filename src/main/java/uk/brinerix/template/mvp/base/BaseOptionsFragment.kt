package uk.brinerix.template.mvp.base

import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Options

/**
 * Base of the screens that show one option of the app's menu.
 */
abstract class BaseOptionsFragment : BaseFragment() {

    /** The menu option this screen shows; it becomes the current option while shown. */
    var menuOptions: Options? = null

    override fun onResume() {
        super.onResume()
        menuOptions?.let { App.currentMenuOption = it }
    }
}
