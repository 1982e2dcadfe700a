/*
 * Runs the full-screen video player: it reads its content list and settings from the
 * PlayerViewData held by PlayerViewModel, builds the view components for one of five layouts (A to
 * E) once that data arrives, and drives a MultiPlayerView through a PlayerPresenter. The presenter
 * answers through the PlayerView callbacks (entitlement, parental PIN, video info, schedule,
 * related pages, favourites), and this activity turns each answer into playback, popups or list
 * selection. A coroutine refreshes the seek bars and time labels once a second, and a separate
 * cancellable job waits out the controls timeout after each interaction. Positions go to the
 * server through the presenter and a lifecycle-bound BookmarksObserver, and picture-in-picture
 * play and pause arrive as a broadcast.
 */
package uk.brinerix.template.mvp.player

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.extensions.episodeTitleFormatted
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import javax.inject.Inject

/**
 * The video player screen.
 */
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

    /**
     * Player layouts the screen can take, each keyed by the layout id string kept in the view
     * data.
     */
    enum class PlayerType(val value: String) {
        PLAYER_A("player_layout_a"),
        PLAYER_B("player_layout_b"),
        PLAYER_C("player_layout_c"),
        PLAYER_D("player_layout_d"),
        PLAYER_E("player_layout_e")
        
        ;
        companion object {
            /**
             * Replaces the built-in lookup with a nullable, case-insensitive one:
             * "Player_Layout_C" gives PLAYER_C, while null or an unknown id gives PLAYER_A instead
             * of throwing, so a read of the player type always yields a value.
             */
            fun valueOf(value: String?): PlayerType = values()
                .firstOrNull { value.equals(it.value, true) }
                ?: PLAYER_A
        }
    }

    companion object {

        /**
         * Local-broadcast action that closes a running player; the receiver built in
         * initFinishPlayerBroadCast listens for it.
         */
        const val ACTION_PLAYER_FINISH = "PLAYER_FINISH"

        private var TAG: String = PlayerActivity::class.java.name
        /**
         * Lives in the companion, so it is one flag shared by every instance of this activity.
         * Exposed as a plain static field so Java callers can read and write it directly.
         */
        @JvmField
        var isPlayerScreenActive = false

        /**
         * Period of the UI refresh loop, and the delay before an ad-break start or end is applied
         * to the layout.
         */
        private const val ONE_SECOND = 1000L

        /**
         * Action, extra key and request code of the picture-in-picture play/pause broadcast; the
         * same values are written as literals where that broadcast is built and received, so both
         * places must change together.
         */
        private const val PiP_ACTION_MEDIA_CONTROL = "media_control"
        private const val PiP_EXTRA_CONTROL_TYPE = "control_type"
        private const val PiP_PLAY_PAUSE_REQUEST_CODE = 9102
        /**
         * Extra keys for intents around this screen; the back button returns ARG_POSITION_TO_PLAY
         * by its literal value.
         */
        const val ARG_ASSET_TYPE = "ARG_ASSET_TYPE"
        const val ARG_VIDEOS = "ARG_VIDEOS"
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY"
        const val ARG_PLAYER_TYPE = "ARG_PLAYER_TYPE"
        const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        const val ARG_TRAILER_MODE = "ARG_TRAILER_MODE"
        const val ARG_LIVE_MODE = "ARG_LIVE_MODE"
        const val ARG_OFFLINE_MODE = "ARG_OFFLINE_MODE"
        /**
         * These equal the PlayerType values one for one, so either can be compared with a layout
         * id stored in the view data.
         */
        const val PLAYER_LAYOUT_A = "player_layout_a"
        const val PLAYER_LAYOUT_B = "player_layout_b"
        const val PLAYER_LAYOUT_C = "player_layout_c"
        const val PLAYER_LAYOUT_D = "player_layout_d"
        const val PLAYER_LAYOUT_E = "player_layout_e"
        /**
         * Its value is the extra key that the player E entitlement failure puts on the
         * DetailsActivity intent.
         */
        const val ACTION_ON_ASSET = "player_mode"
        const val ARG_IS_PIN_SUCCESSFUL = "ARG_IS_PIN_SUCCESSFUL"

        /**
         * Builds a bare intent with no extras; callers such as startActivity below hand the
         * content over separately, by storing view data before launching.
         */
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, PlayerActivity::class.java)
        }

        @JvmStatic
        @BindingAdapter("setSeekBarPaddingToZeroPlayerD")
        fun setSeekBarPaddingToZeroPlayerD(seekBar: SeekBar?, string: String?) {
        }

        /**
         * Plays a single asset taken from an asset response, always in online mode.
         */
        @JvmStatic
        fun startActivity(videoFeaturesView: AppVideoFeaturesView?, assetResponse: AssetResponse?) {
            startActivity(videoFeaturesView, assetResponse?.getDataAsset(), false)
        }

        /**
         * Wraps one Contents into a one-item PlayerContent list, stores it as PlayerViewData
         * through the features view, then starts this screen with an intent that carries no
         * extras. With a null view every step is a safe call, so nothing is stored or started.
         */
        @JvmStatic
        fun startActivity(
            videoFeaturesView: AppVideoFeaturesView?,
            contents: Contents?,
            isOfflineMode: Boolean
        ) {
            val playerContents = mutableListOf<PlayerContent>()
            // A null contents still gives one entry: its id becomes the string "null", since
            // toString is applied to the null id, and its image becomes "no image".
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
            // The intent is built from the view's context, but started from the view's activity.
            val intent = createIntent(videoFeaturesView?.viewContext)
            videoFeaturesView?.storePlayerViewData(
                PlayerViewData.createInstance(
                    contents = playerContents,
                    isDownloadedContent = isOfflineMode
                )
            )
            videoFeaturesView?.viewActivity?.startActivity(intent)
        }
    }

    /**
     * Settings dialog used by layouts other than A and E; picture-in-picture changes also read it
     * to hide and restore its closed captions.
     */
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    /**
     * Injected by Hilt; only the player E branch of onPlayerDataLoaded starts observing it.
     */
    @Inject lateinit var watcher: ConnectivityWatcher
    /**
     * Asset of the latest successful entitlement check; titles, the bookmark asset id and the
     * related-list selection in displayRelated all come from it.
     */
    internal var currentContent: Contents? = null

    /**
     * Variables needed for handling different player types
     */
    internal var viewComponents: PlayerVodViewComponents? = null
    /**
     * Next page of related items; it is cleared when the server repeats the same url or reports no
     * more, and loadMore then does nothing.
     */
    private var nextPageUrl: String? = null
    /**
     * Related list adapter chosen by player type in loadViewStyles; it stays null when there is no
     * layout and the type is set.
     */
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var videoAdapter: VideoSettingsAdapter? = null
    private var audioAdapter: VideoSettingsAdapter? = null
    private var subtitleAdapter: VideoSettingsAdapter? = null
    /**
     * The default is overwritten in onPlayerDataLoaded with 5 seconds, or 60 seconds when touch
     * exploration is on, and onResume forces 60 seconds while touch exploration stays on.
     */
    private var controlsTimeout: Long = 4000L // the time interval until the media controls should be hidden
    /**
     * Pending controls-timeout job; each restartControlsTimer cancels it and replaces it.
     */
    private var controlsJob: Job? = null
    /**
     * Runs updateUILoop; it is cancelled while a finger is on a seek bar and launched again on
     * release.
     */
    private var uiJob: Job? = null
    /**
     * Runs updateBookmark once after a play confirmed by an entitlement check reports ready.
     */
    private var bookmarkJob: Job? = null
    private val fixedSeekDuration: Long = 10000L // amount of time we are skipping in fixed seek
    /**
     * Signed running total of quick fixed seeks; for example three fast forward taps give 30000 ms
     * and two fast back taps give -20000 ms.
     */
    private var accumulativeFixedSeekDuration: Long = 0L
    /**
     * Set when an entitlement check yields an asset; onPlayerReady consumes it to refresh the
     * bookmark once.
     */
    private var onEntitlementCheck = false
    /**
     * True while a PIN or continue-watching step is pending; onVideoEnded does nothing while it is
     * set.
     */
    private var waitForPopup = false
    /**
     * Set by onAccountChanged after a login, so play() replays the saved position even when it
     * equals the current one; play() clears it again.
     */
    private var onLoginSuccess = false
    /**
     * Position saved when the entitlement check fails, replayed by onAccountChanged after a login.
     */
    private var positionBeforeLogin = 0
    //current playing Content
    private var currentPlayingContent: PlayerContent? = null
    private var currentlyPlayingVideoInfo: VideoInfo? = null
    /**
     * Whether the parental PIN popup may appear; it starts false, so the first check of a
     * restricted asset only arms the predicate, and play() or that predicate sets it.
     */
    private var canShowPopup = false
    /**
     * One toast reused for all error messages, created in onPlayerDataLoaded and cancelled in
     * onPause.
     */
    private var errorToast: Toast? = null
    /**
     * Row the related adapter refreshes after the selection moves away from it.
     */
    private var previousPositionToPlay = 0
    /**
     * Created on first use with new repositories and empty entitlement data; onDestroy detaches
     * it.
     */
    private val presenter by lazy { PlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl(), AssetEntitlementResponse.Data()) }
    private val playerViewModel: PlayerViewModel by viewModels()
    /**
     * Guards the one-time setup of the learn-more button in each ad break; onAdBreakEnded resets
     * it.
     */
    private var showLearnMore = false
    /**
     * Set a second after an ad break starts or ends; the next updateUI tick clears it and runs the
     * matching handler again.
     */
    private var adStatusChanged = false
    /**
     * Account snapshot taken when the entitlement check fails; onAccountChanged compares the new
     * account with it to detect a login.
     */
    private var userInfoBeforeLogin: AccountInfoResponse.AccountData? = null
    private val KEY_LAST_PLAYED_POS = "last_played_pos"
    /**
     * Holds the position that was playing before the latest play(); only play() writes it.
     */
    private val videoPosRestoreHolderMap = linkedMapOf(KEY_LAST_PLAYED_POS to 0)
    /**
     * Time of the last fixed seek or seekTo, with null or 0 meaning none;
     * didCalledFixedSeekQuickly and player E's undo check read it.
     */
    private var lastFixedSeekClicked: Long? = null
    /**
     * Null means no recorded decision; true or false records whether playback should go on when
     * the screen returns. onPause, fixed seeks and the play button set or clear it, and onResume,
     * onPlayerReady and the connectivity observer read it.
     */
    private var shouldAutoPlayOnResume: Boolean? = null
    /**
     * Set by onBackPressed so the leave hint that follows is ignored; onResume clears it.
     */
    private var wasOnBackPressedCalled = false
    /**
     * True from the end of a video until the user seeks, plays or starts another one; it keeps the
     * controls, labels and seek bar in their end state.
     */
    private var isVideoEnded = false
    /**
     * Records that a related or settings popup paused running playback, so player E's error popup
     * still treats the video as playing.
     */
    private var wasPlayingBeforeShowingLastNoneErrorPopup = false
    /**
     * Set once the playing item is found in the related list; it stops
     * selectCurrentlyPlayingContent from searching or paging again and lets showHideControllers
     * show the list.
     */
    private var isContentHighlighted = false
    /**
     * Scoped to this activity; it receives the forensicWMT value from the presenter and sends the
     * cross-device analytics.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    /**
     * Created in onPlayerDataLoaded and bound to the lifecycle; it is pointed at the playing asset
     * through changeAssetId.
     */
    private var observer: BookmarksObserver? = null
    /**
     * Registered with the local broadcast manager in onPlayerDataLoaded and unregistered in
     * onDestroy.
     */
    private var finishReceiver: BroadcastReceiver? = null
    /**
     * Exists only while the screen is in picture-in-picture mode.
     */
    private var pipControlsReceiver: BroadcastReceiver? = null

    internal var backwardClickedTime: Long = 0L
    internal var forwardClickedTime: Long = 0L
    internal var isDoubleTappedBackward = false
    internal var isDoubleTappedForward = false

    /**
     * The companion holds blank ids, used until the player type is known.
     */
    private var accessibilityIDs: PlayerVodAccessibilityIDs? = PlayerVodAccessibilityIDs

    /**
     * Asset id of the item at positionToPlay, or -1; saveCurrentEpisodeId stores it only when
     * playback has passed one second.
     */
    private var currentEpisodeId : Int = 0

    /**
     * The single popup the screen shows at a time. Each new popup replaces it, and isShowing
     * checks elsewhere block repeated clicks, keep the player paused in updateUI and send expand
     * to the popup's list.
     */
    internal var popupWindow : PopupWindow? = PopupWindow()
    /**
     * Related content is requested at most once; on tablets it is never requested.
     */
    private var needsRelated: Boolean = !App.isTablet
    /**
     * Index last passed to play(); player E's entitlement failure uses it to pick the asset for
     * the details screen.
     */
    internal var relatedAssetPosition = 0
    /**
     * Backed by the view data; when the view data holds no list, each read returns a new empty
     * list that is not stored.
     */
    private var content: MutableList<PlayerContent>
        get() = viewData.content ?: ArrayList()
        set(value) {
            viewData.content = value
        }

    // we should have one source of truth, which is the view data model
    private val viewData: PlayerViewData
        get() = playerViewModel.viewData

    /**
     * The setter also refreshes player E's next and related buttons, so every assignment updates
     * them; -1 means no position.
     */
    private var positionToPlay: Int
        get() = viewData.positionToPlay
        set(value) {
            viewData.positionToPlay = value
            updateRelatedVideosVisibility()
        }

    private var trailerMode: Boolean
        get() = viewData.trailerMode
        set(value) { viewData.trailerMode = value }

    private var liveMode : Boolean
        get() = viewData.liveMode
        set( value ) {viewData.liveMode = value}

    /**
     * Reads never return null: a missing or unknown id reads as PLAYER_A, while writing null
     * clears the stored id.
     */
    private var playerType: PlayerType?
        get() {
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

    /**
     * Null until viewComponents exists, so the player calls made before onPlayerDataLoaded do
     * nothing.
     */
    val videoView: MultiPlayerView? get() = viewComponents?.videoView

    private var isOfflineMode: Boolean
        get() = viewData.isOfflineMode
        set(value) {
            viewData.isOfflineMode = value }

    /**
     * Gate that playVideo checks before playback starts. play() resets it to the item's own
     * isAuthorized flag, the parental path swaps in PIN-based predicates, and after one pass
     * playVideo replaces it with one that always allows.
     */
    private var isUserAuthorized: ListUtils.Predicate<Contents>? = ListUtils.Predicate<Contents> { contents -> isFirstPlayAuthorized(contents) }

    /**
     * One listener shared by the four lists: any scroll restarts the controls timeout, so the
     * controls stay up while the user browses.
     */
    private val myScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            restartControlsTimer()
        }
    }

    /**
     * Layouts A and E use the popup-based settings in toggleSettings; the others use
     * PlayerSettingsDialogFragment.
     */
    private val displayCustomPlayerSettingsPopup
        get() = playerType == PlayerType.PLAYER_A || playerType == PlayerType.PLAYER_E

    // true while the last fixed seek click happened less than fixedSeekDelay ago
    private val didCalledFixedSeekQuickly: Boolean
        get() {
            val now = System.currentTimeMillis()
            if (lastFixedSeekClicked != null && lastFixedSeekClicked!! > 0L) {
                // For example, a click at t=1000 with the 500 ms delay keeps this true until
                // t=1499.
                if (now - lastFixedSeekClicked!! < fixedSeekDelay) {
                    return true
                }
            }
            return false
        }

    private val layoutPlayerE: Boolean
        get() = (playerType == PlayerType.PLAYER_E)

    /**
     * Keeps the screen on and in full screen, then asks the view model for the view data; all
     * further setup waits until the observer delivers it to onPlayerDataLoaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Scoped to this activity, so it lives as long as the screen, configuration changes
        // included.
        cdrAnalyticsViewModel = ViewModelProvider(this)[CrossDeviceResumeAnalyticsViewModel::class.java]
        playerViewModel.fetchViewData()
        playerViewModel.viewDataLive.observe(this) { data ->
            onPlayerDataLoaded(data)
        }

    }

    /**
     * Lazy, so liveMode and videoView are read on first use; in this class the first read is in
     * onPlayerDataLoaded, after the view components exist.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            if (liveMode) FirebaseAnalyticsDataFactory.PlayerType.LIVE else FirebaseAnalyticsDataFactory.PlayerType.VOD,
            CurrentContentProvider(this),
            videoView
        )
    }
    /**
     * Caption state saved on entering picture-in-picture; null until then, and only true brings
     * the captions back on return.
     */
    private var isClosedCaptionEnabled:Boolean ? = null
    /**
     * After a seek, player E's move to the next item waits this long; a tap inside the window sets
     * the undo text instead.
     */
    internal val timeToAcceptNewTap: Long = 2000L
    /**
     * Fixed-seek debounce: the seek is sent only if no other seek comes within this time, and the
     * UI loop skips its progress updates meanwhile.
     */
    private val fixedSeekDelay: Long = 500L

    /**
     * Carousel spacing only for layout A; being lazy, it reads the player type when loadViewStyles
     * first uses it.
     */
    private val relatedItemDecorator: ItemDecorator ? by lazy { if ( playerType == PlayerType.PLAYER_A || playerType == null) CarouselDecorator.createCarouselDecorator(this@PlayerActivity,
        playerLayout) else null }

    /**
     * Hides the controls when the top bar is visible and does nothing otherwise.
     */
    internal val hideControls: () -> Unit = {
        if (viewComponents?.topBar?.visibility == View.VISIBLE) showHideControllers(true)
    }

    /**
     * Points the bookmarks observer at what plays, so its position is kept. The resume-watching
     * swipe falls back to the presenter's demo content when nothing is playing yet; the
     * bookmark-changed event is sent only for real content.
     */
    private val updateBookmark: () -> Unit = {
        if (getCurrentPlayingContent() != null) {
            // The asset id goes through Int to Long, so it must be a numeric string; without a
            // playing item nothing is changed in the observer.
            getObserver()?.changeAssetId(getCurrentPlayingContent()?.assetId?.toInt()?.toLong()?: -1,videoView )
        }
        notifyResumeWatchingSwipe(currentPlayingContent?.content
            ?: presenter.getDemoContent().content)
        currentPlayingContent?.let { content -> sendBookmarkChangedEvent(content, false)}
        presenter.manageShowResume()
    }

    /**
     * One tick of the refresh loop: keeps the player paused while a popup shows, replays a pending
     * ad-state change, then moves the progress bar unless a fixed seek is still being debounced.
     */
    private val updateUI: () -> Unit = {

        if (popupWindow?.isShowing==true)
        {
            videoView?.pause()
        }
        if (adStatusChanged) {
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
            delay(ONE_SECOND)
        }
    }
    /**
     * Shorter controls timeout used right after the play/pause button is pressed.
     */
    internal val onPlayControlsTimeout : Long = 2000

    /**
     * The content of the first play is authorized by the server's entitlement answer that comes
     * before it (onCheckEntitlements), so it plays.
     */
    private fun isFirstPlayAuthorized(contents: Contents): Boolean = true

    /**
     * Sets up the player screen once player data arrives: builds the view components,
     * adapts the layout to the player type, wires clicks, touches, scrolling and labels,
     * and registers the finish receiver and the bookmarks observer.
     */
    private fun onPlayerDataLoaded(playerModel: PlayerViewData?) {
        // Runs only once: later emissions of the view data are ignored once viewComponents is set.
        // A null model also passes this check, and the empty-content test below then sends the
        // user back.
        if (playerModel?.isDataValid() != false && viewComponents == null) {

            val loadedContent = playerModel?.content

            //return to previous activity if no content is available
            if (loadedContent.isNullOrEmpty()) {
                onBackPressed()
                return
            }

            // A position of -1 means none was chosen and reads as the first item, so -1 gives
            // index 0.
            val index = when (playerModel?.positionToPlay) {
                -1 -> 0
                else -> playerModel?.positionToPlay
            }

            // Precondition: the position is -1 or a valid index and the asset ids are numeric,
            // since get and toInt throw otherwise.
            currentEpisodeId = playerModel?.content?.get(index!!)?.assetId?.toInt() ?: -1

            /**
             * Create Player type
             */
            viewComponents =
                PlayerVodViewComponents.createPlayerViewComponents(this, playerType)

            // B and D attach a layout listener to the top bar that decorates the related list; C
            // and E wire their own extra buttons.
            if (playerType == PlayerType.PLAYER_B) {
                viewComponents?.topBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                    PlayerBRelatedVideosDecorationListener(
                        this
                    )
                )
            } else if (playerType == PlayerType.PLAYER_D) {
                viewComponents?.topBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                    PlayerDRelatedVideosDecorationListener(
                        this
                    )
                )
            } else if (playerType == PlayerType.PLAYER_C) {
                viewComponents?.circularSeekBar?.setOnSeekBarChangeListener(this)
                viewComponents?.backwardVideo?.setOnClickListener(this)
                viewComponents?.forwardVideo?.setOnClickListener(this)
                viewComponents?.previousVideo?.setOnClickListener(this)
                viewComponents?.nextVideo?.setOnClickListener(this)

                //On movies, prev/next should be hidden as they dont apply to context
                if (assetType.equals("movies", true)) {
                    viewComponents?.previousVideo?.visibility = View.GONE
                    viewComponents?.nextVideo?.visibility = View.GONE

                    // enlarge classic ff/rw - to take up space previously reserved for prev/next
                    val size = 60 // dp constant
                    val sizeInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.toFloat(),
                        resources.displayMetrics
                    ).toInt()
                    val fastForward = viewComponents?.fastForward
                    val fastForwardParams = fastForward?.layoutParams
                    fastForwardParams?.width = sizeInPx
                    fastForward?.layoutParams = fastForwardParams
                    val fastBackward = viewComponents?.fastBackward
                    val fastBackwardParams = fastBackward?.layoutParams
                    fastBackwardParams?.width = sizeInPx
                    fastBackward?.layoutParams = fastBackwardParams
                }
            } else if (playerType == PlayerType.PLAYER_E) {
                // Player E starts with its controls hidden.
                showHideControllers(true)

                //listeners
                viewComponents?.nextVideo?.setOnClickListener(this)
                viewComponents?.backwardVideo?.setOnClickListener(this)
                viewComponents?.forwardVideo?.setOnClickListener(this)

                //Network change when offline
                observeConnectivityChange()
            } else if (playerType == null) {
                playerType = PlayerType.PLAYER_A
            }

            // A single item is taken out as the playing content and the list is emptied, so
            // single-item playback starts with no related list; displayRelated can fill it later.
            if (content.size == 1) {
                currentPlayingContent = content[0]
                content = ArrayList()
            }

            //Give more time to user for controls on screen when touch exploration is enabled
            controlsTimeout = (if ((getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                    ?.isTouchExplorationEnabled == true
            ) 60 else 5) * 1000L

            // Replaces the blank ids with those for the type chosen above.
            accessibilityIDs = PlayerVodAccessibilityIDs.createAccessibilityIDs(
                this  ,
                playerType = playerType
            )

            // Needs viewComponents and accessibilityIDs set above; it also starts the UI refresh
            // loop.
            loadViewStyles()

            setMultiPlayerView(videoView)

            // Passes the presenter's forensicWMT value to the analytics view model before the
            // player is created.
            cdrAnalyticsViewModel?.setForensicWMT(presenter.forensicWMT)

            // Layout A fits the whole video inside the view, and the other layouts crop it to fill
            // the view; the last setting selects the custom settings popup for A and E.
            if (playerType == PlayerType.PLAYER_A) {
                videoView?.createPlayerView(
                    this,
                    this,
                    playerFirebaseAnalyticsData,
                    BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, null, displayCustomPlayerSettingsPopup)
                )
            } else {
                videoView?.createPlayerView(
                    this,
                    this,
                    playerFirebaseAnalyticsData,
                    BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null, displayCustomPlayerSettingsPopup)
                )
            }

            viewComponents?.streamSeekBar?.setOnSeekBarChangeListener(this)
            // Touches on the ad progress bar are consumed there, so an ad cannot be sought.
            viewComponents?.adLayoutComponents?.seekBar?.setOnTouchListener(::onSeekBarTouch)
            viewComponents?.streamPlayPauseButton?.setOnClickListener(this)
            viewComponents?.adLayoutComponents?.playPauseButton?.setOnClickListener(this)

            val gestureDetector = GestureDetector(this, PlayerGestureListener(this))
            // Only player E passes surface touches through a gesture detector first; the other
            // layouts go straight to onTouch.
            when (playerType) {
                PlayerType.PLAYER_E -> {
                    viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener { view: View, event: MotionEvent ->
                        onPlayerViewTouch(gestureDetector, view, event)
                    }
                }
                else -> {
                    viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
                }
            }

            viewComponents?.streamBackButton?.setOnClickListener(this)
            viewComponents?.adLayoutComponents?.backButton?.setOnClickListener(this)
            viewComponents?.adLayoutComponents?.learnMoreButton?.setOnClickListener(this)
            viewComponents?.settingsButton?.setOnClickListener(this)
            viewComponents?.relatedVideosButton?.setOnClickListener(this)

            // Removing before adding keeps a single registration per list, even if this code ran
            // again.
            viewComponents?.relatedVideos?.removeOnScrollListener(myScrollListener)
            viewComponents?.relatedVideos?.addOnScrollListener(myScrollListener)
            viewComponents?.audioRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.audioRv?.addOnScrollListener(myScrollListener)
            viewComponents?.subtitlesRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.subtitlesRv?.addOnScrollListener(myScrollListener)
            viewComponents?.videoRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.videoRv?.addOnScrollListener(myScrollListener)

            //Customize the labels
            viewComponents?.setAudioText(
                presenter.loadString(getString(R.string.audio_key)))
            viewComponents?.setSubtitlesText(
                presenter.loadString(getString(R.string.subtitles_key)))
            viewComponents?.setVideoText(
                presenter.loadString(getString(R.string.video_key)))
            viewComponents?.setBack(
                presenter.loadString(getString(R.string.back)))

            viewComponents?.setSettings(
                presenter.loadString(getString(R.string.settings_key)))

            viewComponents?.setAccessibilityIDs(accessibilityIDs)

            //Hide the related videos list
            viewComponents?.relatedVideos?.visibility = View.GONE

            // Define necessary handlers
            initFinishPlayerBroadCast()

            // Call RegisterReceiver Method
            finishReceiver?.let {
                // The finish receiver built just above is registered here once and unregistered in
                // onDestroy.
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(it, IntentFilter(ACTION_PLAYER_FINISH))
            }

            // Bookmarks observer bound to the lifecycle, with its offline mode taken from the view
            // data; the asset id is given later through changeAssetId.
            val bookmarksObserver = BookmarksObserver(lifecycle, false, isOfflineMode)
            lifecycle.addObserver(bookmarksObserver)
            observer = bookmarksObserver

            // One toast reused for errors, so a new message replaces the text instead of stacking
            // another toast.
            errorToast = Toast.makeText(this, "", Toast.LENGTH_LONG)
        }
    }

    /** The screen's casting follows its player: the cast members of the screen get a cast handler. */
    private fun setMultiPlayerView(multiPlayerView: MultiPlayerView?) {
        if (multiPlayerView != null) setupCastView(castSettings)
    }

    /** Player E's surface: the detector sees each touch for double-tap seeks, then onTouch. */
    private fun onPlayerViewTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return onTouch(view, event)
    }

    /** An ad is not seekable: the touches of the ad progress bar are taken and dropped. */
    @Suppress("UNUSED_PARAMETER")
    private fun onSeekBarTouch(view: View, event: MotionEvent): Boolean = true

    // --------------------------------------------------
    //              SEEK / REWIND
    // --------------------------------------------------

    internal fun playerFixedSeek(isBackwardSeek: Boolean) {
        // A tap that counts as quick grows the running total by one step in its direction.
        // Otherwise the total restarts at a single step in its direction. The sign does not matter,
        // because the target below uses absoluteValue.
        if (didCalledFixedSeekQuickly) {
            if (isBackwardSeek) {
                accumulativeFixedSeekDuration -= fixedSeekDuration
            } else {
                accumulativeFixedSeekDuration += fixedSeekDuration
            }
        } else {
            accumulativeFixedSeekDuration = if (isBackwardSeek) -fixedSeekDuration else fixedSeekDuration
        }

        lastFixedSeekClicked = System.currentTimeMillis()
        // For example, at 50000 ms two quick back taps make the total -20000 and the target 30000;
        // a back tap at 5000 ms clamps to 0. Forward seeks stop at the duration, and without a
        // view the target is -1.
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
        // Each tap schedules a seek, but only the last one fires: a newer tap keeps
        // didCalledFixedSeekQuickly true when the older delay ends. For example, taps at t=0 and
        // t=300 seek once, at t=800.
        lifecycleScope.launch {
            delay(fixedSeekDelay)
            if (!didCalledFixedSeekQuickly) {
                seekTo(seekTime)
            }
        }

        // The bar and labels move to the target at once, before the actual seek runs.
        updatePlayerProgress(seekTime)

        if (seekTime != 1000L) {
            // Reaching the end leaves shouldAutoPlayOnResume false, and any other target makes it
            // true.
            shouldAutoPlayOnResume = seekTime != videoView?.videoDuration
        }
    }

    // --------------------------------------------------
    //              CONNECTIVITY
    // --------------------------------------------------

    private fun observeConnectivityChange() {
        // While shouldAutoPlayOnResume holds a value, connectivity changes are ignored. Otherwise
        // reconnecting closes the popup and resumes unless the video has ended, and losing the
        // connection shows the forced no-internet error.
        watcher.connectivityLiveData.observe(this) { isConnected ->
            if (shouldAutoPlayOnResume != null) return@observe
            if (isConnected) {
                popupWindow?.dismiss()
                if (!isVideoEnded) videoView?.resume()
            } else {
                handlePlayerError(
                    pMessage = loadStringOrEmpty(R.string.no_internet),
                    forceClose = true,
                    onAction = ConnectivityBackAction(this)
                )
            }
        }
    }

    // --------------------------------------------------
    //              PLAYER EVENTS
    // --------------------------------------------------

    private fun getCurrentPlayingContent(): PlayerContent? {
        // Prefers the item set as currently playing; otherwise it takes the list entry at
        // positionToPlay, or null when that index is out of range, -1 included.
        return currentPlayingContent ?: if (positionToPlay >= 0 && content.size > positionToPlay) {
            content[positionToPlay]
        } else {
            null
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        // Hiding is retried every 200 ms while loading is still set, but showing is immediate.
        // loading is set on every path, including the deferred one.
        if (!isLoading && this.loading) {
            lifecycleScope.launch {
                delay(200)
                displayLoading(isLoading)
            }
        } else {
            viewComponents?.loadingContainer?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        loading = isLoading
    }

    // --------------------------------------------------
    //                    CALLBACKS
    // --------------------------------------------------

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // A leave hint that follows a back press is ignored.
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

        // Entering picture-in-picture hides the controls and captions and registers a receiver for
        // the play/pause action, which toggles playback and rebuilds the action with the opposite
        // icon.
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
                // Registered with the context rather than the local broadcast manager, because the
                // action's PendingIntent is sent from outside this screen.
                registerReceiver(it, IntentFilter("media_control"))
            }
        } else {
            // Leaving restores the captions only if they were on when picture-in-picture started,
            // then drops the receiver; this assumes the entering branch ran first, so the receiver
            // is set.
            showClosedCaptions()
            unregisterReceiver(pipControlsReceiver)
            pipControlsReceiver = null
        }
    }

    /**
     * The player is paused and released first, so nothing keeps playing while the screen closes.
     * With a popup showing, only the default back handling follows; otherwise the episode id is
     * saved, the result carries the playing asset id (or -1), and the launcher task is brought
     * forward.
     */
    override fun onBackPressed() {
        wasOnBackPressedCalled = true
        videoView?.pause(false)
        videoView?.destroy(false)

        if (popupWindow?.isShowing == true) {
            super.onBackPressed()
            return
        }

        saveCurrentEpisodeId()

        val intent = Intent().apply {
            putExtra(
                "ARG_REQUEST_DATA", getCurrentPlayingContent()?.assetId?.toIntOrNull() ?: -1
            )
        }
        setResult(Activity.RESULT_OK, intent)

        navigateToPreviousScreen(applicationContext)
    }

    /**
     * Brings every app task whose root intent has the launcher category to the front, skips tasks
     * without categories, then finishes this screen.
     */
    private fun navigateToPreviousScreen(appContext: Context) {
        val activityManager =
            appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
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
        if (playerSettingsDialogFragment == null || isClosedCaptionEnabled != true) return
        playerSettingsDialogFragment?.showClosedCaption()
    }

    /**
     * Saves whether captions were on before hiding them, for showClosedCaptions to consult;
     * without a dialog nothing is saved.
     */
    private fun hideClosedCaptions() {
        playerSettingsDialogFragment?.let {
            isClosedCaptionEnabled = it.isClosedCaptioningEnabled()
            playerSettingsDialogFragment?.hideClosedCaption()
        }
    }

    /**
     * Update the action icon according to the play state (PIP mode).
     */
    private fun updatePipControlIconAndAction(isPlaying: Boolean) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The icon follows the isPlaying argument, while the control type, description and
                // title are taken from the view's current playing state.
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

                // The single play/pause action replaces any earlier picture-in-picture actions;
                // its PendingIntent carries the action the picture-in-picture receiver listens
                // for.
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
        // The shared flag is true only between onStart and onStop; with two instances, the first
        // to stop clears it for both.
        isPlayerScreenActive = true
    }

    override fun onStop() {
        super.onStop()
        isPlayerScreenActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        finishReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        // The UI loop is cancelled before the player is released, so no later tick reaches a
        // destroyed player.
        uiJob?.cancel()
        videoView?.destroy(false)
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()

        errorToast?.cancel()

        // Controls are hidden whenever the screen pauses.
        showHideControllers(true)

        // In picture-in-picture on Android N or later the video keeps playing and this block is
        // skipped. Otherwise the pending video request is cancelled, the position is bookmarked
        // unless the video ended, the playing state is recorded for onResume, and the player is
        // paused.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
            !isInPictureInPictureMode
        ) {
            presenter.cancelVideoRequest()
            // Where the user leaves the video is kept on the server too.
            if (!isVideoEnded) currentPlayingContent?.let { sendBookmarkChangedEvent(it, false) }
            shouldAutoPlayOnResume = videoView?.isPlaying
            videoView?.pause(false)
        }

        // When finishing, the loop and player are released here already; onDestroy releases them
        // again.
        if (isFinishing) {
            uiJob?.cancel()
            videoView?.destroy(false)
        }
    }

    override fun onResume() {
        super.onResume()
        wasOnBackPressedCalled = false

        goFullScreen()

        // Resumes only when playback was running at pause time; null, meaning no recorded
        // decision, or false leaves it paused.
        if (shouldAutoPlayOnResume == true) videoView?.resume()

        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // Touch exploration forces 60 seconds; if it was turned off while away, the earlier value
        // stays.
        if (accessibilityManager?.isTouchExplorationEnabled == true) {
            controlsTimeout = 60_000L
        }
    }

    /**
     * Wraps the context with ViewPump so its view inflation interceptors apply to this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Sends the cross-device analytics, tagged as trailer or VOD player, then starts loading.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.let {
            it.sendAnalytics(presenter.getAccountToken(), "com.example.streamingapp")
            it.sendAnalytics(AppIdentifiers(if (trailerMode) {
                AppIdentifiers.Source.TRAILER
            } else {
                AppIdentifiers.Source.VOD_PLAYER
            }, "com.example.streamingapp"))
        }
        // Live mode fetches the schedule, whose callbacks then fetch the video; online VOD fetches
        // the trailer or full video of the current item; offline mode loads nothing here and plays
        // the download in onPlayerReady.
        if (liveMode) {
            presenter.getSchedule()
        } else if (!isOfflineMode){
            currentPlayingContent?.let {
                presenter.getVideo(it, if (trailerMode) {
                    PlayerPresenter.VideoType.TRAILER
                } else {
                    PlayerPresenter.VideoType.FULL
                })
            }
        }

        // Scrolls the related list to the playing row after a 200 ms delay, using the custom
        // smooth scroller.
        if (positionToPlay >= 0) {
            val smoothScroller: RecyclerView.SmoothScroller = PlayerSmoothScroller(App.getInstance().applicationContext)
            smoothScroller.targetPosition = positionToPlay
            viewComponents?.relatedVideos?.apply {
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
            // The bookmark is refreshed once for each entitlement check, then the flag is cleared.
            if (onEntitlementCheck){
                bookmarkJob = lifecycleScope.launch{updateBookmark()}
                onEntitlementCheck = false
            }
            // Offline playback that has not started yet: resume the downloaded asset from its bookmark
            if (isOfflineMode && videoView?.isPaused() == true && videoView?.isBuffering() == false && videoView?.getPlayVideoParams() == null){
                val id = currentPlayingContent?.assetId?.toInt() ?: -1
                restartControlsTimer()
                getObserver()?.changeAssetId(id, videoView)
                // Bookmark seconds times 1000 give the start in milliseconds, so a 90 s bookmark
                // starts at 90000 ms; the asset id must be numeric.
                videoView?.playVideo(currentPlayingContent?.content?.createPlayVideoParamsFromVideoData(presenter.getBookmarkByAssetId(id, isOfflineMode)*1000))
            }
        }
        // Until the video ends, a recorded resume decision shows the controls and picks the button
        // icon; with no decision, playOnReady picks it.
        if (!isVideoEnded){
            if (shouldAutoPlayOnResume != null) showHideControllers(false)
            updatePlayPauseButtonState(shouldAutoPlayOnResume ?: playOnReady)
        }

    }

    /**
     * The text shows the pause glyph while playing and also after the video ended, while the
     * description only follows showPauseButton. JvmOverloads gives Java a no-argument form that
     * reads the live playing state.
     */
    @JvmOverloads
    fun updatePlayPauseButtonState(showPauseButton: Boolean = videoView?.isPlaying() == true) {
        viewComponents?.playPauseButton?.text = getString(if (isVideoEnded || showPauseButton) R.string.fa_pause else R.string.fa_play)
        if (accessibilityIDs != null && viewComponents?.playPauseButton != null){
            viewComponents?.playPauseButton?.contentDescription = if (showPauseButton) accessibilityIDs?.pauseIcon else accessibilityIDs?.playIcon
        }

    }

    /**
     * Only the percentage positions are used, as markers on the stream seek bar.
     */
    override fun onAdMarkerListLoaded(
        adMarkerTimeList: MutableList<Long>,
        adMarkerPercentageList: MutableList<Int>
    ) {
        viewComponents?.streamSeekBar?.setMarkersPositions(adMarkerPercentageList)
    }

    /**
     * Waits a second, then, if an ad is running and not buffering, swaps to the ad layout; the
     * learn-more text and visibility are set once per break.
     */
    override fun onAdBreakStarted() {
        updatePlayPauseButtonState()
        lifecycleScope.launch {
            delay(ONE_SECOND)
            // Setting the flag makes the next updateUI tick call this handler again while the ad
            // lasts.
            adStatusChanged = true
            if (videoView?.isAdRunning() == true && videoView?.isBuffering() == false) {
                viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.VISIBLE
                viewComponents?.streamPlayerLayout?.visibility = View.GONE
                if (!showLearnMore){
                    showLearnMore = true
                    if (playerType == PlayerType.PLAYER_E) {
                        // For player E the controls are hidden when the ad layout first appears.
                        controlsJob = lifecycleScope.launch {
                            showHideControllers(true)
                        }
                    }
                    viewComponents?.adLayoutComponents?.learnMoreButton?.text = presenter.loadString(getString(R.string.trial_landing_screen_learn_more))
                    viewComponents?.adLayoutComponents?.learnMoreButton?.visibility = if (videoView?.getAdExternalUrl() == null) View.GONE else View.VISIBLE

                }
                // The guideline leaves room for the learn-more button when the ad has a url: 0.75
                // on phones and 0.8 on tablets, otherwise 0.9 and 0.95.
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

    /**
     * Progress updates at once, while the layout switch and flag reset wait a second; the flag
     * makes the next tick call this handler again while no ad runs.
     */
    override fun onAdBreakEnded() {
        lifecycleScope.launch {
            delay(ONE_SECOND)
            adStatusChanged = true
            showLearnMore = false
            viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
            viewComponents?.streamPlayerLayout?.visibility = View.VISIBLE
            updatePlayPauseButtonState()
        }
        updatePlayerProgress()
    }

    /**
     * Keeps the series of an episode at it, so the series' page resumes with this episode.
     */
    private fun notifyResumeWatchingSwipe(contents: Contents?) {
        // Movies, and episodes without a series id, change nothing.
        if (contents?.isEpisode == true && contents.seriesId != null) {
            SharedPreferencesUtils.saveRecentEpisodes(contents.seriesId, contents.id.toString())
        }
    }

    /**
     * Sends where the user is in playerContent to the server, so any device resumes there; a
     * finished video starts over. Trailers and downloads played offline keep no server bookmark.
     */
    private fun sendBookmarkChangedEvent(playerContent: PlayerContent, isFinished: Boolean) {
        if (trailerMode || isOfflineMode) return
        // Nothing is sent while no video is loaded in the player.
        val position = if (isFinished) 0L else videoView?.takeIf { it.playVideoParams != null }?.playbackPosition ?: return
        // Milliseconds go out as whole seconds, so 95500 ms sends 95.
        presenter.sendBookmark(playerContent, TimeUnit.MILLISECONDS.toSeconds(position).toInt())
    }

    override fun onCastSessionStarted() {
        // The poster of the playing item is shown behind the cast UI.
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

    /**
     * Once the cast stream loads, the expanded cast controller opens and this screen finishes.
     */
    override fun onCastStreamLoaded() {
        displayLoading(false)
        updatePlayPauseButtonState()
        showExpandedController()
        finish()
    }

    override fun showTapToCast() {
        updatePlayPauseButtonState()
    }

    override fun onBuffering() {
        // The spinner shows when there is no view, or when the video is not playing and has not
        // ended.
        displayLoading(videoView == null || (videoView?.isPlaying == false && !isVideoEnded))
    }

    /**
     * Ignored while a PIN or continue-watching step is pending. Otherwise the end is bookmarked as
     * 0, the fixed-seek buttons hide, and the next item starts; past the last item player E shows
     * the undo glyph and the other layouts close.
     */
    override fun onVideoEnded() {

        if (waitForPopup) return

        displayLoading(false)

        isVideoEnded = true
        currentPlayingContent?.let { sendBookmarkChangedEvent(it, true) }

        if(playerType == PlayerType.PLAYER_E) {
            showHideControllers(true)
        }

        viewComponents?.backwardVideo?.visibility = View.GONE
        viewComponents?.forwardVideo?.visibility = View.GONE

        nextVideo()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Focus changes, such as a closed dialog, re-apply the immersive flags.
        goFullScreen()
    }

    private fun nextVideo() {
        playVideo(positionToPlay + 1)
    }

    private fun previousVideo() {
        playVideo(positionToPlay - 1)
    }

    /**
     * Negative positions are ignored. A position at or past the list size ends the list (undo
     * glyph on E, back elsewhere), and a valid one goes through play(); for example with 3 items,
     * 3 ends the list and 2 plays the last.
     */
    private fun playVideo(positionToPlay: Int) {
        if (positionToPlay < 0) return

        fun finishPage() {
            if (playerType == PlayerType.PLAYER_E) {
                viewComponents?.playPauseButton?.setText(getString(R.string.fa_undo))
            } else {
                onBackPressed()
            }
        }
        if (content != null && positionToPlay == content!!.size) {
            finishPage()
        } else if (positionToPlay < content?.size ?: -1) {
            if (playerType == PlayerType.PLAYER_E) {
                val currentTime = System.currentTimeMillis()
                // A seek recorded less than timeToAcceptNewTap ago turns the play button into the
                // undo icon instead of moving on; without one the time is -1, so play() runs.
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
        // The no-internet case is online playback without a connection; offline mode never counts
        // as a network error.
        val handleNetworkError = !(isOfflineMode || AppUtils.hasInternet())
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

    /**
     * Shows a playback error: player E in its own popup (playback resumes on dismiss, and a fatal
     * error runs onAction then); the others offer sign-in or subscribing when pButton says so, or
     * show the message as a toast and close.
     */
    private fun handlePlayerError(
        pTitle: String = loadStringOrEmpty(R.string.error_occurred_key),
        pMessage: String? = null,
        pButton: String = loadStringOrEmpty(R.string.btn_close),
        forceClose: Boolean = false,
        onAction: () -> Unit = PlayerErrorNoOpAction()
    ) {
        // The spinner is hidden first, so it never stays over an error.
        displayLoading(false)
        if (playerType == PlayerType.PLAYER_E) {
            val isPlaying = videoView?.isPlaying == true || wasPlayingBeforeShowingLastNoneErrorPopup
            if (isPlaying) {
                videoView?.pause()
            }
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }
            if (!pMessage.isNullOrEmpty()) {
                // Popup dismissed: resume playback and, if requested, run the action
                popupWindow = PopupUtils.displayPlayerEGenericErrorPopup(this, pTitle, pMessage, pButton,
                    PlayerErrorDismissAction(isPlaying, this, forceClose, onAction)) { view ->
                    popupWindow?.dismiss()
                    // A button other than close runs onAction directly, and only for errors that
                    // do not force closing.
                    if (view.id != R.id.popup_close && !forceClose) {
                        onAction()
                    }
                }
            }
        } else {
            if (videoView?.isPlaying == true) {
                videoView?.pause()
            }
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            }

            // The branch is picked by comparing pButton with localized strings: sign-in and
            // subscribe open the playback-unavailable popup, and anything else, the default close
            // label included, shows the message as a toast and leaves the screen.
            when (pButton) {
                loadStringOrEmpty(R.string.sign_in_key) -> {
                    popupWindow = PopupUtils.showPopupPlaybackUnavailable(this, PopupUtils.PopupPlaybackType.SIGN_IN, PlayerErrorDismissCallbacks(onAction, this))
                }
                loadStringOrEmpty(R.string.btn_subscribe) -> {
                    popupWindow = PopupUtils.showPopupPlaybackUnavailable(this, PopupUtils.PopupPlaybackType.SUBSCRIBE, PlayerErrorResumingCallbacks(onAction, this))
                }
                else -> {
                    errorToast?.setText(pMessage)
                    errorToast?.show()
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Fills the three settings lists; null option lists are passed on to the adapters as they are.
     */
    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?,
                               audioOptions: ArrayList<VideoSettings>?,
                               videoOptions: ArrayList<VideoSettings>?) {
        subtitleAdapter?.setItems(subtitlesOptions, 1)
        audioAdapter?.setItems(audioOptions, 1)
        videoAdapter?.setItems(videoOptions, 0)
    }

    /**
     * While the user drags, the percentage becomes milliseconds for the label only; the seek
     * itself waits for onStopTrackingTouch. For example, 40 on a 600000 ms video shows 240000, and
     * player E shows the 360000 remaining.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        if(fromUser) {

            if (isVideoEnded) {
                updatePlayPauseButtonState(false)
                showHideControllers(false)
            }

            if (playerType == PlayerType.PLAYER_E) {
                val playbackPositionToDisplay = getPlaybackPositionToDisplay(((seekBar.progress / 100.0f) * (videoView?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(playbackPositionToDisplay, videoView?.isAdRunning == false))
            } else {
                val playbackPositionToDisplay = getPlaybackPositionToDisplay(((seekBar.progress / 100.0f) * (videoView?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(playbackPositionToDisplay, videoView?.isAdRunning == false))
            }
        }else if(playerType == PlayerType.PLAYER_C) {
           viewComponents?.circularSeekBar?.progress = getPlayingPercentageToDisplay(progress).toFloat()
        }
    }

    /**
     * During ads the localized counter template gets its {{AD_COUNTER}} and {{AD_TOTAL}}
     * placeholders filled and goes in front of the time; outside ads only the time shows.
     */
    private fun updateCurrentTime(defaultProgressText: String) {
        if (videoView?.isAdRunning == true) {
            viewComponents?.progressLabel?.text = "${presenter.loadString(getString(R.string.player_ads_counter_information))
                .replace("{{AD_COUNTER}}", videoView?.currentAdIndex.toString())
                .replace("{{AD_TOTAL}}", videoView?.numberOfAds.toString())} $defaultProgressText"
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

    /**
     * Same as the linear handler, except that the position is shown as elapsed time for every
     * layout.
     */
    override fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {

        if (fromUser) {

            if (playerType == PlayerType.PLAYER_E) {
                val playbackPositionToDisplay = (((circularSeekBar.progress / 100.0f) * (videoView?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(playbackPositionToDisplay, videoView?.isAdRunning == false))
            } else {
                val playbackPositionToDisplay = (((circularSeekBar.progress / 100.0f) * (videoView?.videoDuration ?: -1L)).toLong())
                updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(playbackPositionToDisplay, videoView?.isAdRunning == false))
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
        stopTrackingTouchCallback(seekBar.progress)
    }

    override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
        startTrackingTouch()
    }

    /**
     * Freezes the UI loop and the controls timeout while a finger is on a bar, so neither moves
     * the bar or hides the controls under it.
     */
    private fun startTrackingTouch() {
        uiJob?.cancel()
        cancelControlsTimer()
    }

    /**
     * Stamps the time, so the UI loop skips progress updates for fixedSeekDelay after any seek.
     */
    private fun seekTo(seekTo: Long) {
        lastFixedSeekClicked = System.currentTimeMillis()
        videoView?.seekTo(seekTo)
    }

    /**
     * Converts a percentage to milliseconds, so 25.0 on a 600000 ms video seeks to 150000. After
     * the end, a drag also resumes playback; then the UI loop cancelled on touch start and the
     * controls timeout start again.
     */
    private fun stopTrackingTouchCallback(progress: Float) {
        seekTo((progress * 0.01 * (videoView?.videoDuration ?: -1L)).roundToLong())
        if (isVideoEnded) {
            isVideoEnded = false
            videoView?.resume()
            showHideControllers(false)
        }
        uiJob = lifecycleScope.launch { updateUILoop() }
        restartControlsTimer()
    }

    /**
     * Every click extends the controls timeout first; the branches then go by which view was
     * clicked.
     */
    override fun onClick(view: View) {
        restartControlsTimer()
        when {
            view == viewComponents?.streamPlayPauseButton || view == viewComponents?.adLayoutComponents?.playPauseButton -> {
                // A manual toggle clears the recorded resume decision, so onResume no longer
                // resumes by itself and the connectivity observer acts again.
                shouldAutoPlayOnResume = null
                restartControlsTimer(onPlayControlsTimeout)
                if (videoView?.isPlaying == true)
                    videoView?.pause()
                else {
                    isVideoEnded = false
                    videoView?.resume()
                }
            }
            view == viewComponents?.previousVideo -> {
                previousVideo()
            }
            view == viewComponents?.nextVideo -> {
                nextVideo()
            }
            view == viewComponents?.forwardVideo -> {
                videoView?.let {
                    this.playerFixedSeek(false)
                }
            }
            view == viewComponents?.backwardVideo -> {
                videoView?.let {
                    playerFixedSeek(true)
                }
            }
            // Unlike system back, this returns the list position instead of the asset id and
            // leaves releasing the player to onPause and onDestroy.
            view == viewComponents?.backButton || view == viewComponents?.adLayoutComponents?.backButton -> {
                this.saveCurrentEpisodeId()
                this.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        this.putExtra("ARG_POSITION_TO_PLAY", positionToPlay)
                    })
                this.navigateToPreviousScreen(applicationContext)
            }
            view == viewComponents?.adLayoutComponents?.learnMoreButton -> {
                if (videoView?.adExternalUrl != null) {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, videoView?.adExternalUrl)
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
            // Player E's related popup: playback is paused if it was running, and
            // RestorePlaybackAction gets that flag and the position held before the popup opened.
            view == viewComponents?.relatedVideosButton -> {

                // If popup already shown, don't respond to clicks anymore
                if (popupWindow != null && popupWindow!!.isShowing) return

                var wereTokensPaused = false

                if (videoView?.isPlaying == true) {
                    wereTokensPaused = true
                    wasPlayingBeforeShowingLastNoneErrorPopup = true
                    videoView?.pause()
                }

                // Display related contents popup
                val relevantContent = getCurrentPlayingContent()?.content

                val prevRelatedAssetPosition = relatedAssetPosition

                // Episodes title the popup with their season name, other items with the related
                // label.
                popupWindow = PopupUtils.displayPlayerERelatedVideosPopup(
                    this,
                    accessibilityIDs,
                    playerLayout,
                    content,
                    null,
                    if (relevantContent?.isEpisode == true) relevantContent.seasonOriginalName else this.loadStringOrEmpty(
                        R.string.related_key
                    ),
                    this,
                    this,
                    PlayerEAdapter.ViewType.VOD_LIST,
                    RestorePlaybackAction(wereTokensPaused, prevRelatedAssetPosition, this))

            }
        }
    }

    // Keeps the current episode id only once playback has passed the first second, otherwise stores -1
    private fun saveCurrentEpisodeId() {
        // For example, 999 ms counts as 0 s and stores -1, while 1000 ms stores the current
        // episode id.
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(
            if ((TimeUnit.MILLISECONDS.toSeconds((videoView?.playbackPosition)
                    ?: -1L)) > 0 // will give a 0L value when <0
            ) currentEpisodeId else -1
        )
    }

    /**
     * Activity-level taps: during an ad, player E toggles only the ad controls; otherwise the tap
     * clicks the player view, restarts the timeout and flips the controls, hiding them when the
     * top bar shows.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (playerType == PlayerType.PLAYER_E && videoView?.isAdRunning == true) {
                    val areAddControllersHidden =
                        viewComponents?.backButton?.visibility == View.VISIBLE
                    showAdHideControllersPlayerE(areAddControllersHidden)
                    return super.onTouchEvent(event)
                }
                viewComponents?.playerLayoutComponents?.playerView?.performClick()
                restartControlsTimer()
                val areControllersHidden = viewComponents?.topBar?.visibility == View.VISIBLE
                showHideControllers(areControllersHidden)
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Touch down stops the timeout, and touch up toggles the controls as onTouchEvent does;
     * returning true consumes the whole gesture.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelControlsTimer()
            }
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                if (playerType == PlayerType.PLAYER_E && videoView?.isAdRunning == true) {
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
        return true
    }

    /**
     * Shows or hides all six ad controls together.
     */
    internal fun showAdHideControllersPlayerE(hideAddControllers: Boolean) {
        val visibilityType = if (hideAddControllers) View.GONE else View.VISIBLE
        viewComponents?.adLayoutComponents?.backButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.learnMoreButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.seekBar?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.playPauseButton?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.durationLabel?.visibility = visibilityType
        viewComponents?.adLayoutComponents?.progressLabel?.visibility = visibilityType
    }

    /**
     * Cancels before launching, so only one timeout job exists at a time; awaitControlsTimeout
     * runs inside it.
     */
    private fun restartControlsTimer(controlsTimeout: Long = this.controlsTimeout) {
        cancelControlsTimer()
        controlsJob = lifecycleScope.launch {
            this@PlayerActivity.awaitControlsTimeout(controlsTimeout)
        }
    }

    private fun cancelControlsTimer() {
        controlsJob?.cancel()
    }

    /**
     * Player E keeps its controls visible after the video ended, while the other layouts hide them
     * as asked. Showing the controls also scrolls the list to the playing row and lifts captions
     * above the bars, and hiding restores the captions.
     */
    private fun showHideControllers(hide: Boolean) {
        val hidePC = if (playerType == PlayerType.PLAYER_E) hide && !isVideoEnded else hide
        /* Set title */
        currentContent?.let {
            setTitle(it)
            setMetadata(it)
        }

        if (!isVideoEnded) {
            viewComponents?.backwardVideo?.visibility = if (hidePC) View.GONE else View.VISIBLE
            viewComponents?.forwardVideo?.visibility = if (hidePC) View.GONE else View.VISIBLE
        }
        viewComponents?.topBar?.visibility = if (hidePC) View.GONE else View.VISIBLE
        viewComponents?.bottomContainer?.visibility = if (hidePC) View.GONE else View.VISIBLE

        // The related list needs both a layout and the playing item found in it.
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
        // The settings button shows when the player allows popups, except for trailers outside
        // player E.
        viewComponents?.settingsButton?.visibility = if (videoView?.canShowPopup() == true && (!trailerMode || isPlayerE))
            View.VISIBLE else View.GONE

        // For the other layouts the play button stays visible during ads, or when there is no
        // view, and hides only together with the controls.
        if (playerType == PlayerType.PLAYER_E) {
            viewComponents?.playPauseButton?.visibility =
                if (hidePC) View.GONE else View.VISIBLE
        } else {
            viewComponents?.playPauseButton?.visibility =
                if (videoView?.isAdRunning() == false && hide) View.GONE else View.VISIBLE
        }
    }

    /**
     * Trailer details change the title and metadata on player E only.
     */
    override fun onAssetDetailsForTrailer(assetResponse: AssetResponse?) {
        if (playerType == PlayerType.PLAYER_E) {
            setTitle(assetResponse?.dataAsset)
            setMetadata(assetResponse?.dataAsset)
        }
    }

    /**
     * Matches the answer to the current item first. Failing that, a list item with the same id
     * gets the video: it plays at once when there is no start point or in live mode, and with a
     * start point only the popup closes. A matching item without a video, or no match at all,
     * shows the generic error.
     */
    override fun onVideo(videoInfo: VideoInfo?, assetId: String?, startAt: Long) {
        val setStartAt = if (trailerMode) 0L else startAt
        currentlyPlayingVideoInfo = videoInfo
        val pc = currentPlayingContent
        if (pc != null && pc.assetId == assetId) {
            pc.video = videoInfo
            if (pc.hasVideo()) {
                if (popupWindow?.isShowing == true) {
                    popupWindow?.dismiss()
                }
                if (videoView?.playVideoParams == null) {
                    waitForPopup = true
                    // Calls onContinueWatching directly, which clears waitForPopup again and plays
                    // from setStartAt, which is 0 for trailers.
                    onContinueWatching(true, positionToPlay, setStartAt)
                }
            }
            return
        }

        // The labelled run lets a matching item without a video leave only the search and fall
        // through to the error.
        run search@{
            content?.forEachIndexed { index, content ->
                if (content.assetId == assetId) {
                    content.video = videoInfo
                    if (content.hasVideo()) {
                        if (!(setStartAt > 0 && !liveMode)) {
                            playVideo(index, setStartAt)
                        } else if (popupWindow?.isShowing == true) {
                            popupWindow?.dismiss()
                        }
                        return
                    }
                    return@search
                }
            }
        }
        displayVideoError(Error(presenter.loadString(getString(R.string.error_occurred_key))))
    }

    /**
     * Related items are requested at most once per screen.
     */
    override fun onRelatedUrl(relatedUrl: String?) {
        if(needsRelated) {
            needsRelated = false
            presenter.loadContentRelated(relatedUrl)
        }
    }

    /**
     * Repeat calls for the same unfinished item are dropped while it plays or buffers. Otherwise
     * the position moves, the resume decision is cleared, and the authorization predicate decides
     * whether playback starts.
     */
    private fun playVideo(position: Int, startAt: Long) {
        goFullScreen()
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
            // After one pass the gate always allows, until play() or the parental check replaces
            // it.
            isUserAuthorized = ListUtils.Predicate {
                true
            }
            // Without loaded params the player gets fresh ones from the video, with startAt
            // seconds times 1000 (120 s gives 120000 ms); with params already loaded it restarts
            // and resumes them.
            if (videoView?.playVideoParams == null && playingContent.video != null)
            {
                videoView?.pause()
                videoView?.playVideo(getCurrentPlayingContent()?.video?.createPlayVideoParams(startAt * 1000,
                    getCurrentPlayingContent()?.content))
            } else {
                videoView?.pause(false)
                videoView?.playVideo()
                videoView?.resume()
            }
        }
        // Clears the buffered part of the bar for the new video.
        viewComponents?.seekBar?.secondaryProgress = 0
        expand(positionToPlay)
    }

    /**
     * An error without a description shows the no-video or no-trailer message. One with a
     * description shows its own popup when online, or the no-internet error when offline, and
     * nothing at all in offline mode.
     */
    override fun displayVideoError(error: Error?) {
        displayLoading(false)
        if (error.getDescriptionOrDefault().isEmpty()) {
            handlePlayerError(
                pMessage = loadStringOrEmpty(
                    if (trailerMode) R.string.player_no_trailer_key else R.string.player_no_video_key),
                forceClose = true) {
                if (playerType == PlayerType.PLAYER_E) {
                    onBackPressed()
                }
            }
        } else {
            if (AppUtils.hasInternet()) {
                showErrorPopup(error)
            } else {
                // Errors are not shown in offline mode
                if (isOfflineMode) return
                handlePlayerError(
                    pMessage = presenter.loadString(getString(R.string.no_internet)),
                    forceClose = true) {
                    if (playerType == PlayerType.PLAYER_E) {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Skips when a popup already shows or the description is empty; the button of either popup
     * leaves the screen.
     */
    private fun showErrorPopup(error: Error?) {
        val descr = error?.description ?: ""
        if (popupWindow?.isShowing == true) {
            return
        }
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

    /**
     * Copies each schedule entry's scheduling onto the list item with the same id, compared as
     * strings and empty when missing, then fetches the full video of the playing item.
     */
    override fun onSchedule(epgResponse: List<Contents>?) {
        epgResponse?.forEach { epg ->
            content?.forEach { asset ->
                if (epg?.id.toString() == asset.assetId) {
                    asset.scheduling = epg?.scheduling ?: ArrayList()
                }
            }
        }

        viewComponents?.relatedVideos?.adapter?.notifyDataSetChanged()
        getCurrentPlayingContent()?.let { playingContent ->
            presenter.getVideo(playingContent, PlayerPresenter.VideoType.FULL)
        }
    }

    /**
     * A schedule failure still fetches the full video, so playback does not depend on the
     * schedule.
     */
    override fun onScheduleError() {
        getCurrentPlayingContent()?.let { playingContent ->
            presenter.getVideo(playingContent, PlayerPresenter.VideoType.FULL)
        }
    }

    /**
     * On success the PIN counts as entered for this view data, the asset's stream of type "stream"
     * is looked up and its video info requested, and the surface touch listener is set to this
     * activity. On failure the message shows, and outside player E the PIN popup comes back.
     */
    override fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?) {
        if (successful && playerContent != null) {
            isPinEnteredAlready = true
            goFullScreen()
            // Without a matching stream the id passed on is null.
            val stream = assetResponse?.data?.asset?.getStreamFromType("stream")
            presenter.getVideoInfo(playerContent, stream?.id)
            viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)

        } else {
            handlePlayerError(pMessage = message, forceClose = true) {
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

    /**
     * Returns true only when the PIN popup is shown. Entitled (non-empty data): titles update, the
     * asset is copied onto the playing item, the bookmark refresh is armed, the selection moves,
     * and parental control applies. Not entitled: login state is saved and a sign-in or subscribe
     * error shows.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?, assetResponse: AssetResponse?, playerContent: PlayerContent?): Boolean {
        // Finds the playing item in the list again, refreshes the old and new rows and expands the
        // new one; when the list is not empty but lacks the item, positionToPlay becomes -1 and
        // expand returns early.
        val function = fun () {
            var isPositionValid = false
            if (!content.isNullOrEmpty()) {
                positionToPlay = content?.indexOf(currentPlayingContent) ?: -1
                isPositionValid = positionToPlay >= 0 && positionToPlay < (content?.size ?: -1)
                if (isPositionValid) {
                    currentEpisodeId = content?.get(positionToPlay)?.assetId?.toInt() ?: -1
                }
            }
            playerAdapter?.notifyItemChanged(previousPositionToPlay)
            if (isPositionValid) {
                playerAdapter?.notifyItemChanged(positionToPlay)
            }

            expand(positionToPlay)
        }
        if (assetEntitlementResponse?.data?.isNotEmpty() == true) {
            setTitle(assetResponse?.dataAsset)
            setMetadata(assetResponse?.dataAsset)

            // Ids are compared as strings; the fresh asset replaces the playing item's contents
            // only when they match.
            assetResponse?.data?.asset?.let { asset ->
                if ("${asset.id}" == getCurrentPlayingContent()?.assetId ?: "") {
                    getCurrentPlayingContent()?.content = asset
                }
            }

            currentContent = assetResponse?.data?.asset
            if (currentContent != null) {
                getObserver()?.changeAssetId(currentContent?.id ?: -1, videoView)
            }
            currentContent?.let { onEntitlementCheck = true }
            // Only when something was already playing does the selection move to playerContent.
            currentPlayingContent?.let {
                it.isSelected = false
                previousPositionToPlay = content?.indexOf(it) ?: -1
                currentPlayingContent = playerContent
                currentPlayingContent?.isSelected = true
                if (assetResponse?.data?.asset != null) {
                    currentPlayingContent?.description = assetResponse.data?.asset?.playerDescription
                }
                function()
            }
            // Parental control applies only when no PIN was entered for this view data, controls
            // are active and the setting id is not 0.
            if (!isPinEnteredAlready && presenter.hasParentalControlsActive() &&
                presenter.userInfo.parentalControls.setting.id != 0) {
                val parentalSetting = presenter.userInfo.parentalControls.setting
                val assetRatings = assetResponse?.data?.asset?.ageRating ?: emptyList()
                // The first rating for the user's country decides; without one the asset counts as restricted
                val countryRating = assetRatings.firstOrNull { it.countryCode == parentalSetting.countryCode }
                // For example, with a setting level of 12, a country rating of 15 restricts the
                // asset, while 12 passes.
                if (countryRating == null || countryRating.level > parentalSetting.level) {
                    if (canShowPopup) {
                        // Nothing plays until the right PIN is entered (onPinCheck).
                        isUserAuthorized = ListUtils.Predicate { isPinEnteredAlready }
                        displayPinPopup(assetResponse, playerContent)
                        return true
                    }
                    // The predicate always returns false; it only matters for its side effects.
                    // It sets canShowPopup and clears the PIN flag that onPinCheck below set with
                    // no PIN entered. Free-to-play items then re-enter this method, which shows
                    // the popup. Other items request the entitlement again, whose answer shows it.
                    isUserAuthorized = ListUtils.Predicate {
                        canShowPopup = true
                        isPinEnteredAlready = false
                        if (it.isFreeToPlay()) {
                            onCheckEntitlements(assetEntitlementResponse, assetResponse, playerContent)
                        } else {
                            presenter.checkEntitlements("${assetResponse?.data?.asset?.id}", assetResponse, playerContent)
                        }
                        false
                    }
                }
                // Unrestricted assets, and the arming path, continue as if the PIN had passed.
                onPinCheck(true, null, assetResponse, playerContent)
                return false
            }
            onPinCheck(true, null, assetResponse, playerContent)
        } else {
            // Not entitled: the position and account are saved, so onAccountChanged can replay the
            // position after a login.
            positionBeforeLogin = positionToPlay
            userInfoBeforeLogin = presenter.userInfo

            function()
            displayLoading(false)
            displayVideoLoaded()

            var errorTitle: String
            var errorMessage: String
            var errorConfirmBtn: String
            var newIntent: Intent
            if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
                errorTitle = loadStringOrEmpty(R.string.not_entitled_title)
                // A not-entitled title that is empty, or equal to the bundled resource text, falls
                // back to the generic error title.
                if (errorTitle.isEmpty() || errorTitle == getString(R.string.not_entitled_title)) {
                    errorTitle = loadStringOrEmpty(R.string.error_occurred_key)
                }
                errorMessage = loadStringOrEmpty(R.string.not_entitled)
                errorConfirmBtn = loadStringOrEmpty(R.string.btn_subscribe)
                newIntent = Intent(this, SubscriptionPlansActivity::class.java)
            } else {
                errorTitle = loadStringOrEmpty(R.string.error_occurred_key)
                errorMessage = loadStringOrEmpty(R.string.details_playback_unavailable_login_description)
                errorConfirmBtn = loadStringOrEmpty(R.string.sign_in_key)
                newIntent = Intent(this, LoginActivity::class.java)
                if (OAuthEmptyActivity.presentOAuth()) {
                    newIntent = Intent(this, OAuthEmptyActivity::class.java)
                }
            }

            if (playerType == PlayerType.PLAYER_E){
                // A single item left the list (emptied on load): then it is the item playing.
                val asset = content.getOrNull(relatedAssetPosition) ?: currentPlayingContent
                // The mode extra is the button text in lower case without spaces, so "Sign In"
                // becomes "signin"; the button text then turns into the get-access label.
                newIntent = Intent(this, DetailsActivity::class.java).apply {
                    putExtra("player_mode", errorConfirmBtn.lowercase().replace(" ",""))
                    putExtra("ARG_ASSET_ID", asset?.assetId?.toInt())
                    putExtra("ARG_ASSET_NAME", asset?.title)
                    putExtra("ARG_ASSET_TYPE", assetType)
                    putExtra("ARG_PLAYLIST_ID", asset?.playlistId?.toInt())
                }
                errorConfirmBtn = loadStringOrEmpty(R.string.get_access)
            }
            // For layouts other than E, handlePlayerError compares this button text with the
            // sign-in and subscribe labels to pick the popup.
            handlePlayerError(errorTitle, errorMessage, errorConfirmBtn) {
                startActivity(newIntent)
            }
        }
        return false
    }

    override fun onError(message: String?) {
        handlePlayerError(pMessage = message) {
            if (playerType == PlayerType.PLAYER_E) {
                this.onBackPressed()
            }
        }
    }

    /**
     * Player E shows the movie name or the series name, B and D the asset name, and other layouts
     * keep the current text; an empty title is hidden.
     */
    override fun setTitle(content: Contents?) {
        content?.let {
            viewComponents?.title?.text = when (playerType) {
                PlayerType.PLAYER_E -> {
                    if (content.isMovie()) content.name else content.seriesOriginalName
                }
                PlayerType.PLAYER_B, PlayerType.PLAYER_D -> content.name
                else -> viewComponents?.title?.text
            }
            viewComponents?.title?.visibility =
                if (viewComponents?.title?.text.isNullOrEmpty()) View.GONE
                else View.VISIBLE
        }
    }

    /**
     * Only player E changes the metadata: for trailers, an episode's season name; otherwise movie
     * info or the formatted episode title. Empty metadata is hidden.
     */
    override fun setMetadata(content: Contents?) {
        content?.let {
            viewComponents?.metadata?.text = when (playerType) {
                PlayerType.PLAYER_E ->
                    if (trailerMode) if (content.isEpisode()) content.seasonOriginalName else viewComponents?.metadata?.text
                    else if (content.isMovie()) content.getGenrelessMultipleInfo(true, true, false, true)
                    else if (content.isEpisode()) content.episodeTitleFormatted
                    else viewComponents?.metadata?.text
                else -> {
                    viewComponents?.metadata?.text
                }
            }
            viewComponents?.metadata?.visibility =
                if (viewComponents?.metadata?.text.isNullOrEmpty()) View.GONE
                else View.VISIBLE
        }
    }

    /**
     * Stores the next page unless it repeats the current one, so a null or repeated url ends
     * paging; trailers stop after that. The page's items are appended, the adapter is told, and
     * the playing item is selected.
     */
    override fun displayRelated(assetsResponse: PlaylistAssetsResponse?,
                                nextPageUrl: String?) {

        // we check if the NextPageUrl is valid and if it is not equal to the old Next Page Url

        if (nextPageUrl == null || nextPageUrl.equals(this.nextPageUrl, true)) {
            this.nextPageUrl = null
        } else {
            this.nextPageUrl = nextPageUrl
        }

        if (trailerMode) {
            return
        }

        val relatedAssetsList = arrayListOf<PlayerContent>()

        for (contents in assetsResponse?.contents ?: emptyList<Contents>()) {

            contents.productionYear = 0

            // The current asset reuses currentPlayingContent so its state stays; if that is null,
            // the item is left out by the let below.
            val content = if (currentContent?.id == contents.id) currentPlayingContent else PlayerContent.create(contents.id.toString(),
                    if (null == contents.image) "no image" else contents.image.imageUrl,
                    contents.name,
                    contents.getFormattedMultipleInfoFields(false),
                    contents.playlistId,
                    "",
                    false,
                    false,
                    isOfflineMode,
                    contents)

            content?.description = contents.playerDescription
            content?.thumbnail = if (null == contents.image) "no image" else contents.image.imageUrl

            content?.isSelected = currentContent?.id == contents.id

            content?.let { relatedAssetsList.add(it) }
        }

        // The old size is where the insert starts: 5 items plus 3 new ones notify positions 5 to
        // 7.
        val oldSize = content?.size ?: -1
        content?.addAll(relatedAssetsList)

        if (playerAdapter != null) {

            // An empty page asks for a full refresh instead.
            if (!relatedAssetsList.isEmpty()) playerAdapter?.notifyItemRangeInserted(oldSize, relatedAssetsList.size)
            else playerAdapter?.notifyDataSetChanged()

            restartControlsTimer()
        }

        // May request the next page when the playing item is not in the list yet.
        selectCurrentlyPlayingContent()

        when (playerType) {
            PlayerType.PLAYER_E -> updateRelatedVideosVisibility()
            PlayerType.PLAYER_C -> this.getFavourites()
            else -> {}
        }
    }

    /**
     * Player E shows next and related only with two or more items; after a single item was taken
     * out, the empty list hides them.
     */
    private fun updateRelatedVideosVisibility() {

        if (playerType == PlayerType.PLAYER_E) {

            val hasRelatedVideos = (if (content == null) -1 else content!!.size) > 1
            viewComponents?.nextVideo?.visibility = if (hasRelatedVideos) View.VISIBLE else View.GONE
            viewComponents?.relatedVideosButton?.visibility = if (hasRelatedVideos) View.VISIBLE else View.GONE
        }
    }

    override fun displayNoMoreRelated() {
        nextPageUrl = null
    }

    /**
     * A null or empty list leaves the flags as they are; otherwise each item is flagged by a
     * string id match.
     */
    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {

        if (favouritesList.isNullOrEmpty()) return

        val assetIdsList = arrayListOf<String>()

        for (favourites in favouritesList) assetIdsList.add("${favourites?.assetId}")
        content.forEach { it.isFavourite = assetIdsList.contains(it.assetId) }
        playerAdapter?.notifyDataSetChanged()
    }

    /**
     * Choosing the playing item again is ignored, unless a login just succeeded. Otherwise the
     * player pauses, the spinner shows, the PIN popup is allowed, positions shift, the loaded
     * params are dropped, and the gate resets to the item's own flag before the presenter is asked
     * for the trailer or full video.
     */
    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        this.relatedAssetPosition = playerContentPosition

        if (playerContentPosition == this.positionToPlay && !onLoginSuccess) {
            return
        }
        if (onLoginSuccess) {
            onLoginSuccess = false
        }

        videoView?.pause()

        displayLoading(true)
        canShowPopup = true

        videoPosRestoreHolderMap[KEY_LAST_PLAYED_POS] = positionToPlay
        previousPositionToPlay = positionToPlay
        positionToPlay = playerContentPosition

        // Clearing the params makes onVideo and playVideo load fresh ones instead of resuming the
        // old video.
        videoView?.setPlayVideoParams(null)

        isUserAuthorized = ListUtils.Predicate { it.isAuthorized }

        //after configure the list i can now effectively call play method
        val contents = content?.get(playerContentPosition)
        contents?.let {
            presenter.getVideo(contents, if (trailerMode) PlayerPresenter.VideoType.TRAILER else PlayerPresenter.VideoType.FULL)
        }

        clearPreviousSelection()
        expand(positionToPlay)

        // Requires a valid position and a numeric asset id, since get and toInt throw otherwise.
        currentEpisodeId = content?.get(positionToPlay)?.assetId?.toInt() ?: -1
    }
    /**
     * Replaces any popup, pauses playback, and blocks onVideoEnded until onPinInserted clears
     * waitForPopup.
     */
    private fun displayPinPopup(assetResponse: AssetResponse?, playerContent: PlayerContent?) {

        if (popupWindow != null && popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
        videoView?.pause()
        popupWindow = PopupUtils.displayInsertPinPopupFromPlayer(this,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                assetResponse, playerContent)

        waitForPopup = true
    }

    /**
     * The timeout restarts first, even for -1, which returns right away.
     */
    override fun expand(playerContentPosition: Int) {

        restartControlsTimer()

        if (playerContentPosition == -1) {
            return
        }

        var rv: RecyclerView? = viewComponents?.relatedVideos

        var adapter: RecyclerView.Adapter<*>? = rv?.adapter

        // Without a related list on the screen, the list inside a showing popup is used.
        if (popupWindow != null && popupWindow?.isShowing == true && rv == null) {
            rv = popupWindow?.contentView?.findViewById(R.id.related_videos_rv)
            adapter = rv?.adapter
        }

        // A marks the playing row and expands the chosen one. B, C and E select it, jump to the
        // playing row, then smooth-scroll to the chosen one on the next frame.
        when (adapter) {
            is PlayerAAdapter -> {
                adapter.playingPosition = positionToPlay
                adapter.expand(playerContentPosition)
            }
            is PlayerBAdapter -> {
                adapter.select(playerContentPosition)
                adapter.setScrollPosition(playerContentPosition)
                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
            is PlayerCAdapter -> {
                adapter.select(playerContentPosition)
                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
            is PlayerEAdapter -> {
                adapter.select(playerContentPosition)

                rv?.scrollToPosition(positionToPlay)
                rv?.post {
                    rv?.smoothScrollToPosition(playerContentPosition)
                }
            }
        }
    }

    override fun subTitleOptionsSelected() {
        moveCCToVisibleArea()
    }

    /**
     * Runs until the playing item is found once.
     */
    private fun selectCurrentlyPlayingContent() {

        if (isContentHighlighted) {
            return
        }

        val rv = viewComponents?.relatedVideos

        // Searches by asset id, ignoring case.
        positionToPlay = ListUtils.indexOf(content) { it?.assetId.equals(currentPlayingContent?.assetId, true) }

        if (positionToPlay >= 0) {

            rv?.scrollToPosition(positionToPlay)
            expand(positionToPlay)

            isContentHighlighted = true

        } else {
            // Not found: the next page is requested, and its displayRelated calls this again,
            // walking the pages until the item appears or paging ends.
            loadMore()
        }
    }

    /**
     * Finds the playing row again each time the controls show, and expands it only if the item is
     * not selected yet.
     */
    private fun scrollContentToSelection() {

        val rv = viewComponents?.relatedVideos

        positionToPlay = ListUtils.indexOf(content) { it?.assetId.equals(currentPlayingContent?.assetId, true) }

        if (positionToPlay >= 0) {
            if (currentPlayingContent?.isSelected == false) {
                rv?.scrollToPosition(positionToPlay)
                expand(positionToPlay)
            }
        }
    }

    // region Closed Captions Position Move
    private fun moveCCToVisibleArea() {
        // B lifts captions above the bottom bar by its bottom margin plus the button row's padding
        // and height, for example 16 + 8 + 48 = 72 px; A uses main_margin, and other layouts do
        // not move them.
        if (playerType == PlayerType.PLAYER_B) {
            val bottomParams = viewComponents?.bottomContainer?.layoutParams as? ConstraintLayout.LayoutParams
            val divHeight = bottomParams?.let { bottomParams.bottomMargin + (viewComponents?.buttonsContainer?.paddingBottom ?: -1) + (viewComponents?.buttonsContainer?.height ?: -1) } ?: -1
            videoView?.moveClosedCaptionToVisibleSpace(divHeight)
        } else if (playerType == PlayerType.PLAYER_A) {
            videoView?.moveClosedCaptionToVisibleSpace(resources.getDimension(R.dimen.main_margin).toInt())
        }
    }

    /**
     * Skipped for B with subtitles off and for A with subtitles on; otherwise the caption position
     * is restored.
     */
    private fun restoreCCPosition() {
        if(videoView?.isSubtitlesEnabled == false && playerType == PlayerType.PLAYER_B) return
        if(videoView?.isSubtitlesEnabled == true && playerType == PlayerType.PLAYER_A) return

        videoView?.restoreClosedCaptionPosition()
    }
    // endregion

    private fun clearPreviousSelection() {
        // The checks are for nullable types, so a null adapter matches the first branch and its
        // safe call does nothing.
        when (val adapter = viewComponents?.relatedVideos?.adapter) {
            is PlayerCAdapter? -> adapter?.clearAllSelection()
            is PlayerBAdapter? -> adapter?.clearAllSelection()
            is PlayerAAdapter? -> adapter?.clearAllSelection()
            is PlayerEAdapter? -> adapter?.clearAllSelection()
        }
    }

    /**
     * The asset id is parsed with Integer.valueOf, so it must be numeric.
     */
    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        restartControlsTimer()
        if (playerContent.isFavourite) {
            presenter.removeFavourite(Integer.valueOf(playerContent.assetId))
        } else {
            presenter.setFavourite(Integer.valueOf(playerContent.assetId))
        }
    }

    override fun getFavourites() {
        presenter.getFavourites()
    }

    /**
     * Sticky immersive mode: a swipe brings the system bars back and they hide again by
     * themselves, and the layout flags keep the content from shifting.
     */
    fun goFullScreen() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    /**
     * Starts the UI loop, picks the related adapter from the player type when a layout exists,
     * sets the list direction and grid span from the layout, then sets up the three settings
     * lists.
     */
    private fun loadViewStyles() {
        uiJob = lifecycleScope.launch {
            updateUILoop()
        }

        // B and D share one adapter type, C has its own, and every other type gets the A adapter.
        playerLayout?.let {
            playerAdapter = when (playerType) {
                PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                    PlayerBAdapter(
                        content,
                        this,
                        presenter,
                        playerLayout,
                        this,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs
                    )
                }
                PlayerType.PLAYER_C -> {
                    PlayerCAdapter(
                        content,
                        this,
                        presenter,
                        playerLayout,
                        this,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs
                    )
                }
                else -> {
                    PlayerAAdapter(
                        content,
                        playerLayout,
                        this,
                        liveMode,
                        this,
                        presenter,
                        playerLayout?.showAssetDescription == 1,
                        playerLayout?.assetDescriptionSize ?: -1.0,
                        accessibilityIDs
                    )
                }
            }
        } ?: run {
            // With no layout and a known type, the related list is hidden.
            playerType?.let {
                viewComponents?.relatedVideos?.visibility = View.GONE
            } ?: run {
                playerAdapter = PlayerAAdapter(
                    content,
                    playerLayout,
                    this,
                    liveMode,
                    this,
                    presenter,
                    false,
                    0.0,
                    accessibilityIDs
                )
            }
        }
        // Added before the adapter is set; only layout A has a decorator.
        relatedItemDecorator?.let {
            viewComponents?.relatedVideos?.addItemDecoration(it)
        }
        viewComponents?.relatedVideos?.adapter = playerAdapter
        val rotation = playerLayout?.orientation
        // Any orientation other than "horizontal", compared ignoring case, counts as vertical; no
        // layout means horizontal.
        val isVertical = rotation != null && !rotation.equals("horizontal", true)
        viewComponents?.relatedVideos?.layoutManager =
            LinearLayoutManager(this, if (isVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)

        // Horizontal lists span by rows, vertical ones by columns
        val span = (playerLayout?.let {
            (if (isVertical) {
                it.columns
            } else {
                it.rows
            }) ?: -1f
        } ?: (if (isVertical) 3.4f else 1.0f))
            .roundToInt().coerceAtLeast(1)
        // For example, 2.6 columns round to 3; a missing count gives -1, which is clamped to 1.
        viewComponents?.relatedVideos?.layoutManager =
            GridLayoutManager(this, span, if (isVertical) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL, false)

        // Live mode selects the current item and hides the buttons and the seek bar.
        if (liveMode) {
            expand(positionToPlay)
            viewComponents?.buttonsContainer?.visibility = View.GONE
            viewComponents?.seekBar?.visibility = View.GONE
        }

        // Settings starts invisible for VOD, keeping its space, and gone for live or trailers;
        // showHideControllers decides later.
        viewComponents?.settingsButton?.visibility = if (liveMode || trailerMode) View.GONE else View.INVISIBLE
        updateRelatedVideosVisibility()

        val disabled = presenter.loadString(getString(R.string.disabled_key))
        val auto = presenter.loadString(getString(R.string.auto_key))

        // The three settings lists share the localized disabled and auto labels.
        subtitleAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.SUBTITLE, disabled, auto)
        viewComponents?.subtitlesRv?.adapter =
            subtitleAdapter
        viewComponents?.subtitlesRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        audioAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.AUDIO, disabled, auto)
        viewComponents?.audioRv?.adapter =
            audioAdapter
        viewComponents?.audioRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        videoAdapter =
            VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.VIDEO, disabled, auto)
        viewComponents?.videoRv?.adapter =
            videoAdapter
        viewComponents?.videoRv?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    //region Player
    private fun getPlayingPercentageToDisplay(playingPercentage: Int?): Int {
        // Player E shows 100 once the video has ended; a null percentage becomes -1.
        return (if (playerType == PlayerType.PLAYER_E && isVideoEnded) 100
        else playingPercentage) ?: -1
    }

    /**
     * For example, at 150000 of 600000 ms player E shows 450000 remaining, 0 after the end, and -1
     * without a view.
     */
    private fun getPlaybackPositionToDisplay(playbackPosition: Long?): Long {
        return if (playerType == PlayerType.PLAYER_E) {
            // Player E shows the remaining time instead of the elapsed time
            val currentTime =
                if (isVideoEnded) 0L else videoView?.videoDuration?.minus(playbackPosition ?: 0L)

            (currentTime) ?: -1L
        } else playbackPosition ?: -1L
    }
    //endregion

    //region Seek bar
    private fun updatePlayerProgress(playbackPosition: Long? = null) {
        // With an explicit position, as in a fixed seek, the percentage comes from it: 30000 of
        // 120000 gives 25. Otherwise the view's own percentage is used, forced to 100 within the
        // last second, as at 119500 of 120000.
        val currentTime = playbackPosition ?: videoView?.getPlaybackPosition() ?: -1L
        val playingPercentage = if (playbackPosition != null) {
            (playbackPosition.toFloat() / (videoView?.videoDuration ?: -1L) * 100).roundToInt()
        } else when {
            (videoView?.videoDuration ?: -1L) - currentTime <= 1000L -> 100
            else -> videoView?.getPlayingPercentage()?.toInt()
        }
        // The linear bar, its buffered part and the circular bar all get the same values.
        viewComponents?.seekBar?.progress = getPlayingPercentageToDisplay(playingPercentage)
        viewComponents?.seekBar?.secondaryProgress =
            getPlayingPercentageToDisplay(videoView?.getBufferedPercentage())
        viewComponents?.circularSeekBar?.progress =
            getPlayingPercentageToDisplay(playingPercentage).toFloat()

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

    /**
     * Layouts A and E pause running playback and show the group popup. Its first callback clears
     * popupWindow and plays again if playback was running; the second closes it and opens the
     * options popup for the chosen settings, whose own callback does the same. Other layouts open
     * the dialog fragment.
     */
    internal fun toggleSettings() {
        if (displayCustomPlayerSettingsPopup) {
            if (popupWindow?.isShowing == true) return
            val wasPlaying = videoView?.isPlaying ?: false
            if (wasPlaying) {
                wasPlayingBeforeShowingLastNoneErrorPopup = true
                videoView?.pause()
            }
            // Opening is refused while another popup shows.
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
                    if (wasPlaying) {
                        videoView?.pause()
                    }
                    popupWindow = PopupUtils.displayPlayerOptionsGroupPlayerEPopup(
                        this,
                        layoutPlayerE,
                        settings,
                        SettingsDismissAction(this),
                        { _ ->
                            popupWindow = null
                            if (wasPlaying) {
                                videoView?.play()
                            }
                        },
                        SettingsSelectionAction(this)
                    )
                }
            )
        } else {
            restartControlsTimer()
            // No dialog is made without a view.
            playerSettingsDialogFragment = videoView?.run { PlayerSettingsDialogFragment.newInstance(this) }
            playerSettingsDialogFragment?.show(
                supportFragmentManager,
                "player_settings_dialog"
            )
        }
    }
    //endregion

    override fun onClick(format: VideoSettings?, optionType: VideoSettingsAdapter.OptionType?) {
        // Passes the chosen format to the matching track selector; a null type does nothing.
        when (optionType) {
            VideoSettingsAdapter.OptionType.SUBTITLE -> videoView?.selectSubtitleTrack(format)
            VideoSettingsAdapter.OptionType.AUDIO -> videoView?.selectAudioTrack(format)
            VideoSettingsAdapter.OptionType.VIDEO -> videoView?.selectVideoTrack(format)
            null -> Unit
        }
    }

    override fun onPinInserted(
        pin: String?,
        assetResponse: AssetResponse?,
        playerContent: PlayerContent?
    ) {
        // Clears the wait and hands the PIN to the presenter's check.
        waitForPopup = false
        presenter.checkParentalPin(pin, assetResponse, playerContent)
    }

    /**
     * Closing the PIN popup leaves the player.
     */
    override fun onPopupDismiss() {
        onBackPressed()
    }

    override fun onContinueWatching(
        continueWatching: Boolean,
        positionToPlay: Int,
        bookmark: Long
    ) {
        // For example, a bookmark of 300 plays from 300 s when continuing, or from 0 when
        // declined.
        waitForPopup = false
        // Starts from the bookmark only when the user chose to continue watching
        playVideo(positionToPlay, bookmark * (if (continueWatching) 1 else 0))
    }

    override fun onContinueWatchingDismissed(
        positionToPlay: Int,
        bookmark: Long
    ) {
        // Declining the continue-watching popup closes the screen.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        Log.d(TAG,"on new intent player activity")
        super.onNewIntent(intent)
    }

    private fun initFinishPlayerBroadCast() {
        finishReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The action is compared ignoring case; the shared flag is cleared at once instead
                // of waiting for onStop.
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
        // Does nothing once paging has ended and the url is null.
        nextPageUrl?.let(presenter::loadContentRelated)
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        // After a failed entitlement saved the account, a different account replays the saved
        // position, with onLoginSuccess set so play() does not skip it as the current item.
        if (userInfoBeforeLogin != null && userInfoBeforeLogin != account) {
            onLoginSuccess = true
            playVideo(positionBeforeLogin)
        }
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Ids are matched as strings; the whole list is then refreshed.
        content.filter { it.assetId == "$assetId" }.forEach { it.isFavourite = isFavourite }
        playerAdapter?.notifyDataSetChanged()
    }
}
