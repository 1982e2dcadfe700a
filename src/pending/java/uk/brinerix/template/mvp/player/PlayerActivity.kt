package uk.brinerix.template.mvp.player

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import javax.inject.Inject

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity(),
    PlayerFirebaseAnalyticsDataView, Bookmarkable,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener,
    PlayerView,
    PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback,
    OnLoadMoreListener, CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    companion object {

        const val ACTION_PLAYER_FINISH = "PLAYER_FINISH"

        private var TAG: String = PlayerActivity::class.java.name
        /**
         * Lives in the companion, so it is one flag shared by every instance of this activity.
         */
        @JvmField
        var isPlayerScreenActive = false

        private const val ONE_SECOND = 1000L

        private const val PiP_ACTION_MEDIA_CONTROL = "media_control"
        private const val PiP_EXTRA_CONTROL_TYPE = "control_type"
        private const val PiP_PLAY_PAUSE_REQUEST_CODE = 9102
        const val ARG_ASSET_TYPE = "ARG_ASSET_TYPE"
        const val ARG_VIDEOS = "ARG_VIDEOS"
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY"
        const val ARG_PLAYER_TYPE = "ARG_PLAYER_TYPE"
        const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        const val ARG_TRAILER_MODE = "ARG_TRAILER_MODE"
        const val ARG_LIVE_MODE = "ARG_LIVE_MODE"
        const val ARG_OFFLINE_MODE = "ARG_OFFLINE_MODE"
        const val PLAYER_LAYOUT_A = "player_layout_a"
        const val PLAYER_LAYOUT_B = "player_layout_b"
        const val PLAYER_LAYOUT_C = "player_layout_c"
        const val PLAYER_LAYOUT_D = "player_layout_d"
        const val PLAYER_LAYOUT_E = "player_layout_e"
        const val ACTION_ON_ASSET = "player_mode"
        const val ARG_IS_PIN_SUCCESSFUL = "ARG_IS_PIN_SUCCESSFUL"
    }

    private lateinit var playerSettingsDialogFragment: PlayerSettingsDialogFragment
    @Inject lateinit var watcher: ConnectivityWatcher
    internal var currentContent: Contents? = null

    internal var viewComponents: PlayerVodViewComponents? = null
    private var nextPageUrl: String? = null
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var videoAdapter: VideoSettingsAdapter? = null
    private var audioAdapter: VideoSettingsAdapter? = null
    private var subtitleAdapter: VideoSettingsAdapter? = null
    /**
     * 4000 ms, i.e. controls hide after 4 seconds without interaction.
     */
    private var controlsTimeout: Long = 4000L // the time interval until the media controls should be hidden
    private var controlsJob: Job? = null
    private var uiJob: Job? = null
    private var bookmarkJob: Job? = null
    /**
     * 10000 ms, i.e. each fixed seek moves playback by 10 seconds.
     */
    private val fixedSeekDuration: Long = 10000L // amount of time we are skipping in fixed seek
    private var accumulativeFixedSeekDuration: Long = 0L
    private var onEntitlementCheck = false
    private var waitForPopup = false
    private var onLoginSuccess = false
    private var positionBeforeLogin = 0
    private var currentPlayingContent: PlayerContent? = null
    private var currentlyPlayingVideoInfo: VideoInfo? = null
    private var canShowPopup = false
    private var errorToast: Toast? = null
    private var previousPositionToPlay = 0
    private val presenter by lazy { PlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl(), AssetEntitlementResponse.Data()) }
    private var showLearnMore = false
    private var adStatusChanged = false
    private var userInfoBeforeLogin: AccountInfoResponse.AccountData? = null
    private val KEY_LAST_PLAYED_POS = "last_played_pos"
    /**
     * Starts with a single entry, the last played position, set to 0.
     */
    private val videoPosRestoreHolderMap = linkedMapOf(KEY_LAST_PLAYED_POS to 0)
    private var lastFixedSeekClicked: Long? = null
    private var shouldAutoPlayOnResume: Boolean? = null
    private var wasOnBackPressedCalled = false
    private var isVideoEnded = false
    private var wasPlayingBeforeShowingLastNoneErrorPopup = false
    private var isContentHighlighted = false
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    private var observer: BookmarksObserver? = null
    private var finishReceiver: BroadcastReceiver? = null
    private var pipControlsReceiver: BroadcastReceiver? = null

    internal var backwardClickedTime: Long = 0L
    internal var forwardClickedTime: Long = 0L
    internal var isDoubleTappedBackward = false
    internal var isDoubleTappedForward = false

    private var accessibilityIDs: PlayerVodAccessibilityIDs? = null

    private var currentEpisodeId : Int = 0

    /**
     * Starts as an empty PopupWindow rather than null, so isShowing can be checked before any
     * popup is built.
     */
    internal var popupWindow : PopupWindow? = PopupWindow()
    private var needsRelated = true
    internal var relatedAssetPosition = -1
    private var content: List<PlayerContent>
        get() = viewData.content ?: ArrayList()
        set(value) {
            viewData.content = value
        }

    // we should have one source of truth, which is the view data model
    private val viewData: PlayerViewData
        get() = playerViewModel.viewData

    private var positionToPlay: Int
        get() = viewData.positionToPlay
        set(value) {
            // Every assignment, even of the same value, also refreshes the related-videos
            // visibility.
            viewData.positionToPlay = value
            updateRelatedVideosVisibility()
        }

    private var trailerMode: Boolean
        get() = viewData.trailerMode
        set(value) { viewData.trailerMode = value }

    private var liveMode : Boolean
        get() = viewData.liveMode
        set( value ) {viewData.liveMode = value}

    private var playerType: PlayerType?
        get() {
            // viewData holds only the raw value, and it is mapped back to a PlayerType on each
            // read.
            return PlayerType.Companion.valueOf(viewData.playerType)
        }
        set(value) {
            viewData.playerType = value?.value }

    private var playerLayout : Layout?
        get() = viewData.playerLayout
        set(value) {
            viewData.playerLayout = value }

    private var assetType: String?
        get() = viewData.assetType
        set(value) {
            viewData.assetType = value }

    private var isPinEnteredAlready: Boolean
        get() = viewData.isPinEnteredAlready
        set(value) {
            viewData.isPinEnteredAlready = value }

    val videoView: MultiPlayerView? get() = viewComponents?.videoView

    private var isOfflineMode: Boolean
        get() = viewData.isOfflineMode
        set(value) {
            viewData.isOfflineMode = value }

    private var isUserAuthorized = ListUtils.Predicate<Contents> { contents -> isUserAuthorizedLambda1(contents) }

    private val myScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            restartControlsTimer()
        }
    }

    /**
     * Only player layouts A and E use the custom settings popup.
     */
    private val displayCustomPlayerSettingsPopup
        get() = playerType == PlayerType.PLAYER_A || playerType == PlayerType.PLAYER_E

    // true while the last fixed seek click happened less than fixedSeekDelay ago
    private val didCalledFixedSeekQuickly: Boolean
        get() {
            val now = System.currentTimeMillis()
            // A null or zero click time means no fixed seek has been recorded, so the getter
            // returns false. With fixedSeekDelay at 500 ms, a click at t gives true at t + 300 and
            // false at t + 600.
            if (lastFixedSeekClicked != null && lastFixedSeekClicked!! > 0L) {
                if (now - lastFixedSeekClicked!! < fixedSeekDelay) {
                    return true
                }
            }
            return false
        }

    private val layoutPlayerE: Boolean
        get() = (playerType == PlayerType.PLAYER_E)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen from dimming while this window is visible, and hides the status bar for
        // full-screen playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        cdrAnalyticsViewModel = ViewModelProvider(this)[CrossDeviceResumeAnalyticsViewModel::class.java]
        playerViewModel.fetchViewData()
        // Bound to this activity's lifecycle, so updates are delivered only while it is started
        // and stop when it is destroyed.
        playerViewModel.viewDataLive.observe(this) { data ->
            onCreateLambda6(this, data)
        }

    }

    /**
     * Lazy, so liveMode is read once, on first access. A later change of mode does not switch the
     * data between LIVE and VOD.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            if (liveMode) FirebaseAnalyticsDataFactory.PlayerType.LIVE else FirebaseAnalyticsDataFactory.PlayerType.VOD,
            { getCurrentPlayingContent() },
            videoView
        )
    }
    private var isClosedCaptionEnabled:Boolean ? = false
    internal val timeToAcceptNewTap: Long = 2000L
    private val fixedSeekDelay: Long = 500L

    /**
     * Lazy, so playerType and playerLayout are read only on first access. The choice of decorator
     * is then fixed even if the player type changes later. Only PLAYER_A or an unset type gets a
     * carousel decorator.
     */
    private val relatedItemDecorator: ItemDecorator ? by lazy { if ( playerType == PlayerType.PLAYER_A || playerType == null) CarouselDecorator.createCarouselDecorator(this@PlayerActivity,
        playerLayout) else null }

    internal val hideControls: () -> Unit = {
        if (viewComponents?.topBar?.visibility == View.VISIBLE) showHideControllers(true)
    }

    private val updateBookmark: () -> Unit = {
        if (getCurrentPlayingContent() != null) {
            // A null asset id falls back to -1.
            getObserver()?.changeAssetId(getCurrentPlayingContent()?.assetId?.toInt()?.toLong()?: -1,videoView )
        }
    }

    private val updateUI: () -> Unit = {

        if (popupWindow?.isShowing==true)
        {
            // Runs on every tick, so playback is paused again each second for as long as the popup
            // stays open.
            videoView?.pause()
        }
        if (adStatusChanged) {
            // The flag is cleared before dispatching, so each ad status change triggers only one
            // start or end callback.
            adStatusChanged = false
            if (videoView?.isAdRunning == true) onAdBreakStarted() else onAdBreakEnded()
        }
        if(videoView?.shouldUpdatePlayerProgress() == true &&  !didCalledFixedSeekQuickly) {
            updatePlayerProgress()
        }
    }

    // refreshes the UI once a second until the running job is cancelled
    private val updateUILoop: suspend () -> Unit = {
        while (true) {
            updateUI()
            // The delay is the suspension point where cancelling the running job stops this
            // otherwise endless loop.
            delay(ONE_SECOND)
        }
    }
    internal val onPlayControlsTimeout : Long = 2000
}
