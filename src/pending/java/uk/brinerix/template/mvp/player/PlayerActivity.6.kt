package uk.brinerix.template.mvp.player

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import kotlin.math.roundToLong

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(), PlayerFirebaseAnalyticsDataView, Bookmarkable,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener, PlayerView, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    private var viewComponents: PlayerVodViewComponents? = null
    private var currentPlayingContent: PlayerContent? = null

    var popupWindow: PopupWindow? = null

    private var relatedAssetPosition: Int = 0

    private var shouldAutoPlayOnResume: Boolean? = null

    private var currentEpisodeId = 0
    private var isVideoEnded = false

    private var wasPlayingBeforeShowingLastNoneErrorPopup = false

    private var uiJob: Job? = null
    private var controlsJob: Job? = null
    private var controlsTimeout = getPlayControlsTimeout()
    private val onPlayControlsTimeout = getOnPlayControlsTimeout()

    private var lastFixedSeekClicked: Long? = null

    private var accessibilityIDs: PlayerVodAccessibilityIDs? = null

    // Repeatedly refreshes the player UI while playback runs
    private val updateUILoop: suspend () -> Unit


    override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
        stopTrackingTouchCallback(seekBar.progress)
    }

    override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
        startTrackingTouch()
    }

    private fun startTrackingTouch() {
        // Stops the UI refresh loop and the hide timer for the whole drag; both are started again
        // when the touch ends.
        uiJob?.cancel()
        cancelControlsTimer()
    }

    private fun seekTo(seekTo: Long) {
        // Records when this seek was issued, including drag seeks, not only the fixed-step
        // buttons.
        lastFixedSeekClicked = System.currentTimeMillis()
        getVideoView()?.seekTo(seekTo)
    }

    private fun stopTrackingTouchCallback(progress: Float) {
        // Progress is a percentage of the circular bar, so 25 on a 600000 ms video seeks to 150000
        // ms.
        seekTo((progress * 0.01 * (getVideoView()?.videoDuration ?: -1L)).roundToLong())
        if (isVideoEnded) {
            isVideoEnded = false
            getVideoView()?.resume()
            showHideControllers(false)
        }
        // The loop cancelled when the drag began is started here as a new job.
        uiJob = lifecycleScope.launch { updateUILoop() }
        restartControlsTimer()
    }

    override fun onClick(view: View) {
        restartControlsTimer()
        when {
            view == viewComponents?.streamPlayPauseButton || view == viewComponents?.adLayoutComponents?.playPauseButton -> {
                // An explicit play/pause clears any pending auto-play choice.
                shouldAutoPlayOnResume = null
                // Replaces the default timeout set at the top of onClick with the
                // play/pause-specific one.
                restartControlsTimer(onPlayControlsTimeout)
                if (getVideoView()?.isPlaying == true)
                    getVideoView()?.pause()
                else {
                    // Clearing the ended flag lets a later seek drag tell that playback was
                    // resumed by hand.
                    isVideoEnded = false
                    getVideoView()?.resume()
                }
            }
            view == viewComponents?.previousVideo -> {
                previousVideo()
            }
            view == viewComponents?.nextVideo -> {
                nextVideo()
            }
            view == viewComponents?.forwardVideo -> {
                getVideoView()?.let {
                    this.playerFixedSeek(false)
                }
            }
            view == viewComponents?.backwardVideo -> {
                getVideoView()?.let {
                    playerFixedSeek(true)
                }
            }
            view == viewComponents?.backButton || view == viewComponents?.adLayoutComponents?.backButton -> {
                this.saveCurrentEpisodeId()
                this.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        // Hands the position to play back to the calling screen through the
                        // activity result.
                        this.putExtra("ARG_POSITION_TO_PLAY", getPositionToPlay())
                    })
                this.navigateToPreviousScreen(applicationContext)
            }
            view == viewComponents?.adLayoutComponents?.learnMoreButton -> {
                if (getVideoView()?.adExternalUrl != null) {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, getVideoView()?.adExternalUrl)
                        )
                    } catch (e: ActivityNotFoundException) {
                        // There is no app to handle this action with the given URL
                        e.printStackTrace()
                    }
                }
            }
            view == viewComponents?.settingsButton -> {
                toggleSettings()
            }
            view == viewComponents?.relatedVideosButton -> {

                // If popup already shown, don't respond to clicks anymore
                if (popupWindow != null && popupWindow!!.isShowing) return

                var wereTokensPaused = false

                // Records whether this click paused playback, so the popup callback only acts on
                // playback it paused itself.
                if (getVideoView()?.isPlaying == true) {
                    wereTokensPaused = true
                    wasPlayingBeforeShowingLastNoneErrorPopup = true
                    getVideoView()?.pause()
                }

                // Display related contents popup
                val relevantContent = getCurrentPlayingContent()?.content

                // Captured before the popup opens, so the callback can compare it with the
                // position after a selection.
                val prevRelatedAssetPosition = relatedAssetPosition

                popupWindow = PopupUtils.displayPlayerERelatedVideosPopup(
                    this,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?,
                    getPlayerLayout(),
                    getContent(),
                    popupTitle = null,
                    headerTitle = if (relevantContent?.isEpisode == true) relevantContent.seasonOriginalName else this.loadStringOrEmpty(
                        R.string.related_key
                    ),
                    this,
                    this,
                    PlayerEAdapter.ViewType.VOD_LIST,
                    { relatedVideosPopupCallback(wereTokensPaused, prevRelatedAssetPosition, this) })

            }
        }
    }

    // Keeps the current episode id only once playback has passed the first second, otherwise stores -1
    private fun saveCurrentEpisodeId() {
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(
            if ((TimeUnit.MILLISECONDS.toSeconds((getVideoView()?.playbackPosition)
                    ?: -1L)) > 0 // will give a 0L value when <0
            ) currentEpisodeId else -1
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (getPlayerType() == PlayerType.PLAYER_E && getVideoView()?.isAdRunning == true) {
                    // A visible back button means the ad controls are showing, so true hides them
                    // and false shows them.
                    val areAddControllersHidden =
                        viewComponents?.backButton?.visibility == View.VISIBLE
                    showAdHideControllersPlayerE(areAddControllersHidden)
                    // While an ad runs on PLAYER_E, a tap only toggles the ad controls and leaves
                    // the main controllers and timer alone.
                    return super.onTouchEvent(event)
                }
                viewComponents?.playerLayoutComponents?.playerView?.performClick()
                restartControlsTimer()
                // A visible top bar means the controllers are showing, so this toggles them.
                val areControllersHidden = viewComponents?.topBar?.visibility == View.VISIBLE
                showHideControllers(areControllersHidden)
            }
        }
        return super.onTouchEvent(event)
    }


    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // Pressing down cancels the hide timer so controls stay up while the finger is down;
            // ACTION_UP starts it again.
            MotionEvent.ACTION_DOWN -> {
                cancelControlsTimer()
            }
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                if (getPlayerType() == PlayerType.PLAYER_E && getVideoView()?.isAdRunning == true) {
                    val areAddControllersHidden =
                        viewComponents?.backButton?.visibility == View.VISIBLE
                    showAdHideControllersPlayerE(areAddControllersHidden)
                    return true
                }

                view.findViewById<View>(R.id.player_view)?.performClick()

                restartControlsTimer()
                val areControllersHidden = viewComponents?.topBar?.visibility == View.VISIBLE
                showHideControllers(areControllersHidden)
            }
        }
        // Every touch is consumed, so the view never passes it on to others.
        return true
    }

    internal fun showAdHideControllersPlayerE(hideAddControllers: Boolean) {
        // true hides the ad controls, false shows them.
        val visibilityType = if (hideAddControllers) View.GONE else View.VISIBLE
        viewComponents?.adLayoutComponents?.backButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.learnMoreButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.seekBar?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.playPauseButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.durationLabel?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.progressLabel?.visibility = visibilityType
    }

    private fun restartControlsTimer(controlsTimeout: Long = this.controlsTimeout) {
        // Cancelling first leaves at most one timer job running.
        cancelControlsTimer()
        controlsJob = lifecycleScope.launch {
            this@PlayerActivity.controlsTimerLoop(controlsTimeout)
        }
    }

    private fun cancelControlsTimer() {
        controlsJob?.cancel()
    }
}
