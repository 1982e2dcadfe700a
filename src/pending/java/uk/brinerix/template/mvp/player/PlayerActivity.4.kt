package uk.brinerix.template.mvp.player

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils

// This file shows a slice of the PlayerActivity class, covering playback start, player readiness,
// play/pause button state, ad marker handling and ad break start and end. Members declared in
// other parts that this slice uses:
//   private val presenter: PlayerPresenter
//   private val positionToPlay: Int
//   private val trailerMode: Boolean
//   private val liveMode: Boolean
//   private val playerType: PlayerType
//   val videoView: MultiPlayerView?
//   private fun isOfflineMode(): Boolean
//   private fun getCurrentPlayingContent(): PlayerContent?
//   fun displayLoading(isLoading: Boolean)
//   fun restartControlsTimer(l: Long) (l has a default value)
//   private fun showHideControllers(mHide: Boolean)
//   fun updatePlayerProgress(l: Long?) (l has a default value)
//   fun getObserver(): BookmarksObserver?
//   enum class PlayerType
@AndroidEntryPoint
class PlayerActivity: Hilt_PlayerActivity(), PlayerFirebaseAnalyticsDataView, Bookmarkable,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener, PlayerView,
    PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    /** Data Objects */
    private var currentPlayingContent: PlayerContent? = null
    private var viewComponents: PlayerVodViewComponents? = null
    private var isVideoEnded = false
    private var bookmarkJob: Job? = null
    private var onEntitlementCheck = false
    private var shouldAutoPlayOnResume: Boolean? = null
    private var accessibilityIDs: PlayerVodAccessibilityIDs? = null
    private var observer: BookmarksObserver? = null
    private var showLearnMore = false
    private var adStatusChanged = false
    /**
     * Falls back to the presenter's demo content when nothing is playing yet, so the
     * resume-watching swipe always gets some content; the bookmark-changed event is sent only for
     * real content.
     */
    private val updateBookmark: ()-> Unit = {
        notifyResumeWatchingSwipe(currentPlayingContent?.content
            ?: presenter.getDemoContent().content)
        currentPlayingContent?.let { content -> sendBookmarkChangedEvent(content, false)}
        presenter.manageShowResume()
    }
    private var controlsJob: Job? = null
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null


    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.let {
            it.sendAnalytics(presenter.getAccountToken(), "com.example.streamingapp")
            it.sendAnalytics(AppIdentifiers(if (trailerMode) {
                AppIdentifiers.Source.TRAILER
            } else {
                AppIdentifiers.Source.VOD_PLAYER
            }, "com.example.streamingapp"))
        }
        // Live mode loads the schedule, and offline mode skips the video request.
        if (liveMode) {
            presenter.getSchedule()
        } else if (!isOfflineMode()){
            currentPlayingContent?.let {
                presenter.getVideo(it, if (trailerMode) {
                    PlayerPresenter.VideoType.TRAILER
                } else {
                    PlayerPresenter.VideoType.FULL
                })
            }
        }

        // A negative positionToPlay means there is no item to scroll to.
        if (positionToPlay >= 0) {
            val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(App.getInstance().applicationContext) {
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            }
            smoothScroller.targetPosition = positionToPlay
            viewComponents?.relatedVideos?.apply {
                // The scroll waits 200 ms and re-reads viewComponents when it runs, so it does
                // nothing if the list is gone by then.
                postDelayed({
                    viewComponents?.relatedVideos?.layoutManager?.startSmoothScroll(smoothScroller)
                }, 200)
            }

        }
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        if (playOnReady){
            displayLoading(false)
            videoView?.findClosedCaptionMargin()
            // One-shot flag: it is cleared right after launching, so each entitlement check
            // triggers a single bookmark update.
            if (onEntitlementCheck){
                bookmarkJob = lifecycleScope.launch{updateBookmark()}
                onEntitlementCheck = false
            }
            // Offline playback that has not started yet: resume the downloaded asset from its bookmark
            if (isOfflineMode() && videoView?.isPaused() == true && videoView?.isBuffering() == false && videoView?.getPlayVideoParams() == null){
                // A missing asset id becomes -1, which is still passed to the observer and the
                // bookmark lookup.
                val id = currentPlayingContent?.assetId?.toInt() ?: -1
                restartControlsTimer()
                getObserver()?.changeAssetId(id, videoView)
                // The stored bookmark is scaled by 1000 before building the play params, so a
                // bookmark of 90 starts playback at 90000.
                videoView?.playVideo(currentPlayingContent?.content?.createPlayVideoParamsFromVideoData(presenter.getBookmarkByAssetId(id, isOfflineMode())*1000))
            }
        }
        // When shouldAutoPlayOnResume is set, it overrides playOnReady for the button state and
        // the controllers are shown.
        if (!isVideoEnded){
            if (shouldAutoPlayOnResume != null) showHideControllers(false)
            updatePlayPauseButtonState(shouldAutoPlayOnResume ?: playOnReady)
        }

    }

    @JvmOverloads
    fun updatePlayPauseButtonState(showPauseButton: Boolean = videoView?.isPlaying() == true) {
        // An ended video keeps the pause glyph whatever showPauseButton says, while the content
        // description follows showPauseButton alone.
        viewComponents?.playPauseButton?.text = getString(if (isVideoEnded || showPauseButton) R.string.fa_pause else R.string.fa_play)
        if (accessibilityIDs != null && viewComponents?.playPauseButton != null){
            viewComponents?.playPauseButton?.contentDescription = if (showPauseButton) accessibilityIDs?.pauseIcon else accessibilityIDs?.playIcon
        }

    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: MutableList<Long>,
        adMarkerPercentageList: MutableList<Int>
    ) {
        // Markers are placed from the percentage list; the time list is not used here.
        viewComponents?.streamSeekBar?.setMarkersPositions(adMarkerPercentageList)
    }

    override fun onAdBreakStarted() {
        updatePlayPauseButtonState()
        lifecycleScope.launch {
            // The ad state is checked one second after the break starts, so the layout reflects
            // the player's state at that moment; adStatusChanged is set either way.
            delay(1000)
            adStatusChanged = true
            if (videoView?.isAdRunning() == true && videoView?.isBuffering() == false) {
                viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.VISIBLE
                viewComponents?.streamPlayerLayout?.visibility = View.GONE
                // showLearnMore limits this setup to once per ad break and is cleared in
                // onAdBreakEnded.
                if (!showLearnMore){
                    showLearnMore = true
                    if (playerType == PlayerType.PLAYER_E) {
                        controlsJob = lifecycleScope.launch {
                            showHideControllers(true)
                        }
                    }
                    viewComponents?.adLayoutComponents?.learnMoreButton?.text = presenter.loadString(getString(R.string.trial_landing_screen_learn_more))
                    viewComponents?.adLayoutComponents?.learnMoreButton?.visibility = if (videoView?.getAdExternalUrl() == null) View.GONE else View.VISIBLE

                }
                // The guideline sits further left when an external ad URL exists, matching the
                // learn-more button shown in that case (0.75 on phones, 0.8 on tablets, otherwise
                // 0.9 and 0.95).
                val guidelinePercent = if (videoView?.getAdExternalUrl() != null)  {
                    if (App.isTablet) 0.8F else 0.75F
                } else {
                    if (App.isTablet) 0.95F else 0.9f
                }
                viewComponents?.adLayoutComponents?.verticalGuideline2?.setGuidelinePercent(guidelinePercent)
            }
            updatePlayerProgress()
        }
    }

    override fun onAdBreakEnded() {
        lifecycleScope.launch {
            delay(1000)
            adStatusChanged = true
            showLearnMore = false
            viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
            viewComponents?.streamPlayerLayout?.visibility = View.VISIBLE
            updatePlayPauseButtonState()
        }
        // Progress is updated at once, while the layout swap back to the stream waits one second.
        updatePlayerProgress()
    }
}
