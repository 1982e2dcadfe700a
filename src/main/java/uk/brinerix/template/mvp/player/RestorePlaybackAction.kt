package uk.brinerix.template.mvp.player

/**
 * Resumes playback if it was playing and the related asset position is unchanged.
 */
internal class RestorePlaybackAction(
    private val wasPlaying: Boolean,
    private val previousRelatedAssetPosition: Int,
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke() {
        // Skips resuming if the related asset position has changed since this action was created.
        if (wasPlaying && previousRelatedAssetPosition == activity.relatedAssetPosition) {
            activity.videoView?.resume()
        }
    }
}
