package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.AdPlayerLayoutBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.PlayerActivity

/**
 * The views of the video player screen. The back, play/pause, progress, seek bar and duration of
 * the stream are also reachable under their player-neutral names.
 */
interface PlayerVodViewComponents : PlayerViewComponents {
    val backButton: View?
    val playPauseButton: TextView?
    val progressLabel: TextView?
    val seekBar: SeekBar?
    val totalTimeTextView: TextView?

    fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?)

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
 * The player views of a bound layout, found by their ids (every player layout uses the same ones).
 */
class LayoutPlayerVodViewComponents(override val binding: ViewDataBinding) : PlayerVodViewComponents {
    private val root = binding.root

    override val streamBackButton: ImageView? = root.findViewById(R.id.back_bt)
    override val adLayoutComponents = AdLayoutComponents(root.findViewById<View>(R.id.ad_player_layout)?.let { AdPlayerLayoutBinding.bind(it) }, streamBackButton)
    override val playerLayoutComponents = PlayerLayoutComponents(root)
    override val topBar: ConstraintLayout? = root.findViewById(R.id.top_bar)
    override val buttonsContainer: ViewGroup? = root.findViewById(R.id.buttons_container)
    override val optionsLayout: LinearLayout? = root.findViewById(R.id.options_layout)
    override val metadata: TextView? = root.findViewById(R.id.metadata)
    override val title: TextView? = root.findViewById(R.id.title)
    override val streamPlayerLayout: ViewGroup? = root.findViewById(R.id.live_player_layout)
    override val loadingContainer: RelativeLayout? = root.findViewById(R.id.loading_container)
    override val backgroundImage: ImageView? = root.findViewById(R.id.background_image)
    override val previousVideo: TextView? = root.findViewById(R.id.previous_video)
    override val nextVideo: TextView? = root.findViewById(R.id.next_video)
    override val forwardVideo: TextView? = root.findViewById(R.id.forward_video)
    override val backwardVideo: TextView? = root.findViewById(R.id.backward_video)
    override val fastBackward: LinearLayout? = root.findViewById(R.id.fast_backward)
    override val fastForward: LinearLayout? = root.findViewById(R.id.fast_forward)
    override val circularSeekBar: CircularSeekBar? = root.findViewById(R.id.circular_seek_bar)
    override val streamPlayPauseButton: TextView? = root.findViewById(R.id.play_pause_bt)
    override val streamProgressLabel: TextView? = root.findViewById(R.id.current_time_tv)
    override val streamDurationLabel: TextView? = root.findViewById(R.id.total_time_tv)
    override val streamSeekBar: MarkedSeekBar? = root.findViewById(R.id.seek_bar)
    override val bottomContainer: ViewGroup? = root.findViewById(R.id.bottom_container)
    override val relatedVideos: RecyclerView? = root.findViewById(R.id.related_videos_rv)
    override val settingsButton: TextView? = root.findViewById(R.id.settings_bt)
    override val videoView: MultiPlayerView? = root.findViewById(R.id.player_view)
    override val relatedVideosButton: TextView? = root.findViewById(R.id.related_videos_bt)
    override val audioRv: RecyclerView? = root.findViewById(R.id.audio_rv)
    override val videoRv: RecyclerView? = root.findViewById(R.id.video_rv)
    override val subtitlesRv: RecyclerView? = root.findViewById(R.id.subtitles_rv)

    override val backButton: View? get() = streamBackButton
    override val playPauseButton: TextView? get() = streamPlayPauseButton
    override val progressLabel: TextView? get() = streamProgressLabel
    override val seekBar: SeekBar? get() = streamSeekBar
    override val totalTimeTextView: TextView? get() = streamDurationLabel

    override fun setBack(backText: String?) {
        streamBackButton?.contentDescription = backText
    }

    override fun setSettings(settingsText: String?) {
        settingsButton?.text = settingsText
    }

    override fun setAudioText(audioText: String?) {
        audioRv?.contentDescription = audioText
    }

    override fun setVideoText(videoText: String?) {
        videoRv?.contentDescription = videoText
    }

    override fun setSubtitlesText(subtitlesText: String?) {
        subtitlesRv?.contentDescription = subtitlesText
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {
        playPauseButton?.contentDescription = accessibilityIDs?.playIcon
    }
}
