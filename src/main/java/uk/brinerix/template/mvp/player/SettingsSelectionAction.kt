package uk.brinerix.template.mvp.player

import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

/**
 * Handles selection of a player setting and dismisses the popup.
 */
internal class SettingsSelectionAction(
    private val activity: PlayerActivity
) : (PlayerEntrySettings?) -> Unit {
    override fun invoke(playerWrapper: PlayerEntrySettings?) {
        activity.popupWindow?.dismiss()
        // A null entry only dismisses the popup; no selection is changed.
        playerWrapper?.updateIsSelected(true)
    }
}
