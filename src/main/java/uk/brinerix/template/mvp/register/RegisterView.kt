package uk.brinerix.template.mvp.register

import uk.brinerix.template.mvp.base.BaseView

/**
 * The create-account screen as its presenter drives it.
 */
interface RegisterView : BaseView {

    /** The account exists and is signed in on this device. */
    fun displayRegistrationSuccessful(hasSubscriptionActive: Boolean)
}
