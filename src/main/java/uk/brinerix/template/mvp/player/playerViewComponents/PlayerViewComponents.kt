/*
 * One set of view names for every player layout, so the same code can drive layouts that lack some
 * views. Every view is nullable and callers must allow for that, as must code reading binding.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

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
import uk.brinerix.template.mvp.player.MarkedSeekBar

/**
 * The views of a player screen layout (video, controls, lists); a view the layout does not have
 * is null. The setters write the texts of the labels.
 */
interface PlayerViewComponents {
    /**
     * Takes the back button's label. LayoutPlayerViewComponents uses it as a content description,
     * not as visible text.
     */
    fun setBack(backText: String?)
    fun setSettings(settingsText: String?)
    fun setAudioText(audioText: String?)
    fun setVideoText(videoText: String?)
    fun setSubtitlesText(subtitlesText: String?)

    /**
     * Nullable in the contract, although LayoutPlayerViewComponents always takes a non-null
     * binding.
     */
    val binding: ViewDataBinding?
    val playerLayoutComponents: PlayerLayoutComponents?
    val adLayoutComponents: AdLayoutComponents?
    val topBar: ConstraintLayout?
    val buttonsContainer: ViewGroup?
    val optionsLayout: LinearLayout?
    val metadata: TextView?
    val title: TextView?
    val streamPlayerLayout: ViewGroup?
    val loadingContainer: RelativeLayout?
    val backgroundImage: ImageView?
    val streamBackButton: ImageView?
    val previousVideo: TextView?
    val nextVideo: TextView?
    val forwardVideo: TextView?
    val backwardVideo: TextView?
    val fastBackward: LinearLayout?
    val fastForward: LinearLayout?
    val circularSeekBar: CircularSeekBar?
    val streamPlayPauseButton: TextView?
    val streamProgressLabel: TextView?
    val streamDurationLabel: TextView?
    val streamSeekBar: MarkedSeekBar?
    val bottomContainer: ViewGroup?
    val relatedVideos: RecyclerView?
    val settingsButton: TextView?
    val videoView: MultiPlayerView?
    val relatedVideosButton: TextView?
    val audioRv: RecyclerView?
    val videoRv: RecyclerView?
    val subtitlesRv: RecyclerView?
}
