package uk.brinerix.template.mvp.player

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.DeeplinkingUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.TimeUtils

@AndroidEntryPoint
class PlayerActivity : BaseActivity(), PlayerFirebaseAnalyticsDataView, Bookmarkable, SeekBar.OnSeekBarChangeListener, View.OnClickListener,
    PlayerView, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ParentalPinPopupFromPlayerCallbacks, PopupUtils.ContinueWatchingPopupCallback,
    OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    private var errorToast: Toast? = null
    private var popupWindow: PopupWindow? = null

    private var isVideoEnded = false

    var viewComponents: PlayerVodViewComponents? = null

    private var videoAdapter: VideoSettingsAdapter? = null
    private var audioAdapter: VideoSettingsAdapter? = null
    private var subtitleAdapter: VideoSettingsAdapter? = null

    private var lastFixedSeekClicked: Long? = null

    private val timeToAcceptNewTap = 0L

    private var wasPlayingBeforeShowingLastNoneErrorPopup = false

    private var waitForPopup = false

    override fun onCastSessionStarted() {
        viewComponents?.backgroundImage?.visibility = View.VISIBLE
        ImageUtils.setImage(viewComponents?.backgroundImage, getCurrentPlayingContent()?.content?.image?.imageUrl)
    }

    override fun onCastSessionEnded() {
        viewComponents?.backgroundImage?.visibility = View.GONE
    }

    override fun onCastStreamLoading() {
        displayLoading(true)
        ImageUtils.setImage(viewComponents?.backgroundImage, getCurrentPlayingContent()?.content?.image?.imageUrl)
    }

    override fun onCastStreamLoaded() {
        displayLoading(false)
        updatePlayPauseButtonState()
        showExpandedController()
        // The activity closes once the cast stream has loaded and the expanded controller is
        // shown.
        finish()
    }

    override fun showTapToCast() {
        updatePlayPauseButtonState()
    }

    override fun onBuffering() {
        // After the video has ended, buffering events no longer show the loader. With no video
        // view, the loader is always shown.
        displayLoading(getVideoView() == null || (getVideoView()?.isPlaying == false && !isVideoEnded))
    }

    override fun onVideoEnded() {

        // While waitForPopup is set, the end of playback is ignored entirely, including moving to
        // the next item.
        if (waitForPopup) return

        displayLoading(false)

        isVideoEnded = true

        if(playerType == PlayerType.PLAYER_E) {
            showHideControllers(true)
        }

        viewComponents?.backwardVideo?.visibility = View.GONE
        viewComponents?.forwardVideo?.visibility = View.GONE

        nextVideo()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Full screen is applied again on every focus change, whether focus was gained or lost.
        goFullScreen()
    }

    private fun nextVideo() {
        playVideo(positionToPlay + 1)
    }

    private fun previousVideo() {
        playVideo(positionToPlay - 1)
    }

    private fun playVideo(positionToPlay: Int) {
        // Negative indexes are ignored, so going back from the first item does nothing.
        if (positionToPlay < 0) return

        fun finishPage() {
            if (playerType == PlayerType.PLAYER_E) {
                // PLAYER_E stays open and turns the play button into the undo icon instead of
                // leaving the screen.
                viewComponents?.playPauseButton?.setText(getString(R.string.fa_undo))
            } else {
                onBackPressed()
            }
        }
        // An index equal to size is one past the last item. For size 3, indexes 0..2 play and 3
        // ends the page.
        if (content != null && positionToPlay == content!!.size) {
            finishPage()
        } else if (positionToPlay < content?.size ?: -1) {
            if (playerType == PlayerType.PLAYER_E) {
                val currentTime = System.currentTimeMillis()
                // lastFixedSeekClicked is null unless set elsewhere, so it falls back to -1 and
                // the elapsed time is currentTime + 1. That is always above timeToAcceptNewTap
                // (0), so play() runs; the else branch only follows a tap recorded in the same
                // millisecond.
                if (currentTime - (lastFixedSeekClicked ?: -1L) > timeToAcceptNewTap) {
                    val id = content?.get(positionToPlay)?.assetId ?: ""
                    play(positionToPlay, id)
                } else {
                    lastFixedSeekClicked = null
                    viewComponents?.playPauseButton?.setText(getString(R.string.fa_undo))
                }
            } else {
                val id = content?.get(positionToPlay)?.assetId ?: ""
                play(positionToPlay, id)
            }
        } else {
            finishPage()
        }
    }

    override fun onPlayerError(errorCode: String?) {
        // True only when not in offline mode and without internet; this picks the no-internet
        // message.
        val handleNetworkError = !(isOfflineMode() || AppUtils.hasInternet())
        val onAction : () -> Unit = {
            if (playerType == PlayerType.PLAYER_E) {
                onBackPressed()
            } else if (handleNetworkError) {
                onBackPressed()
            }
        }
        handlePlayerError(
            pMessage = loadStringOrEmpty(if (!handleNetworkError) R.string.player_stream_error_key else R.string.no_internet),
            forceClose = true,
            onAction = onAction
        )
    }

    private fun handlePlayerError(
        pTitle: String = loadStringOrEmpty(R.string.error_occurred_key),
        pMessage: String? = null,
        pButton: String = loadStringOrEmpty(R.string.btn_close),
        forceClose: Boolean = false,
        onAction: () -> Unit = {}
    ) {
        displayLoading(false)
        if (playerType == PlayerType.PLAYER_E) {
            // Captured before pausing so the dismiss callback can resume playback. The saved flag
            // also counts as playing.
            val isPlaying = getVideoView()?.isPlaying == true || wasPlayingBeforeShowingLastNoneErrorPopup
            if (isPlaying) {
                getVideoView()?.pause()
            }
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            // With a null or empty message no popup is shown, and playback stays paused.
            if (!pMessage.isNullOrEmpty()) {
                popupWindow = PopupUtils.displayPlayerEGenericErrorPopup(this, pTitle, pMessage, pButton, {
                    // Popup dismissed: resume playback and, if requested, run the action
                    if (isPlaying) {
                        getVideoView()?.start()
                    }
                    if (forceClose) {
                        onAction()
                    }
                }) { view ->
                    popupWindow?.dismiss()
                    // The close button never runs onAction here. With forceClose, onAction is left
                    // to the dismiss callback.
                    if (view.id != R.id.popup_close && !forceClose) {
                        onAction()
                    }
                }
            }
        } else {
            if (getVideoView()?.isPlaying == true) {
                getVideoView()?.pause()
            }
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }

            // The button text picks the popup type. The default pButton is btn_close, which
            // matches neither branch and falls through to the toast.
            when (pButton) {
                loadStringOrEmpty(R.string.sign_in_key) -> {
                    popupWindow = PopupUtils.showPopupPlaybackUnavailable(this, PopupUtils.PopupPlaybackType.SIGN_IN) { className: String, intentExtras: Bundle ->
                        onAction()
                        DeeplinkingUtils(this).openScreen(className, intentExtras)
                    }
                }
                loadStringOrEmpty(R.string.btn_subscribe) -> {
                    popupWindow = PopupUtils.showPopupPlaybackUnavailable(this, PopupUtils.PopupPlaybackType.SUBSCRIBE) { className: String, intentExtras: Bundle ->
                        onAction()
                        DeeplinkingUtils(this).openScreen(className, intentExtras)
                    }
                }
                else -> {
                    // errorToast may be null. The screen still closes even when no toast is shown.
                    errorToast?.setText(pMessage)
                    errorToast?.show()
                    onBackPressed()
                }
            }
        }
    }

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?,
                               audioOptions: ArrayList<VideoSettings>?,
                               videoOptions: ArrayList<VideoSettings>?) {
        subtitleAdapter?.setItems(subtitlesOptions, 1)
        audioAdapter?.setItems(audioOptions, 1)
        videoAdapter?.setItems(videoOptions, 0)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        if(fromUser) {

            if (isVideoEnded) {
                updatePlayPauseButtonState(false)
                showHideControllers(false)
            }

            if (playerType == PlayerType.PLAYER_E) {
                // Progress is a 0-100 percentage. For 25 and a 600000 ms duration the position is
                // 150000 ms. With no video view the duration is -1, giving a negative position.
                val playbackPositionToDisplay = getPlaybackPositionToDisplay(((seekBar.progress / 100.0f) * (getVideoView()?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(playbackPositionToDisplay, getVideoView()?.isAdRunning == false))
            } else {
                val playbackPositionToDisplay = getPlaybackPositionToDisplay(((seekBar.progress / 100.0f) * (getVideoView()?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(playbackPositionToDisplay, getVideoView()?.isAdRunning == false))
            }
        }else if(playerType == PlayerType.PLAYER_C) {
           // Playback-driven changes are mirrored onto the circular seek bar for PLAYER_C only.
           viewComponents?.circularSeekBar?.progress = getPlayingPercentageToDisplay(progress).toFloat()
        }
    }

    private fun updateCurrentTime(defaultProgressText: String) {
        if (getVideoView()?.isAdRunning == true) {
            // A null ad index or total is inserted as the text "null".
            viewComponents?.progressLabel?.text = "${getPresenter().loadString(getString(R.string.player_ads_counter_information))
                .replace("{{AD_COUNTER}}", getVideoView()?.currentAdIndex.toString())
                .replace("{{AD_TOTAL}}", getVideoView()?.numberOfAds.toString())} $defaultProgressText"
        } else {
            viewComponents?.progressLabel?.text = defaultProgressText
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        startTrackingTouch()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        stopTrackingTouchCallback(seekBar.progress.toFloat())
    }

    override fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {

        if (fromUser) {

            if (playerType == PlayerType.PLAYER_E) {
                val playbackPositionToDisplay = (((circularSeekBar.progress / 100.0f) * (getVideoView()?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(playbackPositionToDisplay, getVideoView()?.isAdRunning == false))
            } else {
                val playbackPositionToDisplay = (((circularSeekBar.progress / 100.0f) * (getVideoView()?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(playbackPositionToDisplay, getVideoView()?.isAdRunning == false))
            }
        }
    }

}
