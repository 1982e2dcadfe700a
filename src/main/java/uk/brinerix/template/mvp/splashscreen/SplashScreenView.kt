/*
 * Callbacks that SplashScreenPresenter drives. displaySplash may come twice, once from the last
 * start's settings and once after reloading. After a successful load, one of displayUpdate,
 * displayLockedPage or the path to openScreen follows.
 */
package uk.brinerix.template.mvp.splashscreen

import uk.brinerix.template.models.dto.SplashScreen
import uk.brinerix.template.mvp.base.BaseView

/**
 * The splash: it shows the server's splash while the configuration loads, then what the settings
 * ask for.
 */
interface SplashScreenView : BaseView {

    /**
     * Null means there is no splash data, and the splash on screen stays as it is.
     */
    fun displaySplash(splashScreen: SplashScreen?)

    /** The server asks for a newer app; a forced update lets the user go nowhere else. */
    fun displayUpdate(isForced: Boolean)

    /** The app is locked: only the server's page of that slug is shown. */
    fun displayLockedPage(slug: String?)

    /** The screen the start leads to (landing, login or main). */
    fun openScreen(screen: Class<*>)
}
