/*
 * Declares what a screen hosted by the main activity may ask of it. What each call shows is left
 * to the activity that implements it.
 */
package uk.brinerix.template.callbacks

import uk.brinerix.template.models.dto.Error

/**
 * What the screens hosted by the main activity ask of it: its toolbar, its menu and its loading
 * and error states.
 */
interface ActivityCallbacks {

    /**
     * Shows the title, or the logo when showLogo is true and a logo URL is given;
     * showScreenTitle is the screen's own setting for showing its title.
     */
    fun setToolbarTitle(title: String?, logoUrl: String?, showLogo: Boolean, showScreenTitle: Boolean, accessibilityId: String?)

    /** Marks the menu option with this id as the current one. */
    fun selectMenu(optionId: Int)

    /** Opens the menu option with this id, as a tap on it would. */
    fun clickOnMenu(optionId: Int)

    fun hideKeyboard()

    /**
     * This has the same signature as LoadingCallback.setIsLoading, so a class implementing both
     * interfaces satisfies both with one method.
     */
    fun setIsLoading(isLoading: Boolean)

    /**
     * The error is nullable, so implementations must handle a call with no error details.
     */
    fun onLoadingError(error: Error?)

    /** The user signed out: the host goes back to its signed-out state. */
    fun handleLogout()
}
