/*
 * Runs the programme-guide screen: a guide view plus an embedded preview player, both reached
 * through EPGManager, which reports taps back to this fragment. onCreateView inflates the view and
 * asks the presenter for favourites. onFavouritesReceived then calls initEpgView, which creates
 * the player and keeps the host's channel list in step with guide updates. A tap goes through an
 * optional parental-pin popup and the presenter's entitlement check. onEntitlementsResponse then
 * opens LivePlayerActivity or requests stream info, whose reply in onVideoInfo builds the
 * playVideo lambdas that onPlayerInitialized or onVideoInfo run. The methods share currentChannel,
 * scheduleData, isEntitled, videoInfo and the canClickAgain flag.
 */
package uk.brinerix.template.mvp.epg

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import org.joda.time.LocalDateTime

import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.EPGProvider
import se.melravel.tvepg.model.Genre
import se.melravel.tvepg.model.Layout.ExpandPreview
import se.melravel.tvepg.model.ScheduleData
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter
import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter
import se.melravel.tvepg.viewComponents.EpgATabletViewComponents
import se.melravel.tvepg.viewComponents.EpgViewComponents

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalPinUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils

@AndroidEntryPoint
class EpgFragment :
    Hilt_EpgFragment(),
    PlayerFirebaseAnalyticsDataView,
    EpgView,
    EPGManager.EPGClickListener,
    Bookmarkable,
    PopupUtils.ParentalPinPopupFromEPGCallbacks,
    EPGManager.PlayerHandler {
    /**
     * Starts as an empty, unshown PopupWindow, so isPinPopupShowing reads false until
     * displayPinPopup replaces it with the real pin popup.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Set once in onCreateView from EPGManager.inflateView; every use goes through a null check
     * because inflation can return nothing.
     */
    private var viewContents: EpgViewComponents? = null
    private var layoutType: String? = null
    private var currentContent: Contents? = null
    /**
     * Image shown for the last preview that played. It is updated in playVideoDefault and after a
     * successful pin check (non-empty URLs only). onPlayerError reuses it when it hides the
     * preview.
     */
    private var lastImageUrl = "not empty"

    /**
     * Set to false only after every guard in checkEntitlements passes. onEntitlementsResponse (not
     * entitled), goToPlayer, onVideoInfo, onError, onPause and onResume set it back to true.
     */
    private var canClickAgain = true
    /**
     * Last stream-info response. When it is null but a channel is selected, onPlayerInitialized
     * requests the stream again instead of playing.
     */
    private var videoInfo: VideoInfoResponse? = null

    @Inject
    lateinit var watcher: ConnectivityWatcher

    private var scheduleData: ScheduleData? = null
    /**
     * currentChannel and previousChannel are shifted together on each selection, so the same
     * channel chosen twice in a row does not restart the preview.
     */
    private var currentChannel: Content? = null
    private var previousChannel: Content? = null
    private var snackbar: Snackbar? = null
    private var toast: Toast? = null
    /**
     * Result of the latest entitlement reply. checkEntitlementsForContentNotEntitled reads it to
     * decide whether to ask the presenter again.
     */
    private var isEntitled: Boolean = false
    /**
     * Replaced wholesale by onFavouritesReceived; the EPG adapter's getFavouritesIDs reads from
     * it.
     */
    private val favouritesList: MutableList<Contents> = mutableListOf()
    /**
     * True from the first favourite toggle until the next favourites list arrives. While it is
     * true, toggles edit the adapter's own ID list instead of rebuilding it from favouritesList,
     * so quick successive toggles add up.
     */
    private var pendingUpdatedFavouritesList = false
    private var playerType: String? = null
    private var playerLayout: Layout? = null
    /**
     * Scoped to the host activity, so it outlives this fragment's view. It is null when the
     * fragment is not attached at onCreateView.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Built in initEpgView for the layout's player view and shown from onSettingsClicked; it stays
     * null if the layout has no player view.
     */
    private var settingsDialogFragment: PlayerSettingsDialogFragment? = null

    /**
     * The lambda hands over currentContent on each read rather than the value at creation, so
     * analytics always see the content that is playing now.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
            { currentContent },
            EPGManager.getPlayerView(),
        )
    }

    /**
     * Empty until onVideoInfo assigns it, so a call before the first stream reply does nothing.
     * The argument says whether to play on the cast session.
     */
    private var playVideoDefault: ((isCasting: Boolean) -> Unit) = {}
    /**
     * Wraps playVideoDefault: it passes the current applyOnCastSession value and then sets it to
     * true. After onResume, the first call plays locally and later calls pass true.
     */
    private var playVideo: () -> Unit = {}

    /**
     * Reset to false in onResume so the first play after returning is not sent to the cast
     * session.
     */
    private var applyOnCastSession: Boolean = false

    private val presenter: EpgPresenter by lazy {
        EpgPresenter(this, CmsRepositoryImpl())
    }

    /**
     * Cast start and end only show or hide the cast overlay. Hiding it also resumes the local
     * player (see the end of updateCastLayout).
     */
    override fun onCastSessionStarted() = updateCastLayout(true)

    override fun onCastSessionEnded() = updateCastLayout(false)

    /**
     * Loading and loaded states show status text and the content's cast image, with no click
     * action.
     */
    override fun onCastStreamLoading() =
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_sending_to_cast)),
            getCastImageUrl(),
        )

    override fun onCastStreamLoaded() =
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_already_being_cast)),
            getCastImageUrl(),
        )

    /**
     * The only cast state that makes the overlay tappable. A tap runs playVideoDefault(true),
     * which plays the stream prepared in onVideoInfo on the cast session.
     */
    override fun showTapToCast() =
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_tap_to_cast)),
            getCastImageUrl(),
            { playVideoDefault(true) },
        )

    private fun getCastImageUrl(): String? = currentContent?.castImageUrl

    /**
     * Shows or hides the cast overlay and fills its text, image and click handler. The defaults
     * clear any earlier state: an empty text blanks the label and a null listener removes the
     * previous tap action. The image is loaded only after the image view has been measured, so the
     * resize request uses its real width and height.
     */
    private fun updateCastLayout(
        showCastLayout: Boolean,
        text: String? = "",
        imageUrl: String? = null,
        onClickListener: View.OnClickListener? = null,
    ) {
        val castRootLayout = viewContents?.castRootLayout
        castRootLayout?.visibility = if (showCastLayout) View.VISIBLE else View.GONE

        // Set even when null, so a state without an action leaves no stale tap handler from
        // showTapToCast.
        castRootLayout?.setOnClickListener(onClickListener)

        viewContents?.castState?.text = text
        val castImage = viewContents?.castImage
        DimensionUtils.getViewDimensions(castImage) { width, height ->
            imageUrl?.run {
                uk.brinerix.template.utils.ImageUtils.setCastImage(
                    castImage,
                    ImageUtils.ImageResizeProperties(
                        imageUrl,
                        "fit",
                        width,
                        height,
                    ),
                )
            }
        }

        // Leaving cast hands playback back to the embedded player, resumed with false.
        if (!showCastLayout) {
            EPGManager.getPlayerView()?.resume(false)
        }
    }

    companion object {
        private const val ARG_OPTION = "ARG_OPTION"
        private const val ARG_LAYOUT_TYPE = "ARG_LAYOUT_TYPE"
        /**
         * Request code passed to LivePlayerActivity when the guide opens the full-screen player.
         */
        private const val EPG_REQUEST_CODE = 301
        val TAG: String = EpgFragment::class.java.simpleName

        /**
         * Stores the menu option's id (not the object) and the layout type in the arguments.
         * onCreateView reads both back and gets the option again from the presenter.
         */
        @JvmStatic
        fun newInstance(
            option: Options,
            layoutType: String?,
        ): EpgFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_OPTION, option.id)
            bundle.putString(ARG_LAYOUT_TYPE, layoutType)
            return EpgFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must be read before inflateView, because EPGManager picks the view components (for
        // example the tablet variant) from this type.
        layoutType = arguments?.getString(ARG_LAYOUT_TYPE, "")
        viewContents = EPGManager.inflateView(activity, layoutType)

        cdrAnalyticsViewModel = activity?.let {
            ViewModelProvider(it)[
                CrossDeviceResumeAnalyticsViewModel::class.java
            ]
        }

        displayLoading(true)
        // -1 only when there are no arguments at all; a bundle without the key gives getInt's
        // default of 0.
        val optionId = arguments?.getInt(ARG_OPTION) ?: -1
        menuOptions = presenter.getOption(optionId)
        // The reply arrives in onFavouritesReceived, which calls initEpgView. Player creation and
        // the channel-list subscription therefore wait for favourites.
        presenter.loadFavourites()
        // The view adapter forwards favourite changes to EPGManager.updateFavourite; the presenter
        // adapter below decides what to add or remove.
        EPGManager.setEpgPresenterAdapter(
            object : EpgPresenterAdapter(EpgViewAdapter { id, isFavourite -> EPGManager.updateFavourite(id, isFavourite) }) {
                var favouritesIDList = mutableListOf<Long>()

                override fun getFavouritesIDs(): List<Long> = favouritesList.map { it.id.toLong() }

                // Example: favourites are [5, 7] and nothing is pending, so the working list
                // becomes [5, 7]. Toggling 9 adds it and calls setFavourite. Toggling 5 before a
                // reload keeps working on [5, 7, 9], removes 5 and calls removeFavourite. Once
                // onFavouritesReceived clears the pending flag, the next toggle starts again from
                // the received list.
                override fun toggleFavorites(
                    assetId: Long,
                    onChangeFavourites: (Boolean) -> Unit,
                ) {
                    favouritesIDList = if (pendingUpdatedFavouritesList) {
                        favouritesIDList
                    } else {
                        getFavouritesIDs().toMutableList()
                    }

                    pendingUpdatedFavouritesList = true
                    if (!favouritesIDList.contains(assetId)) {
                        favouritesIDList.add(assetId)
                        presenter.setFavourite(assetId)
                        onChangeFavourites(true)
                    } else {
                        favouritesIDList.remove(assetId)
                        presenter.removeFavourite(assetId)
                        onChangeFavourites(false)
                    }
                }
            },
        )

        // Registered with the fragment lifecycle. onVideoInfo later points it at the current
        // channel through changeAssetId, and getObserver exposes it.
        observer = BookmarksObserver(lifecycle, true, false)
        lifecycle.addObserver(observer!!)

        // Observed with viewLifecycleOwner, so the callbacks stop when the view is destroyed.
        observeConnectivityChange()
        return viewContents?.rootView
    }

    /**
     * When the connection returns, waits 200 ms on the main thread and then shows the preview
     * again. It resumes or creates the player, unless the pin popup is open, and repeats the
     * entitlement decision. When the connection drops, it shows a toast and hides the preview.
     * Nothing is observed if the fragment has no activity.
     */
    private fun observeConnectivityChange() {
        if (activity != null) {
            watcher.connectivityLiveData.observe(viewLifecycleOwner) { connected: Boolean ->
                if (connected) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Uses the String overload with the raw channel image URL; the Content
                        // overload instead builds a resized URL.
                        showHideExpandIcon(true, currentChannel?.image?.url ?: "")
                        if (viewContents != null &&
                            EPGManager.getPlayerView() != null &&
                            !isPinPopupShowing
                        ) {
                            // Resume reuses an existing player. Otherwise initPlayer creates one,
                            // and playback then starts from onPlayerInitialized.
                            if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
                                EPGManager.getPlayerView()?.resume()
                            } else {
                                initPlayer()
                            }
                            checkEntitlementsForContentNotEntitled()
                        }
                    }, 200)
                } else {
                    showToastMessage(presenter.loadString(getString(R.string.no_internet)))
                    showHideExpandIcon(false, currentChannel)
                }
            }
        }
    }

    /**
     * Runs after each favourites reply, so a reload repeats the player setup and adds a new
     * subscription. The settings button shows only when the expand control is visible and closed
     * captions are enabled.
     */
    private fun initEpgView() {
        val activity = activity
        EPGManager.initEpgViewModel(activity)
        settingsDialogFragment = viewContents?.playerView?.let { PlayerSettingsDialogFragment.newInstance(it) }

        viewContents?.settingsBt?.run {
            visibility = if (viewContents?.expandPlayerTv?.visibility == View.VISIBLE &&
                settingsDialogFragment?.isClosedCaptioningEnabled() == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        initPlayer()
        // Update channels list on emission of any events to epgProvider
        getEpgProviderObserver()
            ?.map {
                try {
                    val widget = it.result?.data?.blocks?.firstOrNull()?.widgets?.firstOrNull()
                    // Cleared before refilling so the list matches only the latest emission. Any
                    // exception leaves the list as it stands at that moment, possibly partly
                    // filled.
                    mainActivity?.channelList?.clear()
                    (widget?.playlist?.contents ?: listOf())
                        .forEach { content ->
                            val channel = Contents.createContents(content)
                            mainActivity?.channelList?.add(channel)
                        }
                } catch (e: Exception) {
                    // Do nothing
                }
                it
            }
            ?.subscribe()
    }

    /**
     * Detaches the presenter and EPGManager, destroys the player only if it was created, and
     * dismisses a visible snackbar.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        EPGManager.onDetach()
        if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
            EPGManager.getPlayerView()?.destroy()
        }
        if (snackbar != null && snackbar!!.isShown) {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    override fun onPause() {
        // Reset so that a tap blocked while waiting for a reply can be made again on return.
        canClickAgain = true
        super.onPause()
        EPGManager.onPause()
        pausePlayer()
    }

    /**
     * Clears the cast flag before anything can play and re-registers this fragment as EPGManager's
     * click listener. It also sets the toolbar title: with a configured screen, the title shows
     * only when showScreenTitle is 1; otherwise the app-wide App.showTitleOnScreen decides.
     */
    override fun onResume() {
        applyOnCastSession = false
        canClickAgain = true
        super.onResume()
        // goToPlayer passes false here just before leaving for the full-screen player.
        setResetHasInsertedParentalPinOnResume(true)
        EPGManager.onResume()
        activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        if (menuOptions?.screen != null) {
            activityCallbacks?.setToolbarTitle(
                menuOptions?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                menuOptions?.screen?.layout?.showScreenTitle == 1,
                getString(R.string.appium_epg_page_title),
            )
        } else {
            activityCallbacks?.setToolbarTitle(
                menuOptions?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                App.showTitleOnScreen,
                getString(R.string.appium_epg_page_title),
            )
        }

        EPGManager.setClickListener(this)
    }

    /**
     * Needs both a current channel and a schedule, otherwise it does nothing. If not entitled, it
     * pauses and asks the presenter again. If already entitled, it skips the request and calls
     * onEntitlementsResponse directly with goToPlayer false, which re-runs the parental check and
     * fetches the stream.
     */
    private fun checkEntitlementsForContentNotEntitled() {
        val channel = currentChannel
        val schedule = scheduleData
        val playVideo = isEntitled
        if (channel != null && schedule != null) {
            if (!playVideo) {
                pausePlayer()
                checkEntitlements(channel, schedule, playVideo)
            } else {
                onEntitlementsResponse(playVideo, channel, schedule, false)
            }
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        // Presenter errors reuse the player-error snackbar and unlock clicks.
        canClickAgain = true
        onPlayerError(null)
    }

    /**
     * Only SIGN_IN and SUBSCRIBE open a popup; any other type, or null, just clears the loading
     * state.
     */
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        displayLoading(false)
        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    override fun onCancel() {}
                },
            )
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startSubscribeFlow()
                    }

                    override fun onCancel() {}
                },
            )
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false)
        }
    }

    fun startLoginActivity() {
        val intent =
            if (OAuthEmptyActivity.presentOAuth()) {
                Intent(context, OAuthEmptyActivity::class.java)
            } else {
                Intent(context, LoginActivity::class.java)
            }
        // Request code 20; the OAuth screen replaces the login screen when
        // OAuthEmptyActivity.presentOAuth() is true.
        startActivityForResult(intent, 20)
    }

    /**
     * Entitled: for a preview (goToPlayer false) it first runs the parental check, and stops here
     * if that returns true, leaving the next step to the pin callbacks. Then it stores the
     * schedule and opens the full player or requests the stream. Not entitled: a logged-in,
     * non-anonymous user sees the subscribe dialog, anyone else the sign-in popup. In both cases
     * the preview image stays shown.
     */
    override fun onEntitlementsResponse(
        isEntitled: Boolean,
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ) {
        displayLoading(false)
        this.isEntitled = isEntitled
        if (isEntitled) {
            if (!goToPlayer && handleParental(channel, scheduleData, false)) return
            this.scheduleData = scheduleData
            if (goToPlayer) {
                goToPlayer(channel)
            } else {
                getVideoStream(channel)
            }
        } else {
            canClickAgain = true
            if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
                displayPlaybackErrorSubscribe(channel)
            } else {
                PopupUtils.showPopupPlaybackUnavailable(
                    context,
                    PopupUtils.PopupPlaybackType.SIGN_IN,
                    object : PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startLoginActivity()
                        }

                        override fun onCancel() {
                            showHideExpandIcon(false, channel)
                        }
                    },
                )
            }
            // Runs right after the popup opens. Cancelling that popup hides the preview again
            // through its callback.
            showHideExpandIcon(true, channel)
        }
    }

    /**
     * mPopupWindow is checked so that only one subscribe dialog is open at a time. Close hides the
     * preview and the main action starts the subscription flow.
     */
    private fun displayPlaybackErrorSubscribe(channel: Content?) {
        if (!mPopupWindow.isShowing) {
            mPopupWindow =
                PopupUtils.displayAlertDialog(
                    context,
                    context.loadStringOrEmpty(R.string.details_playback_unavailable_subscribe_title),
                    context.loadStringOrEmpty(R.string.not_entitled),
                    context.loadStringOrEmpty(R.string.detail_playback_unavailable_subscribe),
                    context.loadStringOrEmpty(R.string.btn_close),
                    { startSubscribeFlow() },
                    { showHideExpandIcon(false, channel) },
                    true,
                )
        }
    }

    /**
     * Pauses and hides the preview, replaces any pin popup already open, and opens a new one only
     * while attached to an activity. The entered PIN comes back through onPinInserted, and the
     * result through onPinCheck.
     */
    private fun displayPinPopup(
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ) {
        pausePlayer()
        showHideExpandIcon(false, channel)
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
        if (activity != null && isAdded) {
            popupWindow =
                PopupUtils.displayInsertPinPopupFromEPG(
                    activity,
                    presenter.loadString(getString(R.string.insert_pin_key)),
                    presenter.loadString(getString(R.string.pin_key)),
                    presenter.loadString(getString(R.string.confirm)),
                    presenter.loadString(getString(R.string.cancel)),
                    presenter.loadString(getString(R.string.pin_length_wrong_key)),
                    this,
                    channel,
                    scheduleData,
                    goToPlayer,
                )
        }
    }

    /**
     * While true, showHideExpandIcon keeps the preview hidden, and a reconnect does not resume or
     * create the player.
     */
    private val isPinPopupShowing: Boolean
        get() = popupWindow?.isShowing == true

    override fun onPopupDismiss() {
        super.onPopupDismiss()
        pausePlayer()
        showHideExpandIcon(false, currentChannel)
    }

    /**
     * Offline taps stop with a toast. Otherwise the parental check may take over; if not,
     * entitlement is checked with goToPlayer true.
     */
    override fun onWatchNowClicked(
        channel: Content?,
        scheduleData: ScheduleData?,
    ) {
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            return
        }
        if (handleParental(channel, scheduleData, true)) return
        checkEntitlements(channel, scheduleData, true)
    }

    /**
     * The presenter request is made first, and its reply arrives in onEntitlementsResponse. The
     * checks after it only decide which toast to show and whether canClickAgain drops to false.
     * For example, offline: the request is made, a toast shows and the flag stays true.
     */
    private fun checkEntitlements(
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ) {
        presenter.checkEntitlements(channel, scheduleData, goToPlayer)
        if (!canClickAgain) return
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            return
        }
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        canClickAgain = false
    }

    /**
     * The embedded player is paused and destroyed before the full-screen activity starts, and
     * clicks are unlocked straight away. The channel must be in EPGManager.getChannelsList(),
     * because the lookup indexes the list with indexOf(channel).
     */
    private fun goToPlayer(channel: Content?) {
        canClickAgain = true
        if (mainActivity != null) {
            if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
                pausePlayer()
                EPGManager.getPlayerView()?.destroy()
            }
        }

        val playlist: MutableList<PlayerContent> = ArrayList()
        val content = EPGManager.getChannelsList()[EPGManager.getChannelsList().indexOf(channel)]
        playlist.add(
            PlayerContent.create(
                content.id.toString(),
                if (content.image == null) "no image" else content.image.url,
                content.name,
                null,
                true,
                false,
                false,
                Contents.createContents(content),
            ),
        )

        setResetHasInsertedParentalPinOnResume(false)
        // The activity gets the channel id (-1 when there is no channel) and the channels player
        // layout type from app settings, not the playlist built above.
        LivePlayerActivity.startActivity(
            activity,
            menuOptions,
            presenter.appSettings?.playerLayouts?.channels?.type,
            channel?.id?.toInt() ?: -1,
            -1L,
            EPG_REQUEST_CODE,
            true,
        )
    }

    /**
     * An open pin popup overrides toShow, so the preview cannot appear over it. The expand control
     * and the player view are shown or hidden together. The loading bar is cleared (after
     * setIsLoading's one-second delay). The image goes into imageSpaceReserver through a URL
     * resized for that view. Null or empty URLs are replaced, so the loader never gets an empty
     * string.
     */
    private fun showHideExpandIcon(
        toShow: Boolean,
        imageUrl: String?,
    ) {
        val isToShow = toShow && !isPinPopupShowing
        if (viewContents != null && EPGManager.getPlayerView() != null) {
            viewContents?.expandPlayerTv?.visibility = (if (isToShow) View.VISIBLE else View.GONE)
            setIsLoading(false)
            EPGManager.getPlayerView()?.visibility = (if (isToShow) View.VISIBLE else View.GONE)
            val image = if (imageUrl == null || imageUrl.isEmpty()) "not empty" else imageUrl
            viewContents?.imageSpaceReserver?.let {
                ImageUtils.getResizeImageUrl(it, image) { imageToLoad ->
                    Picasso
                        .get()
                        .load(imageToLoad)
                        .placeholder(R.drawable.placeholder_featured)
                        .into(it)
                }
            }
        }
    }

    /**
     * Builds a fit-resized image URL capped at 320×180 dp, converted with the screen density. At
     * density 2.0, for example, the cap is 640×360 px. A null channel ends as the same non-empty
     * fallback used by the String overload. It does nothing when detached, because resources would
     * not be available.
     */
    private fun showHideExpandIcon(
        toShow: Boolean,
        channel: Content?,
    ) {
        if (activity == null) return
        val maxWidthDp = 320
        val maxHeightDp = 180
        val maxWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp.toFloat(), resources.displayMetrics).toInt()
        val maxHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp.toFloat(), resources.displayMetrics).toInt()
        val showImageUrl =
            channel?.let {
                ImageUtils.getResizeImageUrl(
                    channel.image.url,
                    maxWidthPx,
                    maxHeightPx,
                    "fit",
                )
            } ?: ""
        showHideExpandIcon(
            toShow,
            if (showImageUrl == null ||
                showImageUrl.isEmpty()
            ) {
                "not empty"
            } else {
                showImageUrl
            },
        )
    }

    /**
     * Toggles a reminder keyed by the schedule's reminderId in EPGManager's reminder list. The
     * image is the programme's, or the channel's when that is empty. Nothing happens, not even a
     * toast, when the app settings configure no alarm offsets.
     */
    override fun onReminderClicked(
        channel: Content?,
        scheduleData: ScheduleData?,
    ) {
        val intent = Intent(activity, NotificationsAlarmReceiver::class.java)
        var imageUrl = scheduleData?.image?.url ?: ""
        if (imageUrl.isEmpty()) {
            imageUrl = channel?.image?.url ?: ""
        }
        val programName = scheduleData?.name ?: ""
        val channelName = channel?.name ?: ""
        val programId = scheduleData?.id?.toInt() ?: -1
        val reminderId = scheduleData?.reminderId ?: -1L
        val channelId = scheduleData?.channelId?.toInt() ?: -1

        val alarms = presenter.appSettings?.remindersConfig?.alarms
        if (!alarms.isNullOrEmpty()) {
            // The reminder fires ahead of the start time by the largest configured alarm offset
            val maxAlarm = Collections.max(alarms) * 1000
            val timeInMillis = (scheduleData?.startTime ?: 0L) * 1000 - maxAlarm
            if (EPGManager.getRemindersList()?.contains(reminderId) == true) {
                EPGManager.getRemindersList()?.remove(reminderId)
                presenter.removeReminder(reminderId)
                showToastMessage(
                    presenter.loadString(
                        resources.getString(R.string.reminder_removed),
                    ),
                )
                // Cancelling a PendingIntent found with the same request code and target. Intent
                // matching ignores extras, so the bare intent matches the one built when the
                // reminder was added.
                PendingIntent
                    .getBroadcast(
                        activity,
                        reminderId.toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ).cancel()
            } else {
                EPGManager.getRemindersList()?.add(reminderId)
                intent.putExtra("title", programName)
                intent.putExtra("description", channelName)
                intent.putExtra("reminderId", reminderId)
                intent.putExtra("channelId", channelId)
                intent.putExtra("isLive", true)
                intent.putExtra("id", programId)

                // The stored reminder image is requested at 100×100; an empty result is replaced
                // so the task never receives an empty URL.
                val showImageUrl =
                    ImageUtils.getResizeImageUrl(
                        imageUrl,
                        100,
                        100,
                        "fit",
                    )
                val imageUrlFinal =
                    if (showImageUrl
                            .isEmpty()
                    ) {
                        "not empty"
                    } else {
                        showImageUrl
                    }
                showToastMessage(
                    presenter.loadString(
                        resources.getString(R.string.reminder_added),
                    ),
                )
                // The task gets the computed trigger time together with the ids and names used for
                // the stored reminder.
                InsertToDBAfterImageDownloadTask(activity, intent).execute(
                    imageUrlFinal,
                    reminderId,
                    programId,
                    channelId,
                    programName,
                    channelName,
                    timeInMillis,
                )
            }
        }
    }

    /**
     * Ignored while the fragment is hidden. toShow is passed on as goToPlayer, so true leads to
     * the full-screen player and false to the inline preview.
     */
    override fun onVideoPlayed(
        channel: Content,
        scheduleData: ScheduleData,
        url: String?,
        startPreview: Boolean,
        toShow: Boolean,
    ) {
        if (!isVisible) return
        checkEntitlements(channel, scheduleData, toShow)
    }

    /**
     * The selected channel id changes only when the channel has one. A null channel, or a channel
     * with the same id as the previous one, stops here after the state update. The preview is
     * acted on only when the layout previews video with programme info on top. An active programme
     * refreshes the player and checks entitlement; any other programme pauses and hides the
     * preview.
     */
    override fun onVideoPlayed(
        channel: Content?,
        scheduleData: ScheduleData?,
        url: String?,
    ) {
        LiveTvUtils.selectedChannelId = channel?.id?.toInt() ?: LiveTvUtils.selectedChannelId
        previousChannel = currentChannel
        currentChannel = channel
        this.scheduleData = scheduleData
        if (channel == null || previousChannel != null && channel.id == previousChannel!!.id) {
            return
        }
        val layout = EPGManager.getLayout()
        if (layout.showPreview.equals("video", true) &&
            layout.showSelectedProgramInfo.equals("top", true)
        ) {
            if (DateUtils.isScheduleActive(scheduleData)) {
                EPGManager.getPlayerView()?.refreshPlayer(false)
                checkEntitlements(channel, scheduleData, false)
            } else {
                pausePlayer()
                showHideExpandIcon(false, channel.image?.url ?: "")
            }
        }
    }

    /**
     * Clearing the flag makes the check below ask the presenter again for the new account instead
     * of reusing an old grant.
     */
    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)
        isEntitled = false
        checkEntitlementsForContentNotEntitled()
    }

    /**
     * If the player is playing while its view is hidden, a tap only pauses it. On tablet
     * components (or with no view), the favourite label and its accessibility text follow the
     * channel's favourite status. The preview then switches channel only in video-on-top mode or
     * expand mode with a video preview; re-tapping the same channel does nothing.
     */
    override fun onScheduleClicked(
        channel: Content?,
        scheduleData: ScheduleData?,
    ) {
        if (!isAdded) return
        if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true &&
            EPGManager.getPlayerView()?.isPlaying() == true &&
            !EPGManager.isPlayerViewVisible()
        ) {
            pausePlayer()
            return
        }
        if (viewContents == null || viewContents is EpgATabletViewComponents) {
            val favouritesStr =
                if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(
                        channel?.id,
                    )
                ) {
                    Constants.FAVOURITES_FULL
                } else {
                    Constants.FAVOURITES_EMTPY
                }
            viewContents?.btnFavoriteIcon?.contentDescription =
                getString(
                    if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(
                            channel?.id,
                        )
                    ) {
                        R.string.appium_epg_info_remove_favorite_icon
                    } else {
                        R.string.appium_epg_info_add_favorite_icon
                    },
                )

            // Example: a favourite channel shows FAVOURITES_FULL, two spaces, then FAVOURITES.
            viewContents?.setFavouritesStr(favouritesStr + "  " + Constants.FAVOURITES)
        }
        // && binds tighter than ||, so this reads (video preview and info on top) or (expand info
        // and video expand preview).
        if (EPGManager.getLayout().showPreview.equals(
                "video",
                true,
            ) && EPGManager.getLayout().showSelectedProgramInfo.equals("top", true) ||
            EPGManager.getLayout().showSelectedProgramInfo.equals(
                "expand",
                true,
            ) &&
            EPGManager.getLayout().expandPreviewType.equals(ExpandPreview.VIDEO)
        ) {
            previousChannel = currentChannel
            currentChannel = channel
            this.scheduleData = scheduleData
            if (channel != null && previousChannel != null && channel.id == previousChannel!!.id) {
                return
            }
            EPGManager.getPlayerView()?.refreshPlayer(false)
            checkEntitlements(channel, scheduleData, false)
        }
    }

    /**
     * Same as onWatchNowClicked without the connectivity check.
     */
    override fun onPlayNowClicked(
        channel: Content?,
        scheduleData: ScheduleData?,
    ) {
        if (handleParental(channel, scheduleData, true)) return
        checkEntitlements(channel, scheduleData, true)
    }

    override fun onSettingsClicked() {
        mainActivity?.supportFragmentManager?.apply {
            settingsDialogFragment?.show(this, "settings")
        }
    }

    private var observer: BookmarksObserver? = null
    override fun getObserver(): BookmarksObserver? = observer

    /**
     * The previous toast is cancelled so that quick messages replace each other instead of
     * queuing. A detached fragment shows nothing.
     */
    fun showToastMessage(message: String?) {
        if (activity == null) return
        toast?.cancel()
        toast =
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                show()
            }
    }

    override fun showLoading(showLoading: Boolean) {
        displayLoading(showLoading)
    }

    override fun showError() {
        if (!isAdded) return
        showToastMessage(presenter.loadString(getString(R.string.no_content_key)))
    }

    /**
     * Goes straight to the entitlement check with goToPlayer true. onEntitlementsResponse then
     * opens the full player without the preview's parental step.
     */
    override fun onExpandPlayerClicked(
        channel: Content,
        scheduleData: ScheduleData,
    ) {
        checkEntitlements(channel, scheduleData, true)
    }

    /**
     * Repeats the offline and login guards, shows the preview, and wraps the channel as content
     * with one live stream entry (its id is the channel's stream id) and the channel image. The
     * reply comes back in onVideoInfo.
     */
    private fun getVideoStream(channel: Content?) {
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            return
        }
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        showHideExpandIcon(true, channel)
        val content = Contents.createContents(channel)
        val videoInfo = VideoInfo()
        videoInfo.type = VideoInfo.TYPE_LIVE
        try {
            videoInfo.id = channel?.video?.streams?.id
        } catch (e: NullPointerException) {
            videoInfo.id = "0"
        }

        val streams: MutableList<VideoInfo> = ArrayList()
        streams.add(videoInfo)
        content.streams = streams
        content.image = Image(channel?.image?.url ?: "")

        displayLoading(true)
        presenter.getVideoInfo(content)
    }

    /**
     * Records the reply and unlocks clicks. It goes on only when the preview is video, either
     * showPreview "video" or an expand preview of VIDEO. A null reply with an existing player
     * hides the preview. Otherwise it builds the play lambdas, which read videoInfo when they run,
     * and plays at once if the player exists; if not, onPlayerInitialized calls playVideo once
     * creation finishes.
     */
    override fun onVideoInfo(
        videoInfoResponse: VideoInfoResponse?,
        content: Contents?,
    ) {
        displayLoading(false)

        canClickAgain = true
        currentContent = content
        videoInfo = videoInfoResponse
        playerType = videoInfo?.data?.screen?.layout?.type
        playerLayout = videoInfo?.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout
        if (!EPGManager.getLayout().showPreview.equals(
                "video",
                true,
            ) && EPGManager.getLayout().expandPreviewType != ExpandPreview.VIDEO
        ) {
            return
        }
        // A false result starts creation; a null player view is left alone.
        if (EPGManager.getPlayerView()?.isPlayerViewCreated() == false) {
            initPlayer()
        }
        if (content != null) {
            if (videoInfo == null && EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
                pausePlayer()
                EPGManager.getPlayerView()?.visibility = View.GONE
                val imageUrl = content.image.imageUrl
                showHideExpandIcon(false, imageUrl)
                return
            }
            // Bookmarks follow the current channel id, or -1 when no channel is selected.
            observer?.changeAssetId(currentChannel?.id ?: -1L, EPGManager.getPlayerView())
            playVideoDefault = { isCasting ->
                EPGManager.getPlayerView()?.playVideo(
                    isCasting,
                    videoInfo?.data?.stream?.createPlayVideoParams(0L, currentContent),
                )
                EPGManager.getPlayerView()?.visibility = View.VISIBLE
                showHideExpandIcon(true, content.image.imageUrl)
                lastImageUrl = content.image.imageUrl
            }
            playVideo = {
                playVideoDefault(applyOnCastSession)
                applyOnCastSession = true
            }
            if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
                playVideo()
            }
        }
    }

    /**
     * Offline, it shows a toast and hides the preview. The player is created only when it does not
     * exist yet and its view is visible. The forensic watermark value is handed to the analytics
     * model before creation.
     */
    private fun initPlayer() {
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            showHideExpandIcon(false, currentChannel)
            return
        }
        if (EPGManager.getPlayerView()?.isPlayerViewCreated() == false &&
            EPGManager.isPlayerViewVisible()
        ) {
            cdrAnalyticsViewModel?.setForensicWMT(presenter.getForensicWMT())
            EPGManager.getPlayerView()?.createPlayerView(this, this, playerFirebaseAnalyticsData)
        }
    }

    /**
     * Ad events do not affect the guide preview.
     */
    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>,
    ) {
    }

    override fun onAdBreakStarted() {
    }

    override fun onAdBreakEnded() {
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        displayLoading(false)
        setIsLoading(false)
    }

    override fun onBuffering() {
        setIsLoading(true)
    }

    override fun onServerStoppedStreamingError(message: String?) {}

    /**
     * Reports the EPG preview as the source, then either fetches the stream when a channel is
     * selected but no info has arrived, or plays the prepared stream.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.EPG_PREVIEW,
                "com.example.tvapp",
            ),
        )
        if (currentChannel != null && videoInfo == null) {
            getVideoStream(currentChannel)
        } else {
            playVideo()
        }
    }

    /**
     * Showing is immediate; hiding is posted one second later on the main thread.
     */
    private fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            viewContents?.playerLoadingPb?.visibility = View.VISIBLE
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                viewContents?.playerLoadingPb?.visibility = View.GONE
            }, 1000)
        }
    }

    /**
     * Ignored when detached. Only one snackbar is kept; it stays until OK is tapped and is
     * replaced only once it is no longer shown. If the root view is missing, a new detached View
     * serves as its anchor. The preview is hidden with the last played image.
     */
    override fun onPlayerError(errorCode: String?) {
        if (!isAdded) return
        displayLoading(false)
        if (snackbar == null || !snackbar!!.isShown) {
            snackbar =
                context?.resources?.let { resources ->
                    Snackbar
                        .make(
                            viewContents?.rootView ?: View(context),
                            presenter.loadString(getString(R.string.player_stream_error_key)),
                            Snackbar.LENGTH_INDEFINITE,
                        ).setAction(presenter.loadString(getString(R.string.ok))) {
                            snackbar?.dismiss()
                        }.setTextColor(
                            resources.getColor(
                                R.color.white,
                                null,
                            ),
                        )
                }
            snackbar?.show()
        }
        showHideExpandIcon(false, lastImageUrl)
    }

    /**
     * Success keeps a non-empty channel image, closes the pin popup, and then goes to the full
     * player or fetches the stream as requested. Failure pauses, hides the preview and shows the
     * presenter's message.
     */
    override fun onPinCheck(
        successful: Boolean,
        message: String?,
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ) {
        if (successful) {
            channel?.image?.url?.let {
                if (it.isNotEmpty()) lastImageUrl = it
            }
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
            if (goToPlayer) {
                goToPlayer(channel)
            } else {
                getVideoStream(channel)
            }
        } else {
            pausePlayer()
            showHideExpandIcon(false, channel)
            showToastMessage(message)
        }
    }

    /**
     * Only reports the presenter's message; the favourite state itself is updated through the
     * adapter's toggle.
     */
    override fun updateFavourite(
        assetId: Long,
        isFavourite: Boolean,
        message: String?,
    ) {
        context?.let {
            it.showToast(message)
        }
    }

    /**
     * Clears the pending-toggle flag, replaces the list (null gives an empty list) and runs
     * initEpgView again on every reply.
     */
    override fun onFavouritesReceived(data: List<Contents>?) {
        pendingUpdatedFavouritesList = false
        favouritesList.clear()
        if (data != null) {
            favouritesList.addAll(data)
        }
        initEpgView()
    }

    override fun onPinInserted(
        pin: String?,
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ) {
        // The presenter verifies the PIN and answers through onPinCheck with the same channel,
        // schedule and goToPlayer values.
        presenter.checkParentalPin(pin, channel, scheduleData, goToPlayer)
    }

    override fun onPopupDismiss(channel: Content?) {
        showHideExpandIcon(false, channel?.image?.url ?: "")
    }

    /**
     * Pauses only a player that exists, so it can be called before creation or after destruction.
     */
    override fun pausePlayer() {
        if (EPGManager.getPlayerView()?.isPlayerViewCreated() == true) {
            EPGManager.getPlayerView()?.pause(false)
        }
    }

    private fun getEpgProviderObserver(): Subject<EPGProvider>? = viewContents?.epgViewModel?.epgProviderObservable

    /**
     * A null channel returns false, and callers go on to the entitlement check. Otherwise the
     * result comes from ParentalPinUtils. Its listener either opens the pin popup or, when no PIN
     * is active, continues as a successful pin check.
     */
    private fun handleParental(
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean,
    ): Boolean {
        return if (channel == null) {
            false
        } else {
            ParentalPinUtils.checkForParentalControl(
                channel,
                object : ParentalPinUtils.ParentalPinListener {
                    override fun askForPin() {
                        displayPinPopup(channel, scheduleData, goToPlayer)
                    }

                    override fun pinNotActive() {
                        onPinCheck(true, null, channel, scheduleData, goToPlayer)
                    }
                },
            )
        }
    }

    /**
     * Guide events this screen does not act on.
     */
    override fun onChannelClicked(channel: Content) {}

    override fun onDateClicked(localDateTime: LocalDateTime) {}

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    override fun onGenreClicked(genre: Genre) {}

    override fun onVideoEnded() {}

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?,
    ) {}

    /**
     * Null when the host activity does not implement ActivityCallbacks, so toolbar and loading
     * updates are then skipped.
     */
    private val activityCallbacks: ActivityCallbacks?
        get() = if (activity is ActivityCallbacks) activity as ActivityCallbacks? else null

    /**
     * Null when the host is not MainActivity, which skips channel-list updates and the settings
     * dialog.
     */
    private val mainActivity: MainActivity?
        get() = if (activity is MainActivity) activity as MainActivity? else null
}
