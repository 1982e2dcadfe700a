package uk.brinerix.template.mvp.player

/**
 * Dismisses the popup and toggles the settings again.
 */
internal class SettingsDismissAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke() {
        // The popup is closed first, then the settings are toggled.
        activity.popupWindow?.dismiss()
        activity.toggleSettings()
    }
}
