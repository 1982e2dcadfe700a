/*
 * Runs a live TV player screen with a vertical, snapping channel list and a program list, filled
 * from guide data the presenter loads as soon as the view is created. The fragment implements the
 * presenter, player, adapter and popup callback interfaces, so control moves in a loop. A
 * displayContent overload builds the lists and selects the channel from channelId. The click goes
 * through onItemClicked to the presenter's entitlement check, then onEntitlements, then
 * handleParental, which either shows a PIN popup or calls onPinCheck. onPinCheck asks for video
 * info, and onVideoInfo starts the stream and refreshes the info panel. Most steps share
 * channelId, currentChannel, selectedChannelPosition and the two snap positions, so any change to
 * how one of them is set affects the others. A Handler hides the on-screen controls after a
 * timeout, and each touch, scroll or button press restarts that timeout.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import org.parceler.Parcels
import se.melravel.tvepg.app.EPGManager
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.adapters.LiveTvDProgramAdapter
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.databinding.FragmentLivePlayerDBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.dialog.LiveChannelListDialogFragment
import uk.brinerix.template.mvp.liveplayer.dialog.LiveChannelListViewModel
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmStatic

/**
 * Implements the view, player, adapter, popup and paging callback interfaces, so the presenter,
 * the player view, both list adapters and the PIN popup all call back into this one object.
 */
class LivePlayerDFragment : AppVideoFeaturesFragment(), PlayerFirebaseAnalyticsDataView,
    LivePlayerView, LiveTvView, Bookmarkable, View.OnClickListener,
    PopupUtils.ParentalPinPopupCallbacks,
    LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener,
    View.OnTouchListener, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener, LiveTvDProgramAdapter.OnLiveDProgramItemClickListener,
    OnItemClickedListener, OnLoadMoreListener
{
    //region Properties

    private var activityCallbacks: ActivityCallbacks? = null

    /**
     * Content
     */
    private var menuOption: Options? = null
    // Channel that is currently playing, set in onVideoInfo. onVideoInfo and onItemClicked compare
    // against it to avoid restarting the same channel. onResume clears it after re-requesting
    // entitlements so the replay is not skipped.
    private var currentChannel: Contents? = null
    // Last content passed to onVideoInfo, even when that call returns without playing. The
    // analytics lambda and the cast background image read it at the time they run.
    var currentContent: Contents? = null
    // Full guide data. Throughout the fragment, the channel list is read from
    // blocks[0].content[0].playlist.contents.
    private var epgData: EpgResponse.Data? = null
    // On-now data that is handed to the channel list dialog. onVideoInfo adjusts its name and
    // layout before it is used.
    private var onNowData: EpgResponse.Data? = null

    /**
     * ViewModels and Adapters
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    var presenter: LivePlayerPresenter? = null
    var binding: FragmentLivePlayerDBinding? = null
    private var playerView: MultiPlayerView? = null
    var uiHandler: Handler? = null
    private var toast: Toast? = null
    private var observer: BookmarksObserver? = null
    override fun getObserver(): BookmarksObserver? = observer
    private var channelAdapter: LiveTvDChannelAdapter? = null
    var programAdapter: LiveTvDProgramAdapter? = null
    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null
    private val liveChannelListViewModel: LiveChannelListViewModel by viewModels()

    // Width of a menu item in pixels. onResume uses half of it as the fallback middle point when
    // the selected channel view cannot be found.
    private var itemWidth = 0
    private var selectedChannelPosition = 0
    // System UI flags and app bar elevation saved in onCreateView, so that onPause can restore
    // them after the immersive mode set by goFullScreen.
    private var previousUiVisibility = 0
    private var previousElevation = 0f
    // Holds the parental PIN popup so that a later PIN result or a new popup can dismiss it.
    private var popupWindow: PopupWindow? = PopupWindow()
    // Always -1, so onResume always derives the initial channel list position from the list size.
    private val selectedPosition = -1
    // Holds reminder image targets until their load callbacks have run
    private val reminderTargets = HashSet<Target>()

    /**
     * Guide
     */
    private var channelId = -2
    // Backing list for the program adapter. displayContent clears and refills it with the schedule
    // of the channel matching channelId.
    private val programsList = ArrayList<Scheduling>()
    // Last channel snap position the scroll listener accepted. The channel up and down buttons
    // step from it, and toggleUiVisibility resets it to the selected channel.
    private var previousChannelSnapPosition = -1
    // Position of the program currently snapped in the program list, used as the base for the
    // program up and down buttons.
    private var programSnapPosition = -1

    /**
     * Listener that keeps track of the snapped program
     */
    private val programsScrollListener = object: RecyclerView.OnScrollListener() {
        // Records the snapped program position on every scroll step and keeps the controls on
        // screen while the user scrolls.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

            // Update program list as it scrolls
            val snapPosition: Int = programsSnapHelper.findSnapView(layoutManager)?.let {
                layoutManager?.getPosition(it)
            } ?: run {
                // Falls back to position 0 when the snap helper finds no view, for example while
                // the list is empty.
                0
            }
            programSnapPosition = snapPosition

            // Restart controls timer
            restartControlsTimer()
        }
    }

    /**
     * Listener for any changes in the list of channels
     */
    private val channelsScrollListener = object : RecyclerView.OnScrollListener() {
        // Follows the channel list as it snaps and refreshes the program panel for the channel
        // under the snap point, without changing the playing channel.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

            // Update items as it scrolls
            val snapPosition: Int = channelsSnapHelper.findSnapView(layoutManager)?.let {
                layoutManager?.getPosition(it)
            } ?: run {
                // Falls back to position 0 when nothing is snapped.
                0
            }

            // Only a step of exactly one item from the last accepted position counts. For example,
            // with a previous position of 5, a snap to 4 or 6 is accepted, while 5 or 8 is
            // ignored. From the initial -1, a snap to 0 is accepted because -1 equals 0 - 1.
            if (previousChannelSnapPosition == snapPosition + 1 ||
                previousChannelSnapPosition == snapPosition - 1)
            {
                updateChannelItem(snapPosition)
                // Passes updatePrograms=true and updateChannels=false, so the program list and
                // current/next labels follow the browsed channel while selectedChannelPosition and
                // channelId stay unchanged.
                showInfo(true, false, snapPosition, channelAdapter?.items?.get(snapPosition))
                previousChannelSnapPosition = snapPosition
            }

            // Restart controls timer
            restartControlsTimer()
        }
    }

    // Handler that delays hiding the controls. Only hideControlsRunnable is posted to it, which
    // lets cancelControlsTimer remove every pending hide.
    private val controlsHandler = Handler()
    // Hides the controls only if the top bar is still visible, so a timer that fires after a
    // manual hide does nothing.
    private val hideControlsRunnable: Runnable = Runnable {
        if (binding?.topBar?.visibility == View.VISIBLE) {
            showHideControllers(true)
        }
    }
    // Auto-hide delay in milliseconds. It starts at 3000 and onCreateView replaces it based on the
    // accessibility state.
    private var controlsTimeout: Long = ONE_SECOND * 3

    // Created on first access. The lambda reads currentContent each time it runs, while playerView
    // is captured as it is at that first access, which initPlayer makes after onCreateView has set
    // it.
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE, { currentContent }, playerView)
    }

    /**
     * Periodically refreshes the info of the selected channel
     */
    private val updateUI: Runnable by lazy {
        // Redraws the info panel for the selected channel and reposts itself every 60 seconds
        // until onDestroy removes it. showInfo returns at once while epgData is still null.
        object : Runnable {
            override fun run() {
                showInfo(false, false, selectedChannelPosition, currentChannel)
                uiHandler?.postDelayed(this, ONE_SECOND * 60)
            }
        }
    }

    // One snap helper per list. The scroll listeners also ask these helpers for the snapped view.
    private val channelsSnapHelper = PagerSnapHelper()
    private val programsSnapHelper = PagerSnapHelper()

    //endregion

    fun updateChannelItem(snapPosition: Int) {
        if (channelAdapter != null) {
            (binding?.channelsRv)?.isSelected = channelAdapter?.selectedPosition == snapPosition
        }
    }

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the data-bound layout. Every later view access goes through this binding and is
        // null-safe because the binding can be null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_d, container, false)

        // The view model is scoped to the activity, so other fragments of the same activity share
        // it. onPlayerInitialized depends on it having been set here.
        cdrAnalyticsViewModel = activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }

        // Saves -1 when no activity is attached. onPause only restores the value while an activity
        // exists.
        previousUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: -1
        previousElevation = activity?.findViewById<View>(R.id.app_bar_layout)?.elevation ?: 0f

        itemWidth =
            activity?.resources?.getDimension(R.dimen.list_item_home_c_menu_width)?.toInt() ?: 0

        // Keep the controls visible longer while touch exploration is active
        val accessibilityManager = (activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
        // Keeps the controls 60000 ms with touch exploration on, and 3000 ms otherwise.
        controlsTimeout = (ONE_SECOND * if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled) 60 else 3)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)

        // Host callbacks for the loading indicator, toolbar title and menu selection. The value
        // stays null when the activity does not implement them, and displayLoading then falls back
        // to LoadingCallback.
        activityCallbacks = if (activity is ActivityCallbacks) activity as ActivityCallbacks? else null

        // The presenter receives this fragment as its view and reports results back through the
        // overridden view methods.
        presenter = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        accessibilityIDs = PlayerLiveAccessibilityIDs.createAccessibilityIDs(context, PlayerFragment.PlayerType.PLAYER_D)

        // Get parameters
        with (this.arguments) {
            if (this != null) {
                menuOption = Parcels.unwrap(getParcelable("ARG_OPTION"))
                // Uses -2 when the argument is missing. newInstance(option) never sets it.
                channelId = getInt("ARG_CHANNEL", -2)
            }
        }

        // Requests the guide for channelId. Until a displayContent overload runs, epgData and both
        // adapters stay null, and methods that use them return early or do nothing.
        presenter?.loadEpgContent(channelId)

        // Setup player view
        playerView = binding?.playerSnippet?.playerView

        // The layout binds directly to the presenter, which acts as its view model.
        binding?.setVariable(BR.viewModel, presenter)
        binding?.setVariable(BR.fullScreenText, presenter?.loadString(getString(R.string.fullscreen_bt)))
        binding?.setAccessibilityIDs(accessibilityIDs)

        // Listeners
        playerView?.setOnTouchListener(this)
        playerView?.setOnClickListener(this)

        binding?.backBt?.setOnClickListener(this)
        binding?.relatedButtonContainer?.setOnClickListener(this)

        /**
         * Snap scroll buttons
         */
        binding?.channelUp?.setOnClickListener(this)
        binding?.channelDown?.setOnClickListener(this)
        binding?.programsUp?.setOnClickListener(this)
        binding?.programsDown?.setOnClickListener(this)

        // Setup some custom appearances
        binding?.channelsRv?.removeOnScrollListener(channelsScrollListener)
        binding?.channelsRv?.addOnScrollListener(channelsScrollListener)
        binding?.relatedLabel?.text = presenter?.loadString(getString(R.string.live_player_d_channels))

        /**
         * Update ui for info container and fragment
         */
        uiHandler = Handler()
        // The first run happens once the current message has finished. Because the guide is not
        // loaded yet, the early runs are no-ops that only keep the one-minute cycle going.
        uiHandler?.post(updateUI)

        // Setup observer
        observer = BookmarksObserver(lifecycle, true, false)
        lifecycle.addObserver(observer!!)

        return binding?.root
    }

    // Hides the host's search item while the player is shown. The accessibility description is set
    // only on API 26 and above, where MenuItem supports it.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Disable search
        menu.findItem(R.id.search)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.contentDescription = getString(R.string.appium_all_views_search_icon)
            }
            it.isVisible = false
        }
    }

    // Not a lifecycle override. The host has to call it, and it reapplies immersive mode whatever
    // the focus value is.
    fun onWindowFocusChanged(hasFocus: Boolean) {
        goFullScreen()
    }

    // Detaches the presenter and stops both timers so no callback reaches a destroyed view. It
    // then reports the id of the channel at selectedChannelPosition, or -1 without an adapter,
    // back to the target fragment.
    override fun onDestroy() {
        super.onDestroy()

        presenter?.detach()
        playerView?.destroy()
        uiHandler?.removeCallbacks(updateUI)
        cancelControlsTimer()

        targetFragment?.let {
            val intent = Intent()
            val channelId = channelAdapter?.items?.get(selectedChannelPosition)?.id ?: -1
            intent.putExtra("ARG_REQUEST_DATA", channelId)
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    // Hides the controls. Outside picture-in-picture, it also undoes the player's look and stops
    // playback. Inside picture-in-picture the player keeps running and the immersive UI stays.
    override fun onPause() {
        super.onPause()

        showHideControllers(true)
        if (activity != null) {
            // The picture-in-picture check exists only from API 24, so older versions always take
            // the restore path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !activity?.isInPictureInPictureMode!!) {
                // Puts back a free sensor orientation: landscape on tablets, portrait on phones.
                activity?.requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

                activity?.findViewById<View>(R.id.toolbar)?.setBackgroundColor(activity!!.resources.getColor(R.color.mainColor))
                activity?.findViewById<View>(R.id.app_bar_layout)?.setBackgroundColor(activity!!.resources.getColor(R.color.mainColor))

                (activity as? AppCompatActivity)?.supportActionBar?.let {
                    it.setBackgroundDrawable(ColorDrawable((activity as AppCompatActivity).resources.getColor(R.color.mainColor)))
                    if (presenter?.appSettings?.menuOrientation.equals("home_c", true)) {
                        it.setDisplayShowHomeEnabled(false)
                        it.setDisplayHomeAsUpEnabled(false)
                    }
                    it.show()
                }

                playerView?.pause()
                // The player is destroyed here, and onResume rebuilds it through initPlayer.
                playerView?.destroy()

                // Return to previous status when leaving the player
                activity?.window?.decorView?.systemUiVisibility = previousUiVisibility
                activity?.findViewById<View>(R.id.app_bar_layout)?.elevation = previousElevation
            }
        }
    }

    // Sets low-profile, fullscreen and hidden-navigation flags with immersive sticky, so swiping
    // brings the system bars back only for a short time.
    fun goFullScreen() {
        if (activity == null) {
            return
        }
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    // Outside picture-in-picture, it prepares the host for the player, creates the player, and
    // re-selects the channel in the list when guide data is already loaded.
    override fun onResume() {
        super.onResume()
        // While in picture-in-picture, the resume setup after super.onResume() is skipped.
        if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode!!)) {
            return
        }

        (activity as Activity).also { activity ->
            Handler().postDelayed({ activity.requestedOrientation  = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }, 2000L)

            setHasOptionsMenu(true)
            (activity as? AppCompatActivity)?.supportActionBar?.hide()

            // Makes the app bar almost flat and transparent so the video shows through it.
            // previousElevation is used to restore it later.
            activity.findViewById<View>(R.id.app_bar_layout).elevation = 0.1f
            activity.findViewById<View>(R.id.toolbar).setBackgroundColor(activity.resources.getColor(R.color.transparent))
            activity.findViewById<View>(R.id.app_bar_layout).setBackgroundColor(activity.resources.getColor(R.color.transparent))

            (activity as? AppCompatActivity)?.supportActionBar?.let {
                it.setBackgroundDrawable(ColorDrawable((activity as AppCompatActivity).resources.getColor(R.color.transparent)))
            }

            // A tap on the toolbar toggles the controls, the same as a tap on the player.
            activity.findViewById<View>(R.id.toolbar).setOnClickListener(this)
            // Clears the toolbar title so only the player is shown.
            activityCallbacks?.setToolbarTitle(null, null, false, false, null)

            goFullScreen()
            // Immersive mode is set before the player is created, and a new player view is built
            // on every resume.
            initPlayer()

            // If epg data is available, get current item position
            epgData?.let { data ->
                val list = data.blocks?.get(0)?.content?.get(0)?.playlist?.contents
                // This local shadows the property. It is the adapter's selected channel, or null
                // when no channel is selected.
                val currentChannel = channelAdapter?.let { list?.getOrNull(it.selectedPosition) }
                // Becomes -1 when there is no channel list.
                val listSize = list?.size ?: -1
                // Starts far from position 0. With listSize 10, Int.MAX_VALUE / 2 = 1073741823, /
                // 10 = 107374182, * 10 = 1073741820, + 10 = 1073741830. The result is always a
                // multiple of listSize.
                val initPosition = if (selectedPosition > -1) selectedPosition else (Int.MAX_VALUE / 2) / listSize * listSize + listSize
                binding?.channelsRv?.scrollToPosition(initPosition)
                // Posted so the scroll has been laid out before the loop reads the list's
                // children.
                binding?.channelsRv?.post {
                    // Find the selected channel view
                    var childIndex = 0
                    // Finds the first visible child marked as selected. If none is found, the
                    // posted block ends without selecting anything.
                    while (true) {
                        if (childIndex >= (binding?.channelsRv?.childCount ?: -1)) {
                            return@post
                        }
                        if (binding?.channelsRv?.getChildAt(childIndex)?.isSelected == true) {
                            break
                        }
                        childIndex++
                    }
                    val channelPosition = getChannelPosition(currentChannel)
                    // Uses the left edge of the selected child, or itemWidth / 2 - 1 if that child
                    // is gone.
                    val middlePoint = binding?.channelsRv?.getChildAt(childIndex)?.left ?: (itemWidth / 2 - 1)
                    // The four-argument overload only forwards to onItemClicked. By now
                    // currentChannel has been cleared below, so the adapter's channel is requested
                    // again.
                    onChannelItemClicked(currentChannel, channelPosition, middlePoint, selectedPosition)
                }
            }

            // Select the menu option the player was opened from
            menuOption?.let {
                activityCallbacks?.selectMenu(it.id)
            }

            // Check if i have to play a video
            currentChannel?.let {
                presenter?.checkEntitlements(it)
                currentChannel = null
            }
        }
    }

    //endregion

    //region UI

    private fun getChannelPosition(channel: Contents?): Int {
        epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.let { list ->
            list.withIndex().forEach { (index, item) ->
                if (channel?.id == item.id) {
                    return index
                }
            }
        } ?: run {
            return 0
        }
        return 0
    }

    // Prefers the host's ActivityCallbacks. If they are missing, it tries an activity that
    // implements LoadingCallback, and otherwise the call does nothing.
    override fun displayLoading(isLoading: Boolean) {
        if (activityCallbacks != null) {
            activityCallbacks?.setIsLoading(isLoading)
        } else if (activity == null || activity is LoadingCallback) {
            (activity as? LoadingCallback)?.setIsLoading(isLoading)
        }
    }

    // Shows the no-internet text when offline, even if an error description exists. Otherwise it
    // shows the error's description or its default.
    override fun onError(error: Error?) {
        displayLoading(false)
        showToastMessage(if (AppUtils.hasInternet()) error.getDescriptionOrDefault() else presenter?.loadString(resources.getString(R.string.no_internet)))
    }

    /**
     *
     * LiveTv view
     *
     */

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        presenter?.getAssetDetails(channelId.toString()) { asset ->
            displayContent(epgData, onNowData, asset)
            null
        }
    }

    // Stores the guide data, rebuilds both lists, and selects the channel matching channelId,
    // which also starts the playback path.
    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?, assetResponse: AssetResponse?) {
        this.epgData = epgData
        this.onNowData = onNowData

        // Creates the layout listener added to both lists
        val createOnGlobalLayoutListener = object : ListUtils.Transformer<RecyclerView?, ViewTreeObserver.OnGlobalLayoutListener> {
            override fun apply(recyclerView: RecyclerView?): ViewTreeObserver.OnGlobalLayoutListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    // Pad the list so that the first and last items can snap to the centre
                    recyclerView?.let { rv ->
                        val padding = (rv.height - (rv.getChildAt(0)?.height ?: 0)) / 2
                        rv.clipToPadding = false
                        rv.setPadding(rv.paddingLeft, padding, rv.paddingRight, padding)
                    }
                }
        }

        // Index of the requested channel. getOrNull on the next line turns an unmatched index into
        // an empty program list.
        val currentItemPosition = ListUtils.indexOf(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents) { element ->
            channelId == element.id
        }

        // Create items for schedule view
        programsList.clear()
        programsList.addAll(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.getOrNull(currentItemPosition)?.scheduling ?: listOf())

        binding?.channelsRv?.let { binding -> binding.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) }
        channelAdapter = LiveTvDChannelAdapter(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents, this, accessibilityIDs)
        binding?.channelsRv?.adapter = channelAdapter
        // The snap helper refuses to attach to a list that already has a fling listener, so any
        // existing one is cleared first.
        binding?.channelsRv?.onFlingListener = null
        binding?.channelsRv?.viewTreeObserver?.addOnGlobalLayoutListener(createOnGlobalLayoutListener.apply(binding?.channelsRv))
        channelsSnapHelper.attachToRecyclerView(binding?.channelsRv)

        binding?.programsRv?.let { binding -> binding.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) }
        programAdapter = LiveTvDProgramAdapter(programsList, this, accessibilityIDs)
        binding?.programsRv?.adapter = programAdapter
        (binding?.programsRv?.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        binding?.programsRv?.onFlingListener = null
        binding?.programsRv?.viewTreeObserver?.addOnGlobalLayoutListener(createOnGlobalLayoutListener.apply(binding?.programsRv))
        programsSnapHelper.attachToRecyclerView(binding?.programsRv)

        // Remove-then-add keeps a single listener per list even when displayContent runs more than
        // once.
        binding?.channelsRv?.removeOnScrollListener(channelsScrollListener)
        binding?.channelsRv?.addOnScrollListener(channelsScrollListener)
        binding?.programsRv?.removeOnScrollListener(programsScrollListener)
        binding?.programsRv?.addOnScrollListener(programsScrollListener)

        // Returns -1 when channelId is not in the list. In that case the selection is -1,
        // getOrNull yields null content, and onItemClicked sets channelId to -1 before asking for
        // entitlements.
        val itemPosition = channelAdapter?.getItemPositionById(channelId)
        channelAdapter?.selectedPosition = itemPosition ?: -1
        binding?.channelsRv?.scrollToPosition(itemPosition ?: -1)
        // Goes through onItemClicked, which requests entitlements only when this channel differs
        // from the one already playing.
        onChannelItemClicked(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.getOrNull(itemPosition ?: -1), itemPosition ?: -1)

        // Redraws every row so the new selected position shows.
        channelAdapter?.notifyDataSetChanged()
    }

    // Only moves the list and records channelId. The channel scroll listener updates the info
    // panel once the snap moves by one item, and nothing here starts playback.
    private fun scrollToChannel(channel: Contents) {
        channelId = channel.id
        val itemPosition = channelAdapter?.getItemPositionById(channelId)
        binding?.channelsRv?.smoothScrollToPosition(itemPosition ?: -1)
        channelAdapter?.notifyDataSetChanged()
    }

    // Used when no on-now data exists, so the channel list dialog cannot be opened.
    override fun displayContent(data: EpgResponse.Data?) {
        displayContent(data, null)
    }

    override fun displayNoContent() {
        // Not needed
    }

    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {
        // Not needed
    }

    /**
     * Player
     */
    private fun initPlayer() {
        playerView?.let {
            // Check player mode CDR
            cdrAnalyticsViewModel?.setForensicWMT(presenter?.forensicWMT)
            it.createPlayerView(this, this, playerFirebaseAnalyticsData)
        }
    }

    // Updates both lists and records pageNumber as the selected channel, using the playing channel
    // as the content.
    private fun showInfo(pageNumber: Int) {
        showInfo(true, true, pageNumber, currentChannel)
    }

    // Refreshes the info panel for content. updateChannels=true also makes pageNumber the selected
    // channel and moves the channel list there. It returns at once until guide data exists.
    private fun showInfo(updatePrograms: Boolean, updateChannels: Boolean, pageNumber: Int, content: Contents?) {
        if (epgData == null) {
            return
        }

        // Display all the programs for the current selected channel
        content?.let {
            // Update program list on channel scroll
            programAdapter?.updateProgramList(it.scheduling)
        }

        // Save current selected channel
        if (updateChannels) {
            // A null content resets channelId to -1.
            channelId = content?.id ?: -1
            selectedChannelPosition = pageNumber
        }

        // Display current and next program
        val current = LiveTvUtils.getCurrentAndNextSchedule(content?.scheduling)
        val currentSchedule = if (current.isNotEmpty()) current[0] else Scheduling()
        val nextSchedule = if (current.size > 1) current[1] else Scheduling()

        // Scroll to the correct schedule of the list
        if (currentSchedule.id > 0) {
            binding?.programsRv?.let {
                val scheduleIndex = content?.scheduling?.indexOf(currentSchedule) ?: -1
                // Looks the schedule up by equality in the channel's own list and falls back to
                // the top when it is not found.
                val index = if (scheduleIndex >= 0) content?.scheduling?.indexOf(currentSchedule) ?: 0 else 0
                it.scrollToPosition(index)
            }
        }

        // Check to display no schedule data
        if (currentSchedule.name == null) {
            currentSchedule.name = presenter?.loadString(
                App.instance.resources.getString(
                    R.string.no_schedule_text
                ))
        }

        if (nextSchedule.name == null) {
            nextSchedule.name = presenter?.loadString(
                App.instance.resources.getString(
                    R.string.no_schedule_text
                ))
        }

        binding?.setVariable(BR.currentSchedule, currentSchedule)
        binding?.setVariable(BR.currentTimePlaying, LiveTvUtils.getTimeInfo(currentSchedule))
        binding?.setVariable(BR.currentProgress, LiveTvUtils.getProgress(currentSchedule))

        binding?.setVariable(BR.nextSchedule, nextSchedule)
        binding?.setVariable(BR.nextTimePlaying, LiveTvUtils.getTimeInfo(nextSchedule))

        // Scroll to selected program
        if (updatePrograms && currentSchedule.name?.isNotEmpty() == true) {
            val livePosition = (binding?.programsRv?.adapter as? LiveTvDProgramAdapter)?.livePosition ?: -1
            binding?.programsRv?.adapter?.notifyItemChanged(livePosition)
            binding?.programsRv?.smoothScrollToPosition(livePosition)
        }

        // Writes the selection into the adapter, jumps the list there and redraws every channel
        // row.
        if (updateChannels) {
            (binding?.channelsRv?.adapter as? LiveTvDChannelAdapter)?.selectedPosition = pageNumber
            binding?.channelsRv?.scrollToPosition(pageNumber)
            updateChannelItem(pageNumber)

            // Notifying changes to channel adapter
            (binding?.channelsRv?.adapter as? LiveTvDChannelAdapter)?.notifyDataSetChanged()
        }

        // Return activity result to update channel
        if (activity?.callingActivity != null) {
            val intent = Intent().apply {
                val channelId = channelAdapter?.items?.get(selectedChannelPosition)?.id ?: -1
                putExtra("ARG_REQUEST_DATA", channelId)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
        }
    }

    // Cancels the previous toast so that quick messages replace each other instead of queuing.
    private fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(activity as Context, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Video
     */

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        // Clear the playlist name and take the layout of the video info for the on now data
        onNowData?.blocks?.get(0)?.content?.get(0)?.playlist?.name = ""
        // Copies the layout of the video info's first block into the on-now data used by the
        // channel list dialog.
        onNowData?.blocks?.get(0)?.content?.get(0)?.layout = videoInfoResponse?.data?.screen?.blocks?.get(0)?.content?.get(0)?.layout

        currentContent = content

        // Example: with currentChannel id 7, content id 7 returns here, while content id 9
        // continues if the player exists. When nothing is playing, it always continues.
        if (currentChannel != null && (content == null || content.id == currentChannel?.id || playerView == null)) {
            return
        }
        currentChannel = content

        // A missing stream URL is reported as an error, and currentChannel stays set to the new
        // content.
        if (videoInfoResponse?.data == null || videoInfoResponse.data?.stream?.url == null) {
            onError(Error(getString(R.string.error_occurred_key)))
            return
        }

        // Moves bookmark tracking to the new asset, using -1 when there is no content.
        observer?.changeAssetId(content?.id?.toLong() ?: -1L, playerView)
        // Live playback starts at position 0.
        playerView?.playVideo(videoInfoResponse.data?.stream?.createPlayVideoParams(0L, currentContent))

        // Passes the channel's index in the guide list, which updates both lists and makes it the
        // selected channel.
        showInfo(ListUtils.indexOf(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents) { element ->
            currentChannel?.id == element.id
        })
    }

    //endregion

    //region Player

    /**
     * Player events
     */
    override fun onVideoEnded() {}

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    /**
     * VideoFeaturesPresenter
     */
    override fun onServerStoppedStreamingError(message: String?) {}

    // Reports a live-player source to cross-device resume analytics. It relies on onCreateView
    // having obtained the view model.
    override fun onPlayerInitialized() {
        // Send analytics
        cdrAnalyticsViewModel!!.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.LIVE_PLAYER, "com.example.tvapp"))
    }

    // Called when the stream can play: it hides loading, starts the auto-hide countdown and
    // reapplies immersive mode.
    override fun onPlayerReady(playOnReady: Boolean) {
        displayLoading(false)
        restartControlsTimer()
        goFullScreen()
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    /**
     * Ads
     */
    val seekBar: SeekBar? get() = if (playerView?.isAdRunning == true) binding?.adPlayerLayout?.adProgressBar else null

    // A null bar passes the check, but the safe cast then skips it, so markers are set only on a
    // MarkedSeekBar.
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        if (seekBar == null || seekBar is MarkedSeekBar) {
            (seekBar as? MarkedSeekBar)?.setMarkersPositions(adMarkerPercentageList)
        }
    }

    // After one second it switches from the live controls to the ad layout. The second guideline
    // leaves room for the learn-more button: 0.8 on tablets and 0.75 on phones when an external
    // URL exists, otherwise 0.95 and 0.9.
    override fun onAdBreakStarted() {
        Handler().postDelayed({
            onPlayerReady(true)

            binding?.adPlayerLayout?.root?.visibility = View.VISIBLE
            binding?.livePlayerLayout?.visibility = View.GONE

            binding?.adPlayerLayout?.playPauseAdBt?.visibility = View.GONE
            binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline1?.setGuidelinePercent(if (App.isTablet) .05f else .1f)

            binding?.adPlayerLayout?.adLearnMoreButton?.text = presenter?.loadString(getString(R.string.trial_landing_screen_learn_more))
            binding?.adPlayerLayout?.adLearnMoreButton?.visibility = if (playerView?.adExternalUrl != null) View.VISIBLE else View.GONE
            val guidelinePercentage = if (App.isTablet) if (playerView?.adExternalUrl != null) .8f else .95f else if (playerView?.adExternalUrl != null) .75f else .9f
            binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline2?.setGuidelinePercent(guidelinePercentage)

            binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline2?.setGuidelinePercent(guidelinePercentage)
        }, ONE_SECOND)
    }

    // Swaps back to the live controls one second after the ad break ends.
    override fun onAdBreakEnded() {
        Handler().postDelayed({
            binding?.adPlayerLayout?.root?.visibility = View.GONE
            binding?.livePlayerLayout?.visibility = View.VISIBLE
        }, ONE_SECOND)
    }

    /**
     * Cast
     */
    override fun onCastSessionStarted() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastSessionEnded() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.GONE
    }

    override fun onCastStreamLoading() {
        onBuffering()
    }

    // When the cast stream is ready, it shows the content's image, opens the cast controller and
    // closes the activity, leaving playback on the cast device.
    override fun onCastStreamLoaded() {
        onPlayerReady(true)

        // Load thumbnail as background
        val backgroundImage = binding?.root?.findViewById<ImageView>(R.id.background_image)
        ImageUtils.setImage(backgroundImage, currentContent?.image?.imageUrl)

        // Show default cast controller
        showExpandedController()

        activity?.finish()
    }

    // Hides loading and lets the activity show the stream error through the presenter.
    override fun onPlayerError(errorCode: String?) {
        displayLoading(false)
        activity.showStreamError(presenter)
    }

    override fun showTapToCast() {
        // Not used
    }

    // Shows the error and then resumes local playback.
    override fun onCastError() {
        // Show stream error
        onPlayerError(null)
        playerView?.resume()
    }

    // SIGN_IN leads to login and SUBSCRIBE to the plan picker. Any other type only hides the
    // loading indicator.
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?, contentToPlay: Contents?) {
        displayLoading(false)

        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SIGN_IN,
                object: PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    override fun onCancel() {}
                })
        } else {
            if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
                PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SUBSCRIBE,
                    object: PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startSubscribeFlow()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false)
        }
    }

    // Request code 20. When presentOAuth returns true, the OAuth screen is opened instead of the
    // login screen.
    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivityForResult(if (OAuthEmptyActivity.presentOAuth()) Intent(context, OAuthEmptyActivity::class.java) else intent, 20)
    }

    //endregion

    //region Page navigation

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, content: Contents?) {
        LiveTvUtils.selectedChannelId = content?.id ?: LiveTvUtils.selectedChannelId

        if (currentChannel == null || currentChannel?.id != content?.id) {
            // Get presenter
            val livePresenter = presenter
            // Check if necessary to log in
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && livePresenter?.isUserLoggedIn == false) {
                showToastMessage(livePresenter.loadString(getString(R.string.login_required_playback_key)))
                return
            }
            // onEntitlements and onPinCheck look the channel up by this id, so it has to be set
            // before the check.
            channelId = content?.id ?: -1
            presenter?.checkEntitlements(content)
        }
    }

    override fun updateFavourite(assetId: Int, wasSuccessful: Boolean) {
        // Nothing to do
    }

    override fun updateFavourites(favourites: List<AccountInfoResponse.Favourites?>?) {
        // Nothing
    }

    // Forwards paging requests from a widget to the presenter.
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        presenter?.loadMoreForPlaylist(widget, nextPageUrl)
    }

    // Appends the page, rebuilds the widget, and keeps the next URL only for grid carousels.
    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {
        widget?.addItems(playlist?.contents)
        widget?.build()
        (widget as? GridCarousel)?.setNextPageUrl(nextPageUrl)
    }

    // An empty page and a null next URL stop further paging in a grid carousel.
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        widget?.addItems(listOf())
        widget?.build()
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>, audioOptions: ArrayList<VideoSettings>, videoOptions: ArrayList<VideoSettings>) {
        // Not needed
    }

    //endregion

    //region Entitlements

    override fun onEntitlements(isEntitled: Boolean) {
        displayLoading(false)
        if (!isEntitled) {
            showToastMessage(presenter?.loadString(resources.getString(R.string.not_entitled)))
            return
        }
        val nextChannel = ListUtils.findFirstOrNull(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents) { it.id == channelId }

        // Check if wifi only enabled
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(activity as Context, presenter?.loadString(resources.getString(R.string.wifi_only_key)),
                    presenter?.loadString(resources.getString(R.string.wifi_only_error)),
                    presenter?.loadString(resources.getString(R.string.continue_watching)),
                    presenter?.loadString(resources.getString(R.string.back)),
                    { handleParental(nextChannel) }, null, true)
        } else {
            handleParental(nextChannel)
        }
    }

    // On success it closes the PIN popup, looks the channel up again by channelId and requests its
    // video info. On failure it shows the message and sets channelId to -1, so a later lookup by
    // that id finds no channel.
    override fun onPinCheck(successful: Boolean, message: String?) {
        displayLoading(false)
        if (successful) {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }

            val nextChannel = ListUtils.findFirstOrNull(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents) { it.id == channelId }

            presenter?.getVideoInfo(nextChannel)  // Fetch video info
        } else {
            onError(Error(message))
            channelId = -1
        }
    }

    // Hands the typed PIN to the presenter for checking.
    override fun onPinInserted(pin: String?) {
        presenter?.checkParentalPin(pin)
    }

    // Dismissing the PIN popup leaves the player through the back action.
    override fun onPopupDismiss() {
        activity?.onBackPressed()
    }

    /**
     * Private
     */
    private fun handleParental(nextChannel: Contents?) {
        if (nextChannel != null && !nextChannel.isFreeToPlay &&
                presenter?.hasParentalControlsActive() == true) {
            val setting = presenter?.userInfo?.parentalControls?.setting
            val isSettingAllChannels = setting?.id == 0
            if (!isSettingAllChannels) {
                // Restricted unless the first rating for the setting's country is within the allowed level
                var isChannelRestricted = true
                // Ratings are read from nextChannel. Only the first rating matching the
                // setting's country decides. If no rating matches, the channel stays restricted.
                val ratings = nextChannel.ageRating ?: emptyList()
                for (rating in ratings) {
                    if (rating.countryCode != setting?.countryCode) {
                        continue
                    }
                    // Without a setting the limit is -1, so any rating of 0 or above counts as
                    // restricted.
                    isChannelRestricted = rating.level > (setting?.level ?: -1)
                    break
                }

                // Show parental PIN popup if necessary
                if (isChannelRestricted && !AppUtils.hasInsertedParentalPin()) {
                    displayPinPopup()
                    return
                }
            }
        }

        // If pin is active or inserted simply play the video
        onPinCheck(true, null)
    }

    // Replaces any open PIN popup, then reapplies immersive mode after the new one is shown.
    private fun displayPinPopup() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }

        popupWindow = PopupUtils.displayInsertPinPopup(activity as Context, presenter?.loadString(getString(R.string.insert_pin_key)),
            presenter?.loadString(getString(R.string.pin_key)), presenter?.loadString(getString(R.string.confirm)),
            presenter?.loadString(getString(R.string.cancel)), presenter?.loadString(getString(R.string.pin_length_wrong_key)),
            this, ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(context)))
        goFullScreen()
    }

    //endregion

    //region Clicks

    override fun onClick(view: View) {
        val activity = activity
        var currentChannelId: Int
        val playerView = playerView
        when (view.id) {
            R.id.back_bt -> {
                // Only LivePlayerActivity gets the channel id and playback position, and only
                // while a channel and a player exist. Every other case is a plain back press.
                if (activity == null || activity is LivePlayerActivity) {
                    currentChannelId = currentChannel?.id ?: -1
                    if (currentChannel != null && playerView != null) {
                        (activity as? LivePlayerActivity)?.handleBackPress(currentChannelId.toString(), playerView.playbackPosition)
                    } else {
                        activity?.onBackPressed()
                    }
                } else{
                    activity?.onBackPressed()
                }
            }
            // Opens the channel list dialog only when a channel is playing and on-now data exists.
            // It copies the playing channel's latest schedule into the on-now entry first, so the
            // dialog shows current programs.
            R.id.related_button_container -> {
                if (activity != null && currentChannel != null && onNowData != null) {
                    restartControlsTimer()

                    // Update selected channel with the latest scheduling data
                    val currentChannelOnList = ListUtils.indexOf(onNowData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents) {
                        currentChannel?.id == it.id
                    }
                    if (currentChannelOnList > -1) {
                        onNowData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.get(currentChannelOnList)?.scheduling = currentChannel?.scheduling
                    }

                    // Display channels list
                    showHideControllers(true)
                    // The dialog reads its content through liveChannelListViewModel, scoped to
                    // this fragment, and its clicks come back here through onItemClicked.
                    liveChannelListViewModel.setContent(currentChannel)
                    liveChannelListViewModel.setData(onNowData)
                    liveChannelListViewModel.setOnItemClickedListener(this)

                    LiveChannelListDialogFragment().also { fragment ->
                        fragment.show(childFragmentManager, "LiveChannelListDialogFragment")
                    }
                }
            }
            /**
             * Scroll channel list to pos
             */
            R.id.channel_down -> scrollToNextChannel()
            // Up and down buttons step from the last snap positions, not from the playing channel.
            R.id.channel_up -> scrollToPreviousChannel()
            R.id.programs_down -> scrollToNextProgram()
            R.id.programs_up -> scrollToPreviousProgram()
            // Toggles the controls and restarts the hide countdown.
            R.id.toolbar -> {
                restartControlsTimer()
                showHideControllers(binding?.topBar?.visibility == View.VISIBLE)
            }
        }
    }

    // Steps from the last accepted snap position. scrollToChannelByIndex ignores any position
    // outside the list.
    private fun scrollToNextChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition + 1)
    }

    private fun scrollToPreviousChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition - 1)
    }

    private fun scrollToNextProgram() {
        scrollToProgramByIndex(programSnapPosition + 1)
    }

    private fun scrollToPreviousProgram() {
        scrollToProgramByIndex(programSnapPosition - 1)
    }

    // Rejects positions outside the adapter's items. Without an adapter the size is -1, so every
    // position is rejected.
    private fun scrollToChannelByIndex(pos: Int) {
        val channels = channelAdapter?.items

        // Check index is inside bounds
        if (pos < 0 || pos >= channels?.size ?: -1) {
            return
        }

        // Get channel at pos
        channels?.get(pos)?.let {
            // Scroll channel
            scrollToChannel(it)
        }
    }

    // Same bounds rule as for channels, applied to the program adapter's list.
    private fun scrollToProgramByIndex(pos: Int) {
        val programs = programAdapter?.schedulingList

        // Check index is inside bounds
        if (pos < 0 || pos >= programs?.size ?: -1) {
            return
        }

        // Get program at pos
        programs?.get(pos)?.let {
            // Scroll program
            scrollToProgram(it)
        }
    }

    // Finds the adapter position by the program's id, narrowed to Int, smooth-scrolls there and
    // redraws the list.
    private fun scrollToProgram(program: Scheduling) {
        val id = program.id
        val itemPosition = programAdapter?.getItemPositionById(id.toInt())
        binding?.programsRv?.smoothScrollToPosition(itemPosition ?: -1)

        programAdapter?.notifyDataSetChanged()
    }

    // Returns true, so the player consumes every touch. A click is fired by hand on ACTION_UP,
    // which also toggles the controls and restarts the countdown.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Suspend any hiding of the controls while the user is touching the player
        if (event.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }

        if (event.action == MotionEvent.ACTION_UP) {
            playerView?.performClick()
            restartControlsTimer()
            showHideControllers(binding?.topBar?.visibility == View.VISIBLE)
        }
        return true
    }

    // Removing before posting keeps at most one hide pending.
    private fun restartControlsTimer() {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    private fun showHideControllers(hide: Boolean) {
        // UI
        toggleUiVisibility(hide)
    }

    // Does nothing unless the host is an AppCompatActivity.
    private fun toggleUiVisibility(hide: Boolean) {
        val activity = activity as? AppCompatActivity ?: return

        if (hide) { // Hide
            if (presenter?.appSettings?.menuOrientation.equals("home_c", true) &&
                activity.supportActionBar != null) {
                activity.supportActionBar?.setDisplayShowHomeEnabled(false)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }

            // Update channel adapter
            if (channelAdapter != null && channelAdapter!!.items != null) {
                // On hide, channelId goes back to the selected channel, dropping any channel that
                // was only browsed. This indexes items at selectedChannelPosition directly.
                channelId = channelAdapter!!.items[selectedChannelPosition]?.id ?: -1
            }

            // Resets both snap baselines to the selected channel and the live program, so the
            // buttons and the scroll listener count from there again.
            previousChannelSnapPosition = selectedChannelPosition
            programSnapPosition = programAdapter?.livePosition ?: -1

            // Scroll channel list position
            binding?.channelsRv?.scrollToPosition(selectedChannelPosition)
            // Scroll program list position
            programAdapter?.let {
                binding?.programsRv?.smoothScrollToPosition(it.livePosition)
            }

            // Update current channel list focus
            channelAdapter?.let {
                updateChannelItem(selectedChannelPosition)
            }

            // Hide controls
            binding?.topBar?.visibility = View.GONE
            binding?.infoContainerRl?.visibility = View.GONE
        } else { // Show
            binding?.topBar?.visibility = View.VISIBLE

            // Show scheduling panel
            binding?.infoContainerRl?.visibility = View.VISIBLE

            // On show, the program list is reloaded from the playing channel and scrolled to its
            // live item.
            currentChannel?.let {
                programAdapter?.updateProgramList(it.scheduling)

                // Scroll program list position
                programAdapter?.let {
                    binding?.programsRv?.smoothScrollToPosition(it.livePosition)
                }
            }

            if (presenter?.appSettings?.menuOrientation
                    .equals("home_c", true) &&
                activity.supportActionBar != null) {
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Shows a close icon instead of the up arrow when the configuration asks for it.
                if (LocalConfigUtils.useXAsBack()) {
                    activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                }
            }
        }
    }

    // A channel row click is handled like any item click, without a widget or playlist.
    override fun onChannelItemClicked(
        content: Contents?,
        position: Int
    ) {
        onItemClicked(null, null, position, content)
    }

    // The middle point and large position are ignored.
    override fun onChannelItemClicked(
        content: Contents?,
        position: Int,
        middlePoint: Int,
        largePosition: Int
    ) {
        onChannelItemClicked(content, position)
    }

    // Tapping a future program toggles a reminder for it on the channel at
    // selectedChannelPosition, if that position exists. Every tap redraws the program list and
    // restarts the hide countdown.
    override fun onProgramItemClicked(scheduling: Scheduling?, position: Int) {
        restartControlsTimer()

        if ((scheduling?.isFuture == true) && (channelAdapter?.itemCount ?: -1) > selectedChannelPosition) {
            channelAdapter?.items?.get(selectedChannelPosition)?.let {
                onReminderClicked(it, scheduling)
            }
        }

        programAdapter?.notifyDataSetChanged()
    }

    // Toggles a reminder. An existing reminder id is removed and its alarm is cancelled. A new one
    // is recorded and an alarm is set once the notification image has loaded or failed.
    private fun onReminderClicked(channel: Contents?, scheduleData: Scheduling?) {
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val alarmIntent = Intent(activity as Context, NotificationsAlarmReceiver::class.java)

        // Uses the program's image and falls back to the channel's image when it is missing or
        // empty.
        var imageUrl: String? = if (scheduleData != null) scheduleData.image?.imageUrl else null
        if (imageUrl.isNullOrEmpty()) {
            imageUrl = channel?.image?.imageUrl
        }

        val title = scheduleData?.name ?: ""
        val description = channel?.name ?: ""

        val reminderId = scheduleData?.reminderId ?: -1L
        val scheduleId = scheduleData?.id?.toInt() ?: -1
        val channelId = scheduleData?.channelId ?: -1
        // Without configured alarm offsets nothing happens, not even the toggle.
        if (presenter?.appSettings?.remindersConfig?.alarms == null || presenter?.appSettings?.remindersConfig?.alarms!!.isEmpty()) {
            return
        }
        // The largest offset in seconds is converted to milliseconds. For example, alarms of 60
        // and 300 with a startTime of 10000 s give 10000000 - 300000 = 9700000 ms.
        val offset = Collections.max(presenter?.appSettings?.remindersConfig?.alarms!!) * 1000
        val time = (scheduleData?.startTime ?: -1L) * 1000 // Millis format
        val triggerTime = time - offset

        // The manager's reminder list decides whether this tap adds or removes the reminder.
        val remindersList = EPGManager.getRemindersList()
        if (remindersList != null && remindersList.contains(reminderId)) {
            remindersList.remove(reminderId)
            presenter?.removeReminder(reminderId)
            showToastMessage(presenter?.loadString(resources.getString(R.string.reminder_removed)))

            // Builds a matching PendingIntent with the same request code and receiver so it can be
            // cancelled.
            PendingIntent.getBroadcast(activity as Context, scheduleData?.id?.toInt() ?: -1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).cancel()
        } else {
            remindersList?.add(reminderId)
            alarmIntent.putExtra("title", title)
            alarmIntent.putExtra("description", description)
            alarmIntent.putExtra("reminderId", reminderId)
            alarmIntent.putExtra("channelId", channelId)
            alarmIntent.putExtra("isLive", true)
            alarmIntent.putExtra("id", scheduleId)

            // Asks for a 100 by 100 fit-resized version of the image URL.
            val resizeImageUrl = uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(imageUrl, 100, 100, "fit")
            val notificationImage = if (resizeImageUrl.isNullOrEmpty()) "not empty" else resizeImageUrl

            // Display message
            showToastMessage(presenter?.loadString(resources.getString(R.string.reminder_added)))
            // Both load outcomes schedule the alarm, so a failed image load still leaves a
            // reminder, and the loaded bitmap is not used here. Picasso only keeps weak references
            // to targets.
            val target: Target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    scheduleReminder()
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    scheduleReminder()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                // Schedule the alarm that shows the reminder notification
                private fun scheduleReminder() {
                    reminderTargets.remove(this)
                    // No alarm is set when the fragment has been detached before the image
                    // callback runs.
                    val ctx = context ?: return
                    // The schedule id is the request code, so the cancel branch above builds a
                    // matching intent.
                    val pendingIntent = PendingIntent.getBroadcast(ctx, scheduleId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    // RTC_WAKEUP uses wall-clock milliseconds, which matches startTime converted
                    // from seconds.
                    alarmManager?.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                }
            }

            reminderTargets.add(target)
            Picasso.get().load(notificationImage).into(target)
        }
    }
    //endregion

    companion object {
        /**
         * Milliseconds base for all delays, so ONE_SECOND * 3 is 3000.
         */
        private const val ONE_SECOND = 1000L

        @JvmStatic
        fun newInstance(option: Options?) = LivePlayerDFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_OPTION", Parcels.wrap(option))
            }
        }

        @JvmStatic
        fun newInstance(channelId: Int) = LivePlayerDFragment().apply {
            arguments = Bundle().apply {
                putInt("ARG_CHANNEL", channelId)
            }
        }
    }
}
