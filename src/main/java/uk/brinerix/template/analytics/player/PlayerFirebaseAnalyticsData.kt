/*
 * Implements the player's analytics callbacks by turning each one into a Firebase event through
 * log. log adds the player type, the current asset and the position in whole seconds. Progress
 * callbacks become milestone events, and loggedMilestones records which ones were sent.
 * onPlaybackStarted clears that set, so it must fire before a new playback's progress, or that
 * playback's milestones would not be logged again.
 */
package uk.brinerix.template.analytics.player

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerAnalyticsCallbacks
import uk.brinerix.template.models.dto.Contents

/**
 * Logs the playback of a player to Firebase Analytics: start, pause, resume, seek, the 25/50/75 %
 * milestones, completion, ad breaks and errors, each with the asset playing and the position.
 */
abstract class PlayerFirebaseAnalyticsData(
    private val multiPlayerView: MultiPlayerView?,
    private val getContent: () -> Contents?
) : PlayerAnalyticsCallbacks {

    /** "vod" or "live", sent with every event. */
    protected abstract val playerType: String

    /**
     * Milestone percentages already logged in the current playback; each one is sent at most once
     * until the next start.
     */
    private val loggedMilestones = mutableSetOf<Int>()

    override fun onPlaybackStarted() {
        loggedMilestones.clear()
        log(EVENT_START)
    }

    override fun onPlaybackPaused() = log(EVENT_PAUSE)

    override fun onPlaybackResumed() = log(EVENT_RESUME)

    override fun onPlaybackSeek(fromPositionMs: Long, toPositionMs: Long) =
        log(EVENT_SEEK) { putLong(PARAM_FROM, fromPositionMs / 1000) }

    override fun onPlaybackProgress(positionMs: Long) {
        val duration = multiPlayerView?.videoDuration ?: 0L
        // A missing, zero or negative duration skips milestone tracking, which also avoids
        // dividing by zero.
        if (duration <= 0) return
        val percent = (positionMs * 100 / duration).toInt()
        // add returns false for a milestone already logged, so only new ones pass. With a duration
        // of 200000 ms, a position of 110000 ms gives 55 %, which logs 25 and 50 once; a later
        // jump to 80 % logs only 75.
        MILESTONES.filter { it <= percent && loggedMilestones.add(it) }.forEach { log(EVENT_PROGRESS) { putInt(PARAM_PERCENT, it) } }
    }

    override fun onPlaybackEnded() = log(EVENT_COMPLETE)

    override fun onAdPlaybackStarted() = log(EVENT_AD_START)

    override fun onAdPlaybackEnded() = log(EVENT_AD_COMPLETE)

    override fun onPlaybackError(message: String?) = log(EVENT_ERROR) { putString(PARAM_ERROR, message) }

    private fun log(event: String, extras: Bundle.() -> Unit = {}) {
        // With no player view there is no context or position, so the event is dropped.
        val player = multiPlayerView ?: return
        val content = getContent()
        FirebaseAnalytics.getInstance(player.context).logEvent(event, Bundle().apply {
            putString(PARAM_PLAYER_TYPE, playerType)
            if (content != null) {
                putInt(PARAM_ASSET_ID, content.id)
                putString(PARAM_ASSET_NAME, content.name)
                putString(PARAM_ASSET_TYPE, content.type)
            }
            // Integer division truncates, so 12999 ms is sent as 12 seconds.
            putLong(PARAM_POSITION, player.playbackPosition / 1000)
            // Extras run last, so an extra with the same key as a common parameter would overwrite
            // it.
            extras()
        })
    }

    companion object {
        const val EVENT_START = "video_start"
        const val EVENT_PAUSE = "video_pause"
        const val EVENT_RESUME = "video_resume"
        const val EVENT_SEEK = "video_seek"
        const val EVENT_PROGRESS = "video_progress"
        const val EVENT_COMPLETE = "video_complete"
        const val EVENT_AD_START = "ad_start"
        const val EVENT_AD_COMPLETE = "ad_complete"
        const val EVENT_ERROR = "video_error"
        const val PARAM_PLAYER_TYPE = "player_type"
        const val PARAM_ASSET_ID = "asset_id"
        const val PARAM_ASSET_NAME = "asset_name"
        const val PARAM_ASSET_TYPE = "asset_type"
        const val PARAM_POSITION = "position"
        const val PARAM_FROM = "from_position"
        const val PARAM_PERCENT = "percent"
        const val PARAM_ERROR = "error"
        private val MILESTONES = listOf(25, 50, 75)
    }
}
