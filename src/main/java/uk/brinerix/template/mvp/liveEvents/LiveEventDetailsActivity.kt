/*
 * Shows the details of one live event and lets the user act on it. onCreate reads the asset id,
 * name, type and playlist id from the intent into detailsAssetParams. Each onResume asks the
 * presenter for the asset details, passing the current live status. The presenter answers through
 * showAssetDetailsFrom, which rebuilds live-event tracking, filters and lays out the full and icon
 * buttons, and loads the poster and related grid. Button actions branch into subscription,
 * trailer, playback, reminder, favourite, share and rating flows. Playback first fetches video
 * info for both the live and the on-demand stream, then casts it or opens the player that matches
 * the event status.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.databinding.ActivityLiveEventDetailsBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.format
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.SubscriptionsDialogFragment
import uk.brinerix.template.mvp.details.VerticalFullButtonItemDecorator
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * View half of LiveEventDetailsPresenter. Hilt injects liveEventsFactoryProvider. The presenter
 * itself is built in a field initialiser, so it exists before onCreate runs.
 */
@AndroidEntryPoint
class LiveEventDetailsActivity : Hilt_LiveEventDetailsActivity(), LiveEventDetailsView {

    /**
     * Built lazily and filled once in onCreate. The same instance is passed to the presenter for
     * details, favourites, rating and video-info requests.
     */
    private val detailsAssetParams by lazy { DetailsAssetParams.createDetailsAssetParams() }
    private var assetData: AssetResponse.Data? = null
    /**
     * Assigned only as the last step of showAssetDetailsFrom, so code earlier in that method still
     * sees the previous response, which is null on the first load. onError closes the screen while
     * this is null.
     */
    private var assetResponse: AssetResponse? = null
    private var eventStatusResponse: LiveEventStatusResponse? = null
    /**
     * Cached by onVideoInfo together with vodVideoInfo. Once both are non-null, loadVideoToPlay
     * reuses them and skips the presenter request.
     */
    private var eventVideoInfo: VideoInfoResponse? = null
    private var vodVideoInfo: VideoInfoResponse? = null
    override var episodesToPlay: List<Contents>? = null
    private var fullscreenLoadingPopup: LoadingProgressDialog? = null
    /**
     * Set when a video-info request starts and cleared by onVideoInfo and onError. Play taps that
     * arrive while a request is pending are therefore dropped.
     */
    private var isLoadVideoToPlay = false
    private lateinit var binding: ActivityLiveEventDetailsBinding
    @Inject override lateinit var liveEventsFactoryProvider : LiveEventsHandler.FactoryProvider
    /**
     * Exposes the presenter to the live-events contract under its base type.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = presenter
    override var liveEventsFactory : LiveEventsHandler.Factory<*>? = null
    /**
     * Stays null until the live-event setup assigns it. While it is null, refreshViewContent sends
     * "waiting", goToPlayer treats the event as not finished, and displayLoading keeps the loading
     * container visible.
     */
    override var liveEventsHandler : LiveEventsHandler? = null
    /**
     * Keeps the last toast so that each new message cancels the one still on screen.
     */
    private var toast: Toast? = null
    /**
     * -1 means setReminderNotification has scheduled nothing yet. Otherwise it holds the id
     * returned by NotificationManager.
     */
    private var reminderNotificationId: Int = -1

    /**
     * Created with this view and released in onDestroy through detach.
     */
    val presenter = LiveEventDetailsPresenter(this)

    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to sensor landscape and every other device to sensor portrait.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = ActivityLiveEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing id becomes 0 and missing strings become empty. Nothing is loaded here; the
        // first request happens in onResume.
        val assetId = intent.getIntExtra("ARG_ASSET_ID", 0)
        val assetName = intent.getStringExtra("ARG_ASSET_NAME") ?: ""
        val assetType = intent.getStringExtra("ARG_ASSET_TYPE") ?: ""
        val pageId = intent.getStringExtra("ARG_PLAYLIST_ID") ?: ""
        detailsAssetParams.updateAssetParams(assetId, assetName, assetType, null, null, pageId)

        setupActionBar(binding.toolbar)
        // When configured, the up arrow is replaced by a close icon. Navigation itself is
        // unchanged.
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        AppUtils.setBackground(binding.containerLayout, binding.backgroundLayout.backgroundIv, presenter, App.currentMenuOption)

    }

    override fun changeEventsLayoutVisibility(isVisible: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        // Passes wall-clock milliseconds. Reminders store the event start in milliseconds
        // (eventStart * 1000L), so both values use the same scale.
        presenter.removePastReminders(System.currentTimeMillis())
        // Runs on every resume, including the first one after onCreate, so returning from login,
        // the player or a subscription reloads the buttons and status.
        refreshViewContent()
        binding.imageToolbar.visibility = View.GONE
        // Shows the intent's name until showAssetDetailsFrom replaces it with the name from the
        // response.
        supportActionBar?.title = detailsAssetParams.assetName
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_details_top_menu, menu)
        val item = menu.findItem(R.id.search)
        val searchTitle = getString(R.string.search_key_title)
        // The title comes from a string key resolved by the presenter, not from the raw resource
        // text.
        item.title = presenter.loadString(searchTitle)
        // MenuItem.contentDescription needs API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.contentDescription = getString(R.string.appium_all_views_search_icon)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                AppUtils.showSearchView(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showAssetDetailsFrom(assetResponse: AssetResponse?) {
        // The previous status tracker is destroyed before the live-event setup runs again. This
        // method runs on every refresh, including each resume and each successful subscription.
        liveEventsHandler?.destroyStatusTracker()
        assetResponse?.let { setupLiveEvents(it)
            binding.eventDescription.text = it.dataAsset.detailsDescription
        }

        assetResponse?.let { response ->
            assetData = response.data

            // Maps each full button's action string to a flow. "rent", "buy" and "subscribe" all
            // open the same subscription popup, and a null button or an unknown action does
            // nothing.
            val fullButtonClickListener = ConditionalButtonClickListener { conditionalButton: AssetLayout.ConditionalButtonImpl? ->
                when(conditionalButton?.action) {
                    "rent" -> showSubscriptionPopup(response)
                    "buy" -> showSubscriptionPopup(response)
                    "trailer" -> goToTrailer()
                    "more_info" -> showMoreInfoPopup(response)
                    "play" -> loadVideoToPlay()
                    "subscribe" -> showSubscriptionPopup(response)
                    "signin" -> login()
                    "reminder" -> toggleReminderNotification(response)
                    "rate" -> showRatePopup(response)
                }
            }

            // Icon buttons handle only "favorite" and "share"; any other action is ignored.
            val fabButtonClickListener = ConditionalButtonClickListener { conditionalButton: AssetLayout.ConditionalButtonImpl? ->
                when(conditionalButton?.action) {
                    "favorite" -> markFavourite(response)
                    "share" -> shareAsset(response.dataAsset.name, response.dataAsset.socialUrl, response.dataAsset)
                }
            }


            val screen = response.data.screen
            val layout = screen.layout
            // Full and icon buttons are both filtered against the tracker state read here, which the
            // live event setup above has made.
            val isEventActive = liveEventsHandler?.statusTrackerCurrentState
            val fullButtonList = layout.buttonsPositioning.unfilteredFullButtons
            // The same presenter filter handles both button lists, given the response, the tracker
            // state and the unfiltered list.
            val fullButtons = presenter.filterFullButtons(response, isEventActive, fullButtonList)
            val isEventActiveIcon = liveEventsHandler?.statusTrackerCurrentState
            val iconButtonList  = layout.buttonsPositioning.unfilteredIconButtons
            val iconButtons = presenter.filterFullButtons(response, isEventActiveIcon, iconButtonList)
            // presenter.checker.canPlay is passed as the adapter's authorisation flag, and the
            // same value goes to the icon-button adapter.
            handleFullButtons(layout.screenType, binding.fullButtonsRecyclerView,fullButtons  , fullButtonClickListener, presenter.checker.canPlay)
            handleFabButtons(iconButtons, fabButtonClickListener)

            // Looks for a reminder button only among the filtered full buttons, not the icon
            // buttons. The stored-reminder check below runs only when that button is shown.
            var doesEventContainReminderButton = false
            for (button in fullButtons) {
                if (button.action == "reminder") {
                    doesEventContainReminderButton = true
                    break
                }
            }
            supportActionBar?.title = response.dataAsset.name

            if (doesEventContainReminderButton) {
                presenter.checkReminderAlreadyAdded(response.data)
            }
        }

        assetResponse?.let { response ->
            val imageUrl = response.dataAsset.image.imageUrl
            // A blank URL leaves the poster as it is. Otherwise the URL is resized for the poster
            // view, and Picasso loads the result in the callback.
            if (imageUrl.isNotBlank()) {
                ImageUtils.getResizeImageUrl(binding.posterImage, imageUrl) { resizedUrl: String ->
                    Picasso.get().load(resizedUrl).into(binding.posterImage)
                }
            }
        }

        assetResponse?.let { assetResponse ->
            DetailsUtils.setRelatedOnly(
                binding.relatedGridCarouselWidget, assetResponse.data.screen, this,
                DetailsAccessibilityIDs.createAccessibilityIDs(this, this.assetResponse), assetResponse.data.asset.type,object : OnItemClickedListener {
                    override fun onItemClicked(widget: BasicWidget?, pageId: String?, index0: Int, content: Contents?) {
                        AppUtils.dealWithItemClick(null, this@LiveEventDetailsActivity, content)
                        // Unless detail screens may stack, this screen finishes after opening the
                        // tapped item, so only the newest details screen stays on the back stack.
                        if (!LocalConfigUtils.detailsStackEnabled()) {
                            this@LiveEventDetailsActivity.finish()
                        }
                    }
                }, object : OnLoadMoreListener {
                    override fun loadMore(widget: BasicWidget?, pageId: String, nextPageUrl: String?) {
                        // A null next-page URL is sent to the presenter as an empty string.
                        // Nothing is requested when the widget is null.
                        val nextPageUrl = nextPageUrl ?: ""
                        widget?.let { presenter.loadMoreRelatedItems(it, nextPageUrl) }
                    }
                }
            )
        }
        this.assetResponse = assetResponse
    }

    override fun onFullAdapterSet() {

    }

    private fun setupLiveEvents(assetResponse: AssetResponse?) {
        // Hands the asset, its data asset and the last eventStatusResponse to the shared
        // live-event layout setup.
        setupLiveEventsLayout(assetResponse, assetResponse?.dataAsset, eventStatusResponse)
    }

    override fun changeEventScheduledTimeText(text: String) {
        binding.eventScheduledTime.text = text
    }

    override fun displayUserRating(userRating: Int) {

    }

    override fun changeEventStatusText(text: String) {
        binding.eventStatus.text = text
    }

    /**
     * true shows both the progress bar and the status text. false hides only the progress bar, so
     * the last status text stays visible.
     */
    override fun onProcessingEvent(isProcessing: Boolean) {
        if (isProcessing) {
            binding.eventStatusProgressBar.visibility = View.VISIBLE
            binding.eventStatus.visibility = View.VISIBLE
        } else {
            if (binding.eventStatusProgressBar.visibility == View.VISIBLE) {
                binding.eventStatusProgressBar.visibility = View.GONE
            }
        }
    }

    private fun loadVideoToPlay() {
        // Does nothing until a response has been loaded.
        val assetData = assetResponse?.dataAsset
        assetData?.run {
            if (!isLoadVideoToPlay) {
                isLoadVideoToPlay = true
                //Load videoInfo
                val eventVideoInfo = eventVideoInfo
                val vodVideoInfo = vodVideoInfo
                // Both responses must be cached to skip the request. If either is missing, both
                // are fetched again from the ids of the "live" and "stream" streams, and a missing
                // stream sends a null id.
                if (eventVideoInfo != null && vodVideoInfo != null){
                    onVideoInfo(eventVideoInfo, vodVideoInfo)
                } else {
                    val liveStream = assetData.getStreamFromType("live")
                    val vodStream = assetData.getStreamFromType("stream")
                    presenter.getVideoInfo(detailsAssetParams, liveStream?.id, vodStream?.id)
                }
            }
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        // Records the state in the inherited loading flag, which the delayed check below reads
        // again.
        loading = isLoading

        if (!isLoading) {
            // Once the details have set up the live event (whose status may be none while it is
            // on air), the loading container is hidden after 3000 ms, and only if nothing has
            // started loading again in the meantime. Before that it stays visible.
            if (liveEventsHandler != null) {

                // The Handler is created on the UI thread and posts to its looper. After 3000 ms
                // the details are shown only if no later displayLoading(true) has set loading
                // again.
                val handler = Handler()
                handler.postDelayed({
                    if (!this@LiveEventDetailsActivity.loading) {
                        binding.loadingContainer.visibility = View.GONE
                        binding.detailsLayout.visibility = View.VISIBLE
                    }
                }, 3000)

            } else {
                binding.loadingContainer.visibility = View.VISIBLE
            }
        } else {
            binding.loadingContainer.visibility = View.VISIBLE
        }
    }

    override fun onError(error: Error?) {
        // Cleared first so the user can tap play again after a failure.
        isLoadVideoToPlay = false
        // Code "403" (in any case) shows the error's own description or its default. Any other
        // code, or a null error such as the one from onCastError, shows "<assetName>: " followed
        // by the localised generic error.
        if (error?.code != null && error.code.equals("403", ignoreCase = true)) {
            showToastMessage(error.getDescriptionOrDefault())
        } else {
            showToastMessage(detailsAssetParams.assetName + ": " + presenter.loadString(getString(R.string.error_occurred_key)))
        }
        // With no details loaded there is nothing to show, so the screen closes.
        if (assetResponse == null) {
            finish()
        }
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // The adapter is null until handleFabButtons has run. The cast relies on that method being
        // the only one that sets it.
        if (binding.fabsRecyclerView.getAdapter() != null) {
            (binding.fabsRecyclerView.getAdapter() as FabButtonsAdapter).setUseOnImage("favorite", isFavourite)
        }
    }

    override fun showToastMessage(message: String?) {
        toast?.let { it.cancel() }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast?.show()
        //If the user has to login to watch the content, start the login screen
        if (message == presenter.loadString(getString(R.string.login_required_key)) || message == presenter.loadString(getString(R.string.login_required_playback_key))) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            startActivity(loginIntent)
        }
    }

    override fun isFavourite(): Boolean {
        return presenter.isFavourite
    }

    override fun isFavouriteProcessing(): Boolean {
        return presenter.isFavouriteProcessing()
    }

    /**
     * Reads and writes the loaded response's asset type. Writing it while no response is loaded
     * does nothing.
     */
    override var assetType: String?
        get() = assetResponse?.dataAsset?.type
        set(assetType) {
            assetResponse?.dataAsset?.type = assetType
        }

    override fun refreshViewContent() {
        // Sends the handler's current status as its API value, or "waiting" when there is no
        // handler or no status.
        val playList = liveEventsHandler?.currentStatus
        val liveEventStatus = playList?.apiValue ?: "waiting"
        presenter.getAssetDetails(detailsAssetParams, liveEventStatus)
    }

    override fun onReminderExistsUpdateButton(reminder: LiveEventReminder) {
        // Updates the stored reminder first, then marks the reminder button as on if the
        // full-button adapter exists.
        presenter.updateReminderIfExist(reminder)

        if (binding.fullButtonsRecyclerView.getAdapter() != null) {
            (binding.fullButtonsRecyclerView.getAdapter() as ConditionalButtonsAdapter).setUseOnImage("reminder", true)
        }
    }

    override fun onVideoInfo(eventVideoInfo: VideoInfoResponse?, vodVideoInfo: VideoInfoResponse?) {
        // Clears the in-flight flag and caches both responses, so a later play tap goes straight
        // to goToPlayer.
        this.isLoadVideoToPlay = false
        this.eventVideoInfo = eventVideoInfo
        this.vodVideoInfo = vodVideoInfo
        goToPlayer()
    }

    /**
     * Reached when toggling finds a stored reminder, so it turns the reminder off. The stored
     * reminder is deleted, then its scheduled notification, and the UI update comes last.
     */
    override fun onReminderFound(reminder: LiveEventReminder, assetData: AssetResponse.Data) {
        // Remove the reminder
        presenter.removeLiveReminder(reminder.id)

        // Remove the scheduled notification
        NotificationManager.removeNotificationFromLiveEvent(assetData)

        // Update the UI
        onReminderRemoved()
        SystemClock.elapsedRealtime()
    }

    override fun onReminderNotFound(assetData: AssetResponse.Data) {
        // Add a new reminder
        presenter.addLiveReminder(LiveEventReminder(assetData.asset.id, assetData.asset.name, assetData.asset.remindersDescription, assetData.asset.eventStart * 1000L))

        // Schedule a new notification
        NotificationManager.scheduleNotificationFromLiveEvent(assetData)

        // Update the UI
        onReminderAdded()
    }

    override fun onReminderAdded() {
        // Lights the reminder button if the adapter exists, then confirms with a localised toast.
        if (binding.fullButtonsRecyclerView.getAdapter() != null) {
            (binding.fullButtonsRecyclerView.getAdapter() as ConditionalButtonsAdapter).setUseOnImage("reminder", true)
        }
        showToastMessage(presenter.loadString(resources.getString(R.string.reminder_added)))
    }

    override fun onReminderRemoved() {
        if (binding.fullButtonsRecyclerView.getAdapter() != null) {
            (binding.fullButtonsRecyclerView.getAdapter() as ConditionalButtonsAdapter).setUseOnImage("reminder", false)
        }
        showToastMessage(presenter.loadString(resources.getString(R.string.reminder_removed)))

    }

    /**
     * Start playback
     */
    private fun goToPlayer() {
        // Any entitlement error blocks playback with a toast, before casting or opening a player.
        if (presenter.checker.showErrorOnPlay) {
            Toast.makeText(this, presenter.loadString(resources.getString(R.string.not_entitled)), Toast.LENGTH_SHORT).show()
            return
        }

        val playlist = liveEventsHandler?.statusTrackerCurrentStatus
        // Only FINISHED picks the on-demand stream and PlayerActivity. Any other status, or no
        // handler, picks the live stream and LiveEventPlayerActivity. In both branches casting is
        // tried first, and the player opens only if nothing was cast.
        val isEventAlreadyFinished = playlist != null && playlist == LiveEventsUpdateTracker.EventStatus.FINISHED
        if (isEventAlreadyFinished) {
            if (!castVideo(vodVideoInfo)) {
                PlayerActivity.startActivity(this, assetResponse)
            }
        } else {
            if (!castVideo(eventVideoInfo)) {
                LiveEventPlayerActivity.startActivity(this, assetResponse)
            }
        }
    }

    /**
     * Returns true only when a cast session is available and both the stream and the data asset
     * exist. The play parameters include the bookmark the presenter returns for the asset id.
     */
    private fun castVideo(videoInfo: VideoInfoResponse?): Boolean {
        var casted = false
        val dataAsset = assetResponse?.dataAsset
        val video: VideoInfo? = videoInfo?.data?.stream
        if (isCastSessionAvailable && video != null && dataAsset != null) {
            castVideo(
                video.createPlayVideoParams(
                    presenter.getBookmarkByAssetId(
                        dataAsset.id,
                        false
                    ), dataAsset
                )
            )
            casted = true
        }
        return casted
    }

    private fun goToTrailer() {
        // When trailers need sign-in and the user is signed out, the toast shows the
        // login-required message, which also opens the login screen.
        if (LocalConfigUtils.requiresAuthToPlayTrailers() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
            return
        }
        val intent = Intent(this, PlayerActivity::class.java)
        val trailers = getListForPlayer().toMutableList()
        // PlayerActivity reads the one-item list from the stored player data, because the intent
        // carries no extras.
        storePlayerViewData(PlayerViewData.createInstance(0, trailers, false, 0, true))
        startActivity(intent)
    }

    private fun toggleReminderNotification(assetResponse: AssetResponse) {
        presenter.searchLiveReminder(assetResponse.data)
    }

    private fun setReminderNotification(assetResponse: AssetResponse) {
        // On the first call this schedules a notification and stores a reminder keyed by the
        // returned id. On later calls it removes the reminder with that id.
        if (reminderNotificationId == -1) {
            reminderNotificationId = NotificationManager.scheduleNotificationFromLiveEvent(assetResponse.data)
            presenter.addLiveReminder(LiveEventReminder(reminderNotificationId, assetResponse.data.asset.name, assetResponse.data.asset.remindersDescription, assetResponse.data.asset.eventStart * 1000L))
        } else {
            presenter.removeLiveReminder(reminderNotificationId)
        }
    }

    private fun showMoreInfoPopup(assetResponse: AssetResponse) {
        val appSettings = presenter.getAppSettings()
        // Rating is allowed only when the profile rating feature equals 1. Any null along the
        // chain gives false.
        val canUserRate = appSettings?.userConfigurations?.profileFeatures?.rating == 1

        PopupUtils.showMoreInfoPopup(this, assetResponse.layout, assetResponse.data.asset, null, canUserRate, presenter)
    }

    private fun showSubscriptionPopup(assetResponse: AssetResponse) {
        // Signed-out users get the login-required toast and the login screen. A successful
        // subscription reloads the details so the buttons reflect the new rights.
        if (presenter.isUserLoggedIn()) {
            val fragment = SubscriptionsDialogFragment.newInstance(assetResponse.dataAsset)
            fragment.setOnSubscriptionCallback(object : SubscriptionsDialogFragment.OnSubscriptionCallback {
                override fun onSubscribed(success: Boolean) {
                    if (success) {
                        refreshViewContent()
                    }
                }
            })
            fragment.show(supportFragmentManager, "subscription_dialog")
        } else {
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
        }
    }

    private fun getListForPlayer(): List<PlayerContent> {
        val playerList: MutableList<PlayerContent> = ArrayList()
        // Falls back to an empty Contents when there is no response, so the player list always has
        // exactly one entry.
        var content = assetResponse?.data?.asset ?: Contents()
        // Fills the localised metadata template. For example, "{{RUNTIME}} min" with length 95
        // becomes "95 min".
        val description = presenter.loadString(getString(R.string.metadata_format))
                .replace("{{RUNTIME}}", "" + content.length)
                .replace("{{PRODUCTION_YEAR}}", "" + content.productionYear)
                .replace("{{PARENTAL_RATING_ABREV}}", content.ageRatingForCountry)
        val dataAsset = content
        // "no image" is passed when the asset has no image.
        playerList.add(PlayerContent.create(dataAsset.id.toString(), if (dataAsset.image == null) "no image" else dataAsset.image.imageUrl, dataAsset.name, description, dataAsset.playlistId, "", true, false, false, dataAsset))
        return playerList
    }

    private fun shareAsset(assetTitle: String, assetLink: String, assetData: Contents?) {
        val originalMessage = getString(R.string.share_action_message)
        val formattedMessage = presenter.loadString(originalMessage).replace("{{TITLE}}", assetTitle)
        // The asset link is sent as the share text, and the title-filled message as both subject
        // and title.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, assetLink)
            putExtra(Intent.EXTRA_SUBJECT, formattedMessage)
            putExtra(Intent.EXTRA_TITLE, formattedMessage)
        }

        val title = presenter.loadString(getString(R.string.share_action_title))

        val shareIntent = Intent.createChooser(sendIntent, title)
        startActivity(shareIntent)

        // Logs a "share" analytics event whose method is always "not set". content_type is added
        // only when asset data is given, and the presenter adds account and profile tokens.
        val bundle = Bundle()
        bundle.putString("method", "not set")
        bundle.putString("item_title", assetTitle)
        if (assetData != null) {
            bundle.putString("content_type", assetData.type)
        }
        presenter.addAccountProfileTokens(bundle)
        analytics.logEvent("share", bundle)
    }


    private fun markFavourite(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn()) {
            // Taps while a favourite request is in flight are ignored. The favourite state read
            // from the presenter decides between remove and add.
            if (isFavouriteProcessing()) return
            val assetId = assetResponse.dataAsset.id
            if (isFavourite()) {
                presenter.removeFromFavourites(detailsAssetParams)
            } else {
                // Only adding logs the "add_to_favourites" event; removing logs nothing.
                presenter.addToFavourites(detailsAssetParams)
                val bundle = Bundle()
                bundle.putString("item_title", assetResponse.dataAsset.name)
                bundle.putString("content_type", assetResponse.dataAsset.type)
                analytics.logEvent("add_to_favourites", bundle)
            }
        } else {
            showToastMessage(presenter.loadString(getString(R.string.login_required_key)))
        }
    }


    private fun showRatePopup(assetResponse: AssetResponse) {
        if (presenter.isUserLoggedIn()) {
            val dataAsset = assetResponse.dataAsset
            if (dataAsset != null) {
                // The presenter receives the popup rating after MathUtils.upscaleRating, converted
                // to Int. Analytics logs the raw rating truncated, so 3.5 is sent as 3 stars.
                val callbacks = PopupUtils.StarRatingPopupCallbacks { rating: Float ->
                    presenter.setUserRating(detailsAssetParams, MathUtils.upscaleRating(rating).toInt())
                    val bundle = Bundle().apply {
                        putInt("stars", rating.toInt())
                        putString("item_title", assetResponse.data.asset.name)
                        putString("content_type", assetResponse.data.asset.type)
                    }
                    analytics.logEvent("rating", bundle)
                }
                PopupUtils.showPopupStarRating(this, dataAsset.name, callbacks, presenter, presenter.userRating)
            }
        } else {
            showToastMessage(presenter.loadString(this.getString(R.string.login_required_key)))
        }
    }

    /**
     * Splits the gap between the dates by division and remainder. 90061000 ms gives 1 day, leaving
     * 3661000, which gives 1 hour, 1 minute and 1 second, so the days template is chosen. Under
     * one minute the seconds count goes to format with 2, and negative values are clamped to 0.
     */
    private fun getDifference(startDate: Date, endDate: Date): String {
        //milliseconds
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        val timeTemplate = when {
            elapsedDays > 0L -> R.string.event_countdown_days
            elapsedHours > 0L -> R.string.event_countdown_hours
            elapsedMinutes > 0L -> R.string.event_countdown_minutes
            else -> return format(if (elapsedSeconds < 0) 0 else elapsedSeconds, 2)
        }
        val datePattern = presenter.loadString(getString(timeTemplate))
        // The localised template is used as a date pattern in UTC, so the remaining milliseconds,
        // counted from the epoch, read as clock fields without a local time-zone offset.
        val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // only a single day is taken off the remaining time
        return sdf.format(endDate.time - startDate.time - if (elapsedDays > 0) daysInMilli else 0L)
    }

    override fun showEventLoadingOverlayPopup() {
        // One dialog is created lazily and reused. It is not shown while the activity is
        // finishing.
        if (fullscreenLoadingPopup == null) {
            fullscreenLoadingPopup = LoadingProgressDialog(this)
        }

        if (!isFinishing) {
            fullscreenLoadingPopup?.show()
        }
    }

    override fun dismissEventLoadingOverlayPopup() {
        // Dismisses only a dialog that exists and is showing, and never while the activity is
        // finishing.
        if (!isFinishing && fullscreenLoadingPopup != null &&
            fullscreenLoadingPopup!!.isShowing) {
            fullscreenLoadingPopup?.dismiss()
        }
    }

    private fun handleFullButtons(
        screenType: String?,
        recyclerView: RecyclerView,
        buttonArrayList: List<AssetLayout.ConditionalButton>,
        buttonClickListener: ConditionalButtonClickListener,
        isUserAuthorised: Boolean
    ) {
        // A null screen type leaves the button list exactly as it was.
        if (screenType == null) return
        val fullButtons: MutableList<AssetLayout.FullButton> = ArrayList()
        // Only FullButton instances reach the adapter; other button kinds in the list are dropped.
        for (conditionalButton in buttonArrayList) {
            if (conditionalButton is AssetLayout.FullButton) {
                fullButtons.add(conditionalButton)
            }
        }
        val res = recyclerView.context.resources
        // On tablets the column count comes from the grid resource, except details_page_f, which
        // gets 1. On phones it comes from the resource for details_page_a or details_page_a_live
        // and is 1 otherwise. Any other device keeps 1.
        var columnCount = 1

        // get number of columns's grid RV button depending on device
        if (App.isTablet) {
            columnCount = res.getInteger(R.integer.full_buttons_grid_columns)
            if (screenType.equals(res.getString(R.string.details_page_f), ignoreCase = true)) {
                columnCount = 1
            }
        } else if (App.isPhone) {
            columnCount = if (screenType.equals(res.getString(R.string.details_page_a), ignoreCase = true)
                || screenType.equals(getStringOrEmpty(R.string.details_page_a_live), ignoreCase = true)) {
                res.getInteger(R.integer.full_buttons_grid_columns)
            } else {
                1
            }

            if (screenType.equals(res.getString(R.string.details_page_f), ignoreCase = true)) {
                columnCount = 1
            }
        }
        val viewType: ConditionalButtonsAdapter.ViewType
        // Pages h and g use the DETAILS_H item layout; every other screen type uses DEFAULT.
        viewType = if (screenType.equals(res.getString(R.string.details_page_h), ignoreCase = true)
            || screenType.equals(res.getString(R.string.details_page_g), ignoreCase = true)) {
            ConditionalButtonsAdapter.ViewType.DETAILS_H
        } else {
            ConditionalButtonsAdapter.ViewType.DEFAULT
        }
        // "rate" is always in this list, and "signin" is added only on details_page_f. The list is
        // passed to the adapter with the buttons.
        val activeFullButtons: MutableList<String> = ArrayList()
        activeFullButtons.add("rate")
        if (screenType.equals(res.getString(R.string.details_page_f), ignoreCase = true)) {
            activeFullButtons.add("signin")
        }
        val fullButtonsAdapter: ConditionalButtonsAdapter
        // Tablets on page a or a_live get a horizontal list with reverse layout instead of a grid.
        // Every other case uses a vertical grid with the column count chosen above.
        if (App.isTablet && (screenType.equals(res.getString(R.string.details_page_a), ignoreCase = true)
                    || screenType.equals(getStringOrEmpty(R.string.details_page_a_live), ignoreCase = true))) {
            Collections.reverse(buttonArrayList)
            fullButtonsAdapter = ConditionalButtonsAdapter(this,
                viewType,
                fullButtons,
                activeFullButtons,
                buttonClickListener,
                isUserAuthorised,
                true)

            // use a reversed horizontal LL
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
                RecyclerView.HORIZONTAL,
                true)
        } else {
            fullButtonsAdapter = ConditionalButtonsAdapter(this,
                viewType,
                fullButtons,
                activeFullButtons,
                buttonClickListener,
                isUserAuthorised,
                false)

            // set the grid layout manager
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context,
                columnCount,
                GridLayoutManager.VERTICAL,
                false)
        }

        // item decorator for  spacing
        val spaceDecorationCount = recyclerView.itemDecorationCount
        for (i in 0 until spaceDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(VerticalFullButtonItemDecorator(recyclerView.context.resources.getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)))

        fullButtonsAdapter.hideTrailerButton(false)
        // Seeds the favourite state so the button matches the presenter before any favourite
        // callback arrives.
        fullButtonsAdapter.setUseOnImage("favorite", isFavourite())

        // set the adapter to the RV
        recyclerView.adapter = fullButtonsAdapter
        val itemAnimator: RecyclerView.ItemAnimator? = recyclerView.itemAnimator
        // Turning off change animations means in-place updates, such as the setUseOnImage toggles,
        // redraw without the default cross-fade.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        onFullAdapterSet()
    }

    /**
     * Keeps only IconButton instances and shows them in a reversed horizontal list. canPlay and
     * the current favourite state are applied up front.
     */
    private fun handleFabButtons(iconButtonsArrayList: List<AssetLayout.ConditionalButton>, buttonClickListener: ConditionalButtonClickListener) {
        val iconButtons: MutableList<AssetLayout.IconButton> = ArrayList()
        for (conditionalButton in iconButtonsArrayList) {
            if (conditionalButton is AssetLayout.IconButton) {
                iconButtons.add(conditionalButton)
            }
        }

        val fabButtonsAdapter = FabButtonsAdapter(this, iconButtons.toMutableList(), buttonClickListener, presenter.checker.canPlay)

        binding.fabsRecyclerView.layoutManager = LinearLayoutManager(binding.fabsRecyclerView.context, RecyclerView.HORIZONTAL, true)
        fabButtonsAdapter.setUseOnImage("favorite", isFavourite())

        binding.fabsRecyclerView.adapter = fabButtonsAdapter
        val itemAnimator: RecyclerView.ItemAnimator? = binding.fabsRecyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private fun login() {
        // OAuthEmptyActivity builds the intent that starts the sign-in flow.
        val intent: Intent = OAuthEmptyActivity.newOauthOrLoginIntent(this)
        startActivity(intent)
    }

    /**
     * Cast progress is shown through the same loading container as details loading.
     */
    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        displayLoading(true)
    }

    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()
        // A loaded cast stream hides the loading state and opens the expanded cast controller.
        displayLoading(false)
        showExpandedController()
    }

    override fun showTapToCast() {
        displayLoading(false)
    }

    override fun onCastError() {
        super.onCastError()
        // A cast failure passes a null error, so the generic message is shown. If no details are
        // loaded, the screen also closes.
        onError(null)
    }

    override fun onFavouriteAdd() {
        // Every favourite outcome releases the presenter's favourite subscription. The button
        // state itself changes through updateFavourite.
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteRemoved() {
        presenter.detachFavouriteDisposable(this)
    }

    override fun onFavouriteFailed() {
        presenter.detachFavouriteDisposable(this)
    }
}
