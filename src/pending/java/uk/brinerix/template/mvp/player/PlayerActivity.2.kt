package uk.brinerix.template.mvp.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.utils.PopupUtils

/**
 * The video player screen.
 */
@AndroidEntryPoint
class PlayerActivity :
    Hilt_PlayerActivity(),
    PlayerFirebaseAnalyticsDataView,
    Bookmarkable,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener,
    PlayerView,
    PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ParentalPinPopupFromPlayerCallbacks,
    PopupUtils.ContinueWatchingPopupCallback,
    OnLoadMoreListener,
    CircularSeekBar.OnCircularSeekBarChangeListener,
    PlayerSettingsDialogFragment.SubTitleListener {

    private lateinit var myScrollListener: RecyclerView.OnScrollListener

    private var observer: BookmarksObserver? = null

    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    private var finishReceiver: BroadcastReceiver? = null

    private var currentEpisodeId: Int = 0

    private var errorToast: Toast? = null

    /**
     * Variables needed for handling different player types
     */
    internal var viewComponents: PlayerVodViewComponents? = null

    //current playing Content
    private var currentPlayingContent: PlayerContent? = null

    //screen touch controllers
    private var controlsTimeout: Long = 0

    private var accessibilityIDs: PlayerVodAccessibilityIDs? = null

    /**
     * Sets up the player screen once player data arrives: builds the view components,
     * adapts the layout to the player type, wires clicks, touches, scrolling and labels,
     * and registers the finish receiver and the bookmarks observer.
     */
    private fun onPlayerDataLoaded(playerModel: PlayerViewData?) {
        // A null model passes this check because the comparison is with false, not true. The
        // viewComponents check makes setup run once, so later data deliveries are ignored.
        if (playerModel?.isDataValid() != false && viewComponents == null) {

            val loadedContent = playerModel?.content

            //return to previous activity if no content is available
            if (loadedContent.isNullOrEmpty()) {
                // Returns before viewComponents is set, so nothing is wired when the content list
                // is null or empty.
                onBackPressed()
                return
            }

            // A positionToPlay of -1 means play from the first item (index 0).
            val index = when (playerModel?.positionToPlay) {
                -1 -> 0
                else -> playerModel?.positionToPlay
            }

            // Falls back to -1 when the selected item or its assetId is missing.
            currentEpisodeId = playerModel?.content?.get(index!!)?.assetId?.toInt() ?: -1

            /**
             * Create Player type
             */
            viewComponents =
                PlayerVodViewComponents.createPlayerViewComponents(this, playerType)

            // Players B and D place their top bar through a global layout listener, so the bar is
            // adjusted once its size is known.
            if (playerType == PlayerType.PLAYER_B) {
                viewComponents?.topBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                    TopBarLayoutListenerB(
                        this
                    )
                )
            } else if (playerType == PlayerType.PLAYER_D) {
                viewComponents?.topBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                    TopBarLayoutListenerD(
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
                    // Converts 60dp to pixels for this screen; at a density of 2.0 this gives
                    // 120px.
                    val sizeInPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.toFloat(),
                        resources.displayMetrics
                    ).toInt()
                    val fastForward = viewComponents?.fastForward
                    val fastForwardParams = fastForward?.layoutParams
                    fastForwardParams?.width = sizeInPx
                    // Assigning the params back makes the view lay out again with the new width.
                    fastForward?.layoutParams = fastForwardParams
                    val fastBackward = viewComponents?.fastBackward
                    val fastBackwardParams = fastBackward?.layoutParams
                    fastBackwardParams?.width = sizeInPx
                    fastBackward?.layoutParams = fastBackwardParams
                }
            } else if (playerType == PlayerType.PLAYER_E) {
                // Player E starts with its controls visible.
                showHideControllers(true)

                //listeners
                viewComponents?.nextVideo?.setOnClickListener(this)
                viewComponents?.backwardVideo?.setOnClickListener(this)
                viewComponents?.forwardVideo?.setOnClickListener(this)

                //Network change when offline
                observeConnectivityChange()
            } else if (playerType == null) {
                // Set after the type branches, so a null type gets none of the B to E setup but is
                // treated as A from here on.
                playerType = PlayerType.PLAYER_A
            }

            // A single item becomes the current content and the list is emptied, so there is no
            // list left to move through.
            if (content.size == 1) {
                currentPlayingContent = content[0]
                content = ArrayList()
            }

            //Give more time to user for controls on screen when touch exploration is enabled
            controlsTimeout = (if ((getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
                    ?.isTouchExplorationEnabled == true
            ) 60 else 5) * 1000L

            // Built after playerType is defaulted, so the IDs never see a null type.
            accessibilityIDs = PlayerVodAccessibilityIDs.createAccessibilityIDs(
                this  ,
                playerType = playerType
            )

            loadViewStyles()

            setMultiPlayerView(videoView)

            cdrAnalyticsViewModel?.setForensicWMT(presenter.forensicWMT)

            // Player A fits the whole video on screen; every other type crops it to fill the view.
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
            viewComponents?.adLayoutComponents?.seekBar?.setOnTouchListener(::onSeekBarTouch)
            viewComponents?.streamPlayPauseButton?.setOnClickListener(this)
            viewComponents?.adLayoutComponents?.playPauseButton?.setOnClickListener(this)

            // Only player E feeds touches through this detector; the other types use this
            // activity's onTouch.
            val gestureDetector = GestureDetector(this, PlayerGestureListener(this))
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

            // Removing first keeps the same listener from being attached twice to a list.
            viewComponents?.relatedVideos?.removeOnScrollListener(myScrollListener)
            viewComponents?.relatedVideos?.addOnScrollListener(myScrollListener)
            viewComponents?.audioRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.audioRv?.addOnScrollListener(myScrollListener)
            viewComponents?.subtitlesRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.subtitlesRv?.addOnScrollListener(myScrollListener)
            viewComponents?.videoRv?.removeOnScrollListener(myScrollListener)
            viewComponents?.videoRv?.addOnScrollListener(myScrollListener)

            //Customize the labels
            viewComponents?.audioText =
                presenter.loadString(getString(R.string.audio_key))
            viewComponents?.subtitlesText =
                presenter.loadString(getString(R.string.audio_key))
            viewComponents?.videoText =
                presenter.loadString(getString(R.string.video_key))
            viewComponents?.back =
                presenter.loadString(getString(R.string.back))

            viewComponents?.settings =
                presenter.loadString(getString(R.string.settings_key))

            viewComponents?.setAccessibilityIDs(accessibilityIDs)

            //Hide the related videos list
            viewComponents?.relatedVideos?.visibility = View.GONE

            // Define necessary handlers
            initFinishPlayerBroadCast()

            // Call RegisterReceiver Method
            finishReceiver?.let {
                // Registers only if initFinishPlayerBroadCast has set finishReceiver.
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(it, IntentFilter(ACTION_PLAYER_FINISH))
            }

            // The observer gets the lifecycle and is also added to it, so it follows this screen's
            // lifecycle events.
            val bookmarksObserver = BookmarksObserver(lifecycle, false, isOfflineMode)
            lifecycle.addObserver(bookmarksObserver)
            observer = bookmarksObserver

            // Created once with no text so the same toast can be reused for later errors.
            errorToast = Toast.makeText(this, null, Toast.LENGTH_LONG)
        }
    }
}
