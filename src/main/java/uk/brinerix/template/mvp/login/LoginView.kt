/*
 * Lists the callbacks a login screen receives from its presenter, extending BaseView.
 */
package uk.brinerix.template.mvp.login

import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseView

interface LoginView: BaseView {

    fun displayLoginSuccessful(hasSubscriptionActive: Boolean)
    fun reloadAppSettings(onFinish: Runnable?)

    /**
     * These callbacks have empty default bodies, so a screen ignores device-limit, password-reset,
     * loading and recovery events unless it overrides them.
     */
    fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {}
    fun onPasswordReset(successResponse: SuccessResponse?) {}
    fun displayLoadingSimple(isLoading: Boolean) {}
    fun displayPasswordRecovered(){}
}
