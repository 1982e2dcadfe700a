/*
 * Bridges a playback-unavailable dialog to the player: accept runs the given action, cancel only
 * dismisses the activity's popup without touching playback.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.utils.PopupUtils

/**
 * Playback error callbacks when dismissing without resuming.
 */
class PlayerErrorDismissCallbacks(
    private val onAction: () -> Unit,
    private val activity: PlayerActivity
) : PopupUtils.PlaybackUnavailableCallbacks {
    override fun onAccept() {
        onAction.invoke()
    }

    override fun onCancel() {
        activity.popupWindow?.dismiss()
    }
}
