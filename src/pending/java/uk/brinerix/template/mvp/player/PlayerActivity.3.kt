package uk.brinerix.template.mvp.player

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils

// This file holds one part of the PlayerActivity class: the fixed seek, connectivity handling,
// picture-in-picture controls, closed captions, back navigation and the activity lifecycle callbacks.
// Used here, declared in other parts:
//   private val presenter: PlayerPresenter
//   private val content: List<PlayerContent>
//   private val positionToPlay: Int
//   val videoView: MultiPlayerView?
//   val watcher: ConnectivityWatcher
//   private val didCalledFixedSeekQuickly: Boolean
//   private fun handlePlayerError(first: String? = null, message: String?, third: String? = null, finishOnDismiss: Boolean, onDismiss: () -> Unit)
//   private fun seekTo(seekTo: Long)
//   private fun saveCurrentEpisodeId()
//   private fun showHideControllers(mHide: Boolean)
//   fun goFullScreen()
//   private fun updatePlayerProgress(customPlaybackPosition: Long?)
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(),
    PlayerFirebaseAnalyticsDataView,
    Bookmarkable,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener, PlayerView, PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback,
    OnLoadMoreListener,
    CircularSeekBar.OnCircularSeekBarChangeListener, PlayerSettingsDialogFragment.SubTitleListener {

    internal var viewComponents: PlayerVodViewComponents? = null
    private var controlsTimeout: Long = 0L
    private var pipControlsReceiver: BroadcastReceiver? = null
    private var finishReceiver: BroadcastReceiver? = null
    private val fixedSeekDuration: Long
    private val fixedSeekDelay: Long
    private var accumulativeFixedSeekDuration: Long = 0L
    private var lastFixedSeekClicked: Long? = null
    private var currentPlayingContent: PlayerContent? = null
    private var errorToast: Toast? = null
    private var uiJob: Job? = null
    private var wasOnBackPressedCalled = false


    companion object {
        @JvmField
        var isPlayerScreenActive = false
    }

    internal var popupWindow: PopupWindow? = null
    private var shouldAutoPlayOnResume: Boolean? = null
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null

    private var isClosedCaptionEnabled: Boolean? = null

    private var isVideoEnded = false

    // --------------------------------------------------
    //              SEEK / REWIND
    // --------------------------------------------------

    internal fun playerFixedSeek(isBackwardSeek: Boolean) {
        // A tap that counts as quick grows the running total by one step in its direction.
        // Otherwise the total restarts at a single positive step. The sign does not matter,
        // because the target below uses absoluteValue.
        if (didCalledFixedSeekQuickly) {
            if (isBackwardSeek) {
                accumulativeFixedSeekDuration -= fixedSeekDuration
            } else {
                accumulativeFixedSeekDuration += fixedSeekDuration
            }
        } else {
            accumulativeFixedSeekDuration = fixedSeekDuration
        }

        lastFixedSeekClicked = System.currentTimeMillis()
        // The backward target is clamped at 0 and the forward target is capped at videoDuration.
        // Forward gives -1 when there is no videoView. With a 10_000 ms step, three quick forward
        // taps total 30_000, so a position of 60_000 targets 90_000, or the duration if that is
        // shorter.
        val seekTime = if (isBackwardSeek) {
            (videoView?.playbackPosition ?: 0L).minus(accumulativeFixedSeekDuration.absoluteValue)
                .coerceAtLeast(0)
        } else {
            (videoView?.run {
                videoDuration.coerceAtMost(
                    playbackPosition.plus(
                        accumulativeFixedSeekDuration.absoluteValue
                    )
                )
            } ?: -1L)
        }
        // The flag is checked only after fixedSeekDelay. So a later quick tap during the wait
        // stops this launch from seeking, and the burst ends in one seek to the last target.
        lifecycleScope.launch {
            delay(fixedSeekDelay)
            if (!didCalledFixedSeekQuickly) {
                seekTo(seekTime)
            }
        }

        // The progress UI jumps to the target at once, before the deferred seek runs.
        updatePlayerProgress(seekTime)

        if (seekTime != 1000L) {
            shouldAutoPlayOnResume = seekTime != videoView?.videoDuration
        }
    }

    // --------------------------------------------------
    //              CONNECTIVITY
    // --------------------------------------------------

    private fun observeConnectivityChange() {
        // The observer is bound to this activity's lifecycle. It is ignored whenever
        // shouldAutoPlayOnResume is non-null, which onPause and fixed seeks set.
        watcher.connectivityLiveData.observe(this) { isConnected ->
            if (shouldAutoPlayOnResume != null) return@observe
            // On reconnect, a showing popup is dismissed and playback resumes unless the video has
            // ended. On loss, an error is shown whose dismissal leaves via onBackPressed.
            if (isConnected) {
                popupWindow?.dismiss()
                if (!isVideoEnded) videoView?.resume()
            } else {
                handlePlayerError(
                    message = loadStringOrEmpty(R.string.no_internet),
                    finishOnDismiss = true,
                    onDismiss = { onBackPressed() }
                )
            }
        }
    }

    // --------------------------------------------------
    //              PLAYER EVENTS
    // --------------------------------------------------

    private fun getCurrentPlayingContent(): PlayerContent? {
        // A cached currentPlayingContent wins. Otherwise positionToPlay must lie in 0 until
        // content.size, or the result is null.
        return currentPlayingContent ?: if (positionToPlay >= 0 && content.size > positionToPlay) {
            content[positionToPlay]
        } else {
            null
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        // Hiding is retried every 200 ms while isLoading() is true, but showing is immediate.
        // setLoading runs on every path, including the deferred one.
        if (!isLoading && this.isLoading()) {
            lifecycleScope.launch {
                delay(200)
                displayLoading(isLoading)
            }
        } else {
            viewComponents?.loadingContainer?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        setLoading(isLoading)
    }

    // --------------------------------------------------
    //                    CALLBACKS
    // --------------------------------------------------

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Leaving through back navigation skips the leave-hint handling. The flag is cleared in
        // onResume.
        if (wasOnBackPressedCalled) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Entering picture-in-picture hides controls and captions and listens for the
        // "media_control" broadcast. Leaving restores the captions and drops the receiver.
        if (isInPictureInPictureMode) {
            showHideControllers(true)
            hideClosedCaptions()

            pipControlsReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if ("media_control".equals(intent.action, ignoreCase = true)) {
                        if (videoView?.isPlaying == true) {
                            videoView?.pause()

                            updatePipControlIconAndAction(false)
                        } else {
                            videoView?.resume()
                            updatePipControlIconAndAction(true)
                        }
                    }
                }
            }.also {
                // The filter action matches the Intent wrapped in the PendingIntent built in
                // updatePipControlIconAndAction.
                registerReceiver(it, IntentFilter("media_control"))
            }
        } else {
            showClosedCaptions()
            unregisterReceiver(pipControlsReceiver)
            pipControlsReceiver = null
        }
    }

    override fun onBackPressed() {
        wasOnBackPressedCalled = true
        // The player is paused and destroyed before the popup check, so it is released on both
        // paths.
        videoView?.pause(false)
        videoView?.destroy(false)

        // While a popup is showing, default back handling runs without saving the episode or
        // setting a result.
        if (popupWindow?.isShowing == true) {
            super.onBackPressed()
            return
        }

        saveCurrentEpisodeId()

        // The caller receives the asset id as an Int under "ARG_REQUEST_DATA". It is -1 when there
        // is no content or the id is not numeric.
        val intent = Intent().apply {
            putExtra(
                "ARG_REQUEST_DATA", getCurrentPlayingContent()?.assetId?.toIntOrNull() ?: -1
            )
        }
        setResult(Activity.RESULT_OK, intent)

        navigateToPreviousScreen(applicationContext)
    }

    private fun navigateToPreviousScreen(appContext: Context) {
        val activityManager =
            appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // appTasks lists only this app's tasks. Each one started from the launcher is brought to
        // the front before this activity finishes.
        val tasks = activityManager?.appTasks?.toList() ?: emptyList()

        for (task in tasks) {
            val baseIntent = task.taskInfo.baseIntent
            if (baseIntent.categories != null && baseIntent.categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
            }
        }

        finish()
    }

    private fun showClosedCaptions() {
        // Captions come back only if they were on when picture-in-picture began. Null means that
        // state was never recorded.
        if (playerSettingsDialogFragment == null || isClosedCaptionEnabled != true) return
        playerSettingsDialogFragment?.showClosedCaption()
    }

    private fun hideClosedCaptions() {
        playerSettingsDialogFragment?.let {
            // The state is saved before hiding so that showClosedCaptions can restore it.
            isClosedCaptionEnabled = it.isClosedCaptioningEnabled()
            playerSettingsDialogFragment?.hideClosedCaption()
        }
    }

    /**
     * Update the action icon according to the play state (PIP mode).
     */
    private fun updatePipControlIconAndAction(isPlaying: Boolean) {
        try {
            // RemoteAction and PictureInPictureParams need API 26, so older versions do nothing
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val icon = if (isPlaying) R.drawable.ic_media_pause_dark else R.drawable.ic_media_play_dark
                val controlType = if (videoView?.isPlaying == true) 0
                else 1
                val iconDescription = getString(
                    if (videoView?.isPlaying == true) R.string.fa_play else R.string.fa_pause
                )
                val title = getString(
                    if (videoView?.isPlaying == true) R.string.play else R.string.pause
                )


                // Create a PendingIntent for the play/pause control
                val pendingIntent = PendingIntent.getBroadcast(
                    this,
                    9102,
                    Intent("media_control").putExtra(
                        "control_type", controlType
                    ),
                    PendingIntent.FLAG_IMMUTABLE
                )

                // Create a RemoteAction for the play/pause control
                val remoteAction = RemoteAction(
                    Icon.createWithResource(this, icon),
                    iconDescription,
                    title,
                    pendingIntent
                )

                // Setting the list replaces any earlier actions, leaving exactly one play/pause
                // button.
                val actions: MutableList<RemoteAction> = mutableListOf(remoteAction)

                // Set the actions for the picture-in-picture mode
                setPictureInPictureParams(
                    PictureInPictureParams.Builder()
                        .setActions(actions)
                        .build()
                )
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    // --------------------------------------------------
    //                    LIFE CYCLE
    // --------------------------------------------------

    override fun onStart() {
        super.onStart()
        // This is a shared static flag, true only between onStart and onStop.
        isPlayerScreenActive = true
    }

    override fun onStop() {
        super.onStop()
        isPlayerScreenActive = false
        finishReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uiJob?.cancel()
        videoView?.destroy(false)
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()

        errorToast?.cancel()

        showHideControllers(true)

        // In picture-in-picture (API 24+) playback keeps running while paused. Otherwise the
        // pending request is cancelled and the player paused.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
            !isInPictureInPictureMode
        ) {
            presenter.cancelVideoRequest()
            // This records whether playback was running, so onResume resumes only in that case. A
            // non-null value also mutes the connectivity observer.
            shouldAutoPlayOnResume = videoView?.isPlaying
            videoView?.pause(false)
        }

        // When finishing, the player is released here already instead of waiting for onDestroy.
        if (isFinishing) {
            uiJob?.cancel()
            videoView?.destroy(false)
        }
    }

    override fun onResume() {
        super.onResume()
        wasOnBackPressedCalled = false

        goFullScreen()

        if (shouldAutoPlayOnResume == true) videoView?.resume()

        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // With touch exploration on, controls stay visible for 60 seconds so screen reader users
        // can reach them.
        if (accessibilityManager?.isTouchExplorationEnabled == true) {
            controlsTimeout = 60_000L
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
