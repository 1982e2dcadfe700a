/*
 * Screen contract that MyAccountPresenter calls to show settings, an empty state, subscription
 * availability and logout completion.
 */
package uk.brinerix.template.mvp.settings.myaccount

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BaseView

interface MyAccountView : BaseView {
    fun hasSubscriptionAvailable(isSubscriptionAvailable: Boolean)
    fun onLogout()
    fun displayMyAccountSettings(settingsItems: List<SettingsItem>)
    fun displayNoSettings()
}
