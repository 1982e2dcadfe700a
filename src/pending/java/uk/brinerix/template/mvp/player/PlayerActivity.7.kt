package uk.brinerix.template.mvp.player

import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils

@AndroidEntryPoint
class PlayerActivity : BaseActivity(), PlayerFirebaseAnalyticsDataView, Bookmarkable, SeekBar.OnSeekBarChangeListener, View.OnClickListener,
    PlayerView, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ParentalPinPopupFromPlayerCallbacks, PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    var currentContent: Contents? = null
    private var currentPlayingContent: PlayerContent? = null
    private var currentlyPlayingVideoInfo: VideoInfo? = null
    private var isContentHighlighted: Boolean = false
    private var isVideoEnded: Boolean = false
    private var shouldAutoPlayOnResume: Boolean? = null
    var viewComponents: PlayerVodViewComponents? = null
    private var waitForPopup: Boolean = false
    var popupWindow: PopupWindow? = null
    private var needsRelated: Boolean = !Constants.isTablet
    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null

    private fun showHideControllers(hide: Boolean) {
        // In PLAYER_E the controls stay visible once the video has ended, even when a hide is
        // requested. Other player types follow hide directly.
        val hidePC = if (playerType == PlayerType.PLAYER_E) hide && !isVideoEnded else hide
        /* Set title */
        currentContent?.let {
            setTitle(it)
            setMetadata(it)
        }

        // After the video ends, the skip buttons keep whatever visibility they had last.
        if (!isVideoEnded) {
            viewComponents?.backwardVideo?.visibility = if (hidePC) View.GONE else View.VISIBLE
            viewComponents?.forwardVideo?.visibility = if (hidePC) View.GONE else View.VISIBLE
        }
        viewComponents?.topBar?.visibility = if (hidePC) View.GONE else View.VISIBLE
        viewComponents?.bottomContainer?.visibility = if (hidePC) View.GONE else View.VISIBLE

        // The related list shows only while controls are visible and the content is highlighted.
        if (playerLayout != null) {
            viewComponents?.relatedVideos?.visibility = if (!hidePC && isContentHighlighted) View.VISIBLE else View.GONE
        }

        if (!hidePC) {
            scrollContentToSelection()
            moveCCToVisibleArea()
        } else {
            restoreCCPosition()
        }

        val isPlayerE = playerType == PlayerType.PLAYER_E
        viewComponents?.settingsButton?.visibility = if (videoView?.canShowPopup() == true && (!trailerMode || isPlayerE))
            View.VISIBLE else View.GONE

        if (playerType == PlayerType.PLAYER_E) {
            viewComponents?.playPauseButton?.visibility =
                if (hidePC) View.GONE else View.VISIBLE
        } else {
            // Unlike PLAYER_E, this uses the raw hide flag. The button is hidden only when an ad
            // is known not to be running. If videoView is null, the check is not true, so the
            // button stays visible.
            viewComponents?.playPauseButton?.visibility =
                if (videoView?.isAdRunning() == false && hide) View.GONE else View.VISIBLE
        }
    }

    override fun onAssetDetailsForTrailer(assetResponse: AssetResponse?) {
        if (playerType == PlayerType.PLAYER_E) {
            setTitle(assetResponse?.dataAsset)
            setMetadata(assetResponse?.dataAsset)
        }
    }

    override fun onVideo(videoInfo: VideoInfo?, assetId: String?, startAt: Long) {
        // Trailers always start from the beginning, whatever offset was passed in.
        val setStartAt = if (trailerMode) 0L else startAt
        currentlyPlayingVideoInfo = videoInfo
        val pc = currentPlayingContent
        // Fast path for the content already playing. Playback goes through the continue-watching
        // path only when no play parameters exist yet. This branch never reports an error, even if
        // the video is missing.
        if (pc != null && pc.assetId == assetId) {
            pc.video = videoInfo
            if (pc.hasVideo()) {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                }
                if (videoView?.playVideoParams == null) {
                    waitForPopup = true
                    onContinueWatching(true, positionToPlay, setStartAt)
                }
            }
            return
        }

        run search@{
            content?.forEachIndexed { index, content ->
                if (content.assetId == assetId) {
                    content.video = videoInfo
                    if (content.hasVideo()) {
                        // playVideo is called only when starting at zero or in live mode. With a
                        // positive offset outside live mode, any open popup is just dismissed.
                        if (!(setStartAt > 0 && !liveMode)) {
                            playVideo(index, setStartAt)
                        } else if (popupWindow?.isShowing == true) {
                            popupWindow?.dismiss()
                        }
                        return
                    }
                    // A matching asset with no video leaves the search and falls through to the
                    // error below, the same as when no asset matches.
                    return@search
                }
            }
        }
        displayVideoError(Error(presenter.loadString(getString(R.string.error_occurred_key))))
    }

    override fun onRelatedUrl(relatedUrl: String?) {
        // Related content is requested at most once. On tablets the flag starts false, so it is
        // never requested there.
        if(needsRelated) {
            needsRelated = false
            presenter.loadContentRelated(relatedUrl)
        }
    }

    private fun playVideo(position: Int, startAt: Long) {
        goFullScreen()
        // The same position is not restarted while it is playing or buffering, unless the video
        // has ended.
        if (!isVideoEnded && position == positionToPlay) {
            if (videoView?.isPlaying == true) return
            if (videoView?.isBuffering == true) return
        }
        isVideoEnded = false
        positionToPlay = position
        shouldAutoPlayOnResume = null
        val playingContent = getCurrentPlayingContent()
        val playingAssetId = playingContent?.content
        if (playingContent != null && playingAssetId != null &&
            isUserAuthorized?.apply(playingAssetId) == true) {
            isUserAuthorized = ListUtils.Predicate {
                true
            }
            if (videoView?.playVideoParams == null && playingContent.video != null)
            {
                videoView?.pause()
                // startAt is in seconds and the parameters take milliseconds, so 90 becomes 90000.
                videoView?.playVideo(getCurrentPlayingContent()?.video?.createPlayVideoParams(startAt * 1000,
                    getCurrentPlayingContent()?.content))
            } else {
                videoView?.pause(false)
                videoView?.playVideo()
                videoView?.resume()
            }
        }
        viewComponents?.seekBar?.secondaryProgress = 0
        expand(positionToPlay)
    }

    override fun displayVideoError(error: Error?) {
        displayLoading(false)
        // An error with no description is treated as "no video" or "no trailer" and is fatal.
        if (error.getDescriptionOrDefault().isEmpty()) {
            handlePlayerError(
                message = loadStringOrEmpty(
                    if (trailerMode) R.string.player_no_trailer_key else R.string.player_no_video_key),
                isFatal = true) {
                if (playerType == PlayerType.PLAYER_E) {
                    onBackPressed()
                }
            }
        } else {
            if (AppUtils.hasInternet()) {
                showErrorPopup(error)
            } else {
                // Errors are not shown in offline mode
                if (isOfflineMode()) return
                handlePlayerError(
                    message = presenter.loadString(getString(R.string.no_internet)),
                    isFatal = true) {
                    if (playerType == PlayerType.PLAYER_E) {
                        onBackPressed()
                    }
                }
            }
        }
    }

    private fun showErrorPopup(error: Error?) {
        val descr = error?.description ?: ""
        // Only one popup shows at a time. An error that arrives while another popup is open is
        // dropped.
        if (popupWindow?.isShowing == true) {
            return
        }
        // An empty description shows nothing.
        if (descr.isNotEmpty()) {
            popupWindow =
            if (playerType == PlayerType.PLAYER_E) {
                PopupUtils.displayPlayerEGenericErrorPopup(this, loadStringOrEmpty(R.string.error_occurred_key),
                    descr, loadStringOrEmpty(R.string.btn_close),
                    null
                ) {
                    onBackPressed()
                }
            } else {
                PopupUtils.displayGenericErrorPopup(this, loadStringOrEmpty(R.string.error_occurred_key),
                    descr, loadStringOrEmpty(R.string.btn_dismiss)
                ) {
                    onBackPressed()
                }
            }
        }
    }

    override fun displayLoadingVideo(playerContent: PlayerContent?) {
        displayLoading(true)
    }

    override fun displayVideoLoaded() {
        displayLoading(false)
    }

    override fun onSchedule(epgResponse: List<Contents>?) {
        epgResponse?.forEach { epg ->
            content?.forEach { asset ->
                if (epg?.id.toString() == asset.assetId) {
                    asset.scheduling = epg?.scheduling ?: ArrayList()
                }
            }
        }

        viewComponents?.relatedVideos?.adapter?.notifyDataSetChanged()
        // The video is fetched whether or not the schedule loaded, as onScheduleError does the
        // same.
        getCurrentPlayingContent()?.let { playingContent ->
            presenter.getVideo(playingContent, PlayerPresenter.VideoType.FULL)
        }
    }

    override fun onScheduleError() {
        getCurrentPlayingContent()?.let { playingContent ->
            presenter.getVideo(playingContent, PlayerPresenter.VideoType.FULL)
        }
    }

    override fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?) {
        if (successful && playerContent != null) {
            pinEnteredAlready = true
            goFullScreen()
            val stream = assetResponse?.data?.asset?.getStreamFromType("stream")
            presenter.getVideoInfo(playerContent, stream?.id)
            // Touch handling on the player is attached only after a successful PIN check.
            viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)

        } else {
            // On a failed PIN, PLAYER_E exits, while other players show the PIN popup again.
            handlePlayerError(message = message, isFatal = true) {
                if (playerType == PlayerType.PLAYER_E) {
                    onBackPressed()
                } else {
                    displayPinPopup(assetResponse, playerContent)
                    displayLoading(false)
                    displayVideoLoaded()
                }
            }
        }
    }
}
