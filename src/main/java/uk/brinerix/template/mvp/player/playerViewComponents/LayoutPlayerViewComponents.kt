/*
 * Each property is a getter that searches binding.root by id on every read. Nothing is cached, so
 * results follow the current view tree and each read costs a lookup. find casts with as?, so a
 * view of the wrong kind is treated like a missing one. LayoutPlayerVodViewComponents adds its
 * aliases on top. The setters write only text or content descriptions and skip views the layout
 * does not have.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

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
import uk.brinerix.template.mvp.player.MarkedSeekBar

/**
 * The player views of a bound layout, found by the ids every player layout uses; a view the
 * layout lacks (or has as another kind of view) is null. The label setters describe the views.
 */
open class LayoutPlayerViewComponents(final override val binding: ViewDataBinding) : PlayerViewComponents {

    /**
     * The type must be reified so the cast is checked at run time, which requires the function to
     * be inline. Looking the view up as a plain View first lets a type mismatch give null instead
     * of throwing.
     */
    protected inline fun <reified T : View> find(id: Int): T? = binding.root.findViewById<View>(id) as? T

    /**
     * A new wrapper on every read, with the whole layout root as the touch surface.
     */
    override val playerLayoutComponents get() = PlayerLayoutComponents(binding.root)
    /**
     * A new binding is made on every read. Without an ad layout, the binding and its controls are
     * null, but the back button is still passed on.
     */
    override val adLayoutComponents get() = AdLayoutComponents(find<View>(R.id.ad_player_layout)?.let { AdPlayerLayoutBinding.bind(it) }, streamBackButton)
    override val topBar: ConstraintLayout? get() = find(R.id.top_bar)
    override val buttonsContainer: ViewGroup? get() = find(R.id.buttons_container)
    override val optionsLayout: LinearLayout? get() = find(R.id.options_layout)
    override val metadata: TextView? get() = find(R.id.metadata)
    override val title: TextView? get() = find(R.id.title)
    override val streamPlayerLayout: ViewGroup? get() = find(R.id.live_player_layout)
    override val loadingContainer: RelativeLayout? get() = find(R.id.loading_container)
    override val backgroundImage: ImageView? get() = find(R.id.background_image)
    /**
     * The back arrow is an ImageView, which is why setBack writes a content description rather
     * than text.
     */
    override val streamBackButton: ImageView? get() = find(R.id.back_bt)
    override val previousVideo: TextView? get() = find(R.id.previous_video)
    override val nextVideo: TextView? get() = find(R.id.next_video)
    override val forwardVideo: TextView? get() = find(R.id.forward_video)
    override val backwardVideo: TextView? get() = find(R.id.backward_video)
    override val fastBackward: LinearLayout? get() = find(R.id.fast_backward)
    override val fastForward: LinearLayout? get() = find(R.id.fast_forward)
    override val circularSeekBar: CircularSeekBar? get() = find(R.id.circular_seek_bar)
    override val streamPlayPauseButton: TextView? get() = find(R.id.play_pause_bt)
    override val streamProgressLabel: TextView? get() = find(R.id.current_time_tv)
    override val streamDurationLabel: TextView? get() = find(R.id.total_time_tv)
    /**
     * Needs the MarkedSeekBar subclass. A plain SeekBar at this id gives null here and in the
     * seekBar alias.
     */
    override val streamSeekBar: MarkedSeekBar? get() = find(R.id.seek_bar)
    override val bottomContainer: ViewGroup? get() = find(R.id.bottom_container)
    override val relatedVideos: RecyclerView? get() = find(R.id.related_videos_rv)
    override val settingsButton: TextView? get() = find(R.id.settings_bt)
    /**
     * Null when the layout has no MultiPlayerView at player_view.
     */
    override val videoView: MultiPlayerView? get() = find(R.id.player_view)
    override val relatedVideosButton: TextView? get() = find(R.id.related_videos_bt)
    override val audioRv: RecyclerView? get() = find(R.id.audio_rv)
    override val videoRv: RecyclerView? get() = find(R.id.video_rv)
    override val subtitlesRv: RecyclerView? get() = find(R.id.subtitles_rv)

    /**
     * Used by screen readers only; nothing visible changes.
     */
    override fun setBack(backText: String?) {
        streamBackButton?.contentDescription = backText
    }

    /**
     * The only setter that changes visible text.
     */
    override fun setSettings(settingsText: String?) {
        settingsButton?.text = settingsText
    }

    /**
     * The three track lists get spoken descriptions only, and a null text clears the description.
     */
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
