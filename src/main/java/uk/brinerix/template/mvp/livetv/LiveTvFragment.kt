/*
 * Shows a live TV screen: a channel carousel built from EPG data, and in "preview" mode an
 * embedded player with the current and next programme. The presenter loads data into
 * displayContent, which builds the view components, the carousel and the player, and showInfo then
 * selects a channel. Playback follows a fixed chain: showInfo, then entitlement check,
 * onEntitlements, handleParental, onPinCheck, getVideoInfo, onVideoInfo and finally playVideo.
 * Turning the device to landscape, or tapping expand, opens LivePlayerActivity fullscreen. Its
 * result or a saved playing stream then resumes the preview at the returned position. An
 * orientation listener and a 250 ms auto-rotation poller drive the rotation handling, and cast
 * callbacks toggle an overlay over the player.
 */
package uk.brinerix.template.mvp.livetv

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import java.util.Locale

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.managers.DeviceOrientationManager
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.viewComponents.LiveTvViewComponents
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import org.parceler.Parcels

class LiveTvFragment : BaseOptionsFragment(), PlayerFirebaseAnalyticsDataView, LiveTvView,
    OnItemClickedListener,
    LiveTvGridAdapter.LoadMoreItemsListener, LiveTvGridAdapter.OnLiveTvItemClickListener, Bookmarkable,
    OnLoadMoreListener, View.OnClickListener,
    PopupUtils.ParentalPinPopupCallbacks {
    /**
     * Channel list captured by onLiveTvItemClicked; only the "grid" branch of onPinCheck passes it
     * on, to goToPlayer.
     */
    private var contentsListToPlayer: List<Contents>? = null

    /**
     * Item clicked in grid mode; in that mode handleParental reads its age ratings instead of
     * currentChannel's.
     */
    private var contentToPlayer: Contents? = null

    /**
     * The player belongs to the view components, so this is null until displayContent has created
     * them; every player call here goes through it null-safely.
     */
    private fun getPlayerView(): MultiPlayerView? {
        return viewComponents?.playerView
    }

    /**
     * A RelativeLayout created in onCreateView, not the parent passed in; displayContent empties
     * it and builds the view components inside it.
     */
    private var container: ViewGroup? = null

    /**
     * Created on first use, which is the loadLiveTvContent call in onCreateView; the fragment is
     * passed in as the view the presenter reports back to.
     */
    private val presenter: LiveTvPresenter by lazy { LiveTvPresenter(this, CmsRepositoryImpl()) }
    private var viewComponents: LiveTvViewComponents? = null

    /**
     * Channel shown in the preview; only showInfo assigns it, from the first block's playlist.
     */
    private var currentChannel: Contents? = null
    /**
     * Index of the selected channel in that playlist. displayContent restores it from the channel
     * id saved in LiveTvUtils, and showInfo updates it.
     */
    private var selectedChannelPosition: Int = 0
    /**
     * Next page for the LiveTvGridAdapter paging path; displayLoadMoreItems updates it, and while
     * it is null loadMoreItems does nothing.
     */
    private var nextPageUrl: String? = null
    private var snackbar: Snackbar? = null
    /**
     * Result of presenter.getVideoInfo; playVideo builds its play parameters from the stream
     * inside it.
     */
    private var videoInfo: VideoInfoResponse? = null
    private var toast: Toast? = null
    /**
     * Content whose video info arrived last; analytics read it through a lambda and castImageUrl
     * reads it, so both see the latest value.
     */
    private var currentContent: Contents? = null
    private var orientationManager: DeviceOrientationManager? = null
    /**
     * Last orientation reported by the listener. onResume sets it to ORIENTATION_UNDEFINED so that
     * the first report after a resume is only stored, not acted on.
     */
    private var previousScreenOrientationConfig: Int = 0

    /**
     * Default for playVideo's argument; a carousel click sets it true and onResume sets it back to
     * false.
     */
    private var applyOnCastSession = false
    /**
     * EPG data from the last displayContent. The first block's first content holds the channel
     * playlist, and displayLoadMoreItems appends to it.
     */
    private var data: EpgResponse.Data? = null
    /**
     * Value the auto-rotation poller compares against on each tick to detect a change in the
     * system setting.
     */
    private var previousIsAutoRotationEnabled = AppUtils.isAutoRotationEnabled()

    /**
     * Created in onCreateView and added to the lifecycle; onVideoInfo points it at the channel now
     * playing.
     */
    private var observer: BookmarksObserver? = null

    /**
     * Built once a player view exists; displayContent also uses it to decide whether the settings
     * button shows.
     */
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    /**
     * Starts as an empty PopupWindow so isShowing checks are valid before any pin popup;
     * displayPinPopup replaces it.
     */
    private var popupWindow: PopupWindow? = PopupWindow()

    override fun getObserver(): BookmarksObserver? {
        return observer
    }

    /**
     * Channel position that last passed onPinCheck, or -1 before any. onResume compares it with
     * selectedChannelPosition to choose between a plain resume and a new entitlement check.
     */
    private var lastSuccessfulPlayPosition = -1

    /**
     * set when playback should continue from the last played position
     * after coming back from fullscreen
     */
    private var isResumingFromLastPlayedPos = false

    /**
     * playback position to resume from when coming back from fullscreen
     */
    private var lastPlayerDuration: Long = 0

    /**
     * this is used to handle the situation when the fragment is paused, by example when we go to fullscreen
     */
    private var isFragmentPaused = false

    /**
     * Activity-scoped, set in onCreate; initPlayer gives it the forensic WMT before creating the
     * player, and onPlayerInitialized sends through it.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    companion object {

        /**
         * Request code for LivePlayerActivity; onActivityResult handles only results carrying this
         * code.
         */
        const val REQUEST_CODE = 301

        /**
         * @suppress
         */
        const val ARG_OPTION = "ARG_OPTION"

        /**
         * @suppress
         */
        const val ARG_REQUEST_DATA = "ARG_REQUEST_DATA"

        /**
         * @suppress
         */
        const val ARG_REQUEST_DATA_DURATION = "ARG_REQUEST_DATA_DURATION"

        val TAG: String = LiveTvFragment::class.java.simpleName

        /**
         * Create instance of the class
         *
         * @param option option object with information about the item clicked
         */
        @JvmStatic
        fun newInstance(option: Options): LiveTvFragment {

            // The option is wrapped with Parceler; onCreateView unwraps it into menuOptions.
            val bundle = Bundle()
            bundle.putParcelable(ARG_OPTION, Parcels.wrap(option))

            val fragment = LiveTvFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the host activity does not implement ActivityCallbacks, which turns the toolbar,
     * menu and loading calls into no-ops.
     */
    private fun getActivityCallbacks(): ActivityCallbacks? {
        return if (activity is ActivityCallbacks) activity as ActivityCallbacks else null
    }

    /**
     * Content is passed as a lambda and so is read at call time. The player view is fetched only
     * once, when this property is first read, which initPlayer does when creating the player.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
            { currentContent }, getPlayerView()
        )
    }

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // `this` inside activity?.apply is the activity. The orientation manager is therefore
        // bound to it, and the ViewModel is shared at activity scope. Both are skipped if no
        // activity is attached.
        super.onCreate(savedInstanceState)

        activity?.apply {
            orientationManager = DeviceOrientationManager(this)
                .apply {
                    addOrientationListener { newOrientation ->
                        onScreenOrientationChanged(newOrientation)
                    }
                }

            // Get our Analytics ViewModel
            cdrAnalyticsViewModel =
                ViewModelProvider(this).get(CrossDeviceResumeAnalyticsViewModel::class.java)
        }
    }

    /**
     * A change needs a different value and a known previous one. After onResume the stored value
     * is UNDEFINED (0): a first LANDSCAPE (2) is only stored, and a later PORTRAIT (1) then
     * counts. It is acted on only while system auto-rotation is on.
     */
    private fun onScreenOrientationChanged(newOrientation: Int) {
        Log.d(TAG, "onScreenOrientationChanged in Fragment LANDSACPE ?" + newOrientation)

        val configChanged =
            (previousScreenOrientationConfig != newOrientation) && (previousScreenOrientationConfig != Configuration.ORIENTATION_UNDEFINED)
        previousScreenOrientationConfig = newOrientation

        if (configChanged && AppUtils.isAutoRotationEnabled()) {
            onScreenConfigChanged(newOrientation)
        }
    }

    /**
     * - ORIENTATION_LANDSCAPE
     * - ORIENTATION_PORTRAIT
     *
     * @param newConfig configuration to apply
     */
    private fun onScreenConfigChanged(newConfig: Int) {
        // Portrait locks the activity to sensor portrait. Landscape opens the fullscreen player
        // for the current channel, swallowing null and index errors. Any other value, such as
        // UNDEFINED passed in by the poller, does nothing.
        when (newConfig) {
            Configuration.ORIENTATION_PORTRAIT -> activity?.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            )
            Configuration.ORIENTATION_LANDSCAPE -> {
                try {
                    goToPlayer(
                        currentChannel,
                        data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
                    )
                } catch (ignored: NullPointerException) {
                } catch (ignored: IndexOutOfBoundsException) {
                }
            }
        }
    }

    /**
     * @suppress
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns an empty holder at once; its content is filled in later, when the presenter
        // calls displayContent. Each new view therefore reloads the live TV content.
        this.container = RelativeLayout(container?.context)

        menuOptions = Parcels.unwrap(arguments?.getParcelable(ARG_OPTION))
        presenter.loadLiveTvContent()

        // Added to the fragment lifecycle so it follows the fragment's lifecycle events;
        // getObserver exposes it through Bookmarkable.
        observer = BookmarksObserver(lifecycle, true, false)
        lifecycle.addObserver(observer!!)

        return this.container
    }

    /**
     * Asks for the parental pin flag to be reset on the next resume, unlike goToPlayer, which
     * keeps it. The player is destroyed only if it was created, and a visible snackbar is
     * dismissed.
     */
    override fun onDestroy() {
        super.onDestroy()

        setResetHasInsertedParentalPinOnResume(true)
        presenter.detach()

        if (getPlayerView()?.isPlayerViewCreated == true)
            getPlayerView()?.destroy(false)

        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the auto-rotation poller: it checks this flag and does not repost itself while it
        // is set.
        isFragmentPaused = true
        orientationManager?.disable()
        val channels = currentChannel?.streams
        // Pauses the preview only when a channel with streams is shown and the player exists, the
        // same condition onResume uses to restart it.
        if ((currentChannel != null) && (channels != null) && !channels.isEmpty()) {
            if ((getPlayerView())?.isPlayerViewCreated == true) getPlayerView()?.pause(false)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        applyOnCastSession = false
        isFragmentPaused = false

        // Clears the stored orientation so the first listener report after resuming is not treated
        // as a rotation.
        previousScreenOrientationConfig = Configuration.ORIENTATION_UNDEFINED
        // Starts the poller, which reposts itself every 250 ms until onPause sets
        // isFragmentPaused.
        autoRotationEnabledHandler.post(autoRotationEnabledRunnable)
        orientationManager?.enable()

        // Tablets lock to sensor landscape and phones to sensor portrait while this screen is
        // showing.
        activity?.setRequestedOrientation(if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)

        val hasEmptyString = menuOptions?.screen?.layout?.showScreenTitle == 1

        // Highlights this screen's menu entry, or -1 when there are no options.
        getActivityCallbacks()?.selectMenu(menuOptions?.id ?: -1)
        getActivityCallbacks()?.setToolbarTitle(
            menuOptions?.name,
            presenter.getAppSettings()?.logoImage?.url,
            presenter.showLogoNavigation(),
            hasEmptyString,
            getString(R.string.appium_live_tv_d_page_title)
        )

        // When isResumingFromLastPlayedPos is set, the player stays paused and playVideo later
        // starts at lastPlayerDuration. Otherwise a stored playing stream resumes at its asset and
        // time. Failing that, the same pin-approved channel resumes directly, and a different one
        // gets a new entitlement check after 100 ms.
        val channels = currentChannel?.streams
        if ((currentChannel != null) && (channels != null) && !channels.isEmpty()) {
            if ((getPlayerView())?.isPlayerViewCreated == true) {
                getPlayerView()?.currentFragment?.showSubtitles(false)

                if (!isResumingFromLastPlayedPos) {
                    getPlayerView()?.visibility = View.VISIBLE
                    val playingStream = SharedPreferencesUtils.getPlayingStreamData()
                    playingStream?.apply {
                        val id = assetId
                        this@LiveTvFragment.lastPlayerDuration = playingTime
                        resumePlayerWithNewContent(id)
                    } ?: kotlin.run {
                        if (lastSuccessfulPlayPosition == selectedChannelPosition) {
                            getPlayerView()?.resume()
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                showHideExpandIcon(false)
                                presenter.checkEntitlements(currentChannel)
                            }, 100)
                        }
                    }
                } else {
                    getPlayerView()?.pause(false)
                }
            }
        }
    }

    /**
     * Set the component's visibility
     *
     * @param isLoading if should display loading
     */
    override fun displayLoading(isLoading: Boolean) {
        getActivityCallbacks()?.setIsLoading(isLoading)
    }

    /**
     * @suppress
     */
    override fun onError(error: Error) {
        // The message is the error's description when online, otherwise the no-internet text.
        // Hiding the expand icon also hides the player.
        displayLoading(false)
        showHideExpandIcon(false)
        showToastMessage(if (AppUtils.hasInternet()) error.getDescriptionOrDefault()
        else presenter.loadString(this.resources.getString(R.string.no_internet)))
    }

    /**
     * @suppress
     */
    override fun displayContent(data: EpgResponse.Data?) {
        // Single-argument form of displayContent; it passes null as the second argument.
        displayContent(data, null)
    }

    override fun displayNoContent() {
    }

    /**
     * @suppress
     */
    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        // Restores the selection from the saved channel id. For example, id 42 found at index 3
        // gives position 3; if it is not found the previous position is kept.
        this.data = epgData
        this.data?.channelsBlock?.playlist?.let { playlist ->
            selectedChannelPosition = playlist.filterPlaylistItemsById(LiveTvUtils.getSelectedChannelId().toString())?.firstOrNull()?.let {
                playlist.getPlaylistItemIndexOf(it).firstOrNull()
            } ?: kotlin.run { selectedChannelPosition }
        }

        // "preview" makes initPlayer create the embedded player, and "grid" makes onPinCheck open
        // the fullscreen player instead.
        val type = menuOptions?.customValue?.lowercase(Locale.getDefault())
        // Each call rebuilds the view components, so the previous views are removed first.
        container?.removeAllViews()
        // Wires the presenter, the fullscreen label, the expand and settings click handlers and
        // the player; it runs only when the components have a binding.
        val setViewData = Runnable {
            viewComponents?.apply {
                if (binding != null) {
                    setPresenter(this@LiveTvFragment.presenter)
                    setFullscreen(this@LiveTvFragment.presenter.loadString(this@LiveTvFragment.getString(R.string.fullscreen_bt)))
                    expandPlayerTv?.setOnClickListener(this@LiveTvFragment)
                    settingsBt?.setOnClickListener(this@LiveTvFragment)
                    initPlayer()
                }
            }
        }
        // The component variant depends on the tablet flag, the screen type and the lowercased
        // orientation of the first block's layout.
        viewComponents = LiveTvViewComponents.createLiveTvViewComponents(activity, container, App.isTablet,
            type,
            this.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout?.orientation?.lowercase(
                Locale.getDefault()
            )
        )

        if (viewComponents?.binding != null) {
            setUpGridCarouselWidget(this.data)
            setViewData.run()
        }
        playerSettingsDialogFragment = getPlayerView()?.let { PlayerSettingsDialogFragment.newInstance(it) }
        // The settings button shows only when the expand button is visible and closed captions are
        // enabled in the settings dialog.
        viewComponents?.settingsBt?.visibility =
            if (viewComponents?.expandPlayerTv?.visibility == View.VISIBLE && playerSettingsDialogFragment?.isClosedCaptioningEnabled() == true) View.VISIBLE
            else View.GONE
    }

    /**
     * Only preview screens get an embedded player, and only while that player view has not been
     * created yet. showInfo then starts the playback chain for the restored channel.
     */
    private fun initPlayer() {
        if (viewComponents != null) {
            val type = menuOptions?.customValue?.lowercase(Locale.getDefault())
            if (type == "preview") {
                if (getPlayerView()?.isPlayerViewCreated == false) {
                    // The forensic WMT is handed to the analytics ViewModel before the player is
                    // created.
                    cdrAnalyticsViewModel?.setForensicWMT(presenter.getForensicWMT())
                    // Launch player view creation
                    getPlayerView()?.createPlayerView(this,
                        this, playerFirebaseAnalyticsData)

                    showInfo(selectedChannelPosition)
                }
            }
        }
    }

    /**
     * Reads the channel at this index from the first block's playlist. Its id is saved for the
     * next load; when the channel is null the previously saved id is kept.
     */
    private fun showInfo(channelPosition: Int) {
        currentChannel = this.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.get(
            channelPosition
        )
        selectedChannelPosition = channelPosition
        LiveTvUtils.setSelectedChannelId(currentChannel?.id ?: LiveTvUtils.getSelectedChannelId())
        showHideExpandIcon(false)

        // Index 0 is the current programme and index 1 the next. A missing one becomes an empty
        // Scheduling named with the no-schedule text; a single entry, for example, leaves "next"
        // as that placeholder.
        val allSchedulings: List<Scheduling> = currentChannel?.scheduling ?: listOf()
        val currentScheduling: Scheduling
        val nextScheduling: Scheduling
        LiveTvUtils.getCurrentAndNextSchedule(allSchedulings).apply {
            currentScheduling = getOrNull(0) ?: Scheduling()
            nextScheduling = getOrNull(1) ?: Scheduling()
        }
        if (currentScheduling.name == null)
            currentScheduling.name =
                presenter.loadString(getString(R.string.no_schedule_text))
        if (nextScheduling.name == null) nextScheduling.name =
            presenter.loadString(getString(R.string.no_schedule_text))
        viewComponents?.setScheduleNow(currentScheduling)
        viewComponents?.setTimeInfoNow(LiveTvUtils.getTimeInfo(currentScheduling))
        viewComponents?.setProgress(LiveTvUtils.getProgress(currentScheduling))
        viewComponents?.setScheduleNext(nextScheduling)
        viewComponents?.setTimeInfoNext(LiveTvUtils.getTimeInfo(nextScheduling))
        // Keeps the carousel scrolled to, and highlighting, the channel shown in the preview.
        viewComponents?.channelsGridCarousel?.scrollToPosition(channelPosition)
        viewComponents?.channelsGridCarousel?.selectItem(channelPosition)

        // Playback needs streams and a "live" stream with an id. Offline shows a toast and stops.
        // When sign-in is required, only a logged-in user reaches the entitlement check; otherwise
        // a login toast is shown. Without a live stream the player is only paused.
        if ((currentChannel != null) && (currentChannel?.streams != null) && !(currentChannel?.streams?.isEmpty() == true)) {
            if (null != currentChannel?.getStreamFromType("live")?.id) {
                getPlayerView()?.pause(false)
                if (!AppUtils.hasInternet()) {
                    showToastMessage(presenter.loadString(this.getString(R.string.no_internet)))
                    return
                }
                if (!LocalConfigUtils.requiresAuthToPlayFullVideo()) {
                    if (currentChannel != null) presenter.checkEntitlements(currentChannel!!)
                } else {
                    if (LocalConfigUtils.requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn()) {
                        if (currentChannel != null) presenter.checkEntitlements(currentChannel!!)
                    } else {
                        showToastMessage(presenter.loadString(this.getString(R.string.login_required_playback_key)))
                    }
                }
            } else {
                if (getPlayerView()?.isPlaying == true) getPlayerView()?.pause(false)
            }
        } else {
            if (getPlayerView()?.isPlaying == true) getPlayerView()?.pause(false)
        }
    }

    /**
     * Cancelling the previous toast makes a new message replace it instead of queueing behind it.
     */
    private fun showToastMessage(text: String) {
        toast?.cancel()
        toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * The total is the pagination total, else the loaded item count, else -1. "View all" is
     * dropped when the maximum covers the total: max 20 with total 12 drops it, while max 10 with
     * total 50 keeps it.
     */
    private fun setUpGridCarouselWidget(data: EpgResponse.Data?) {

        // A missing widget becomes an empty Widgets(). The carousel is only configured when a
        // layout is present.
        val contentModel: Widgets? =
            data?.blocks?.firstOrNull()?.content?.firstOrNull() ?: Widgets()
        val playlist = contentModel?.playlist
        val numberMaxElements = contentModel?.layout?.numberMaxElements ?: -1
        val paginationTotalSize =
            playlist?.pagination?.totalSize ?: playlist?.contents?.size ?: -1

        // 1: first, 2: last, 3: top, -1: no "view all" item
        var viewAllPosition = when (contentModel?.layout?.viewAllPosition) {
            "first" -> 1
            "last" -> 2
            "top" -> 3
            else -> -1
        }

        if (numberMaxElements >= paginationTotalSize) viewAllPosition = -1

        // Paging is wired even when there is no layout; the carousel itself is configured only
        // when a layout exists.
        viewComponents?.channelsGridCarousel?.setNextPageUrl(playlist?.pagination?.url?.next)
        viewComponents?.channelsGridCarousel?.setOnLoadMoreListener(this)

        viewComponents?.channelsGridCarousel?.apply {
            if (contentModel?.layout == null) return@apply
            // The early return guarantees a non-null layout, which the `!!` calls rely on. Scroll
            // orientation is 1 for "horizontal" and 2 otherwise. A "none" value hides an element,
            // and metadata goes below the image unless it is "inside".
            setVideoFeaturesView(this@LiveTvFragment)
                .setItems(contentModel)
                .setItemBackgroundColor(ContextCompat.getColor(App.getInstance().context!!, R.color.color_no_5))
                .setScrollOrientation(if (contentModel?.layout?.orientation == "horizontal") 1 else 2)
                .setHorizontalMargin(contentModel?.layout!!.elementHorizontalSpacing)
                .setVerticalMargin(contentModel.layout!!.elementVerticalSpacing)
                .setViewAllPosition(viewAllPosition)
                .setColumns(contentModel.layout!!.columns)
                .setRows(contentModel.layout!!.rows)
                .setId(playlist?.id.toString())
                .setRatio(contentModel.layout!!.assetsFormatRatio)
                .setTitle(playlist?.name)
                .setTotalItems(paginationTotalSize)
                .setDisplayTitle(contentModel.layout!!.showPlaylistTitle != 0)
                .setOnItemClickedListener(this@LiveTvFragment)
                .setDisplayBookmark(contentModel.layout!!.showElementsViewBookmark != "none")
                .setDisplayAssetTitle(contentModel.layout!!.showElementsTitle != "none")
                .setDisplayAssetRating(contentModel.layout!!.showElementsRating != "none")
                .setDisplayMetadataBellow(contentModel.layout!!.metadataPosition != "inside")
                .setImageScaleType(contentModel.layout!!.imageResizeType)
                .setMaxElementsOnScreen(contentModel.layout!!.numberMaxElements)
                .build()
        }
    }

    /**
     * The new page is appended to the stored playlist, so showInfo's positions also reach the
     * appended channels; the next-page URL and the adapter are updated as well.
     */
    override fun displayLoadMoreItems(
        liveTvGridAdapter: LiveTvGridAdapter?,
        epgResponse: EpgResponse?
    ) {
        val widgets = epgResponse?.data?.blocks?.firstOrNull()?.content?.firstOrNull()
        data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.apply {
            addAll(widgets?.playlist?.contents ?: listOf())
        }
        nextPageUrl = widgets?.playlist?.pagination?.url?.next
        liveTvGridAdapter?.addMoreItems(widgets?.playlist?.contents)
    }

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        currentContent = content
        videoInfo = videoInfoResponse
        // Responses for a channel other than the one now selected are ignored. Null info pauses
        // the player; otherwise it shows the expand icon, retargets bookmarks and plays only while
        // resumed.
        if ((content != null) && (currentChannel?.id == content.id)) {
            val playerView = getPlayerView()
            if (videoInfo == null && playerView?.isPlayerViewCreated == true) playerView.pause()
            else if ((playerView?.isPlayerViewCreated == true)) {
                if (playerView.isPlaying) playerView.pause(false)
                showHideExpandIcon(true)
                observer?.changeAssetId(currentChannel?.id?.toLong() ?: -1L, playerView)
                if (isResumed) playVideo()
            }
        }
    }

    /**
     * The default reads the field when called. The resume branch clears its flag once and starts
     * at lastPlayerDuration, which is -1 if the result had no duration extra; otherwise playback
     * starts at 0.
     */
    @JvmOverloads
    fun playVideo(applyOnCastSession: Boolean = this.applyOnCastSession) {
        if (this.isResumingFromLastPlayedPos) {
            this.isResumingFromLastPlayedPos = false
            getPlayerView()?.pause(applyOnCastSession)

            //  If Resuming from last playing position then create the  video params
            getPlayerView()?.playVideo(
                applyOnCastSession,
                this@LiveTvFragment.videoInfo?.data?.stream?.createPlayVideoParams(
                    this@LiveTvFragment.lastPlayerDuration,
                    this@LiveTvFragment.currentContent
                )
            )
        } else {
            getPlayerView()?.playVideo(
                applyOnCastSession,
                this@LiveTvFragment.videoInfo?.data?.stream?.createPlayVideoParams(
                    0L,
                    this@LiveTvFragment.currentContent
                )
            )
        }

    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        // Tapping the selected channel again does nothing unless no channel has been shown yet; a
        // new selection also targets an active cast session.
        if (selectedChannelPosition != position || currentChannel == null) {
            applyOnCastSession = true
            showInfo(position)
        }
    }

    /**
     * Skipped when there is no next page.
     */
    override fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?) {
        if (nextPageUrl != null) presenter.loadMoreItems(liveTvGridAdapter, nextPageUrl!!)
    }

    /**
     * The item is kept for the grid flow; once the entitlement and pin checks pass, onPinCheck
     * takes it to goToPlayer.
     */
    override fun onLiveTvItemClicked(
        content: Contents?,
        contentsList: List<Contents>?
    ) {
        contentToPlayer = content
        contentsListToPlayer = contentsList

        presenter.checkEntitlements(contentToPlayer)
    }

    /**
     * Offline, or needing sign-in without a login, stops with a toast. On MainActivity it destroys
     * a created player and flags a refresh on resume, then starts fullscreen with the channel id
     * (-1 if none) and the playback position (-1 without a player).
     */
    private fun goToPlayer(
        content: Contents?,
        contentsList: List<Contents>?
    ) {

        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(this.getString(R.string.no_internet)))
            return
        }
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(this.getString(R.string.login_required_playback_key)))
            return
        }

        getPlayerView()?.pause(false)

        activity?.let {
            if (it is MainActivity) {
                getPlayerView()?.let { playerView ->
                    if (!playerView.isPlayerViewCreated) return@let

                    getPlayerView()?.destroy()
                }
                it.refreshFragmentOnResume = true
            }
        }

        // Startting fullscreen activity, we dont want to reset next time we resume
        setResetHasInsertedParentalPinOnResume(false)
        Log.d(TAG, "Play back position ${getPlayerView()?.playbackPosition}")
        LivePlayerActivity.startActivity(
            activity,
            menuOptions,
            presenter.getAppSettings()?.playerLayouts?.channels?.type,
            content?.id ?: -1,
            getPlayerView()?.playbackPosition ?: -1L,
            REQUEST_CODE,
            false
        )
    }

    /**
     * Reports a live TV preview start, with the application id, through the cross-device resume
     * ViewModel.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.LIVE_TV_PREVIEW,
                BuildConfig.APPLICATION_ID
            )
        )
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // A channel with empty streams and no live stream only clears the spinner; otherwise the
        // spinner stays while playback is not set to start on ready.
        if (currentChannel?.streams?.isEmpty() == true && currentChannel?.getStreamFromType(
                "live"
            )?.id == null
        ) {
            hideLoading()
            return
        }
        displayPlayerLoading(!playOnReady)
    }

    override fun onBuffering() {
        displayPlayerLoading(true)
    }

    /**
     * The player and the spinner are swapped, so exactly one of them is visible.
     */
    private fun displayPlayerLoading(display: Boolean) {
        getPlayerView()?.visibility = if (display) View.GONE else View.VISIBLE
        viewComponents?.playerLoadingPb?.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Session start and end only show or hide the overlay, with empty text and no image.
     */
    override fun onCastSessionStarted() {
        updateCastLayout(true, "", null, null)
    }

    override fun onCastSessionEnded() {
        updateCastLayout(false, "", null, null)
    }

    override fun onCastStreamLoaded() {
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_already_being_cast)),
            castImageUrl,
            null
        )
    }

    override fun onCastStreamLoading() {
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_sending_to_cast)),
            castImageUrl,
            null
        )
    }

    /**
     * Tapping the overlay sends playback to the cast session through playVideo(true).
     */
    override fun showTapToCast() {
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_tap_to_cast)),
            castImageUrl,
            View.OnClickListener { playVideo(true) }
        )
    }

    val castImageUrl: String?
        get() = currentContent?.castImageUrl

    /**
     * While the overlay shows, the orientation listener is off, so rotating cannot open fullscreen
     * during casting. The image loads only after the view is measured, and only for a non-null
     * URL.
     */
    private fun updateCastLayout(
        show: Boolean,
        castState: String?,
        castImageUrl: String?,
        listener: View.OnClickListener?
    ) {
        if (show) orientationManager?.disable() else orientationManager?.enable()

        val castlayout: FrameLayout? = viewComponents?.castRootLayout
        castlayout?.visibility = if (show) View.VISIBLE else View.GONE
        castlayout?.setOnClickListener(listener)

        viewComponents?.castState?.text = castState
        val castImage = viewComponents?.castImage
        DimensionUtils.getViewDimensions(castImage) { w, h ->
            if (castImageUrl != null) {
                uk.brinerix.template.utils.ImageUtils.setCastImage(
                    castImage, ImageUtils.ImageResizeProperties(
                        castImageUrl,
                        "fit", w, h
                    )
                )
            }
        }
    }

    override fun onPlayerError(errorCode: String?) {
        // Returns early when the fragment is not attached, before any strings are read.
        if (!isAdded) return

        viewComponents?.rootView?.let { view ->
            if (!(snackbar?.isShown ?: false)) {
                snackbar = context?.let { context ->
                    Snackbar.make(
                        view,
                        presenter.loadString(getString(R.string.player_stream_error_key)),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(
                            presenter.loadString(getString(R.string.ok))
                        ) {
                            snackbar?.dismiss()
                        }.setTextColor(context.getColor(R.color.white))
                }
                snackbar?.show()
            }
        }

        hideLoading()
    }

    /**
     * Passes the widget on so the page can be delivered back to that same widget.
     */
    override fun loadMore(
        widget: BasicWidget?,
        playlistId: String?,
        nextPageUrl: String?
    ) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    /**
     * Rebuilds with no new items and clears the carousel's next-page URL, which ends paging for
     * it.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        widget?.addItems(ArrayList())
        widget?.build()
        if (widget == null || widget is GridCarousel) {
            (widget as GridCarousel?)?.setNextPageUrl(null)
        }
    }

    /**
     * Appends the page and stores its next URL; a null URL ends paging.
     */
    override fun displayPlaylistPage(
        widget: BasicWidget?,
        playlist: Playlist?,
        nextPageUrl: String?
    ) {
        widget?.addItems(playlist?.contents)
        widget?.build()
        if (widget == null || widget is GridCarousel) {
            (widget as GridCarousel?)?.setNextPageUrl(nextPageUrl)
        }
    }

    /**
     * SIGN_IN leads to login and SUBSCRIBE to the plans screen, and cancelling either hides the
     * player. Any other type only stops the loading indicator.
     */
    override fun showEntitlePopup(
        type: PopupUtils.PopupPlaybackType?,
        contentToPlay: Contents?
    ) {
        displayLoading(false)

        if (type == PopupUtils.PopupPlaybackType.SIGN_IN)
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    override fun onCancel() {
                        showHideExpandIcon(false)
                    }
                })
        else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE)
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startSubscribeFlow()
                    }

                    override fun onCancel() {
                        showHideExpandIcon(false)
                    }
                })

    }

    fun startSubscribeFlow() {
        activity?.apply {
            SelectSubscriptionPlansActivity.startActivityForResult(this, false)
        }
    }

    /**
     * Uses OAuthEmptyActivity when presentOAuth() is true, else LoginActivity. Its request code
     * differs from REQUEST_CODE, so onActivityResult here ignores the result.
     */
    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.apply {
            startActivityForResult(
                if (OAuthEmptyActivity.presentOAuth()) Intent(
                    context,
                    OAuthEmptyActivity::class.java
                )
                else intent,
                20
            )
        }
    }

    /**
     * Not entitled shows a toast. With wifi-only set and no wifi, a dialog offers to continue into
     * handleParental or to go back, which hides the player; otherwise handleParental runs
     * directly.
     */
    override fun onEntitlements(isEntitled: Boolean) {
        displayLoading(false)
        if (!isEntitled) {
            showToastMessage(
                presenter.loadString(
                    this@LiveTvFragment.resources.getString(
                        R.string.not_entitled
                    )
                )
            )
        } else if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(
                activity,
                presenter.loadString(this.resources.getString(R.string.wifi_only_key)),
                presenter.loadString(this.resources.getString(R.string.wifi_only_error)),
                presenter.loadString(this.resources.getString(R.string.continue_watching)),
                presenter.loadString(this.resources.getString(R.string.back)),
                { handleParental() },
                { showHideExpandIcon(false) }, true
            )
        } else handleParental()
    }

    /**
     * Runs when controls are active and a setting is chosen. The first rating for the user's
     * country decides: with user level 12, a rating of 15 asks for the pin and 7 skips it. With no
     * match the pin is asked, unless it was already entered.
     */
    private fun handleParental() {
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().parentalControls.setting.id != 0) {
            val parentalControlsSelected = presenter.getUserInfo().parentalControls.setting
            // The pin is asked for unless the first rating for the user's country
            // is within the level the user allows
            var shouldDisplayPinPopup = true
            for (ageRating in (if (menuOptions?.customValue.equals("grid", true)) contentToPlayer else currentChannel)?.ageRating ?: listOf()) {
                if (ageRating.countryCode != parentalControlsSelected.countryCode) continue
                if (ageRating.level <= parentalControlsSelected.level) shouldDisplayPinPopup = false
                break
            }
            if ((shouldDisplayPinPopup && !AppUtils.hasInsertedParentalPin())) {
                displayPinPopup()
            } else {
                onPinCheck(true, null)
            }
        } else onPinCheck(true, null)
    }

    /**
     * The expand button and the player always share visibility, and the spinner is always hidden.
     * The channel image is requested at 1080x607 "fit" into the placeholder view.
     */
    private fun showHideExpandIcon(toShow: Boolean) {
        if ((viewComponents != null) && isAdded) {
            viewComponents?.expandPlayerTv?.visibility =
                if (toShow) View.VISIBLE else View.GONE
            getPlayerView()?.visibility = if (toShow) View.VISIBLE else View.GONE
            viewComponents?.playerLoadingPb?.visibility = View.GONE

            var imageSpaceReserverImage = if (currentChannel != null) ImageUtils.getResizeImageUrl(
                currentChannel?.image?.imageUrl,
                1080,
                607,
                "fit"
            ) else ""
            if (imageSpaceReserverImage.isEmpty()) {
                // placeholder to avoid picasso not loading anything due to empty Url
                imageSpaceReserverImage = "not empty"
            }
            viewComponents?.imageSpaceReserverIv?.let {
                Picasso.get().load(imageSpaceReserverImage)
                    .placeholder(R.drawable.placeholder_featured)
                    .into(it)
            }
        }
    }

    /**
     * On success it records the position, closes the popup, then loads video info in preview mode
     * or opens fullscreen in grid mode. On failure it shows the message and reopens the pin popup.
     */
    override fun onPinCheck(
        successful: Boolean,
        message: String?
    ) {
        displayLoading(false)

        showHideExpandIcon(successful)
        if (successful) {
            lastSuccessfulPlayPosition = selectedChannelPosition
            if (popupWindow?.isShowing == true) popupWindow?.dismiss()
            val type = menuOptions?.customValue?.lowercase(Locale.getDefault())
            if (type.equals("preview", true)) {
                presenter.getVideoInfo(currentChannel)
            } else if (menuOptions?.customValue?.lowercase(Locale.getDefault())
                    .equals("grid", true)
            ) {
                goToPlayer(
                    contentToPlayer,
                    contentsListToPlayer
                )
            }
        } else {
            onError(
                Error(message)
            )
            displayPinPopup()
        }
    }

    /**
     * The open popup is dismissed first so only one shows; this fragment receives its pin and
     * dismiss callbacks.
     */
    private fun displayPinPopup() {
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
        popupWindow = PopupUtils.displayInsertPinPopup(
            activity,
            presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)),
            presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)),
            presenter.loadString(getString(R.string.pin_length_wrong_key)),
            this, ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(
                    context
                )
            )
        )
    }

    private fun hideLoading() {
        viewComponents?.playerLoadingPb?.visibility = View.GONE
    }

    /**
     * Expand opens fullscreen for the current channel; settings shows the dialog through the
     * activity's support fragment manager.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.expand_player_tv -> goToPlayer(
                currentChannel,
                data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
            )
            R.id.settings_bt -> {
                val activity = activity as? AppCompatActivity
                activity?.supportFragmentManager?.apply {
                    playerSettingsDialogFragment?.show(this, "player_settings_dialog")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the channel and position returned by the fullscreen player; a missing id gives -1,
        // which reshows the selected channel.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val contentId = data.getIntExtra(ARG_REQUEST_DATA, -1)
            this.lastPlayerDuration = data.getLongExtra(ARG_REQUEST_DATA_DURATION, -1)
            resumePlayerWithNewContent(contentId)
        }
    }

    /**
     * For example, id 57 at index 4 sets the resume flag, shows index 4 and returns. An id that is
     * not found reshows the selected channel without the flag.
     */
    private fun resumePlayerWithNewContent(contentId: Int) {
        if (contentId == -1) {
            showInfo(selectedChannelPosition)
        } else {
            this.data?.apply {
                val allSchedulings = blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
                allSchedulings?.forEachIndexed { index, contents ->
                    if (contentId == contents.id) {
                        this@LiveTvFragment.isResumingFromLastPlayedPos = true

                        showInfo(index)
                        return
                    }
                }
            }
            showInfo(selectedChannelPosition)
        }

    }

    override fun onPinInserted(pin: String?) {
        // The entered pin goes to the presenter; onPinCheck is the method that handles a pin
        // result.
        presenter.checkParentalPin(pin)
    }

    /**
     * Closing the pin popup hides the expand button and the player together.
     */
    override fun onPopupDismiss() {
        showHideExpandIcon(false)
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {

    }

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: MutableList<Long>,
        adMarkerPercentageList: MutableList<Int>
    ) {
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun onVideoEnded() {
    }

    /**
     * Created without an explicit looper, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    private val autoRotationEnabledHandler = Handler()
    /**
     * While not paused it polls every 250 ms. When the system auto-rotation setting changes it
     * reapplies the last orientation, so turning rotation on while in landscape opens fullscreen.
     * It stops by not reposting, and onResume starts it again.
     */
    private val autoRotationEnabledRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isFragmentPaused) {
                val currentAutoRotationEnabled = AppUtils.isAutoRotationEnabled()
                val changed = currentAutoRotationEnabled != previousIsAutoRotationEnabled
                previousIsAutoRotationEnabled = currentAutoRotationEnabled
                if (changed) {
                    onScreenConfigChanged(previousScreenOrientationConfig)
                }

                autoRotationEnabledHandler.postDelayed(this, 250)
            }
        }
    }
}
