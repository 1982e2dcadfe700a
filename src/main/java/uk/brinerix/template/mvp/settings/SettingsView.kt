/*
 * Callbacks a settings screen implements to show a settings list, a terms item, an empty state and
 * a logout.
 */
package uk.brinerix.template.mvp.settings

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BaseView

interface SettingsView : BaseView {

    fun displaySettings(settings: List<SettingsItem>?)

    fun displayTermsAndCondition(termsAndConditions: SettingsItem?)

    fun displayNoSettings()

    fun onLogout()

}
