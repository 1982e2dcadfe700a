package uk.brinerix.template.mvp.player

/**
 * Resumes playback if it was playing and optionally runs the action when a player error dialog is dismissed.
 */
internal class PlayerErrorDismissAction(
    private val isPlaying: Boolean,
    private val activity: PlayerActivity,
    private val useActionOnDismiss: Boolean,
    private val onAction: () -> Unit
) : () -> Unit {
    /**
     * isPlaying is fixed when this action is created, not read at dismiss time.
     */
    override fun invoke() {
        if (isPlaying) {
            activity.videoView?.resume()
        }
        // Runs after any resume, and only when useActionOnDismiss is set.
        if (useActionOnDismiss) {
            onAction()
        }
    }
}
