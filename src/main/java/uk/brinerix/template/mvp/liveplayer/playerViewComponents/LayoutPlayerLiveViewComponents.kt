package uk.brinerix.template.mvp.liveplayer.playerViewComponents

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.AdPlayerLayoutBinding
import uk.brinerix.template.databinding.FragmentLivePlayerABinding
import uk.brinerix.template.databinding.FragmentLivePlayerEBinding
import uk.brinerix.template.databinding.FragmentPlayerBBinding
import uk.brinerix.template.databinding.FragmentPlayerCBinding
import uk.brinerix.template.databinding.FragmentPlayerDBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents

/**
 * The views of a live player layout, found by their ids (the live player layouts share them); a
 * view the layout lacks, or has as another kind of view, is null.
 */
open class LayoutPlayerLiveViewComponents(final override val binding: ViewDataBinding) : PlayerLiveViewComponents {
    private val root = binding.root
    private inline fun <reified T : View> find(id: Int): T? = root.findViewById<View>(id) as? T

    final override val streamBackButton: ImageView? = find(R.id.back_bt)
    override val adLayoutComponents = AdLayoutComponents(find<View>(R.id.ad_player_layout)?.let { AdPlayerLayoutBinding.bind(it) }, streamBackButton)
    override val playerLayoutComponents = PlayerLayoutComponents(find<View>(R.id.player_view))
    override val topBar: ConstraintLayout? = find(R.id.top_bar)
    override val buttonsContainer: ViewGroup? = find(R.id.buttons_container)
    override val optionsLayout: LinearLayout? = find(R.id.options_layout)
    override val metadata: TextView? = find(R.id.metadata)
    override val title: TextView? = find(R.id.title)
    override val streamPlayerLayout: ViewGroup? = find(R.id.live_player_layout)
    override val loadingContainer: RelativeLayout? = find(R.id.loading_container)
    override val backgroundImage: ImageView? = find(R.id.background_image)
    override val previousVideo: TextView? = find(R.id.previous_video)
    override val nextVideo: TextView? = find(R.id.next_video)
    override val forwardVideo: TextView? = find(R.id.forward_video)
    override val backwardVideo: TextView? = find(R.id.backward_video)
    override val fastBackward: LinearLayout? = find(R.id.fast_backward)
    override val fastForward: LinearLayout? = find(R.id.fast_forward)
    override val circularSeekBar: CircularSeekBar? = find(R.id.circular_seek_bar)
    override val streamPlayPauseButton: TextView? = find(R.id.play_pause_bt)
    override val streamProgressLabel: TextView? = find(R.id.current_time_tv)
    override val streamDurationLabel: TextView? = find(R.id.total_time_tv)
    override val streamSeekBar: MarkedSeekBar? = find(R.id.seek_bar)
    override val bottomContainer: ViewGroup? = find(R.id.bottom_container)
    override val relatedVideos: RecyclerView? = find(R.id.related_videos_rv)
    override val settingsButton: TextView? = find(R.id.settings_bt)
    override val videoView: MultiPlayerView? = find(R.id.player_view)
    override val relatedVideosButton: TextView? = find(R.id.related_videos_bt)
    override val audioRv: RecyclerView? = find(R.id.audio_rv)
    override val videoRv: RecyclerView? = find(R.id.video_rv)
    override val subtitlesRv: RecyclerView? = find(R.id.subtitles_rv)
    override val programListButton: TextView? = find(R.id.program_list_bt)
    override val liveIndicator: TextView? = find(R.id.live_indicator)

    override val backButton: View? get() = streamBackButton
    override val playPauseButton: TextView? get() = streamPlayPauseButton
    override val progressLabel: TextView? get() = streamProgressLabel
    override val totalTimeTextView: TextView? get() = streamDurationLabel

    override fun setIsLive(isLive: Boolean) {
        liveIndicator?.visibility = if (isLive) View.VISIBLE else View.GONE
    }

    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        liveIndicator?.text = liveIndicatorText ?: root.context.getString(R.string.live_indicator)
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        relatedVideosButton?.contentDescription = accessibilityIDs?.channelsIcon
    }

    override fun setBack(backText: String?) {
        streamBackButton?.contentDescription = backText
    }

    override fun setSettings(settingsText: String?) {
        settingsButton?.contentDescription = settingsText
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
}

class PlayerALiveViewComponents(binding: FragmentLivePlayerABinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerBLiveViewComponents(binding: FragmentPlayerBBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerCLiveViewComponents(binding: FragmentPlayerCBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerDLiveViewComponents(binding: FragmentPlayerDBinding) : LayoutPlayerLiveViewComponents(binding)

class PlayerELiveViewComponents(binding: FragmentLivePlayerEBinding) : LayoutPlayerLiveViewComponents(binding)
