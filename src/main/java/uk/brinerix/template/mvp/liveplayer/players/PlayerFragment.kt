/*
 * A live TV player screen: it reads a channel id and a layout name from its arguments, builds the
 * views for one of five layout variants, and on each resume asks the presenter for that channel's
 * EPG. displayContent fills the channel list, finds the starting index and requests stream info;
 * onVideoInfo then builds the channel list adapter on first success and starts playback through
 * playVideo. Switching channel goes through play, which checks the parental rating and entitlement
 * before fetching stream info, while PIN and entitlement popups report back through presenter
 * callbacks that fetch the stream again. A one-second runnable keeps the programme progress and
 * times current, and a separate timer hides the controls after a few idle seconds. contents,
 * positionToPlay, currentContent, currentlyPlayingChId and the isUserAuthorized predicate are
 * shared by nearly every method, so their order of updates matters.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.parceler.Parcels
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.BasePlayerAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.extensions.getChannelTitle
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.getSchedulingList
import uk.brinerix.template.extensions.isValidProgramList
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setSelectedContent
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.EpgResponse.Data
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Acts as the listener for its own views, both seek bar kinds, the player view, the track option
 * list and every popup, so most overrides below are entry points driven by those components rather
 * than called from inside the class.
 */
class PlayerFragment : AppVideoFeaturesFragment(), LiveTvPlayerFragmentView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable,
    PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback,
    PopupUtils.ParentalPinPopupCallbacks, PopupUtils.ParentalPinPopupFromPlayerFragmentCallbacks,
    CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener, OnLoadMoreListener {

    /**
     * Channel id as a string for the channel now selected, seeded from channelId in onCreateView
     * and moved by play, expand and setFocusToPreviousChannelOnClose; used to mark the selection
     * in the layout-E popups and handed to LivePlayerActivity on exit.
     */
    private var currentlyPlayingChId: String? = null
    /**
     * Settings popup used by layouts A and E; set back to null whenever it closes so that
     * toggleSettings will open a fresh one.
     */
    private var playerSettingsPopupWindow: PopupWindow? = null

    /**
     * Maps the layout name passed in the arguments to one of the five layout variants.
     */
    enum class PlayerType(val value: String) {
        PLAYER_A(PLAYER_LAYOUT_A),
        PLAYER_B(PLAYER_LAYOUT_B),
        PLAYER_C(PLAYER_LAYOUT_C),
        PLAYER_D(PLAYER_LAYOUT_D),
        PLAYER_E(PLAYER_LAYOUT_E);

        companion object {
            /**
             * Matches ignoring case, so "PLAYER_LAYOUT_C" gives PLAYER_C; null or any unknown name
             * such as "player_layout_x" falls through to PLAYER_A, so the result is never null.
             */
            fun valueOf(value: String?): PlayerType {
                return if (value.equals(PLAYER_B.value, true)) PLAYER_B
                else if (value.equals(PLAYER_C.value, true)) PLAYER_C
                else if (value.equals(PLAYER_D.value, true)) PLAYER_D
                else if (value.equals(PLAYER_E.value, true)) PLAYER_E
                else {
                    PLAYER_A
                }
            }
        }
    }

    /**
     * Delegates to the view components, so it is null until initializePlayerLayout has run and
     * every call on it is skipped before then.
     */
    private val videoView: MultiPlayerView?
        get() = viewComponents?.videoView

    /**
     * Layouts A and E use the custom popup in toggleSettings; the other layouts use
     * PlayerSettingsDialogFragment.
     */
    private val displayCustomPlayerSettingsPopup: Boolean
        get() = playerType == PlayerType.PLAYER_E || playerType == PlayerType.PLAYER_A

    private var viewComponents: PlayerLiveViewComponents? = null
    private var isFromEpg: Boolean = false
    /**
     * Layout taken from the first block of the first successful video info response; it drives
     * adapter spans, description options and the carousel decorator.
     */
    private var playerLayout: uk.brinerix.template.models.dto.Layout? = null
    private var playerType: PlayerType? = null
    private var onNowData: Data? = null
    /**
     * The Contents last passed to playVideo(Contents); compared by id to avoid restarting the same
     * channel and used to recover positionToPlay after pages are added or an entitlement is
     * refused.
     */
    private var currentContent: Contents? = null
    private var nextPageUrl: String? = null
    /**
     * Bookmarks observer bound to this fragment's lifecycle; onVideoInfo points it at each new
     * channel id together with the video view.
     */
    private var observer: BookmarksObserver? = null
    /**
     * When true, a PIN entered during autoplay is carried over into the general parental PIN flag
     * in displayContent and recorded in onPinCheckFromPlayerFragment.
     */
    private var isFromAutoPlay = false
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    /**
     * Channel requested by the caller; -1 means none was given, and updatePositionToPlay then
     * cannot match by channel id.
     */
    private var channelId: Int = 0
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Start offset for the first stream; -1 is turned into 0 when the play params are built, and
     * play resets it to -1 so a newly chosen channel always starts at 0.
     */
    private var lastPlayedPos: Long = 0
    private var previousUiStateManager: PreviousUiStateManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Holds either the parental PIN popup or the layout-E error popup; while it is showing, the UI
     * runnable pauses the video on each tick.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Layout-E channel or programme list popup; its visibility decides whether closing an error or
     * PIN popup also leaves the player.
     */
    private var channelsPopupWindow: PopupWindow? = PopupWindow()
    private var entitlementPopupWindow: PopupWindow? = PopupWindow()
    /**
     * Index into contents of the channel being played or selected; -1 marks "not found" while
     * displayContent searches for the channel.
     */
    private var positionToPlay: Int = 0
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Index of the channel that was playing when the layout-E list popup opened, so a refused
     * selection can be put back.
     */
    private var lastPlayedChannel: Long = 0
    private var uiHandler: Handler? = null
    /**
     * Set only in loadViewStyles; together with playerAdapter it tells onVideoInfo whether the
     * styles have already been loaded.
     */
    private var updateUiRunnable: Runnable? = null

    /**
     * Most recent EPG page; loadMore and displayContentPage overwrite it, so it only ever holds
     * the latest page.
     */
    private var epgData: Data? = null
    /**
     * Channel list in display order; pages are appended with updatePlayerContents, which skips ids
     * already present.
     */
    private val contents: MutableList<Contents> = mutableListOf()
    /**
     * Ids that passed the PIN check, so displayContentAuthorized will not ask again; onPinCheck
     * may store -1 when the index is out of range.
     */
    private val contentsIdsWithParentalPinChecked: MutableList<Int> = mutableListOf()

    private val controlsHandler = Handler()
    /**
     * Hides only when the top bar is visible, so a timer that fires after the controls were
     * already hidden changes nothing.
     */
    private val hideControlsRunnable = Runnable { if (viewComponents?.topBar?.visibility == View.VISIBLE) showHideControllers(true) }

    /**
     * Milliseconds before controls auto-hide, set in onCreateView.
     */
    private var controlsTimeout: Long = 0
    private var canShowPopup: Boolean = false
    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that onResume and onPause can adjust the host activity's orientation,
        // toolbar and full-screen state.
        previousUiStateManager = activity?.let { PreviousUiStateManager(it) }
    }

    /**
     * Created with the fragment and nulled in onDestroy after detach; from then on every
     * presenter?. call is a no-op.
     */
    private var presenter: LivePlayerPresenter? = LivePlayerPresenter(this,
        CmsRepositoryImpl(), CrmRepositoryImpl()
    )

    /**
     * The layout type must be resolved before inflation because initializePlayerLayout builds
     * different view components for each variant.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so the same view model instance is shared with anything else in
        // that activity.
        cdrAnalyticsViewModel = activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }

        playerType = PlayerType.valueOf(arguments?.getString("ARG_PLAYER_LAYOUT"))
        positionToPlay = arguments?.getInt("ARG_POSITION_TO_PLAY", 0) ?: 0

        val view = initializePlayerLayout(inflater, container, playerType)

        val args = arguments

        channelId = args?.getInt("ARG_CHANNEL", -1) ?: -1
        lastPlayedPos = args?.getLong("ARG_LAST_PLAYED_POS", -1L) ?: -1L
        isFromEpg = args?.getBoolean("ARG_IS_FROM_EPG") ?: false
        isFromAutoPlay = args?.getBoolean("ARG_IS_FROM_AUTO_PLAY") ?: false
        accessibilityIDs =
            PlayerLiveAccessibilityIDs.createAccessibilityIDs(context, playerType)

        cdrAnalyticsViewModel?.setForensicWMT(presenter?.forensicWMT)
        // The fragment is passed as both listener arguments, so player events arrive in the
        // onPlayer…, onAd… and onCast… overrides below.
        videoView?.createPlayerView(this, this, playerFirebaseAnalyticsData,
            BasePlayerSettings(
                App.instance.scaleType,
                App.instance.currentPlayerType, false)
        )

        val accessibilityManager = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // With touch exploration on, controls stay up for 60 seconds instead of 3, giving
        // controlsTimeout 60000 or 3000 ms.
        val multiplierSeconds = if (accessibilityManager?.isTouchExplorationEnabled == true) 60 else 3
        controlsTimeout = (multiplierSeconds * 1000).toLong()
        // The selected id starts as the requested channel, "-1" when none was passed, until expand
        // or play replaces it.
        currentlyPlayingChId = channelId.toString()

        observer = BookmarksObserver(lifecycle, true, false).also {
            lifecycle.addObserver(it)
        }

        return view
    }

    /**
     * Runs on every resume, so the EPG is reloaded after coming back from login, subscription or
     * other screens; the loading view stays until onVideoInfo or an error hides it.
     */
    override fun onResume() {
        super.onResume()

        // Listens for exit requests; only an intent with PLAYER_EXIT set to true leaves the
        // player. onPause unregisters the same receiver, keeping registrations paired.
        LocalBroadcastManager.getInstance(mContext!!)
            .registerReceiver((playerBackPressBroadcastReceiver)!!, IntentFilter(
                "ORIENTATION_CHANGE_ACTION"))
        // The landscape request is delayed by 500 ms rather than made at once.
        Handler().postDelayed({ previousUiStateManager?.requestOrientationLandscape() }, 500)
        previousUiStateManager?.hideToolbar(this)
        previousUiStateManager?.goFullScreen()

        presenter?.loadEpgContent(channelId) // Channel id

        displayLoading(true)
    }

    /**
     * Controls are hidden so they are not left on screen when the fragment returns.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver((playerBackPressBroadcastReceiver)!!)
        showHideControllers(true)

        // The elvis binds before &&, so this is SDK >= N && (activity?.isInPictureInPictureMode ?:
        // true); below API 24 it is false and the video pauses, while a missing activity counts as
        // picture-in-picture and playback is left running.
        val isInPictureMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                activity?.isInPictureInPictureMode ?: true
        if (!isInPictureMode) videoView?.pause(false)
        presenter?.let { previousUiStateManager?.recoverPreviousActivityState(it) }
    }

    /**
     * Both handlers are cleared so neither the one-second UI loop nor the hide timer runs against
     * a destroyed view, then the presenter and the player are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateUiRunnable?.let { uiHandler?.removeCallbacks(it) }
        cancelControlsTimer()
        presenter?.detach()
        presenter = null
        videoView?.destroy(false)
    }

    /**
     * Re-applies full screen whenever it is called, whatever the value of hasFocus.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        LivePlayerFragment.goFullScreen(activity)
    }

    /**
     * Called once, from the first successful onVideoInfo: it starts the one-second UI loop, builds
     * the list adapter for the layout and wires the click targets and localized labels.
     */
    private fun loadViewStyles() {
        uiHandler = Handler()
        val updateUi = getUpdateUiRunnable()
        uiHandler?.post(updateUi)
        updateUiRunnable = updateUi
        val relatedVideos = viewComponents?.relatedVideos
        val layout = playerLayout

        // B and D share PlayerBAdapter, C uses PlayerCAdapter, E gets no list adapter because its
        // channels are picked from popups, and A or a null type get PlayerAAdapter.
        when (playerType) {
            PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                playerAdapter = PlayerBAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    this,
                    presenter,
                    layout,
                    this,
                    layout?.showAssetDescription == 1,
                    layout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs
                )
            }
            PlayerType.PLAYER_C -> {
                playerAdapter = PlayerCAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    this,
                    presenter,
                    layout,
                    this,
                    layout?.showAssetDescription == 1,
                    layout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs
                )
            }
            PlayerType.PLAYER_E -> Unit
            else -> {
                playerAdapter = PlayerAAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    layout,
                    this,
                    true,
                    this,
                    presenter,
                    layout?.showAssetDescription == 1,
                    layout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs
                )
            }
        }

        // Vertical only when an orientation is set and is not "horizontal"; a null orientation or
        // a null layout counts as horizontal.
        val isVertical = layout?.run { orientation  != null && !orientation.equals("horizontal", ignoreCase = true) }?: false
        // A vertical grid spans by columns and a horizontal one by rows; with no layout, a
        // vertical list gets 3.4 and a horizontal one 1.
        val span = if (layout != null) {
            if (isVertical) layout.columns else layout.rows
        } else {
            if (isVertical) 3.4F else  1F
        }

        // The span is rounded and raised to at least 1, so 3.4 becomes 3 and 0.4 becomes 1.
        relatedVideos?.layoutManager = GridLayoutManager(activity, span?.roundToInt()?.coerceAtLeast(1) ?: -1, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        // The decorator is non-null only for layout A or an unknown layout; being lazy, it is
        // built here after playerLayout has been set.
        relatedItemDecorator?.let { relatedVideos?.addItemDecoration(it) }
        relatedVideos?.adapter = playerAdapter
        // Marks the starting channel in the new adapter.
        expand(positionToPlay)

        viewComponents?.settingsButton?.visibility = View.INVISIBLE
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.isIndeterminate = false

        // Any scroll of the list restarts the hide timer, so controls stay visible while the user
        // browses channels.
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                restartControlsTimer()
            }
        }
        relatedVideos?.removeOnScrollListener(listener)
        relatedVideos?.addOnScrollListener(listener)

        // Taps on the player surface go to onTouch, which toggles the controls.
        viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
        viewComponents?.adLayoutComponents?.learnMoreButton?.setOnClickListener(this)
        viewComponents?.streamBackButton?.setOnClickListener(this)
        viewComponents?.adLayoutComponents?.backButton?.setOnClickListener(this)
        viewComponents?.settingsButton?.setOnClickListener { toggleSettings() }
        // Labels are looked up through the presenter by resource key, not taken directly from
        // resources.
        viewComponents?.setAudioText(presenter?.loadString(getString(R.string.audio_key)))
        viewComponents?.setSubtitlesText(presenter?.loadString(getString(R.string.subtitles_key)))
        viewComponents?.setVideoText(presenter?.loadString(getString(R.string.video_key)))
        viewComponents?.setBack(presenter?.loadString(getString(R.string.back)))
        viewComponents?.setSettings(presenter?.loadString(getString(R.string.settings_key)))
        viewComponents?.setAccessibilityIDs(accessibilityIDs)
        viewComponents?.setLiveIndicatorText()
    }

    /**
     * Only layout E with a DVR-capable stream shows the linear seek bar; every other layout hides
     * it.
     */
    private val displaySeekBar: Boolean
        get() = (playerType == PlayerType.PLAYER_E && videoView?.isDvrSupported?: false)

    private val displayPlayPause: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displayButtonContainer: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displayMetadata: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displayProgramListButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    /**
     * Layouts A and E show a two-level popup: the group list opens a group popup whose back action
     * clears the field and calls this method again to reopen the list. Other layouts show the
     * dialog fragment and restart the hide timer.
     */
    private fun toggleSettings() {
        val activity = activity ?: return
        if (displayCustomPlayerSettingsPopup) {
            // Nothing opens while an error or PIN popup is on screen.
            if (popupWindow?.isShowing != true) {
                // Don't manage twice the same popup
                if (playerSettingsPopupWindow?.isShowing != true) {
                    playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupCollectionPlayerEPopup(context,
                        layoutPlayerE, videoView?.playerGroupCollectionSettings,
                        { },
                        {
                            playerSettingsPopupWindow?.dismiss()
                            playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupPlayerEPopup(context,
                                layoutPlayerE, it, {
                                    // Open main "Settings" popup
                                    playerSettingsPopupWindow?.dismiss()
                                    playerSettingsPopupWindow = null
                                    toggleSettings()
                                }, { }, {
                                    playerSettingsPopupWindow = null
                                }
                            )
                        }
                    )
                }
            }
        } else {
            // Restarting the timer keeps the controls up behind the dialog for another timeout
            // period.
            restartControlsTimer()
            playerSettingsDialogFragment = videoView?.let { PlayerSettingsDialogFragment.newInstance(it) }
            playerSettingsDialogFragment?.show(activity.supportFragmentManager, "player_settings_dialog")
        }
    }

    private val layoutPlayerE: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displaySettingsButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    /**
     * Builds the view components for the given layout, wires the per-layout buttons and seek bars,
     * sets initial visibilities and returns the binding root as the fragment view.
     */
    private fun initializePlayerLayout(inflater: LayoutInflater, container: ViewGroup?, playerType: PlayerType?): View? {
        viewComponents = PlayerLiveViewComponents.createPlayerViewComponents(
                inflater,
                container,
                playerType
        )

        val topBar = viewComponents?.topBar
        val relatedVideos = viewComponents?.relatedVideos

        when (playerType) {
            // Layout B pads the related list by the top bar height once the bar has been measured.
            PlayerType.PLAYER_B -> {
                topBar?.apply {
                    viewTreeObserver?.addOnGlobalLayoutListener(layoutListener(this, relatedVideos))
                }
            }
            PlayerType.PLAYER_C -> {
                // displaySeekBar is only true for layout E, so in layout C the circular seek bar
                // always starts hidden and is never clickable.
                viewComponents?.circularSeekBar?.apply {
                    visibility = if (displaySeekBar) View.VISIBLE else View.GONE
                    isClickable = false
                }
                viewComponents?.backwardVideo?.setOnClickListener(this)
                viewComponents?.forwardVideo?.setOnClickListener(this)
                viewComponents?.previousVideo?.setOnClickListener(this)
                viewComponents?.nextVideo?.setOnClickListener(this)
                // Posted so that the RelativeLayout params exist once the list is attached.
                relatedVideos?.post {
                    alignRelatedVideos(relatedVideos)
                }
            }
            // Layout D gets the same top padding and also places the bottom container above the
            // top bar.
            PlayerType.PLAYER_D -> {
                topBar?.apply {
                    viewTreeObserver?.addOnGlobalLayoutListener(layoutListener(this, relatedVideos))
                }
                val bottomContainer = viewComponents?.bottomContainer
                val params = bottomContainer?.layoutParams as? RelativeLayout.LayoutParams
                params?.addRule(RelativeLayout.ABOVE, R.id.top_bar)
                bottomContainer?.layoutParams = params
            }
            PlayerType.PLAYER_E -> {
                viewComponents?.playPauseButton?.setOnClickListener(this)
                viewComponents?.relatedVideosButton?.setOnClickListener(this)
                viewComponents?.programListButton?.setOnClickListener(this)
            }
            else -> Unit
        }

        viewComponents?.setIsLive(true)

        viewComponents?.playPauseButton?.visibility = if (displayPlayPause) View.VISIBLE else View.GONE
        viewComponents?.buttonsContainer?.visibility = if (displayButtonContainer) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.metadata?.visibility = if (displayMetadata) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.isIndeterminate = false
        // The ad seek bar consumes every touch, so ads cannot be scrubbed.
        viewComponents?.adLayoutComponents?.seekBar?.setOnTouchListener { _, _ -> true }

        return viewComponents?.binding?.root
    }

    // Offsets the related list by the top bar height once the top bar has been laid out
    private fun layoutListener(topBar: ConstraintLayout, relatedVideos: RecyclerView?) =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Removes itself first so the padding is applied only once, using the bar's height
            // after its first layout pass.
            override fun onGlobalLayout() {
                topBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                relatedVideos?.setPadding(relatedVideos.paddingLeft, topBar.height, relatedVideos.paddingRight, relatedVideos.paddingBottom)
            }
        }

    /**
     * Keeps the list between the top bar and the parent's bottom edge; if the params are not
     * RelativeLayout params, null is assigned back.
     */
    private fun alignRelatedVideos(relatedVideos: RecyclerView) {
        val params = relatedVideos.layoutParams as? RelativeLayout.LayoutParams
        params?.addRule(RelativeLayout.BELOW, R.id.top_bar)
        params?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        relatedVideos.layoutParams = params
    }

    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {
        if (favouritesList.isNullOrEmpty()) return
        val favouritesIds = mutableListOf<String>()
        for (favourite in favouritesList) {
            favouritesIds.add("${favourite?.assetId}")
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        viewComponents?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Each run repaints programme progress, title and times for currentContent, then reposts
     * itself after one second; onStartTracking and onDestroy remove it from uiHandler.
     */
    private fun getUpdateUiRunnable() = object : Runnable {
        override fun run() {
            // Keeps the stream paused for as long as a PIN or error popup stays open.
            if (popupWindow != null && popupWindow?.isShowing == true) {
                videoView?.pause(false)
            }
            val currentProgram = getCurrentProgram(currentContent)
            // The same progress value drives the primary and secondary progress of the linear bar
            // and the circular bar.
            viewComponents?.streamSeekBar?.progress = currentProgram?.getProgressOfContent() ?: 0
            viewComponents?.streamSeekBar?.secondaryProgress = currentProgram?.getProgressOfContent() ?: 0
            viewComponents?.circularSeekBar?.progress = (currentProgram?.getProgressOfContent() ?: 0).toFloat()
            viewComponents?.metadata?.text = currentProgram?.name

            val df = SimpleDateFormat("HH:mm", Locale.getDefault())

            if (currentProgram != null) {
                // Schedule times are in seconds and are multiplied by 1000 to get milliseconds, so
                // 3600 becomes 3 600 000.
                val startTime = Date(currentProgram.startTime.times(1000))
                val endTime = Date(currentProgram.endTime.times(1000))
                updateCurrentTime(df.format(startTime))
                // Layout E formats a "start - end" range with a format pattern from the presenter
                // and upper-cases it; an empty pattern leaves the label unchanged. Other layouts
                // show only the end time in HH:mm.
                if (playerType == PlayerType.PLAYER_E) {
                    presenter?.loadString(activity?.getString(R.string.date_formatter_time))?.let {
                        if (it.isNotEmpty()) viewComponents?.streamDurationLabel?.text = (SimpleDateFormat(it, Locale.getDefault())).run {
                            "${this.format(startTime)} - ${this.format(endTime)}"
                        }.uppercase()
                    }
                } else {
                    viewComponents?.totalTimeTextView?.text = df.format(endTime)
                }
            } else {
                // Without a current programme the progress and duration labels are hidden, and
                // nothing here shows them again.
                viewComponents?.let {
                    it.streamProgressLabel?.visibility = View.INVISIBLE
                    it.streamDurationLabel?.visibility = View.INVISIBLE
                }
            }

            // The settings button shows only in layout E and only while the video view reports
            // that a popup can be shown.
            val hide = !(displaySettingsButton && videoView?.canShowPopup() == true)
            viewComponents?.settingsButton?.visibility = if (hide) View.INVISIBLE else View.VISIBLE

            uiHandler?.postDelayed(this, ONE_SECOND)
        }
    }

    private val relatedItemDecorator: ItemDecorator? by lazy {
        if (playerType == PlayerType.PLAYER_A || playerType == null) {
            CarouselDecorator.createCarouselDecorator(context, playerLayout)
        } else null
    }

    /**
     * Asking for the channel that is already playing or buffering does nothing beyond re-applying
     * full screen.
     */
    private fun playVideo(nextVideo: Contents?) {
        LivePlayerFragment.goFullScreen(activity)
        if (currentContent != null && nextVideo != null && currentContent!!.id == nextVideo.id && (videoView?.isPlaying == true || videoView?.isBuffering == true)) return

        currentContent = nextVideo
        // isUserAuthorized is set by displayContent to a parental and entitlement check and reset
        // to always-true after one pass; when the check fails only expand runs, and playback
        // starts later when a PIN or entitlement callback fetches the video info again.
        if (isUserAuthorized.apply(nextVideo)) {
            isUserAuthorized = ListUtils.Predicate { true }
            // Missing play params (cleared by cleanPlayerVideoData on channel changes) start a new
            // stream at lastPlayedPos, with -1 mapped to 0; otherwise the existing stream is
            // resumed.
            if (videoView?.playVideoParams == null) {
                videoView?.playVideo(currentContent?.getStreamFromType("live")
                    ?.createPlayVideoParams(if (lastPlayedPos == -1L) 0 else lastPlayedPos, currentContent))
            } else
                videoView?.resume()
        }
        expand(positionToPlay)
    }

    /**
     * Sets the autoplay entitlement validation flag, then goes back in the way the host expects:
     * PlayerActivity uses onBackPressed, LivePlayerActivity is given the channel id and playback
     * position, and any other AppCompatActivity uses onBackPressed.
     */
    private fun exitPlayer() {
        if (context == null) {
            return
        }

        SharedPreferencesUtils.setValidateAutoplayEntitlements(true)
        if (context == null || context is PlayerActivity) {
            (activity as? PlayerActivity)?.let {
                it.onBackPressed()
            }
        } else if (context is LivePlayerActivity) {
            (activity as? LivePlayerActivity)?.let {
                it.handleBackPress(currentlyPlayingChId?:"", videoView?.playbackPosition?: -1)
            }
        } else {
            (context as? AppCompatActivity)?.onBackPressed()
        }
    }

    private var isUserAuthorized = ListUtils.Predicate<Contents?> { true }
    /**
     * Evaluated at construction, when no activity is attached yet, so it starts as the application
     * context; onAttach replaces it with the real context.
     */
    private var mContext: Context? = activity ?: App.instance.context
    private var playerBackPressBroadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("PLAYER_EXIT", false)) {
                exitPlayer()
            }
        }
    }

    /**
     * Cancelling first keeps at most one pending hide, so each interaction pushes the timeout back
     * by the full controlsTimeout.
     */
    private fun restartControlsTimer() {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    /**
     * When true, onVideoEnded does nothing; popup callbacks clear it before acting.
     */
    private var waitForPopup: Boolean = false

    /**
     * Besides toggling visibility, it scrolls the list to positionToPlay and redraws it so the
     * highlighted channel stays in view.
     */
    private fun showHideControllers(hide: Boolean) {
        if (currentContent != null) viewComponents?.title?.text = currentContent?.name ?: ""
        viewComponents?.topBar?.visibility = if (hide) View.INVISIBLE else View.VISIBLE
        viewComponents?.relatedVideos?.visibility = if (hide) View.GONE else View.VISIBLE
        viewComponents?.bottomContainer?.visibility = if (hide) View.GONE else View.VISIBLE

        if (playerType == PlayerType.PLAYER_E) viewComponents?.playPauseButton?.visibility = if (hide) View.GONE else View.VISIBLE

        viewComponents?.relatedVideos?.scrollToPosition(positionToPlay)
        viewComponents?.relatedVideos?.adapter?.notifyDataSetChanged()
    }

    /**
     * currentContent is passed as a lambda, so the analytics data reads the channel current at
     * each event rather than the one at creation.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        val data = FirebaseAnalyticsDataFactory
            .createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                { currentContent }, videoView)
        data
    }

    /**
     * The flag and bookmark are not used; the content at the given index is played, or null is
     * passed when the index is out of range.
     */
    override fun onContinueWatching(continueWatching: Boolean, positionToPlay: Int, bookmark: Long) {
        waitForPopup = false
        playVideo(contents.getOrNull(positionToPlay))
    }

    override fun onContinueWatchingDismissed(positionToPlay: Int, bookmark: Long) {
        exitPlayer()
    }

    /**
     * Both PIN overloads clear waitForPopup and hand the PIN to the presenter; the answer comes
     * back through onPinCheckFromPlayerFragment or onPinCheck.
     */
    override fun onPinInserted(pin: String?, positionToPlay: Int) {
        waitForPopup = false
        presenter?.checkParentalPinPlayerFragment(pin, positionToPlay)
    }

    override fun onPinInserted(pin: String?) {
        waitForPopup = false
        presenter?.checkParentalPin(pin)
    }

    /**
     * Resumes a paused player and reselects the channel in a PlayerBAdapter list; in layout E,
     * dismissing while the channel list is not showing leaves the screen.
     */
    override fun onPopupDismiss() {
        videoView?.takeIf { it.isPaused }?.resume()
        playerAdapter.let {
            when (it) {
                is PlayerBAdapter -> it.select(positionToPlay)
            }
        }

        if (playerType == PlayerType.PLAYER_E) channelsPopupWindow?.let {
            if (!it.isShowing) activity?.onBackPressed()
        }
    }

    /**
     * Always consumes the event: a press stops the hide timer and a release clicks the player,
     * restarts the timer and flips the controls, hiding them if the top bar was visible.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) cancelControlsTimer()

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            videoView?.performClick()
            restartControlsTimer()
            showHideControllers(viewComponents?.topBar?.visibility == View.VISIBLE)
        }
        return true
    }

    /**
     * Both seek bar kinds send their events to the shared onProgressChanged, onStartTracking and
     * onStopTracking helpers below.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onProgressChanged(seekBar, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        onStartTracking()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStopTracking(seekBar)
    }

    override fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {
        onProgressChanged(circularSeekBar, fromUser)
    }

    override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
        onStopTracking(seekBar)
    }

    override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
        onStartTracking()
    }

    /**
     * Stops the one-second loop so the ticking progress does not move the thumb while the user
     * drags it.
     */
    private fun onStartTracking() {
        updateUiRunnable?.let { uiHandler?.removeCallbacks(it) }
        cancelControlsTimer()
    }

    /**
     * Reads the 0–100 progress from either bar; for user drags it previews the matching time, e.g.
     * 25 of a 3 600 000 ms duration shows 900 000 ms.
     */
    private fun onProgressChanged(seekbar: View, fromUser: Boolean) {
        val progress = when(seekbar) {
            is SeekBar -> seekbar.progress.toFloat()
            is CircularSeekBar -> seekbar.progress
            else -> 0f
        }

        if (fromUser) {
            val playbackPosition = (progress / 100f * (videoView?.videoDuration ?: -1)).toLong()
            updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(playbackPosition, videoView?.isAdRunning?.not() ?: false))
        }
    }

    /**
     * Seeks to the percentage of the duration, e.g. 50 of 120 000 ms seeks to 60 000, then
     * restarts the UI loop and the hide timer.
     */
    private fun onStopTracking(seekbar: View) {
        val progress = when(seekbar) {
            is SeekBar -> seekbar.progress.toFloat()
            is CircularSeekBar -> seekbar.progress
            else -> 0f
        }

        videoView?.seekTo((videoView!!.videoDuration * (progress.times(0.01))).roundToLong())
        updateUiRunnable?.let { uiHandler?.post(it) }
        restartControlsTimer()
    }

    /**
     * Each click first restarts the hide timer, then the view identity picks the action.
     */
    override fun onClick(view: View) {
        restartControlsTimer()

        if (view == viewComponents?.topBar) {
            showHideControllers(viewComponents?.topBar?.visibility == View.VISIBLE)
        } else if (view == viewComponents?.streamPlayPauseButton || view == viewComponents?.adLayoutComponents?.playPauseButton) {
            videoView?.run { if (isPaused) resume() else pause() }
        } else if (view == viewComponents?.previousVideo) {
            previousVideo()
        } else if (view == viewComponents?.nextVideo) {
            nextVideo()
        } else if (view == viewComponents?.forwardVideo) {
            // Ten-second jumps are clamped: at 55 000 of 60 000 ms forward lands on 60 000, and at
            // 4 000 ms backward lands on 0.
            videoView?.run {seekTo(minOf(videoDuration, playbackPosition + 10_000))}
        } else if (view == viewComponents?.backwardVideo) {
            videoView?.run {seekTo(maxOf(0, playbackPosition - 10_000))}
        } else if (view == viewComponents?.backButton || view == viewComponents?.adLayoutComponents?.backButton) {
            exitPlayer()
        } else if (view == viewComponents?.adLayoutComponents?.learnMoreButton) {
            // Opens the ad's external URL with an ACTION_VIEW intent; with no URL nothing happens.
            val url = videoView?.adExternalUrl
            url?.let {
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        } else if (view == viewComponents?.relatedVideosButton) {
            openRelatedPopUp(true)
        } else if (view == viewComponents?.programListButton) {
            openRelatedPopUp(false)
        }
    }

    /**
     * true shows the channel list, as a grid or list as the presenter decides; false shows the
     * programme list titled with the current channel's name. The index of currentContent is saved
     * first so a refused selection can be undone.
     */
    private fun openRelatedPopUp(isChannelClicked: Boolean) {
        lastPlayedChannel = contents.indexOf(currentContent).toLong()

        val playerContents = LivePlayerFragment.getPlayerContentsFrom(contents)

        playerContents.setSelectedContent(currentlyPlayingChId)

        val progressList = playerContents.getSchedulingList(currentlyPlayingChId)

        val title = if (isChannelClicked) context.loadStringOrEmpty(R.string.channels_key_player_e)
        else playerContents.getChannelTitle(currentlyPlayingChId)

        channelsPopupWindow = PopupUtils.displayPlayerERelatedVideosPopup(
            context,
            accessibilityIDs,
            playerLayout,
            playerContents,
            progressList,
            title,
            this,
                this,
            if (isChannelClicked) {
                if (presenter?.isPlayerEChannelsPresentationGrid == true) PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID
                else PlayerEAdapter.ViewType.CHANNELS_LIVE_LIST
            } else PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST,
            { if (videoView?.isPaused == true) videoView?.resume() }
        )
    }

    /**
     * Channel selection from lists, popups and next/previous: reselecting the current index is
     * ignored, and a blocked parental rating shows the PIN popup and stops. A free channel clears
     * the player and fetches video info at once; any other channel first goes through
     * checkEntitlements, which answers in onEntitlements or showEntitlePopup.
     */
    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        if (playerContentPosition == positionToPlay) {
            return
        }
        if (validateParental(playerContentPosition)) {
            return
        }
        positionToPlay = playerContentPosition
        // A new channel always starts from the beginning of its stream.
        lastPlayedPos = -1L
        currentlyPlayingChId = assetId

        if (contents.getOrNull(playerContentPosition)?.isFreeToPlay == true) {
            displayLoading(true)
            canShowPopup = true
            cleanPlayerVideoData()
            isUserAuthorized = ListUtils.Predicate { true }
            presenter?.getVideoInfo(contents.getOrNull(playerContentPosition))
        } else {
            presenter?.checkEntitlements(contents.getOrNull(playerContentPosition))
        }
    }

    /**
     * Clearing the play params makes the next playVideo start a new stream instead of resuming the
     * old one.
     */
    private fun cleanPlayerVideoData() {
        videoView?.setPlayVideoParams(null)
        videoView?.pause()
    }

    /**
     * Highlights the channel at the index in whichever adapter is attached and records its id as
     * the selected one, locally and in LiveTvUtils; -1 is ignored.
     */
    override fun expand(playerContentPosition: Int) {
        restartControlsTimer()
        if (playerContentPosition == -1) {
            return
        }
        val relatedVideos = viewComponents?.relatedVideos
        val content = contents.getOrNull(playerContentPosition)

        currentlyPlayingChId = content?.id?.toString() ?: currentlyPlayingChId
        LiveTvUtils.selectedChannelId = content?.id ?: LiveTvUtils.selectedChannelId

        when (val adapter = relatedVideos?.adapter) {
            // With no adapter the let does nothing; for PlayerAAdapter the playing position comes
            // from positionToPlay while the argument picks the expanded row.
            null, is PlayerAAdapter -> adapter?.let {
                (relatedVideos?.adapter as? PlayerAAdapter)?.playingPosition = positionToPlay
                (it as? PlayerAAdapter)?.expand(playerContentPosition)
            }
            is PlayerBAdapter -> {
                adapter.select(playerContentPosition)
                // Posted so the scroll runs after the selection change has been laid out.
                relatedVideos.post { relatedVideos.smoothScrollToPosition(playerContentPosition) }
            }
            is PlayerCAdapter -> {
                adapter.select(playerContentPosition)
                relatedVideos.post { relatedVideos.smoothScrollToPosition(playerContentPosition) }
            }
        }
    }

    /**
     * The asset id is parsed with Integer.valueOf, which throws NumberFormatException for a
     * non-numeric id; the current favourite flag decides whether it is removed or added.
     */
    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        restartControlsTimer()
        val assetId = Integer.valueOf(playerContent.assetId)

        if (playerContent.isFavourite) {
            presenter?.removeFavourite(assetId)
        } else {
            presenter?.setFavourite(assetId)
        }
    }

    override fun getFavourites() {
        presenter?.getFavourites()
    }

    /**
     * Reads the next-page URL from the first block's first playlist; with no URL nothing is
     * requested, otherwise the page goes to loadMoreResponse.
     */
    override fun loadMore() {
        val next = try {
            epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NullPointerException) {
            null
        }
        if (null == next) return

        presenter?.fetchEpgPage(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next){ response ->
            loadMoreResponse(response)
            null
        }
    }

    /**
     * Replaces epgData with the new page and appends its channels to a BasePlayerAdapter; any
     * other non-null adapter returns here, leaving contents unchanged, while with no adapter
     * (layout E) only contents is extended. positionToPlay is then found again.
     */
    private fun loadMoreResponse(response: EpgResponse?) {
        epgData = response?.data

        if (playerAdapter is BasePlayerAdapter) {
            (playerAdapter as BasePlayerAdapter).addItems(
                LivePlayerFragment.getPlayerContentsFrom(
                    epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents))
        } else if (playerAdapter != null) {
            return
        }

        updatePlayerContents(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
        updatePositionToPlay()
    }

    /**
     * Applies a chosen subtitle, audio or video track; any other option type is ignored.
     */
    override fun onClick(format: VideoSettings?, optionType: VideoSettingsAdapter.OptionType?) {
        when (optionType) {
            VideoSettingsAdapter.OptionType.SUBTITLE -> videoView?.selectSubtitleTrack(format)
            VideoSettingsAdapter.OptionType.AUDIO -> videoView?.selectAudioTrack(format)
            VideoSettingsAdapter.OptionType.VIDEO -> videoView?.selectVideoTrack(format)
            else -> Unit
        }
    }

    override fun getObserver(): BookmarksObserver? {
        return observer
    }

    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.VOD_PLAYER, "com.example.streamingtv"))
    }

    /**
     * Skipped once the fragment is detached, because getString needs an attached fragment;
     * otherwise it hides loading, sets the play or pause glyph and its spoken label, and hides the
     * controls.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        if (!isAdded) return
        displayLoading(false)
        viewComponents?.playPauseButton?.let {
            it.text = getString(if (playOnReady) R.string.fa_pause else R.string.fa_play)
            it.contentDescription = presenter?.loadString(getString(if (playOnReady) R.string.pause else R.string.play))
        }
        showHideControllers(true)
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    /**
     * During ads the label is the presenter's ad counter template with its placeholders filled,
     * followed by the time, e.g. "Ad {{AD_COUNTER}} of {{AD_TOTAL}}" with ad 1 of 2 gives "Ad 1 of
     * 2 12:30".
     */
    fun updateCurrentTime(defaultProgressText: String?) {
        if (videoView?.isAdRunning == true) {
            viewComponents?.progressLabel?.let {
                it.text = StringBuilder().apply {
                    append(
                        presenter?.loadString(getString(R.string.player_ads_counter_information))
                            ?.replace("{{AD_COUNTER}}", "${videoView?.currentAdIndex}")
                            ?.replace("{{AD_TOTAL}}", "${videoView?.numberOfAds}")
                    )
                    append(" ")
                    append(defaultProgressText)
                }
            }
        } else {
            viewComponents?.progressLabel?.text = defaultProgressText
        }
    }

    /**
     * Only the percentage list is used; the ad markers are drawn on the linear seek bar.
     */
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        viewComponents?.streamSeekBar?.setMarkersPositions(adMarkerPercentageList)
    }

    /**
     * Ad layout changes run one second after the event.
     */
    override fun onAdBreakStarted() {
        Handler().postDelayed({ adBreakStarted() }, ONE_SECOND)
    }

    /**
     * Swaps to the ad layout and sets its guidelines: a phone with an ad URL uses 0.1 and 0.75, a
     * tablet without one 0.05 and 0.95, and the learn-more button shows only when a URL exists.
     */
    private fun adBreakStarted() {
        onPlayerReady(true)
        viewComponents?.adLayoutComponents?. adPlayerLayout?.visibility = View.VISIBLE
        viewComponents?.streamPlayerLayout?.visibility = View.GONE
        viewComponents?.adLayoutComponents?.playPauseButton?.visibility = View.GONE
        viewComponents?.adLayoutComponents?.verticalGuideline1?.setGuidelinePercent(if(App.isTablet) 0.05f else 0.1f)
        viewComponents?.adLayoutComponents?.learnMoreButton?.text = presenter?.loadString(getString(R.string.trial_landing_screen_learn_more))
        viewComponents?.adLayoutComponents?.learnMoreButton?.visibility = if (videoView?.adExternalUrl != null) View.VISIBLE else View.GONE
        val verticalGuideline2 = when {
            videoView?.adExternalUrl != null -> if (App.isTablet) 0.8f else 0.75f
            else -> if (App.isTablet) 0.95f else 0.9f
        }
        viewComponents?.adLayoutComponents?.verticalGuideline2?.setGuidelinePercent(verticalGuideline2)
    }

    override fun onAdBreakEnded() {
        Handler().postDelayed({ adBreakEnded() }, ONE_SECOND)
    }

    private fun adBreakEnded() {
        viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
        viewComponents?.streamPlayerLayout?.visibility = View.VISIBLE
    }

    /**
     * Re-evaluates the seek bar visibility, which is visible only in layout E when the stream
     * supports DVR.
     */
    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
    }

    override fun onCastSessionStarted() {
        viewComponents?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastStreamLoading() {
        onBuffering()
    }

    override fun onCastSessionEnded() {
        viewComponents?.backgroundImage?.visibility = View.GONE
    }

    /**
     * Shows the channel artwork, opens the expanded cast controller and finishes the activity,
     * leaving playback to the cast device.
     */
    override fun onCastStreamLoaded() {
        onPlayerReady(true)
        ImageUtils.setImage(viewComponents?.backgroundImage, currentContent?.image?.imageUrl)
        showExpandedController()
        activity?.finish()
    }

    /**
     * Moves on to the next channel unless a popup is still waiting for the user.
     */
    override fun onVideoEnded() {
        if (waitForPopup) return
        displayLoading(false)
        nextVideo()
    }

    private fun nextVideo() {
        playVideo(positionToPlay + 1)
    }

    private fun previousVideo() {
        playVideo(positionToPlay - 1)
    }

    /**
     * Negative indexes are ignored, and an index at or past the end leaves the player, e.g. with 5
     * channels index 5 exits; any other index is passed to play with the channel id or "null".
     */
    fun playVideo(positionToPlay: Int) {
        if (positionToPlay < 0) return

        if (currentContent?.isMovie == true) {
            exitPlayer()
        }
        when {
            // Moving past the last index ends playback.
            positionToPlay >= contents.size -> exitPlayer()
            // Any requested index within contents plays that channel.
            positionToPlay < contents.size -> play(positionToPlay, contents.getOrNull(positionToPlay)?.id?.toString() ?: "null")
            else -> exitPlayer()
        }
    }

    /**
     * Layout E shows a popup whose message depends on connectivity and whose dismissal leaves the
     * player; other layouts show the stream error and leave only when offline.
     */
    override fun onPlayerError(errorCode: String?) {
        displayLoading(false)

        if (playerType == PlayerType.PLAYER_E) {
            handlePlayerEError(
                description = presenter?.loadString(getString(if (AppUtils.hasInternet()) R.string.player_stream_error_key else R.string.no_internet)),
                useActionOnDismiss = true,
                onAction = { exitPlayer() }
            )
        } else {
            presenter?.let { activity.showStreamError(it) }
            if (!AppUtils.hasInternet()) {
                exitPlayer()
            }
        }
    }

    /**
     * Defaults are read from resources when called; a null or empty description shows nothing. The
     * action and the dismissal both go to the same handler.
     */
    private fun handlePlayerEError(
        title: String = context.loadStringOrEmpty(R.string.error),
        description: String? = context.loadStringOrEmpty(R.string.generic_error_message_an_error_ocurred),
        actionText: String = context.loadStringOrEmpty(R.string.button_ok),
        useActionOnDismiss: Boolean = false,
        onAction:() -> Unit = {}
    ) {
        fun onPlayerEErrorPopupDismiss() {
            onPlayerEErrorPopupDismiss(onAction, useActionOnDismiss)
        }

        if (description.isNullOrEmpty()) return
        popupWindow = PopupUtils.displayPlayerEGenericErrorPopup(
                context,
                title,
                description,
                actionText,
                { onPlayerEErrorPopupDismiss() },
                { onPlayerEErrorPopupDismiss() }
        )
    }

    /**
     * Closes the popup and shows the current channel's thumbnail as the background; the action
     * runs only when the channel list popup exists and is not showing, so a null popup never
     * triggers it.
     */
    private fun onPlayerEErrorPopupDismiss(onAction:() -> Unit = {}, useActionOnDismiss: Boolean) {
        popupWindow?.dismiss()

        val imageUrl = LivePlayerFragment.getPlayerContentsFrom(contents).firstOrNull { it.assetId == currentlyPlayingChId }?.thumbnail
        ImageUtils.setImage(viewComponents?.backgroundImage, imageUrl)
        viewComponents?.backgroundImage?.visibility = View.VISIBLE

        if (channelsPopupWindow?.isShowing == false && useActionOnDismiss) {
            onAction()
        }
    }

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?) { }

    override fun onServerStoppedStreamingError(message: String?) { }

    override fun showTapToCast() { }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) { }

    /**
     * Delegates with no on-now data, which starts the asset details request below.
     */
    override fun displayContent(epgData: Data?) {
        return displayContent(epgData, onNowData = null)
    }

    /**
     * Appends only channels whose id is not yet in contents, e.g. existing ids [1, 2] with page
     * [2, 3] gives [1, 2, 3], then redraws the list.
     */
    private fun updatePlayerContents(mContents: List<Contents>?) {
        mContents?.forEach { content ->
            contents.firstOrNull { it.id == content.id }?.let {} ?: run {
                contents.add(content)
            }
        }

        playerAdapter?.notifyDataSetChanged()
    }

    /**
     * First looks for currentContent's id; only if positionToPlay is still -1 does it fall back to
     * the requested channelId. If currentContent is set but absent, the old index stays.
     */
    private fun updatePositionToPlay() {
        if (currentContent != null) {
            for (i in contents.indices) {
                if (contents.getOrNull(i)?.id == currentContent?.id) {
                    positionToPlay = i
                    break
                }
            }
        }

        if (positionToPlay == -1) {
            for (i in contents.indices) {
                if (channelId != -1 && contents.getOrNull(i)?.id == channelId) {
                    positionToPlay = i
                    return
                }
            }
        }
    }

    /**
     * Fetches the requested channel's asset details first, so the three-argument overload has a
     * fallback asset if the channel is not in the list.
     */
    override fun displayContent(epgData: Data?, onNowData: Data?) {
        presenter?.getAssetDetails(channelId.toString()) { response ->
            displayContent(epgData, onNowData, response)
            null
        }
    }

    /**
     * Rebuilds contents from the channels block and searches for the channel from -1. If it is
     * missing and more pages exist, one page is fetched; with no more pages the standalone asset
     * is played. Otherwise the found channel's video info is requested, and the authorization
     * predicate that playVideo consults is installed at the end.
     */
    override fun displayContent(epgData: Data?, onNowData: Data?, assetResponse: AssetResponse?) {
        this.epgData = epgData
        this.onNowData = onNowData

        contents.clear()
        contents.addAll(epgData?.channelsBlock?.playlist?.contents ?: arrayListOf())
        viewComponents?.relatedVideos?.adapter?.notifyDataSetChanged()

        positionToPlay = -1
        updatePositionToPlay()

        if (positionToPlay == -1) {
            if (epgData?.channelsBlock?.playlist?.pagination?.url?.next != null) {
                presenter?.fetchEpgPage(this.epgData?.channelsBlock?.playlist?.pagination?.url?.next) { response ->
                    displayContentPage(assetResponse, response)
                    null
                }
            } else {
                presenter?.getVideoInfo(assetResponse?.dataAsset)
            }
        } else {
            presenter?.getVideoInfo(if (positionToPlay >= 0) contents.getOrNull(positionToPlay) else assetResponse?.dataAsset)
        }

        if (isFromAutoPlay) {
            AppUtils.setHasInsertedParentalPin(AppUtils.hasInsertedParentalPinForAutoPlay())
        }

        isUserAuthorized = ListUtils.Predicate { contents -> displayContentAuthorized(contents) }
    }

    /**
     * Only one extra page is fetched; if the channel is still not found, the asset from the
     * details response is played instead.
     */
    private fun displayContentPage(
        assetResponse: AssetResponse?,
        response: EpgResponse?
    ) {
        this.epgData = response?.data
        updatePlayerContents(epgData?.channelsBlock?.playlist?.contents)
        updatePositionToPlay()
        presenter?.getVideoInfo(if (positionToPlay >= 0) contents.getOrNull(positionToPlay) else assetResponse?.dataAsset)
    }

    /**
     * A free channel is authorized when its id already passed the PIN or no PIN is needed, in
     * which case handleParental also triggers a new video info request; a paid channel starts an
     * entitlement check and is treated as not authorized for now.
     */
    private fun displayContentAuthorized(contents: Contents?): Boolean {
        return if (contents?.isFreeToPlay == true) {
            if (contentsIdsWithParentalPinChecked.contains(contents.id) || !handleParental(
                    this.contents.indexOf(contents)
                )
            ) {
                true
            } else false
        } else {
            presenter?.checkEntitlements(contents)
            false
        }
    }

    /**
     * A response plus content starts playback; a missing one shows the controls, rewires the touch
     * and back targets and reports a generic error.
     */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        if (null != videoInfoResponse && null != content) {
            viewComponents?.backgroundImage?.visibility = View.GONE
            // Only the first successful response loads the styles, since both fields stay non-null
            // afterwards.
            if (playerAdapter == null && updateUiRunnable == null) {
                playerLayout = videoInfoResponse.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout
                loadViewStyles()
            }

            val relatedVideos = viewComponents?.relatedVideos
            relatedVideos?.layoutManager?.let {
                // Snapping to the start puts the playing channel at the leading edge of the list.
                val smoothScroller = object : LinearSmoothScroller(App.instance.applicationContext) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }

                    override fun getHorizontalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }

                try {
                    // itemCount minus one is the last valid index; with 10 items it is 9, so a
                    // positionToPlay of 12 falls back to 0.
                    var adapterItemsCount = 0
                    relatedVideos.adapter?.let {
                        adapterItemsCount = it.itemCount - 1
                    }
                    val position =
                        if (positionToPlay >= 0)
                            if (adapterItemsCount < positionToPlay) 0 // Falls back to the start when the position is beyond the available items
                            else positionToPlay
                        else 0
                    smoothScroller.targetPosition = position
                } catch (e: NullPointerException) {
                    smoothScroller.targetPosition = 0
                }

                // The scroll is delayed 200 ms so the adapter has laid out its items; an
                // IllegalArgumentException from the layout manager is ignored.
                relatedVideos.postDelayed({
                    try {
                        relatedVideos.layoutManager?.startSmoothScroll(smoothScroller)
                    } catch (e: IllegalArgumentException) {
                    }
                }, 200)
            }

            relatedVideos?.adapter?.notifyDataSetChanged()

            if (playerType == PlayerType.PLAYER_A) {
                viewComponents?.title?.visibility = View.GONE
            }
            // Channels button toggling, only displaying if more than 1 channel
            if (playerType == PlayerType.PLAYER_E) viewComponents?.run {
                relatedVideosButton?.visibility = if (contents.size <= 1) View.GONE else View.VISIBLE
            }

            // A new channel closes any open channel popup.
            channelsPopupWindow?.run {
                if (isShowing) channelsPopupWindow?.dismiss()
            }

            // The content's stream list is replaced by the single stream from this response, which
            // playVideo then reads as the "live" stream.
            content.streams = arrayListOf(videoInfoResponse.data?.stream)
            observer?.changeAssetId(content.id, videoView)

            playVideo(nextVideo = content)
            displayLoading(false)
        } else {
            showHideControllers(false)
            viewComponents?.optionsLayout?.visibility = View.GONE
            viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
            viewComponents?.streamBackButton?.setOnClickListener(this)
            onError(uk.brinerix.template.models.dto.Error(presenter?.loadString(getString(R.string.error_occurred_key))))
            displayLoading(false)
        }
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        nextPageUrl = null
    }

    override fun displayNoContent() { }

    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) { }

    override fun displayLoadMoreItems(grid: LiveTvGridAdapter?, epgResponse: EpgResponse?) { }

    /**
     * Layout-E entitlement popup: close restores the previous channel, and the action opens login
     * for SIGN_IN or otherwise also restores the previous channel.
     */
    private fun handlePlayerEEntitlementError(
        actionText: String = presenter?.loadString(getString(R.string.btn_close)).toString(),
        type: PopupUtils.PopupPlaybackType?
    ) {
        entitlementPopupWindow = PopupUtils.displayPlayerEGenericErrorPopup(
            context,
            presenter?.loadString(getString(R.string.not_entitled_title)).orEmpty(),
            presenter?.loadString(getString(R.string.not_entitled)).orEmpty(),
            actionText,
            { setFocusToPreviousChannelOnClose() },
            {
                entitlementPopupWindow?.dismiss()
                if (type == PopupUtils.PopupPlaybackType.SIGN_IN) startLoginActivity() else setFocusToPreviousChannelOnClose()
            }
        )
    }

    /**
     * Only acts while the channel popup is showing: it reselects the saved row and moves
     * positionToPlay and the selected id back to it.
     */
    private fun setFocusToPreviousChannelOnClose() {
        channelsPopupWindow?.run {
            if (isShowing) {
                (contentView?.findViewById<RecyclerView>(R.id.related_videos_rv)?.adapter as? PlayerEAdapter)?.select(lastPlayedChannel.toInt())
                positionToPlay = lastPlayedChannel.toInt()
                currentlyPlayingChId = LivePlayerFragment.getPlayerContentsFrom(contents).getOrNull(positionToPlay)?.assetId ?: currentlyPlayingChId
            }
        }
    }

    /**
     * Resets positionToPlay to the index of the playing channel (-1 if it is not in the list),
     * then asks the user to sign in or subscribe, with a standard popup or, in layout E, the
     * custom one.
     */
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?, contentToPlay: Contents?) {
        displayLoading(false)
        positionToPlay = contents.indexOf(currentContent)

        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            if (playerType != PlayerType.PLAYER_E)
                PopupUtils.showPopupPlaybackUnavailable(
                    context,
                    PopupUtils.PopupPlaybackType.SIGN_IN,
                    object : PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startLoginActivity()
                        }

                        override fun onCancel() {}
                    }
                ) else handlePlayerEEntitlementError(
                actionText = presenter?.loadString(getString(R.string.detail_playback_unavailable_login)).orEmpty(),
                type = type
            )
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            if (playerType != PlayerType.PLAYER_E)
                PopupUtils.showPopupPlaybackUnavailable(
                    context,
                    PopupUtils.PopupPlaybackType.SUBSCRIBE,
                    object : PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startSubscribeFlow()
                        }

                        override fun onCancel() {}
                    }
                ) else handlePlayerEEntitlementError(
                actionText = presenter?.loadString(getString(R.string.btn_close)).orEmpty(),
                type = type
            )
        }
    }

    /**
     * Opens the subscription plans screen for a result from the host activity.
     */
    fun startSubscribeFlow() {
        activity?.also {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false)
        }
    }

    /**
     * Opens the OAuth screen when it should be presented, otherwise the login screen, with request
     * code 20.
     */
    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivityForResult(
            if (OAuthEmptyActivity.presentOAuth()) Intent(
                context,
                OAuthEmptyActivity::class.java
            ) else intent, 20
        )
    }

    /**
     * Refused: a toast, or the layout-E popup, and the index goes back to the playing channel.
     * Entitled: the parental check runs, and if no PIN is needed the video info is fetched through
     * onPinCheck and the predicate becomes always-true.
     */
    override fun onEntitlements(isEntitled: Boolean) {
        displayLoading(false)
        if (!isEntitled) {
            if (playerType != PlayerType.PLAYER_E)
                Toast.makeText(
                    activity, presenter?.loadString(resources.getString(R.string.not_entitled)),
                    Toast.LENGTH_SHORT
                ).show()
            else
                handlePlayerEEntitlementError(presenter?.loadString(getString(R.string.btn_close)).orEmpty(), PopupUtils.PopupPlaybackType.SUBSCRIBE)
            positionToPlay = contents.indexOf(currentContent)
        } else {
            if (!handleParental(positionToPlay)) {
                isUserAuthorized = ListUtils.Predicate { true }
            }
        }
    }

    /**
     * Adopts the index from the PIN popup unless it is -1, closes the layout-E channel list on
     * success and remembers an autoplay PIN before the shared handling.
     */
    override fun onPinCheckFromPlayerFragment(pinChecked: Boolean, message: String?, positionToPlay: Int) {
        if (positionToPlay != -1) this.positionToPlay = positionToPlay
        if (playerType == PlayerType.PLAYER_E) {
            channelsPopupWindow?.let { if (it.isShowing && pinChecked) it.dismiss() }
        }
        if (isFromAutoPlay && pinChecked) {
            AppUtils.setHasInsertedParentalPinForAutoPlay(true)
        }
        onPinCheck(pinChecked, message)
    }

    /**
     * Records the result for the channel at positionToPlay. Success clears the player and fetches
     * video info when the index is in range; failure shows the message and reopens the PIN popup
     * for the same channel.
     */
    override fun onPinCheck(pinChecked: Boolean, message: String?) {
        val content = contents.getOrNull(positionToPlay)
        val currentContentId = content?.id ?: -1
        if (pinChecked) {
            contentsIdsWithParentalPinChecked.add(currentContentId)
        } else {
            contentsIdsWithParentalPinChecked.remove(currentContentId)
        }
        if (pinChecked) {
            LivePlayerFragment.goFullScreen(activity)
            cleanPlayerVideoData()
            if (positionToPlay in 0 until contents.size) {
                presenter?.getVideoInfo(content)
            }
        } else {
            displayLoading(false)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            displayPinPopup(positionToPlay)
        }
    }

    /**
     * An empty description uses the no-video text, being offline uses the no-internet text, and
     * otherwise the error's own description is shown; layout E shows it in a popup that leaves the
     * player.
     */
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        displayLoading(false)
        val errorMessage: String? =
            if (error.getDescriptionOrDefault().isEmpty()) presenter?.loadString(getString(R.string.player_no_video_key))
            else if (!AppUtils.hasInternet()) presenter?.loadString(getString(R.string.no_internet))
            else error.getDescriptionOrDefault()

        if (playerType == PlayerType.PLAYER_E) {
            handlePlayerEError(
                description = errorMessage,
                useActionOnDismiss = true,
                onAction = { exitPlayer() }
            )
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any PIN or error popup already showing is closed first, so only one popup is held in
     * popupWindow.
     */
    private fun displayPinPopup(positionToPlay: Int) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }

        popupWindow = PopupUtils.displayInsertPinPopupFromPlayerFragment(this.activity,
            presenter?.loadString(getString(R.string.insert_pin_key)),
            presenter?.loadString(getString(R.string.pin_key)),
            presenter?.loadString(getString(R.string.confirm)),
            presenter?.loadString(getString(R.string.cancel)),
            presenter?.loadString(getString(R.string.pin_length_wrong_key)),
            positionToPlay, this)

        LivePlayerFragment.goFullScreen(activity)
    }

    /**
     * Returns true only when it opened the PIN popup. A setting id of 0 allows everything;
     * otherwise the channel is blocked when every rating is above the user's level or for another
     * country, e.g. user level 12 with a single rating of 15 in the same country is blocked. An
     * empty rating list also satisfies all(), and a PIN already entered skips the popup.
     */
    private fun validateParental(positionToPlay: Int): Boolean {
        presenter?.run {
            if (this.hasParentalControlsActive()) {
                val userRating: AccountInfoResponse.Setting? = userInfo?.parentalControls?.setting
                val areAllRatingsAllowed = userRating?.id?.equals(0) ?: false
                if (!areAllRatingsAllowed && (contents.getOrNull(positionToPlay)?.ageRating ?: emptyList()).all { rating -> rating.level > (userRating?.level ?: -1) || rating.countryCode != userRating?.countryCode }) {
                    if (!AppUtils.hasInsertedParentalPin()) {
                        displayPinPopup(positionToPlay)
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Inverse of validateParental: when no PIN is needed it adopts the index and runs
     * onPinCheck(true, null), which fetches the video info, and returns false.
     */
    private fun handleParental(positionToPlay: Int): Boolean {
        return if (!validateParental(positionToPlay)) {
            this.positionToPlay = positionToPlay
            onPinCheck(true, null)
            false
        } else {
            true
        }
    }

    private fun getProgressOfContent(currentProgram: Scheduling?): Int {
        return if (currentProgram != null) {
            val now = Date()
            val startDate = Date(currentProgram.startTime.times(1000))
            val endDate = Date(currentProgram.endTime.times(1000))
            val elapsed = now.time - startDate.time
            val totalProgramDuration = endDate.time - startDate.time
            (elapsed.times(100) / totalProgramDuration).toInt()
        } else 0
    }

    override fun onCastError() {
        onPlayerError(null)
    }

    /**
     * Takes the first entry of the current-and-next schedule as the current programme. Called
     * every second, it also updates the programme list button: shown only in layout E with a valid
     * list, and otherwise hidden.
     */
    protected fun getCurrentProgram(content: Contents?): Scheduling? {
        var currentProgram: Scheduling? = null
        var programList: List<Scheduling?>? = null
        if (content?.scheduling != null && content.scheduling?.isNotEmpty() == true) {
            val filteredSchedule = LiveTvUtils.getCurrentAndNextSchedule(content.scheduling)

            programList = content.scheduling

            if (filteredSchedule?.isNotEmpty() == true) {
                currentProgram = filteredSchedule.firstOrNull()
            }

            if (programList?.isValidProgramList() == true) {
                viewComponents?.programListButton?.visibility = if (displayProgramListButton) View.VISIBLE else View.GONE
            } else {
                viewComponents?.programListButton?.visibility = View.GONE
            }
        }

        return currentProgram
    }

    companion object {
        const val ARG_OPTION = "ARG_OPTION"
        private const val ONE_SECOND = 1000L

        /**
         * Packs every launch option into the arguments bundle read by onCreateView; the option is
         * wrapped with Parcels.
         */
        @JvmStatic
        fun newInstance(
            menuOption: Options?,
            playerLayout: String?,
            channelId: Int,
            lastPlayedPos: Long,
            isFromEpg: Boolean,
            isFromAutoPlay: Boolean
        ): PlayerFragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_OPTION, Parcels.wrap(menuOption))
                putString("ARG_PLAYER_LAYOUT", playerLayout)
                putInt("ARG_CHANNEL", channelId)
                putLong("ARG_LAST_PLAYED_POS", lastPlayedPos)
                putBoolean("ARG_IS_FROM_EPG", isFromEpg)
                putBoolean("ARG_IS_FROM_AUTO_PLAY", isFromAutoPlay)
            }

            return PlayerFragment().apply {
                this.arguments = arguments
            }
        }

        /**
         * Shortcut with no channel (-1), a start position of -1 that maps to 0, and both flags
         * false.
         */
        fun newInstance(
            option: Options, playerLayout: String?
        )
        = newInstance(option, playerLayout, -1, -1L, false, false)

        // App Layouts
        const val PLAYER_LAYOUT_A = "player_layout_a"
        const val PLAYER_LAYOUT_B = "player_layout_b"
        const val PLAYER_LAYOUT_C = "player_layout_c"
        const val PLAYER_LAYOUT_D = "player_layout_d"
        const val PLAYER_LAYOUT_E = "player_layout_e"
    }
}
