/*
 * Supplies the view holder that a live player screen drives, picking its layout by player type.
 * The interface adds live-only setters and view handles on top of PlayerViewComponents. Callers
 * get an instance from createPlayerViewComponents, which inflates a layout through data binding
 * and wraps the binding in a type-specific implementation. When there is nothing to inflate with,
 * a shared do-nothing instance is returned instead, whose views are all null and whose setters
 * ignore their input. Callers therefore have to null-check every view they take from any instance.
 */
package uk.brinerix.template.mvp.liveplayer.playerViewComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import me.tankery.lib.circularseekbar.CircularSeekBar

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerABinding
import uk.brinerix.template.databinding.FragmentLivePlayerEBinding
import uk.brinerix.template.databinding.FragmentPlayerBBinding
import uk.brinerix.template.databinding.FragmentPlayerCBinding
import uk.brinerix.template.databinding.FragmentPlayerDBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerViewComponents

/**
 * Every view here is nullable, and the fallback instance returns null for all of them, so code
 * using this interface must handle an absent view.
 */
interface PlayerLiveViewComponents: PlayerViewComponents {
    fun setIsLive(isLive: Boolean)
    /**
     * Calling this with no argument passes null. Overrides keep this default, since Kotlin does
     * not let an overriding function declare its own default value.
     */
    fun setLiveIndicatorText(liveIndicatorText: String? = null)
    /**
     * Null is accepted, so a screen with no accessibility IDs can still call this.
     */
    fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?)
    val programListButton: TextView?
    val liveIndicator: TextView?
    val backButton: View?
    val playPauseButton: TextView?
    val progressLabel: TextView?
    val totalTimeTextView: TextView?
    companion object {
        // The object is built once, on first access, and lazy's default mode synchronises that
        // first build. It holds no state, so one instance serves every caller.
        val defaultPlayerViewComponents by lazy {
            object: PlayerLiveViewComponents {
                override val programListButton: TextView? = null
                override val liveIndicator: TextView? = null
                override val backButton: View? = null
                override val playPauseButton: TextView? = null
                override val progressLabel: TextView? = null
                override val totalTimeTextView: TextView? = null
                override fun setIsLive(isLive: Boolean) {}
                override fun setLiveIndicatorText(liveIndicatorText: String?) {}
                override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {}
                override fun setBack(backText: String?) {}
                override fun setSettings(settingsText: String?) {}
                override fun setAudioText(audioText: String?) {}
                override fun setVideoText(videoText: String?) {}
                override fun setSubtitlesText(subtitlesText: String?) {}
                /**
                 * The binding is null here too, so a caller that asks the fallback for its root
                 * view gets nothing to attach.
                 */
                override val binding: ViewDataBinding? = null
                override val playerLayoutComponents: PlayerLayoutComponents? = null
                override val adLayoutComponents: AdLayoutComponents? = null
                override val topBar: ConstraintLayout? = null
                override val buttonsContainer: ViewGroup? = null
                override val optionsLayout: LinearLayout? = null
                override val metadata: TextView? = null
                override val title: TextView? = null
                override val streamPlayerLayout: ViewGroup? = null
                override val loadingContainer: RelativeLayout? = null
                override val backgroundImage: ImageView? = null
                override val streamBackButton: ImageView? = null
                override val previousVideo: TextView? = null
                override val nextVideo: TextView? = null
                override val forwardVideo: TextView? = null
                override val backwardVideo: TextView? = null
                override val fastBackward: LinearLayout? = null
                override val fastForward: LinearLayout? = null
                override val circularSeekBar: CircularSeekBar? = null
                override val streamPlayPauseButton: TextView? = null
                override val streamProgressLabel: TextView? = null
                override val streamDurationLabel: TextView? = null
                override val streamSeekBar: MarkedSeekBar? = null
                override val bottomContainer: ViewGroup? = null
                override val relatedVideos: RecyclerView? = null
                override val settingsButton: TextView? = null
                override val videoView: MultiPlayerView? = null
                override val relatedVideosButton: TextView? = null
                override val audioRv: RecyclerView? = null
                override val videoRv: RecyclerView? = null
                override val subtitlesRv: RecyclerView? = null
            }
        }

        // The result depends first on whether inflation is possible and then on playerType. For
        // example, PLAYER_C with a non-null inflater and parent inflates fragment_player_c and
        // wraps it in PlayerCLiveViewComponents.
        fun createPlayerViewComponents(
            inflater: LayoutInflater?,
            parent: ViewGroup?,
            playerType: PlayerFragment.PlayerType?
        ): PlayerLiveViewComponents {
            // If either argument is null, the fallback is returned whatever playerType is, and no
            // view is inflated.
            if (inflater == null || parent == null) return defaultPlayerViewComponents
            return when(playerType) {
                PlayerFragment.PlayerType.PLAYER_B -> {
                    // Passing false inflates the view with the parent's layout params but does not
                    // add it to the parent. The binding's generic type is inferred from the
                    // constructor's parameter, so the layout and the wrapper class must match.
                    PlayerBLiveViewComponents(DataBindingUtil.inflate(inflater, R.layout.fragment_player_b, parent, false))
                }
                PlayerFragment.PlayerType.PLAYER_C -> {
                    PlayerCLiveViewComponents(DataBindingUtil.inflate(inflater, R.layout.fragment_player_c, parent, false))
                }
                PlayerFragment.PlayerType.PLAYER_D -> {
                    PlayerDLiveViewComponents(DataBindingUtil.inflate(inflater, R.layout.fragment_player_d, parent, false))
                }
                PlayerFragment.PlayerType.PLAYER_E -> {
                    // Player E uses a live-specific layout, unlike players B to D, which use the
                    // plain player layouts.
                    PlayerELiveViewComponents(DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_e, parent, false))
                }
                // Any other or missing type falls back to player A
                else -> {
                    // Unlike the null-argument path, this fallback still inflates a real layout,
                    // so callers get player A's views rather than the do-nothing instance.
                    PlayerALiveViewComponents(DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_a, parent, false))
                }
            }
        }
    }
}
