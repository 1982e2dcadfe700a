/*
 * The observer registers with the lifecycle it is given and removes itself on destroy.
 * changeAssetId must follow every switch of playback. The next onPause reads the position from
 * whatever player and asset were set last.
 */
package uk.brinerix.template.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.TimeUnit

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Keeps where the user left the asset a screen plays. When the screen pauses, a live channel is
 * stored with its position as the playing stream (the live TV page resumes it), and a video
 * gets a local bookmark for the selected profile. The stored live stream is cleared once a live
 * screen is back in front, since it has been taken up by then.
 */
class BookmarksObserver(lifecycle: Lifecycle, private val isLive: Boolean, private val isOffline: Boolean) :
    DefaultLifecycleObserver {

    private var assetId: Long = -1L
    private var player: MultiPlayerView? = null

    /**
     * If the lifecycle is already resumed, LifecycleRegistry replays the missed events at once, so
     * a live observer clears the stored stream right away.
     */
    init {
        lifecycle.addObserver(this)
    }

    /** The asset now playing in the player; a negative id means none. */
    fun changeAssetId(assetId: Long, player: MultiPlayerView?) {
        this.assetId = assetId
        this.player = player
    }

    fun changeAssetId(assetId: Int, player: MultiPlayerView?) = changeAssetId(assetId.toLong(), player)

    override fun onResume(owner: LifecycleOwner) {
        if (isLive) SharedPreferencesUtils.setPlayingStreamData(null)
    }

    override fun onPause(owner: LifecycleOwner) {
        val player = player ?: return
        // Nothing is saved without a player, a non-negative asset id and a non-negative position.
        if (assetId < 0) return
        val position = player.playbackPosition
        if (position < 0) return
        if (isLive) {
            SharedPreferencesUtils.setPlayingStreamData(SharedPreferencesUtils.PlayingStreamData(assetId.toInt(), position))
        } else {
            val presenter = BasePresenter.getInstance()
            // The bookmark holds whole seconds: 95,500 ms becomes 95.
            presenter.updateBookmark(
                Bookmark(
                    TimeUnit.MILLISECONDS.toSeconds(position).toInt(), BOOKMARK_TYPE, assetId.toString(),
                    presenter.selectedProfileId, isOffline
                )
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the player lets the view go with the screen.
        owner.lifecycle.removeObserver(this)
        player = null
    }

    companion object {
        private const val BOOKMARK_TYPE = "1"
    }
}
