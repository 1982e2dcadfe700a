package uk.brinerix.template.mvp.player

/**
 * Resume playback after dismissing settings when previously playing.
 */
internal class SettingsResumeAction(
    private val wasPlaying: Boolean,
    private val activity: PlayerActivity
) : (Boolean) -> Unit {
    override fun invoke(isOpening: Boolean) {
        // wasPlaying is fixed at creation, and isOpening comes from each call.
        if (wasPlaying && isOpening) {
            activity.videoView?.resume()
        }
    }
}
