/*
 * Bridges a playback-unavailable dialog to the player: accept runs the given action; cancel
 * dismisses the popup and restarts the video.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.utils.PopupUtils

/**
 * Playback error callbacks that resume paused playback on cancel.
 */
class PlayerErrorResumingCallbacks(
    private val onAction: () -> Unit,
    private val activity: PlayerActivity
) : PopupUtils.PlaybackUnavailableCallbacks {
    override fun onAccept() {
        onAction.invoke()
    }

    override fun onCancel() {
        activity.popupWindow?.dismiss()
        // A null videoView compares unequal to false, so nothing resumes.
        if (activity.videoView?.isPlaying == false) {
            activity.videoView?.resume()
        }
    }
}
