/*
 * Abstract base fragment for a full-screen live TV player that subclasses finish with their own
 * channel list, current channel, hide-controls runnable and UI-refresh stream. onCreate records
 * the activity's app bar elevation and system UI flags. onResume forces landscape, clears and
 * hides the action bar, and starts the player, after a Wi-Fi-only prompt when that setting
 * applies. onPause puts the recorded values back, unless picture-in-picture is active, and tears
 * the player down. LiveTvPresenter loads data, localized strings and PIN checks and answers
 * through the LiveTvView callbacks. A channel switch runs from onEntitlements through the Wi-Fi
 * prompt and an age-rating check to onPinCheck, with or without the PIN popup.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import org.parceler.Parcels

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Most cast, ad, DVR and track-option callbacks are empty here, while content display, clicks,
 * video info and PIN results are left abstract for each player layout.
 */
abstract class BaseLivePlayerFragment :
    AppVideoFeaturesFragment(),
    PlayerFirebaseAnalyticsDataView,
    LiveTvView,
    View.OnClickListener,
    LiveTvDChannelAdapter.OnLiveDChannelItemClickListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    Bookmarkable {

    /**
     * Built and registered with the fragment lifecycle in onCreate, then handed out through
     * getObserver for Bookmarkable.
     */
    protected var bookmarksObserver: BookmarksObserver? = null

    protected var presenter: LiveTvPresenter? = null
    /**
     * Stays 0 when the fragment has no arguments, and becomes -2 when arguments exist without
     * ARG_CHANNEL.
     */
    protected var channelId = 0
    protected var menuOption: Options? = null
    protected var epgData: EpgResponse.Data? = null
    protected var onNowData: EpgResponse.Data? = null
    protected var activityCallbacks: ActivityCallbacks? = null
    protected var playerView: MultiPlayerView? = null
    /**
     * Captured in onCreate, or -1 with no window, and written back to the decor view in onPause.
     */
    protected var previousUiVisibility = 0
    protected var previousElevation = 0f
    /**
     * True from the moment the Wi-Fi-only alert opens until either of its buttons is pressed.
     */
    protected var isShowingWifiPopup = false
    /**
     * Fetched from the subclass in onStart only while null, and disposed and cleared in onStop.
     */
    protected var uiHandler: Disposable? = null
    protected var controlsHandler = Handler()
    /**
     * Overwritten in onCreate: 60 × 1000 = 60000 ms with touch exploration on, otherwise 3 × 1000
     * = 3000 ms.
     */
    protected var controlsTimeout = 3000L
    /**
     * Forwards every scroll of any RecyclerView it is attached to to the subclass hook.
     */
    protected var recyclerOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onRecyclerScrolled()
        }
    }
    /**
     * Its id is returned to the target fragment in onDestroy and used to find the current position
     * in the channel list.
     */
    protected var _currentChannel: Contents? = null
    /**
     * Starts as an empty PopupWindow so displayPinPopup can test isShowing without a null check;
     * each PIN prompt replaces it.
     */
    protected var popupWindow = PopupWindow()
    /**
     * Set by subclasses before entitlement is checked; onEntitlements looks for a channel with
     * this id, and -1 matches none unless a channel has that id.
     */
    protected var nextChannelId = -1
    /**
     * Refreshed on every onResume; the timer posts and removes this exact instance, so both must
     * see the same object.
     */
    protected var _hideControlsRunnable: Runnable? = null
    /**
     * Kept so a new message can cancel the one still on screen.
     */
    private var toast: Toast? = null
    /**
     * Taken from the activity's ViewModelProvider, so it is scoped to the activity rather than
     * this fragment.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    protected abstract fun getPlayerLayout(): Layout
    /**
     * Called on each onResume; returning null turns the auto-hide timer into a no-op.
     */
    protected abstract fun getHideControlsRunnable(): Runnable?
    protected abstract fun onRecyclerScrolled()
    /**
     * Reached through showHideControllers; onPause always passes true.
     */
    protected abstract fun toggleUiVisibility(hide: Boolean)
    protected abstract fun getCurrentChannel(): Contents?
    protected abstract fun getChannelList(): List<Contents>
    /**
     * Called from onStart only when no disposable is held.
     */
    protected abstract fun getUpdateUiDisposable(): Disposable?

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The search item is kept but hidden; its content description is set only on API 26+,
        // where MenuItem supports it.
        super.onCreateOptionsMenu(menu, inflater)
        val item = menu.findItem(R.id.search)
        if (item != null) {
            //search
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                item.contentDescription = getString(R.string.appium_all_views_search_icon)
            }
            item.isVisible = false
        }
    }

    /**
     * Every menu item, including the toolbar up button, acts as back; returning false leaves the
     * event unconsumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        activity?.onBackPressed()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdrAnalyticsViewModel =
            activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        arguments?.let {
            menuOption = Parcels.unwrap(it.getParcelable("ARG_OPTION"))
            // The -2 default separates a missing channel argument from the field's initial 0.
            channelId = it.getInt("ARG_CHANNEL", -2)
        }
        // Saved before onResume drops the elevation to 0.1f, so onPause can restore it.
        previousElevation = activity?.findViewById<View?>(R.id.app_bar_layout)?.elevation ?: 0f
        previousUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: -1
        activityCallbacks = activity as? ActivityCallbacks

        // The presenter gets this fragment as its view and is detached in onDestroy.
        presenter = LiveTvPresenter(this, CmsRepositoryImpl())
        // Controls stay visible longer while touch exploration is enabled
        val accessibilityManager =
            activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        controlsTimeout = ONE_SECOND *
                (if (accessibilityManager?.isTouchExplorationEnabled == true) 60 else 3)

        // Added to the lifecycle so the observer follows this fragment's lifecycle events.
        val observer = BookmarksObserver(lifecycle, true, false)
        lifecycle.addObserver(observer)
        bookmarksObserver = observer
    }

    /**
     * Not a framework override; it re-applies full screen whatever hasFocus is, and the host
     * activity must call it.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        LivePlayerFragment.goFullScreen(activity)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Set before the early returns, so the controls timer also works while in
        // picture-in-picture.
        _hideControlsRunnable = getHideControlsRunnable()
        if (activity == null) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // With picture-in-picture active, the full-screen setup and player start are skipped
            // so the running playback is left alone.
            if (activity?.isInPictureInPictureMode != false) {
                return
            }
        }

        // Landscape is requested after a 2000 ms delay; if the fragment has left its activity by
        // then, the lambda does nothing.
        Handler().postDelayed({ activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }, 2000)

        setHasOptionsMenu(true)
        activity?.findViewById<View?>(R.id.app_bar_layout)?.elevation = 0.1f
        val color = resources.getColor(R.color.transparent)
        activity?.findViewById<View?>(R.id.toolbar)?.setBackgroundColor(color)
        activity?.findViewById<View?>(R.id.app_bar_layout)?.setBackgroundColor(color)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.hide()
            it.setBackgroundDrawable(ColorDrawable(color))
        }

        activity?.findViewById<View?>(R.id.toolbar)?.setOnClickListener(this)
        activityCallbacks?.setToolbarTitle(null, null, false, false, null)
        LivePlayerFragment.goFullScreen(activity)

        menuOption?.let { activityCallbacks?.selectMenu(it.id) }

        // In Wi-Fi-only mode without Wi-Fi, the player starts only after the positive button; the
        // negative button just closes the prompt.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayWifiOnlyAlert(activity, { initPlayer(); playerView?.resume() })
        } else {
            initPlayer()
            playerView?.resume()
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // The null check keeps a repeated onStart from replacing a disposable that is still held.
        if (uiHandler == null) uiHandler = getUpdateUiDisposable()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        // The field is cleared only when the disposable was still active at stop time.
        uiHandler?.takeUnless { it.isDisposed }?.let {
            it.dispose()
            uiHandler = null
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Controls are hidden whenever the fragment pauses, including in picture-in-picture.
        showHideControllers(true)
        // Restoring runs below API 24, where picture-in-picture does not exist, or when the
        // activity is not in that mode.
        activity?.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !it.isInPictureInPictureMode }?.let {
            // Tablets keep sensor landscape and phones go back to sensor portrait.
            it.requestedOrientation =
                if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            val color = resources.getColor(R.color.mainColor)
            it.findViewById<View?>(R.id.toolbar)?.setBackgroundColor(color)
            it.findViewById<View?>(R.id.app_bar_layout)?.setBackgroundColor(color)
            (it as? AppCompatActivity)?.supportActionBar?.let { supportActionBar ->
                supportActionBar.setBackgroundDrawable(ColorDrawable(color))
                // With the "home_c" menu orientation the home and up buttons stay off. The action
                // bar hidden in onResume is shown again.
                if (presenter?.appSettings?.menuOrientation.equals("home_c", true)) {
                    supportActionBar.setDisplayShowHomeEnabled(false)
                    supportActionBar.setDisplayHomeAsUpEnabled(false)
                }
                supportActionBar.show()
            }
            // Puts back the system UI flags and elevation captured in onCreate.
            it.window?.decorView?.systemUiVisibility = previousUiVisibility
            it.findViewById<View?>(R.id.app_bar_layout)?.elevation = previousElevation
            // The player is paused and destroyed here; the next onResume builds it again through
            // initPlayer.
            playerView?.pause()
            playerView?.destroy()
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        // The player may already have been destroyed in onPause, so destroy is called a second
        // time in that case.
        playerView?.destroy()

        val data = Intent()
        // The extra is null when no channel is current; the result code is RESULT_OK in every
        // case.
        data.putExtra("ARG_REQUEST_DATA", _currentChannel?.id)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    }

    /**
     * Each string resource holds a key that presenter.loadString turns into the shown text; the
     * default positive action resumes the player and the default negative does nothing.
     */
    private fun displayWifiOnlyAlert(
        context: Context?,
        positiveClickListener: View.OnClickListener? = View.OnClickListener { playerView?.resume() },
        negativeClickListener: View.OnClickListener? = View.OnClickListener { }
    ) {
        isShowingWifiPopup = true
        val title = presenter?.loadString(context?.resources?.getString(R.string.wifi_only_key))
        val message = presenter?.loadString(context?.resources?.getString(R.string.wifi_only_error))
        val positiveText = presenter?.loadString(context?.resources?.getString(R.string.continue_watching))
        val negativeText = presenter?.loadString(context?.resources?.getString(R.string.back))
        PopupUtils.displayAlertDialog(
            context,
            title,
            message,
            positiveText,
            negativeText,
            { view ->
                isShowingWifiPopup = false
                positiveClickListener?.onClick(view)
            },
            { view ->
                isShowingWifiPopup = false
                negativeClickListener?.onClick(view)
            },
            true
        )
        // Full screen is requested again after the dialog opens.
        LivePlayerFragment.goFullScreen(activity)
    }

    abstract override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?)
    override fun displayNoContent() {}
    abstract override fun onChannelItemClicked(content: Contents?, position: Int)
    override fun displayContent(epgData: EpgResponse.Data?) {
        // The single-argument form passes no on-now data.
        displayContent(epgData, null)
    }

    override fun displayLoadMoreItems(adapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}
    abstract override fun onClick(view: View?)

    abstract override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?)
    override fun onAdBreakEnded() {}
    abstract override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
    override fun onCastSessionEnded() {}
    override fun showTapToCast() {}
    override fun onCastStreamLoading() {}
    override fun onDvrStatusChanged(b: Boolean) {}
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}
    override fun onCastSessionStarted() {}
    override fun onAdBreakStarted() {}
    override fun updateOptions(
        subtitlesOptions: java.util.ArrayList<VideoSettings>?,
        audioOptions: java.util.ArrayList<VideoSettings>?,
        videoOptions: java.util.ArrayList<VideoSettings>?
    ) {
    }

    override fun onAssetChanged() {
        super.onAssetChanged()
    }

    override fun onCastStreamLoaded() {}
    override fun onVideoEnded() {}
    override fun onEntitlements(entitled: Boolean) {
        // Without entitlement the loading indicator stops, a toast shows, and the parental check
        // never runs.
        if (!entitled) {
            displayLoading(false)
            showToastMessage(loadStringFromId(R.string.not_entitled))
            return
        }

        // Null when no listed channel has nextChannelId; handleParental then lets playback go
        // ahead without a PIN.
        val channelPosition = ListUtils.findFirstOrNull(getChannelList()) { it.id == nextChannelId }
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayLoading(false)
            // Loading stops before the alert appears; the null negative listener means backing out
            // only clears the popup flag.
            displayWifiOnlyAlert(
                activity,
                { handleParental(channelPosition) },
                null
            )
        } else {
            handleParental(channelPosition)
        }
    }

    override fun onNewAsset() {
        super.onNewAsset()
    }

    override fun onReleaseStreamSession() {
        super.onReleaseStreamSession()
    }

    override fun displayLoading(loading: Boolean) {
        (activity as? LoadingCallback)?.setIsLoading(loading)
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        displayLoading(false)
        // With internet the error's own description is shown, otherwise the localized no-internet
        // text.
        val errorMessage = if (AppUtils.hasInternet()) {
            error.getDescriptionOrDefault()
        } else {
            presenter?.loadString(resources.getString(R.string.no_internet))
        }
        showToastMessage(errorMessage)
    }

    abstract override fun onPinCheck(successful: Boolean, message: String?)
    protected fun displayPinPopup() {
        // Only one PIN popup is kept: an open one is dismissed before a new one replaces the
        // field.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        popupWindow = PopupUtils.displayInsertPinPopup(
            activity,
            loadStringFromId(R.string.insert_pin_key),
            loadStringFromId(R.string.pin_key),
            loadStringFromId(R.string.confirm),
            loadStringFromId(R.string.cancel),
            loadStringFromId(R.string.pin_length_wrong_key),
            object : PopupUtils.ParentalPinPopupCallbacks {
                override fun onPinInserted(pin: String?) {
                    // The presenter checks the PIN and reports the result through onPinCheck.
                    presenter?.checkParentalPin(pin)
                }

                override fun onPopupDismiss() {
                    // Dismissing the popup without a PIN leaves the screen through back.
                    activity?.onBackPressed()
                }
            },
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(context))
        )
        LivePlayerFragment.goFullScreen(activity)
    }

    protected fun restartControlsTimer() {
        // Cancelling first keeps a single pending hide; with a 3000 ms timeout the controls hide 3
        // s after the latest restart.
        cancelControlsTimer()
        _hideControlsRunnable?.let { controlsHandler.postDelayed(it, controlsTimeout) }
    }

    protected fun cancelControlsTimer() {
        _hideControlsRunnable?.let { controlsHandler.removeCallbacks(it) }
    }

    protected fun showHideControllers(hide: Boolean) {
        toggleUiVisibility(hide)
    }

    protected fun loadStringFromId(stringId: Int): String {
        // Returns an empty string when there is no presenter or when loadString yields null.
        var tempString = ""
        presenter?.let {
            tempString = it.loadString(
                getString(stringId)
            ).orEmpty()
        }
        return tempString
    }

    override fun loadMore(parent: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // The playlist id is not used; paging goes by nextPageUrl alone.
        presenter?.loadMoreForPlaylist(parent, nextPageUrl)
    }

    /**
     * Only a GridCarousel keeps nextPageUrl; a null URL marks the last page.
     */
    override fun displayPlaylistPage(parent: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {
        parent?.videoFeaturesView = this
        parent?.addItems(playlist?.contents)
        parent?.build()
        (parent as? GridCarousel)?.nextPageUrl = nextPageUrl
    }

    override fun displayNoMoreAssetsForPlaylist(parent: BasicWidget?) {
        // An empty list is added so the widget still builds, and clearing nextPageUrl stops
        // further loading.
        parent?.videoFeaturesView = this
        parent?.addItems(arrayListOf())
        parent?.build()
        (parent as? GridCarousel)?.nextPageUrl = null
    }

    protected fun showToastMessage(message: String?) {
        // Cancelling the previous toast keeps quick messages from queueing behind each other.
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    protected fun getCurrentContentPosition(): Int {
        // Finds the current channel by id in the subclass list.
        return ListUtils.indexOf(getChannelList()) { it.id == _currentChannel?.id }
    }

    protected fun initPlayer() {
        // Does nothing until a subclass has set playerView; the forensic watermark value reaches
        // the view model before the player view is built.
        playerView?.let { mulitPlayerView ->
            cdrAnalyticsViewModel?.let { it.setForensicWMT(presenter?.getForensicWMT()) }
            mulitPlayerView.createPlayerView(this, this, playerFirebaseAnalyticsData)
        }
    }

    override fun onPlayerInitialized() {
        // Sends one analytics event tagged as the live player with this build's application id.
        cdrAnalyticsViewModel?.let {
            it.sendAnalytics(
                AppIdentifiers(
                    AppIdentifiers.Source.LIVE_PLAYER,
                    BuildConfig.APPLICATION_ID
                )
            )
        }
    }

    override fun onPlayerReady(isAutoplayActive: Boolean) {
        displayLoading(false)
        // The controls auto-hide timer starts only when the player is ready.
        restartControlsTimer()
        LivePlayerFragment.goFullScreen(activity)
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    override fun onPlayerError(errorMessage: String?) {
        // Any player error is handled by resuming playback.
        playerView?.resume()
    }

    /**
     * Example: with an active parental setting of level 12 for the user's country, a rating of 15
     * for that country asks for a PIN and a rating of 12 does not. A free-to-play channel, a null
     * channel, inactive controls or a setting id of 0 skip the check. A null setting still counts
     * as non-zero, so it requires the PIN.
     */
    private fun handleParental(nextChannelPosition: Contents?) {
        var displayPinPopup = false
        nextChannelPosition?.let { next ->
            if (!next.isFreeToPlay) {
                presenter?.let { presenter ->
                    if (presenter.hasParentalControlsActive()) {
                        val parental = presenter.userInfo?.parentalControls?.setting
                        if (parental?.id != 0) {
                            // The first rating for the user's country decides; without one the PIN is required
                            displayPinPopup = true
                            for (rating in next.ageRating) {
                                if (rating.countryCode == parental?.countryCode) {
                                    displayPinPopup = rating.level > (parental?.level ?: -1)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        // A PIN already entered this session skips the popup, and the switch goes on as if the
        // check succeeded.
        if (displayPinPopup && !AppUtils.hasInsertedParentalPin()) {
            displayPinPopup()
        } else {
            onPinCheck(true, null)
        }
    }

    override fun getObserver(): BookmarksObserver? = bookmarksObserver

    /**
     * Uses the given intent or builds one for NotificationsAlarmReceiver, then adds the reminder's
     * fields as extras.
     */
    protected fun addReminderNotification(
        notification: ReminderNotification, baseNotificationAlarmReceiver: Intent?,
        alarmManager: AlarmManager?
    ) {

        val notificationIntent = baseNotificationAlarmReceiver
            ?: Intent(activity, NotificationsAlarmReceiver::class.java)
        notificationIntent.putExtra("title", notification.title)
        notificationIntent.putExtra("description", notification.description)
        notificationIntent.putExtra("reminderId", notification.reminderId)
        notificationIntent.putExtra("channelId", notification.channelId)
        notificationIntent.putExtra("isLive", notification.isLive)
        notificationIntent.putExtra("id", notification.id)
        notificationIntent.putExtra("bitmap", notification.image)

        if (alarmManager != null) {
            // The request code is the notification id, so a second reminder with the same id
            // updates the first pending intent's extras instead of adding another.
            val pendingIntent = PendingIntent
                .getBroadcast(
                    activity, notification.id, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            // Indexed assignment calls AlarmManager.set with a wall-clock time that wakes the
            // device at the programme start.
            alarmManager[AlarmManager.RTC_WAKEUP, notification.startTimeMillis] = pendingIntent
        }
        // The presenter records the reminder even when no AlarmManager was given and no alarm was
        // set.
        presenter?.let {
            it.addReminder(notification)
        }
    }

    companion object {
        const val ONE_SECOND: Long = 1000
    }
}
