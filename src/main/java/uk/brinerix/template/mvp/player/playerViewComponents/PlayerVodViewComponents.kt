/*
 * createPlayerViewComponents picks the layout for the player type, sets it as the activity's
 * content with DataBindingUtil and wraps the binding in LayoutPlayerVodViewComponents. The
 * video-player names are plain getters over the stream getters, so both read the same view through
 * the same id lookup, and a view missing from the layout is null under both names.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import uk.brinerix.template.R
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.PlayerActivity

/**
 * The views of the video player screen. The back, play/pause, progress, seek bar and duration of
 * the stream are also reachable under their player-neutral names.
 */
interface PlayerVodViewComponents : PlayerViewComponents {
    /**
     * Typed View rather than ImageView, so the alias does not fix what kind of view the back
     * control is.
     */
    val backButton: View?
    val playPauseButton: TextView?
    val progressLabel: TextView?
    val seekBar: SeekBar?
    val totalTimeTextView: TextView?

    fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?)

    /**
     * Each call replaces the activity's content view. For example, PLAYER_C inflates
     * activity_player_c, while null or any unlisted type falls back to activity_player.
     */
    companion object {
        /** Sets the layout of the player type (A when none) as the activity's content. */
        fun createPlayerViewComponents(activity: PlayerActivity, playerType: PlayerActivity.PlayerType?): PlayerVodViewComponents =
            LayoutPlayerVodViewComponents(DataBindingUtil.setContentView(activity, when (playerType) {
                PlayerActivity.PlayerType.PLAYER_B -> R.layout.activity_player_b
                PlayerActivity.PlayerType.PLAYER_C -> R.layout.activity_player_c
                PlayerActivity.PlayerType.PLAYER_D -> R.layout.activity_player_d
                PlayerActivity.PlayerType.PLAYER_E -> R.layout.activity_player_e
                else -> R.layout.activity_player
            }))
    }
}

/**
 * The video player's views in a bound player layout.
 */
class LayoutPlayerVodViewComponents(binding: ViewDataBinding) : LayoutPlayerViewComponents(binding), PlayerVodViewComponents {
    override val backButton: View? get() = streamBackButton
    override val playPauseButton: TextView? get() = streamPlayPauseButton
    override val progressLabel: TextView? get() = streamProgressLabel
    /**
     * Widens the MarkedSeekBar to a plain SeekBar, so callers of this name cannot set ad markers.
     */
    override val seekBar: SeekBar? get() = streamSeekBar
    override val totalTimeTextView: TextView? get() = streamDurationLabel

    /**
     * Only the play/pause control gets an id. Null ids, or a null playIcon, clear its content
     * description.
     */
    override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {
        playPauseButton?.contentDescription = accessibilityIDs?.playIcon
    }
}
