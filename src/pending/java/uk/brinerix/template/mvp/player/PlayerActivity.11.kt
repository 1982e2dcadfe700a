package uk.brinerix.template.mvp.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.PopupWindow
import android.widget.SeekBar
import android.view.View
import androidx.databinding.BindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

@AndroidEntryPoint
class PlayerActivity : NavEntitlementsActivity(), PlayerView,
    Bookmarkable, SeekBar.OnSeekBarChangeListener,
    View.OnClickListener, PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback, OnLoadMoreListener,
    PlayerFirebaseAnalyticsDataView, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    enum class PlayerType(val value: String) {
        PLAYER_A("player_layout_a"),
        PLAYER_B("player_layout_b"),
        PLAYER_C("player_layout_c"),
        PLAYER_D("player_layout_d"),
        PLAYER_E("player_layout_e")
        
        ;
        companion object {
            /**
             * Case-insensitive match on the layout name. Null or unknown names fall back to
             * PLAYER_A.
             */
            fun valueOf(value: String?): PlayerType = values()
                .firstOrNull { value.equals(it.value, true) }
                ?: PLAYER_A
        }
    }

    internal var viewComponents: PlayerVodViewComponents? = null

    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    private var isVideoEnded = false
    private var nextPageUrl: String? = null
    private var finishReceiver: BroadcastReceiver? = null
    private var observer: BookmarksObserver? = null
    private var positionBeforeLogin = 0
    private var userInfoBeforeLogin: AccountInfoResponse.AccountData? = null
    private var waitForPopup = false
    private var wasPlayingBeforeShowingLastNoneErrorPopup = false
    internal var popupWindow: PopupWindow? = null

    //region Player
    private fun getPlayingPercentageToDisplay(playingPercentage: Int?): Int {
        // Player E pins the bar at 100 once the video has ended. A null percentage becomes -1.
        return (if (playerType == PlayerType.PLAYER_E && isVideoEnded) 100
        else playingPercentage) ?: -1
    }

    private fun getPlaybackPositionToDisplay(playbackPosition: Long?): Long {
        // For Player E with a 120000 ms duration at 30000 ms, this gives 90000. An ended video
        // gives 0, and a missing duration gives -1.
        return if (playerType == PlayerType.PLAYER_E) {
            // Player E shows the remaining time instead of the elapsed time
            val currentTime =
                if (isVideoEnded) 0L else videoView?.videoDuration?.minus(playbackPosition ?: 0L)

            (currentTime) ?: -1L
        } else playbackPosition ?: -1L
    }
    //endregion

    //region Seek bar
    private fun updatePlayerProgress(playbackPosition: Long?) {
        // The explicit position wins, then the player's own position, then -1 when there is no
        // player.
        val currentTime = playbackPosition ?: videoView?.getPlaybackPosition() ?: -1L
        // Given a position, the percentage is position over duration, rounded: 30000 of 120000 ms
        // gives 25. Without one, it counts as 100 within the last 1000 ms, so the bar reaches the
        // end even if the player's own percentage stops short.
        val playingPercentage = if (playbackPosition != null) {
            (playbackPosition.toFloat() / (videoView?.videoDuration ?: -1L) * 100).roundToInt()
        } else when {
            (videoView?.videoDuration ?: -1L) - currentTime <= 1000L -> 100
            else -> videoView?.getPlayingPercentage()?.toInt()
        }
        viewComponents?.seekBar?.progress = getPlayingPercentageToDisplay(playingPercentage)
        viewComponents?.seekBar?.secondaryProgress =
            getPlayingPercentageToDisplay(videoView?.getBufferedPercentage())
        viewComponents?.circularSeekBar?.progress =
            getPlayingPercentageToDisplay(playingPercentage).toFloat()

        // The second formatter argument is true only when a player exists and no ad is running.
        if (playerType == PlayerType.PLAYER_E) {
            updateCurrentTime(
                TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(
                    getPlaybackPositionToDisplay(currentTime),
                    videoView != null && !videoView!!.isAdRunning()
                )
            )
            viewComponents?.totalTimeTextView?.text =
                TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(
                    videoView?.videoDuration,
                    videoView != null && !videoView!!.isAdRunning()
                )
        } else {
            updateCurrentTime(
                TimeUtils.convertMillisecondsToProgressFormatWith3(
                    getPlaybackPositionToDisplay(currentTime),
                    videoView != null && !videoView!!.isAdRunning()
                )
            )
            viewComponents?.totalTimeTextView?.text =
                TimeUtils.convertMillisecondsToProgressFormatWith3(
                    videoView?.videoDuration,
                    videoView != null && !videoView!!.isAdRunning()
                )
        }
    }

    internal fun toggleSettings() {
        if (displayCustomPlayerSettingsPopup) {
            // A popup is already open, so return early rather than stack a second one or pause
            // again.
            if (popupWindow?.isShowing == true) return
            // Captured before pausing so the dismiss callbacks resume playback only if it was
            // playing when settings opened.
            val wasPlaying = videoView?.isPlaying ?: false
            if (wasPlaying) {
                wasPlayingBeforeShowingLastNoneErrorPopup = true
                videoView?.pause()
            }
            popupWindow = PopupUtils.displayPlayerOptionsGroupCollectionPlayerEPopup(
                this,
                layoutPlayerE,
                videoView?.playerGroupCollectionSettings,
                { _ ->
                    popupWindow = null
                    if (wasPlaying) {
                        videoView?.play()
                    }
                },
                { settings ->
                    popupWindow?.dismiss()
                    // Dismissing the group popup may already have resumed playback through its
                    // dismiss callback, so pause again before the detail popup opens.
                    if (wasPlaying) {
                        videoView?.pause()
                    }
                    popupWindow = PopupUtils.displayPlayerOptionsGroupPlayerEPopup(
                        this,
                        layoutPlayerE,
                        settings,
                        {
                            // Going back dismisses the detail popup and reopens the group list.
                            // The isShowing guard passes once the dismiss callback has cleared
                            // popupWindow.
                            popupWindow?.dismiss()
                            toggleSettings()
                        },
                        { _ ->
                            popupWindow = null
                            if (wasPlaying) {
                                videoView?.play()
                            }
                        },
                        { _ ->
                            popupWindow?.dismiss()
                        }
                    )
                }
            )
        } else {
            restartControlsTimer()
            // With no player, no dialog is created and show is skipped.
            playerSettingsDialogFragment = videoView?.run { PlayerSettingsDialogFragment.newInstance(this) }
            playerSettingsDialogFragment?.show(
                supportFragmentManager,
                "player_settings_dialog"
            )
        }
    }
    //endregion

    companion object {
        /**
         * Exposed as a plain static field so Java callers can read and write it directly.
         */
        @JvmField
        var isPlayerScreenActive = false

        var TAG = PlayerActivity::class.java.name

        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, PlayerActivity::class.java)
        }

        @JvmStatic
        @BindingAdapter("setSeekBarPaddingToZeroPlayerD")
        fun setSeekBarPaddingToZeroPlayerD(seekBar: SeekBar?, string: String?) {
        }

        @JvmStatic
        fun startActivity(videoFeaturesView: AppVideoFeaturesView?, assetResponse: AssetResponse?) {
            startActivity(videoFeaturesView, assetResponse?.getDataAsset(), false)
        }

        @JvmStatic
        fun startActivity(
            videoFeaturesView: AppVideoFeaturesView?,
            contents: Contents?,
            isOfflineMode: Boolean
        ) {
            val playerContents = mutableListOf<PlayerContent>()
            // Always a single entry. A null contents gives the id "null", and a missing image
            // gives "no image".
            playerContents.add(
                PlayerContent.create(
                    contents?.id.toString(),
                    if (contents?.image == null) "no image" else contents.image?.getImageUrl(),
                    contents?.name,
                    contents?.getFormattedMultipleInfoFields(true),
                    contents?.getPlaylistId(),
                    "",
                    false,
                    false,
                    isOfflineMode,
                    contents
                )
            )
            val intent = createIntent(videoFeaturesView?.viewContext)
            // The intent carries no extras, so the content list reaches the player through
            // storePlayerViewData, which runs before the launch.
            videoFeaturesView?.storePlayerViewData(
                PlayerViewData.createInstance(
                    contents = playerContents,
                    isDownloadedContent = isOfflineMode
                )
            )
            videoFeaturesView?.viewActivity?.startActivity(intent)
        }
    }

    override fun onClick(format: VideoSettings?, optionType: VideoSettingsAdapter.OptionType?) {
    }

    override fun onPinInserted(
        pin: String?,
        assetResponse: AssetResponse?,
        playerContent: PlayerContent?
    ) {
        // The user has answered the PIN popup, so the screen no longer waits on it.
        waitForPopup = false
        presenter.checkParentalPin(pin, assetResponse, playerContent)
    }

    override fun onPopupDismiss() {
        onBackPressed()
    }

    override fun onContinueWatching(
        continueWatching: Boolean,
        positionToPlay: Int,
        bookmark: Long
    ) {
        // The popup is answered either way, so the wait flag clears before playback starts.
        waitForPopup = false
        // Starts from the bookmark only when the user chose to continue watching
        playVideo(positionToPlay, bookmark * (if (continueWatching) 1 else 0))
    }

    override fun onContinueWatchingDismissed(
        positionToPlay: Int,
        bookmark: Long
    ) {
        // Dismissing the continue-watching choice closes the player without playing anything.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        Log.d(TAG,"on new intent player activity")
        super.onNewIntent(intent)
    }

    private fun initFinishPlayerBroadCast() {
        finishReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The action is matched case-insensitively. The active flag is cleared along with
                // the finish.
                if (intent.action != null && intent.action.equals(ACTION_PLAYER_FINISH, true)) {
                    finish()
                    isPlayerScreenActive = false
                }
            }
        }

    }
    override fun displayEpisodeLoading() {
        displayLoading(true)
    }

    override fun displayEpisodeLoaded() {
        displayLoading(false)
    }

    override fun onCastError() {
        // Cast errors use the generic player error path with no details.
        onPlayerError(null)
    }

    override fun getObserver(): BookmarksObserver? {
        return observer
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        //ignored
    }

    override fun onServerStoppedStreamingError(message: String?) {
    }

    override fun loadMore() {
        // A null next page URL means there is nothing more to load, and the call does nothing.
        nextPageUrl?.let(presenter::loadContentRelated)
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        // Playback restarts at the saved position only when an account was recorded before login
        // and the new one differs from it.
        if (userInfoBeforeLogin != null && userInfoBeforeLogin != account) {
            playVideo(positionBeforeLogin)
        }
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
    }
}
