/*
 * Plays one live channel full screen on top of the shared live player base. onCreateView asks the
 * presenter for the guide, and displayContent fills the horizontal channel strip and picks the
 * first channel. Every switch runs through switchTo, the presenter's entitlement and PIN checks,
 * onPinCheck and then onVideoInfo. Only onVideoInfo changes the current channel and starts the
 * stream. A tap flips the top bar and the strip together, and a timer hides them again after any
 * activity.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.databinding.FragmentLivePlayerFBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.utils.DeeplinkingUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Live player F: the channel plays full screen under a bar with the back button and the clock; a
 * tap shows the channel strip, whose channels switch the stream.
 */
class LivePlayerFFragment : BaseLivePlayerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so clock ticks
     * or presenter replies that arrive after the view is gone change nothing.
     */
    private var binding: FragmentLivePlayerFBinding? = null
    private var channelAdapter: LiveTvDChannelAdapter? = null
    /**
     * Holds the channels of the last guide in guide order. It is refilled on each displayContent
     * and searched by id once the PIN check passes.
     */
    private val channels = mutableListOf<Contents>()

    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        // The channel is passed as a lambda, so each analytics event reads the channel playing at
        // that moment. playerView is read only once, when the property is first used.
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE, { _currentChannel }, playerView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLivePlayerFBinding.inflate(inflater, container, false)
        this.binding = binding
        playerView = binding.playerSnippet.playerView
        playerView?.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.channelsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.channelsRv.addOnScrollListener(recyclerOnScrollListener)
        presenter?.loadLiveTvContent()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns the layout of the first item in the guide's first block. Before the guide arrives,
     * or when the guide has no blocks, a default Layout is used.
     */
    override fun getPlayerLayout(): Layout =
        epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout ?: Layout()

    /**
     * The timer's action hides the bars, making the same call as a tap while they show.
     */
    override fun getHideControlsRunnable(): Runnable? = Runnable { showHideControllers(true) }

    /**
     * Scrolling the channel strip keeps the bars up by starting the hide timer over.
     */
    override fun onRecyclerScrolled() = restartControlsTimer()

    override fun toggleUiVisibility(hide: Boolean) {
        val visibility = if (hide) View.GONE else View.VISIBLE
        binding?.topBar?.visibility = visibility
        binding?.channelsRv?.visibility = visibility
        // Only showing restarts the timer, so the bars hide themselves again after a pause. Hiding
        // leaves the timer alone.
        if (!hide) restartControlsTimer()
    }

    override fun getCurrentChannel(): Contents? = _currentChannel

    override fun getChannelList(): List<Contents> = channels

    /** The clock and the programmes on air, refreshed every second while the player shows. */
    override fun getUpdateUiDisposable(): Disposable? =
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            // Each tick writes a new 24-hour HH:mm text in the device locale. The first tick comes
            // at once, so the clock fills without a one-second wait.
            binding?.timeTv?.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        this.epgData = epgData
        this.onNowData = onNowData
        channels.clear()
        // A guide without a channels block leaves the list empty, and then no channel is picked
        // below.
        channels.addAll(epgData?.channelsBlock?.playlist?.contents ?: emptyList())
        channelAdapter = LiveTvDChannelAdapter(channels, this, null).also { binding?.channelsRv?.adapter = it }
        // Picks the start channel in this order: the channel the screen was opened for, then the
        // channel last chosen anywhere in the app, then the first one. For example, with channelId
        // 7 missing from the list and selectedChannelId 3 present, channel 3 plays.
        val start = channels.firstOrNull { it.id == channelId } ?: channels.firstOrNull { it.id == LiveTvUtils.selectedChannelId } ?: channels.firstOrNull()
        start?.let { switchTo(it) }
    }

    override fun onChannelItemClicked(content: Contents?, position: Int) {
        restartControlsTimer()
        if (content != null && content.id != _currentChannel?.id) switchTo(content)
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) =
        onChannelItemClicked(clickedObject, position)

    /** Asks for the channel: entitlements, then the PIN if needed, then its stream (onVideoInfo). */
    private fun switchTo(channel: Contents) {
        // If playback needs a signed-in user and nobody is signed in, the switch stops with a
        // message before anything is recorded.
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() && presenter?.isUserLoggedIn() != true) {
            showToastMessage(loadStringFromId(R.string.login_required_playback_key))
            return
        }
        // Recorded before the checks run, because onPinCheck later finds the channel to stream by
        // this id.
        nextChannelId = channel.id
        LiveTvUtils.selectedChannelId = channel.id
        presenter?.checkEntitlements(channel)
    }

    override fun onPinCheck(successful: Boolean, message: String?) {
        displayLoading(false)
        if (successful) {
            if (popupWindow.isShowing) popupWindow.dismiss()
            // Looks the channel up in the current list by nextChannelId, and passes null if the
            // channel is no longer there.
            presenter?.getVideoInfo(channels.firstOrNull { it.id == nextChannelId })
        } else {
            onError(Error(message))
            // A wrong PIN shows the error and opens the PIN popup again for another try.
            displayPinPopup()
        }
    }

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        val stream = videoInfoResponse?.data?.stream
        // A channel and a stream URL are both needed. Without them, the current channel and its
        // stream stay as they were.
        if (content == null || stream?.url == null) {
            onError(Error(loadStringFromId(R.string.error_occurred_key)))
            return
        }
        // The current channel changes only here, once a stream exists, so analytics and the back
        // button see the channel being played.
        _currentChannel = content
        channelAdapter?.let {
            it.selectedPosition = it.getItemPositionById(content.id)
            it.notifyDataSetChanged()
            // coerceAtLeast keeps the scroll target at 0 or above when the adapter reports a
            // negative position for the id.
            binding?.channelsRv?.scrollToPosition(it.selectedPosition.coerceAtLeast(0))
        }
        bookmarksObserver?.changeAssetId(content.id.toLong(), playerView)
        playerView?.playVideo(stream.createPlayVideoParams(0L, content))
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?, contentToPlay: Contents?) {
        displayLoading(false)
        // With the fragment detached there is no activity to show the popup on, so nothing is
        // shown. The loading indicator is hidden either way.
        val activity = activity ?: return
        PopupUtils.showPopupPlaybackUnavailable(activity, type) { screen, extras -> DeeplinkingUtils(activity).openScreen(screen, extras) }
    }

    override fun onClick(view: View?) {
        // Any click other than the back button, such as a tap on the player view, hides the bars
        // when the top bar shows and shows them otherwise.
        when (view?.id) {
            // Inside LivePlayerActivity with a channel playing, back hands over the channel id and
            // the playback position, or -1 without a player view. In every other case the
            // activity's own back handling runs.
            R.id.back_button -> (activity as? LivePlayerActivity)?.takeIf { _currentChannel != null }
                ?.handleBackPress(_currentChannel?.id.toString(), playerView?.playbackPosition ?: -1L)
                ?: activity?.onBackPressed()
            else -> showHideControllers(binding?.topBar?.visibility == View.VISIBLE)
        }
    }

    companion object {
        /**
         * Opens the screen in one of two ways: with wrapped Options under ARG_OPTION, or with a
         * channel id under ARG_CHANNEL.
         */
        @JvmStatic
        fun newInstance(option: Options?) = LivePlayerFFragment().apply {
            arguments = Bundle().apply { putParcelable("ARG_OPTION", Parcels.wrap(option)) }
        }

        @JvmStatic
        fun newInstance(channelId: Int) = LivePlayerFFragment().apply {
            arguments = Bundle().apply { putInt("ARG_CHANNEL", channelId) }
        }
    }
}
