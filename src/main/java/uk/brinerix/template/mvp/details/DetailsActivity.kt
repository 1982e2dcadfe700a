/*
 * Shows the details screen for one asset, such as a movie, series, episode or event. It hosts a
 * template fragment and sends every button action to playback, casting, purchase, favourite,
 * rating, share or download code. onCreate reads the intent extras into DetailsAssetParams,
 * creates the presenters and starts watching connectivity. A connectivity change or a login makes
 * loadContents ask DetailsPresenter for account info or asset details. The presenter answers
 * through displayAssetDetails, which builds the template fragment by reflection, copies state into
 * it and forwards later callbacks to it. Playback asks the presenter for a stream, and
 * displayStream then picks an external app, a trailer, a cast session or PlayerActivity from the
 * shared fields assetResponse, episodesToPlay, episodeToPlay, assetIdToPlay, isEpisode and stream.
 */
package uk.brinerix.template.mvp.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.inap_billing.BillingManager
import com.brightcove.inap_billing.extensions.billing
import com.brightcove.inap_billing.models.PurchaseItem
import com.brightcove.inap_billing.states.BillingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.model.Card
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.databinding.ActivityDetailsContainerBinding
import uk.brinerix.template.managers.ParentalControlManager
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.TemplateDirectory
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsPresenter
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity(), PaymentMethodsView, DetailsView, PopupUtils.StarRatingPopupCallbacks,
        PopupUtils.DownloadPopupCallbacks, PopupUtils.ParentalPinPopupCallbacks,
        SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener, FavouritesHandler,
                        BillingManager.OnPurchaseUpdateListener {

    /**
     * Holds request codes for activity results and the keys shared by intent extras and the
     * fragment argument bundle.
     */
    companion object {
        /**
         * Used only when an episode is played without casting. onActivityResult forwards a
         * RESULT_OK with this code to the template fragment.
         */
        const val START_PLAYER_CODE = 13244
        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 11
        /**
         * Request code for ViewAllEpisodesActivity. Its OK result carries an "ARG_NEXT_URL" extra,
         * which replaces nextEpisodesUrl.
         */
        const val VIEW_ALL_REQUEST_CODE = 13
        const val START_LOGIN_ACTIVITY = 20
        /**
         * onCreate reads keys from ARG_PLAYLIST_ID to ARG_HIDE_SEARCH from the launching intent.
         * loadTemplate writes most of these keys into the fragment's arguments.
         */
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        const val ARG_ASSET_TYPE = "ARG_ASSET_TYPE"
        const val ARG_ASSET_ID = "ARG_ASSET_ID"
        const val ARG_EPISODE_ID = "ARG_EPISODE_ID"
        const val ARG_ASSET_NAME = "ARG_ASSET_NAME"
        const val ARG_HIDE_SEARCH = "ARG_HIDE_SEARCH"
        /**
         * The main key carries the full AssetResponse. ARG_ASSET_RESPONSE carries the
         * AccountAssetInfoResponse, despite the similar names.
         */
        const val ARG_ASSET_MAIN_RESPONSE = "ARG_ASSET_MAIN_RESPONSE"
        const val ARG_ASSET_RESPONSE = "ARG_ASSET_RESPONSE"
        const val ARG_ASSET_SEASON_ID = "ARG_ASSET_SEASON_ID"
        const val ARG_EVENT_STATUS_RESPONSE = "ARG_EVENT_STATUS_RESPONSE"
        const val ARG_ASSET_SERIES_ID = "ARG_ASSET_SERIES_ID"
        const val ARG_IS_FAVOURITE = "ARG_IS_FAVOURITE"
        const val ARG_USER_RATING = "ARG_USER_RATING"
        const val ARG_CURRENT_EPISODE = "ARG_CURRENT_EPISODE"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"
        const val ARG_ENTITLEMENT_RESPONSE = "ARG_ENTITLEMENT_RESPONSE"

        /**
         * Log tag used by the template-loading and pagination error logs.
         */
        val TAG: String = "DetailsActivity"
    }

    /**
     * Only getDetailsAssetParams reads or creates this, so that it is built on first use.
     */
    private var detailsAssetParams: DetailsAssetParams? = null
    /**
     * Set by playEpisodes to one PlayerContent per episode in episodesToPlay.
     */
    private var playlist: List<PlayerContent>? = null
    /**
     * Obtained in onCreate and used to log the "rating", "add_to_favourites" and "share" events.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Created in onCreate and detached in onDestroy. Every call goes through a null check, because
     * callbacks can arrive outside that window.
     */
    var presenter: DetailsPresenter? = null

    /**
     * Supplies connectivityLiveData to observeConnectivityChange. Hilt injects it during
     * super.onCreate, before the observer is attached.
     */
    @Inject
    lateinit var watcher: ConnectivityWatcher
    /**
     * Sends a completed store purchase to the server in onPurchaseUpdated.
     */
    private var paymentMethodsPresenter: PaymentMethodsPresenter? = null

    /**
     * Root binding of activity_details_container. Views are found by id through binding.root, and
     * observeConnectivityChange casts it back to the generated type.
     */
    private var binding: ViewDataBinding? = null

    /**
     * The last full details response, null until displayAssetDetails runs. While it is null,
     * onError treats an error as fatal and closes the screen.
     */
    var assetResponse: AssetResponse? = null
        private set
    /**
     * Filled by the getAccountAssetInfo callback in loadContents or by updateAccountAssetInfo.
     * updateCurrentEpisode updates its recent episode.
     */
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    /**
     * setCurrentEpisode attaches it to the asset just before the conditional buttons are filtered.
     */
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
    /**
     * Filled by onCheckEntitlements. Playback gates read an empty data list as "not entitled"; a
     * null response skips those gates in onPlayEpisodeItemClicked.
     */
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    /**
     * Latest live event status, kept so that loadTemplate can hand it to a new fragment.
     */
    private var eventStatusResponse: LiveEventStatusResponse? = null
    /**
     * Built in displayAssetDetails, then passed to the fragment, the toolbar and
     * ViewAllEpisodesActivity.
     */
    private var accessibilityIDs: DetailsAccessibilityIDs? = null

    /**
     * Layout type of the last stream response. resolvePlayerType uses it only when the asset's
     * video provider has no player type.
     */
    private var playerType: String? = null
    /**
     * Layout of the first content in the first block of the last stream response, or null if any
     * part is missing.
     */
    private var playerLayout: Layout? = null

    /**
     * Episodes that playEpisodes turns into the player playlist and that parental checks inspect.
     */
    override var episodesToPlay: List<Contents>? = null

    /**
     * Forces loadContents to refetch even when assetResponse is cached. It also makes
     * displayLoading hide the content while loading. displayAssetDetails clears it.
     */
    private var refreshContent = false


    /**
     * Screen type from the response layout. It selects the template class and the toolbar title,
     * and stays empty until a response with a layout arrives.
     */
    private var screenType: String = ""

    /**
     * Current template fragment, or null when none could be created. Most presenter callbacks
     * forward to it.
     */
    private var baseFragment: DetailsBaseFragment<*>? = null

    /**
     * One-shot flag set by isEpisodeClickedFromViewAll. loadContents clears it and shows the
     * cached response instead of fetching account info.
     */
    private var isFromViewAll: Boolean = false

    /**
     * Stream of the last displayStream call. checkStreamsAndGotoPlayer requests a new one only
     * while this is null.
     */
    private var stream: VideoInfo? = null
    /**
     * The selected episode, returned by the currentEpisode getter. Only setCurrentEpisode writes
     * it.
     */
    var episodeToPlay: Contents? = null
        private set
    /**
     * Id of the episode that playEpisodes and the PIN flow will play. -1 means none.
     */
    private var assetIdToPlay: Int = 0
    /**
     * Product chosen in the purchase popup. It is saved before billing starts because
     * onPurchaseUpdated needs its gateway and product data.
     */
    private var storeProductIds: StoreProductIds? = null

    /**
     * Creates the params object on the first call and returns the same instance on every later
     * call, so all readers share the values from onCreate.
     */
    fun getDetailsAssetParams(): DetailsAssetParams? {
        if (detailsAssetParams == null) {
            detailsAssetParams = DetailsAssetParams.createDetailsAssetParams()
        }
        return detailsAssetParams
    }

    /**
     * Playback position from the last displayStream call, -1 when none was given. It is passed
     * into the cast parameters.
     */
    private var bookmark: Long = 0
    /**
     * Set true by playEpisodes. It sends displayStream into its episode branch and lets
     * getListForPlayer pick the episode by assetIdToPlay.
     */
    private var isEpisode: Boolean = false
    /**
     * Server favourite state. The "favorite" action reads it to choose between remove and add.
     */
    override var isFavourite: Boolean = false

    /**
     * The user's own rating. -1 means unknown, and only values above 0 count as rated.
     */
    private var userRating: Int = -1

    /**
     * Blocks a second favourite request while one is pending. It is cleared when the request is
     * sent and restored by updateFavourite or setCanUpdateFavourite.
     */
    private var canUpdateFavourite: Boolean = true
    /**
     * Kept so that each new message cancels the one still on screen.
     */
    private var toast: Toast? = null

    /**
     * From the launching intent. It hides the search menu item and is passed on when an item is
     * opened.
     */
    private var hideSearch: Boolean = false
    private val isRatingAllowed: Boolean = true
    /**
     * Starts as an empty PopupWindow, so the "isShowing == false" checks pass before any popup has
     * been shown. Each popup shown replaces it.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Next page URL of the episode list. When null or empty, loadMoreEpisodes does nothing.
     */
    private var nextEpisodesUrl: String? = null
    /**
     * Set when the launching intent has a "player_mode" extra. displayAssetDetails replays that
     * mode as a button action once.
     */
    private var isAutoLoginSubscribe: Boolean = false
    /**
     * Last connectivity value seen. onPause resets it to false, so the next connected value after
     * resuming counts as a change and reloads content.
     */
    private var hasNetworkConnectivity: Boolean = false

    /**
     * A login made from this screen sets the flag, so onResume rebuilds the details for the new
     * account. It also saves the current episode id, or -1.
     */
    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        super.onAccountChanged(account)
        isLoggedInFromDetails = true
        SharedPreferencesUtils.setSelectedEpisodeId(currentEpisode?.id ?: -1)
    }

    /**
     * Created through the app's ViewModelFactory. It keeps the asset response that loadTemplate
     * stores.
     */
    private val viewModel: DetailsViewModel by viewModels(factoryProducer = { ViewModelFactory.createViewModelFactory(this) })

    /**
     * When true, getUserRateOrDefaultAssetRate shows the asset's rating instead of the user's. The
     * setter copies each value into the live fragment, and loadTemplate copies it into new ones.
     */
    var isUpdateUserRateWithAssetRate: Boolean = true
    set(value) {
        field = value
        baseFragment?.isUpdateUserRateWithAssetRate = value
    }
    /**
     * Allows only one pending page request. onMoreEpisodes clears it.
     */
    private var isLoadingEpisodes: Boolean = false
    /**
     * Set by a login made from this screen. onResume and loadContents use it to force a full
     * reload.
     */
    private var isLoggedInFromDetails: Boolean = false
    /**
     * Handles the login screen's result. On RESULT_OK it refreshes active subscriptions and flags
     * the login, so the next onResume reloads the details.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = AppUtils.createLoginLauncher(this) { result ->
        val detailsPresenter = presenter
        if (detailsPresenter != null && result.resultCode == RESULT_OK) {
            detailsPresenter.getActiveSubscriptions(this@DetailsActivity)
            isLoggedInFromDetails = true
            SharedPreferencesUtils.setSelectedEpisodeId(currentEpisode?.id ?: -1)
        }
    }

    /**
     * Opens the app search screen; the menu item argument is not read.
     */
    private fun startSearchView(v: MenuItem) {
        AppUtils.showSearchView(this)
    }

    /**
     * Two title modes. With logo navigation, the app logo is shown and the text title is cleared.
     * Otherwise the logo is hidden and the title is buildTitle's text, or the asset name when that
     * text is empty. For example, template A gets "" from buildTitle, so the asset name is shown.
     */
    private fun setToolbar(assetName: String?, assetType: String?, screenType: String?) {
        baseFragment?.setTitle(assetName, assetType, screenType)
        if (presenter != null && presenter!!.showLogoNavigation()) {
            (this.supportActionBar)?.title = null
            val logoImage: ImageView? = binding?.root?.findViewById(R.id.image_toolbar)
            ImageUtils.setImage(logoImage, presenter?.getAppSettings()?.logoImage?.url)
        } else {
            val logoImage: View? = binding?.root?.findViewById(R.id.image_toolbar)
            logoImage?.visibility = View.GONE
            // The type from the loaded response wins over the one passed in from the intent.
            val tilePage = buildTitle(assetResponse?.data?.asset?.type ?: assetType, screenType)
            val supportActionBar = supportActionBar
            supportActionBar?.title = if (TextUtils.isEmpty(tilePage)) {
                assetName
            } else {
                tilePage
            }

            // accessibilityIDs exist only after displayAssetDetails, so the first title set from
            // intent params gets no toolbar description.
            if (accessibilityIDs != null) {
                val toolbar = binding?.root?.findViewById<View>(R.id.toolbar) as? Toolbar
                setToolbarContentDescription(toolbar, accessibilityIDs?.titlePage, false)
            }
            supportActionBar?.setHomeActionContentDescription(R.string.appium_all_views_back_arrow)
        }
    }

    /**
     * Order: first apply the episode chosen in the player, then rebuild after a login, then ask a
     * still-open player screen to close.
     */
    override fun onResume() {
        super.onResume()
        // Picks up an episode id that the player saved while this screen was paused.
        updateCurrentEpisode()
        if (isLoggedInFromDetails) {
            // The old fragment is removed first, so loadTemplate can add one built for the new
            // account's data.
            destroyDetailsFragment()
            refreshContent = true
            isLoggedInFromDetails = false
            loadContents()
        }
        // The finish broadcast goes only to a player that is still marked active.
        if (PlayerActivity.isPlayerScreenActive) {
            sendPlayerFinishBroadcast()
        }
    }

    /**
     * Public entry for a forced reload, for example after a subscription succeeds.
     */
    fun refreshContent() {
        refreshContent = true
        loadContents()
    }

    /**
     * Loads or reloads the screen. Logged-in users get account asset info first; others load
     * details straight away. A cached response is redrawn only after a view-all click, and
     * otherwise nothing happens unless refreshContent is set.
     */
    private fun loadContents() {
        if (isLoggedInFromDetails) {
            // A login flagged from this screen forces a reload only when the user is really logged
            // in and not anonymous.
            if (presenter != null && presenter!!.isUserLoggedIn() && presenter != null && !presenter!!.isAnonymousUser()) {
                refreshContent = true
                isLoggedInFromDetails = false
            }
        }

        // On the first load, shows the intent's asset name and type at once, before any response
        // arrives.
        if (!refreshContent) {
            setToolbar(getDetailsAssetParams()?.assetName, getDetailsAssetParams()?.assetType, screenType)
        }

        // Skipped when a response is cached and no reload was asked for.
        if (assetResponse == null || refreshContent) {
            // Clears the data binding variable before the content is reloaded
            binding?.setVariable(52, null)
            val detailsPresenter = presenter
            if (detailsPresenter != null && detailsPresenter.isUserLoggedIn()) {
                // Fetches the account's view of the asset. The callback then moves the season to
                // the recent episode's season and asks for the favourite state and the user
                // rating.
                if(!isFromViewAll) {
                    detailsPresenter.getAccountAssetInfo(getDetailsAssetParams()?.assetId ?: -1,
                        false) {
                        accountAssetInfoResponse = it
                        accountAssetInfoResponse?.data
                            ?.recentEpisode
                            ?.also {
                                getDetailsAssetParams()?.apply {
                                    seasonId = accountAssetInfoResponse?.recentEpisodeSeasonId.toString()
                                }
                            }

                        detailsPresenter.getIsFavourite(getDetailsAssetParams()?.assetIdOrDefault ?: -1)
                        detailsPresenter.getUserRating(getDetailsAssetParams(), accountAssetInfoResponse)
                        return@getAccountAssetInfo false
                    }
                } else {
                    // Reset first, so that only the one load after a view-all click reuses the
                    // cached response.
                    isFromViewAll = false
                    displayAssetDetails(assetResponse)
                }

            } else {
                // Logged-out path: details load at once with any account info already held.
                detailsPresenter?.loadAssetDetails(getDetailsAssetParams(),
                    accountAssetInfoResponse)
            }
        }
    }

    /**
     * Reads the id the player stored. Only ids above 0 count, and the method returns without
     * changes when the id is not in the episode playlist. Example: the player stored 42 and
     * episode 42 is listed, so 42 becomes current in the account info, the fragment and this
     * activity.
     */
    private fun updateCurrentEpisode() {
        val episodeId = SharedPreferencesUtils.getPlayerEpisodeSelectedId()
        if (episodeId > 0) {
            if (assetResponse?.getEpisodePlaylist()?.isNotEmpty() == true) {
                val newEpisode = ListUtils.findFirstOrNull(assetResponse?.getEpisodePlaylist()) {
                    it != null && it.id == episodeId
                } ?: return
                accountAssetInfoResponse?.updateEpisode(newEpisode)
                baseFragment?.currentEpisode = newEpisode
                setCurrentEpisode(assetResponse?.getEpisodePlaylist(), newEpisode)
            }
        }
    }

    /**
     * Order matters. Params are filled before the layout is inflated, and presenters exist before
     * connectivity is observed, because the observer's first value can call loadContents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held in landscape and phones in portrait, each following the sensor.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        setupDownloadView(DownloadSettings.disableDownloadsFeaturesSettings)
        TemplateDirectory.initTemplate()
        // Clears the player and cast episode ids, so ids from an earlier screen are not applied to
        // this asset.
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(-1)
        SharedPreferencesUtils.setCastEpisodeId(-1)

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // A missing asset id arrives as 0. Missing strings arrive as null.
        intent.let {
            val assetId = it.getIntExtra(ARG_ASSET_ID, 0)
            val assetName = it.getStringExtra(ARG_ASSET_NAME)
            val assetType = it.getStringExtra(ARG_ASSET_TYPE)
            val assetSeriesId = it.getStringExtra(ARG_ASSET_SERIES_ID)
            val assetSeasonId = it.getStringExtra(ARG_ASSET_SEASON_ID)
            val playlistId = it.getStringExtra(ARG_PLAYLIST_ID)
            hideSearch = it.getBooleanExtra(ARG_HIDE_SEARCH, false)
            getDetailsAssetParams()?.updateAssetParams(assetId, assetName, assetType, assetSeriesId, assetSeasonId, playlistId)
        }

        val detailsBinding: ActivityDetailsContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_details_container)
        binding = detailsBinding

        presenter = DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        paymentMethodsPresenter = PaymentMethodsPresenter(this, CrmRepositoryImpl())

        observeConnectivityChange()

        val toolbar = detailsBinding.root.findViewById<Toolbar>(R.id.toolbar)
        setupActionBar(toolbar)
        // A valid series id means the screen was opened on an episode. setCurrentEpisode then
        // prefers the episode whose id matches the params' asset id.
        if (getDetailsAssetParams()?.isValidSeriesId() == true) {
            presenter?.isEpisodeIdSelected = true
        }

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // The background is drawn only when both views are in the layout. It falls back to
        // BasePresenter.instance if the presenter is null.
        val relativeLayout = binding?.root?.findViewById<View>(R.id.details_rl) as ViewGroup?
        val backgroundImageViewView = binding?.root?.findViewById<View>(R.id.background_iv) as ImageView?
        if (relativeLayout != null && backgroundImageViewView != null) {
            AppUtils.setBackground(relativeLayout,
                    backgroundImageViewView,
                    presenter ?: BasePresenter.instance,
                    App.currentMenuOption)
        }

        // Registers for purchase results, which come back to onPurchaseUpdated.
        billing { manager -> manager?.setOnPurchaseUpdateListener(this@DetailsActivity) }

        // Only the presence of "player_mode" is checked here. Its value is read later, in
        // displayAssetDetails.
        if (intent.extras != null && intent.hasExtra("player_mode")) {
            isAutoLoginSubscribe = true
        }
    }

    /**
     * The search title comes from the presenter's localized strings. The content description is
     * set only from API 26, where MenuItem first supports it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_details_top_menu, menu)

        val search: MenuItem = menu.findItem(R.id.search)
        search.title = presenter?.loadString(getString(R.string.search_key_title))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            search.contentDescription = getString(R.string.appium_all_views_search_icon)
        }
        search.isVisible = !hideSearch

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Search opens the search screen. Every item also goes on to the default handling, which can
     * handle the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> startSearchView(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The content container is hidden while loading only during a forced refresh. On a first load
     * the spinner shows and the container keeps its visibility.
     */
    override fun displayLoading(isLoading: Boolean) {
        if (refreshContent) {
            binding?.root?.findViewById<View>(R.id.details_container)?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        binding?.root?.findViewById<View>(R.id.loading_container)?.visibility =
                if (isLoading) View.VISIBLE else View.GONE

    }

    /**
     * Before any response is loaded, an error that has a description shows that text and closes
     * the screen. Otherwise the error goes to the fragment. A generic "<asset name>: <error text>"
     * toast appears only when the description is null or empty, for example for onError(null).
     */
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        if (assetResponse == null
                && error?.description != null && error.description!!.isNotEmpty()) {
            showToastMessage(error.description)
            finish()
        } else {
            baseFragment?.onError(error)
            if (error?.description.isNullOrEmpty()) {
                showToastMessage("${getDetailsAssetParams()?.assetName}: ${presenter?.loadString(getString(R.string.error_occurred_key))}")
            }
        }
    }

    /**
     * Shows the spinner while the cast stream is prepared.
     */
    override fun onCastStreamLoading() {
        super.onCastStreamLoading()
        displayLoading(true)
    }

    /**
     * For an episode, saves its id as the cast episode before the spinner is hidden and the
     * expanded controller opens.
     */
    override fun onCastStreamLoaded() {
        super.onCastStreamLoaded()
        if (currentEpisode != null && currentEpisode?.isEpisode() == true) {
            currentEpisode?.let {
                SharedPreferencesUtils.setCastEpisodeId(it.id)
            }
        }
        displayLoading(false)
        showExpandedController()
    }

    /**
     * Just hides the spinner.
     */
    override fun showTapToCast() {
        displayLoading(false)
    }

    /**
     * onError(null) leads to the generic error toast, because a null error has no description.
     */
    override fun onCastError() {
        super.onCastError()
        displayLoading(false)
        onError(null)
    }

    /**
     * A null fragment gives null.
     */
    override val videoFeaturesView: AppVideoFeaturesView?
        get() = baseFragment

    /**
     * Does nothing.
     */
    fun onSeasonAdapterSet() {}

    /**
     * Once the floating buttons' adapter exists, links it to the asset's download task.
     */
    fun onFabsAdapterSet() {
        assetResponse?.let {
            setDownloadTaskOnFabButtonsAdapters(it.getDataAsset())
        }
    }

    /**
     * Same as onFabsAdapterSet, but for the full-width buttons' adapter.
     */
    override fun onFullAdapterSet() {
        assetResponse?.let {
            setDownloadTaskOnFullButtonsAdapters(it.getDataAsset())
        }
    }

    /**
     * Overload that passes isLoadingImages = false.
     */
    private fun setDownloadTaskOnFabButtonsAdapters(content: Contents?) {
        setDownloadTaskOnFabButtonsAdapters(false, content)
    }

    /**
     * A null isLoadingImages counts as false.
     */
    private fun setDownloadTaskOnFabButtonsAdapters(isLoadingImages: Boolean?,
                                                    content: Contents?) {
        baseFragment?.setOnDownloadTaskFabButtonAdapters(isLoadingImages == true, content)
    }

    /**
     * Overload that passes isLoadingImages = false.
     */
    private fun setDownloadTaskOnFullButtonsAdapters(content: Contents?) {
        setDownloadTaskOnFullButtonsAdapters(false, content)
    }

    /**
     * A null isLoadingImages counts as false.
     */
    private fun setDownloadTaskOnFullButtonsAdapters(isLoadingImages: Boolean?,
                                                     content: Contents?) {
        baseFragment?.setDownloadTaskOnFullButtonsAdapters(isLoadingImages == true, content)
    }

    /**
     * Forwards the content to the fragment's episodes adapter.
     */
    private fun setDownloadTaskOnEpisodesAdapter(content: Contents?) {
        baseFragment?.setDownloadTaskOnEpisodesAdapter(content)
    }

    /**
     * Takes a new details response. It stores it, builds the template from the layout, reads the
     * episode paging, sets the rating and toolbar, and replays a pending "player_mode" action. A
     * null response is ignored; a response without data or asset stops partway.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        if (assetResponse == null) return

        this.assetResponse = assetResponse
        accessibilityIDs = DetailsAccessibilityIDs.createAccessibilityIDs(this, assetResponse)

        // Fills episodesToPlay from the episode playlist before the template loads. assetIdToPlay
        // becomes the selected episode's id, or -1.
        if (assetResponse.getDataAsset()?.isSeries() == true) {
            try {
                episodesToPlay = assetResponse.getEpisodePlaylist()
                assetIdToPlay = episodeToPlay?.id ?: -1
                baseFragment?.episodesToPlay = episodesToPlay ?: emptyList()
            } catch (ex: IndexOutOfBoundsException) {
            } catch (ex: NullPointerException) { }
        }
        // Without data, only the response and accessibility ids are kept.
        if (assetResponse.data == null) return

        // A template is built only when the layout is present. Otherwise the previous screenType
        // and fragment stay.
        if (assetResponse.data?.screen?.layout != null) {
            screenType = assetResponse.data!!.screen!!.layout!!.screenType
            loadTemplate(screenType, assetResponse)
        }
        // Nothing below runs without an asset.
        assetResponse.data?.asset ?: return

        // The episode playlist is expected at content 0 of block 1. If any link is missing, an
        // exception clears the next page URL. For example, a screen with a single block gives
        // null.
        try {
            val episodesPlaylist = assetResponse.data!!.screen!!.blocks!![1].content!![0].playlist
            nextEpisodesUrl = episodesPlaylist?.pagination?.url?.next
        } catch (ex: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayAssetDetails", ex)
        }

        // Adds the user's country to the asset.
        assetResponse.data?.asset?.countryCode = presenter?.getUserCountry()
        // Example: userRating 8 with isUpdateUserRateWithAssetRate true keeps the asset's own
        // rating; with it false, 8 is shown. With userRating -1, the asset's rating or 0 is used.
        val assetRating = if(userRating > 0) getUserRateOrDefaultAssetRate(userRating, assetResponse)
        else assetResponse.data?.asset?.rating ?: 0

        assetResponse.data?.asset?.rating = assetRating
        // Later loadContents calls reuse the cache until a reload is asked for again.
        refreshContent = false


        // Repeated after loadTemplate so that the new fragment also gets the episode list.
        if (assetResponse.getDataAsset()?.isSeries() == true) {
            try {
                episodesToPlay = assetResponse.getEpisodePlaylist()
                assetIdToPlay = episodeToPlay?.id ?: -1

                baseFragment?.episodesToPlay = episodesToPlay ?: emptyList()
            } catch (ex: IndexOutOfBoundsException) {
            } catch (ex: NullPointerException) { }
        }

        // The toolbar is attached again, with back navigation, once details are loaded.
        val toolbar = binding?.root?.findViewById<View>(R.id.toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        val relativeLayout = binding?.root?.findViewById<View>(R.id.details_rl) as ViewGroup?
        val backgroundImageViewView = binding?.root?.findViewById<View>(R.id.background_iv) as ImageView?
        if (relativeLayout != null && backgroundImageViewView != null) {
            AppUtils.setBackground(relativeLayout,
                    backgroundImageViewView,
                    presenter ?: BasePresenter.instance,
                    App.currentMenuOption)
        }

        // Gives the new fragment the asset's type and name before the title is set.
        baseFragment?.assetType = assetResponse.data?.asset?.type
        baseFragment?.assetName = assetResponse.data?.asset?.name
        setToolbar(assetResponse.data?.asset?.name, assetResponse.data?.asset?.type, screenType)

        // Clears the saved selected episode once the details are shown.
        SharedPreferencesUtils.setSelectedEpisodeId(-1)

        // After one second on the main thread, runs the "player_mode" action through the button
        // dispatcher. It runs only once, because the flag is cleared when the extra has a value.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAutoLoginSubscribe) {
            val playerMode = intent.getStringExtra("player_mode")
            playerMode?.let {
                dealWithAPIButtonClick(it, currentEpisode)
                isAutoLoginSubscribe = false
            }
        } }, 1000)

    }

    /**
     * Looks up the fragment class name for the template key and creates it by reflection. If the
     * object is not a DetailsBaseFragment, baseFragment becomes null and nothing is added. The
     * listed reflection errors are logged, and the previous fragment stays.
     */
    private fun loadTemplate(templateKey: String?, assetResponse: AssetResponse?) {
        val className = TemplateDirectory.searchTemplate(templateKey)
        try {
            val templateClass = Class.forName(className).newInstance()
            val fragment = templateClass as? DetailsBaseFragment<*>
            baseFragment = fragment
            if (fragment != null) {
                val bundle = Bundle()
                // The arguments carry every piece of state known so far, so the fragment can draw
                // without asking this activity. Parceler wraps each model.
                bundle.putInt(ARG_ASSET_ID, getDetailsAssetParams()?.assetId ?: -1)
                bundle.putString(ARG_ASSET_NAME, getDetailsAssetParams()?.assetName)
                bundle.putString(ARG_ASSET_TYPE, getDetailsAssetParams()?.assetType)
                bundle.putString(ARG_ASSET_SERIES_ID, getDetailsAssetParams()?.seriesId)
                bundle.putString(ARG_ASSET_SEASON_ID, getDetailsAssetParams()?.seasonId)
                bundle.putBoolean(ARG_IS_FAVOURITE, isFavourite)
                bundle.putInt(ARG_USER_RATING, userRating)
                bundle.putParcelable(ARG_ENTITLEMENT_RESPONSE, Parcels.wrap(assetEntitlementResponse))
                bundle.putParcelable(ARG_ASSET_RESPONSE, Parcels.wrap(accountAssetInfoResponse))
                bundle.putParcelable(ARG_ASSET_MAIN_RESPONSE, Parcels.wrap(assetResponse))
                bundle.putParcelable(ARG_EVENT_STATUS_RESPONSE, Parcels.wrap(eventStatusResponse))
                bundle.putParcelable(ARG_CURRENT_EPISODE, Parcels.wrap(currentEpisode))
                bundle.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))

                fragment.arguments = bundle
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.details_container, fragment)
                // commitAllowingStateLoss does not throw when the activity state has already been
                // saved, for example when a response arrives in the background.
                transaction.commitAllowingStateLoss()

                // The commit runs later, so these fields are set before the fragment's lifecycle
                // starts.
                fragment.detailsPresenter = presenter
                fragment.isUpdateUserRateWithAssetRate = this.isUpdateUserRateWithAssetRate
                storeAssetResponse(assetResponse)
            }
        } catch (e1: ClassNotFoundException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e1")
        } catch (e1: IllegalArgumentException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e1")
        } catch (e: InstantiationException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        } catch (e: IllegalAccessException) {
            Log.d(TAG, " Cannot instantiate template class : Cause : $e")
        }
    }

    /**
     * Puts the response into the view model.
     */
    private fun storeAssetResponse(assetResponse: AssetResponse?) {
        viewModel.storeAssetResponse(assetResponse)
    }

    /**
     * Handles a stream response. It records the stream, bookmark, player type and layout, then
     * checks in order: website or deeplinking player opens the URL in another app; a trailer
     * stream with a player type plays the trailer; episode mode casts or opens the player for a
     * result; anything else goes to goToPlayer.
     */
    override fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?, isPinSuccessful: Boolean?) {
        this.stream = data?.stream

        val bookmarkValue = bookmark ?: -1L
        this.bookmark = bookmarkValue
        playerType = data?.screen?.layout?.type
        // Any missing block or content gives a null layout instead of an exception.
        playerLayout = if (data != null) {
            try {
                data.screen?.blocks?.get(0)?.content?.get(0)?.layout
            } catch (ex: Exception) { null }
        } else null
        // An empty URL is used when the stream has no URL.
        val videoURL: String = this.stream?.url ?: ""
        val finalPlayerType = resolvePlayerType()
        when {
            // Example: a video provider whose player type is "website" sends the stream URL to the
            // browser, even for an episode.
            finalPlayerType == "website" || finalPlayerType == "deeplinking" -> {
                startOtherApp(videoURL)
            }
            this.stream?.isTrailer == true && playerType != null && playerType!!.isNotEmpty() -> {
                playTrailer()
            }
            isEpisode -> {
                when {
                    isCastSessionAvailable && this.stream != null -> {
                        castVideo(this.stream?.createPlayVideoParams(bookmarkValue, assetResponse?.getDataAsset()))
                    }
                    else -> {
                        // Cleared before the player opens, so later setCurrentEpisode calls keep
                        // the episode the user picked.
                        presenter?.isEpisodeIdSelected = false
                        val intent = PlayerActivity.createIntent(this)
                        // The playlist and player settings go through storePlayerViewData; the
                        // intent from createIntent carries no extras here.
                        storePlayerViewData(PlayerViewData.createInstance(playlist = getListForPlayer(false).toMutableList(),
                            playerType = finalPlayerType,
                            playerLayout = playerLayout,
                            assetType = getDetailsAssetParams()?.assetType,
                            isPinSuccessful = isPinSuccessful == true))

                        startActivityForResult(intent, START_PLAYER_CODE)
                    }
                }
            }
            else -> {
                goToPlayer(isPinSuccessful == true)
            }
        }
    }


    /**
     * Ends paging for the widget: it adds an empty page, and a GridCarousel loses its next page
     * URL.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        if (widget != null) {
            widget.setVideoFeaturesView(this@DetailsActivity)?.addItems(ArrayList<Contents>())?.build()
            if (widget is GridCarousel) {
                widget.nextPageUrl = null
            }
        }
    }

    /**
     * Appends a page to the widget. Only a GridCarousel keeps the next page URL for the next
     * request.
     */
    override fun displayPlaylistPage(widget: BasicWidget?,
                                     content: List<Contents>?,
                                     nextPageUrl: String?) {
        val episodes = ArrayList<Contents>()
        if (content != null) {
            episodes.addAll(content)
        }

        widget?.setVideoFeaturesView(this@DetailsActivity)?.addItems(content)?.also {
            if (it is GridCarousel) {
                it.nextPageUrl = nextPageUrl
            }
        }
    }

    /**
     * Requests the next episode page only when a URL exists and no request is pending.
     */
    fun loadMoreEpisodes() {
        if (nextEpisodesUrl?.isNotEmpty() == true && !isLoadingEpisodes) {
            isLoadingEpisodes = true
            presenter?.loadMoreEpisodes(nextEpisodesUrl)
        }
    }

    /**
     * Replaces the episode contents of block 1 with the new page and takes the next page URL. The
     * season becomes that of the first episode, or null for an empty page. Null flags count as
     * false.
     */
    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?, loadLimitedEpisodes: Boolean?) {
        assetResponse?.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents = episodesResponse?.data
        try {
            nextEpisodesUrl = episodesResponse?.pagination?.url?.next
        } catch (ex: Exception) {
            nextEpisodesUrl = null
            Log.e(TAG, "Exception - displayEpisodes", ex)
        }

        baseFragment?.displayEpisodes(episodesResponse,  isEntitled == true, loadLimitedEpisodes == true)
        getDetailsAssetParams()?.let { detailsAssetParams ->
            detailsAssetParams.seasonId = episodesResponse?.data?.takeIf { it.isNotEmpty() }?.get(0)?.seasonId
        }
        baseFragment?.seasonId = getDetailsAssetParams()?.seasonId
    }

    /**
     * The fragment is updated only while this screen is resumed. The activity's own state always
     * follows, and the favourite action is enabled again.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        baseFragment?.takeIf { this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }?.also {
            it.updateFavourite(assetId, isFavourite)
            it.isFavourite = isFavourite
        }
        this.isFavourite = isFavourite
        setCanUpdateFavourite(true)
    }

    /**
     * Keeps the status for later fragments and forwards it to the current one.
     */
    override fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {
        this@DetailsActivity.eventStatusResponse = eventStatusResponse
        baseFragment?.updateEventStatus(eventStatusResponse)
    }

    /**
     * Missing values become -1. The fragment gets the rating from getUserRateOrDefaultAssetRate.
     * The cached asset takes that rating only when the ids match and the user's rating is above 0.
     * Example: asset 10 with rating 6 sets asset 10's rating to 6, or to its own rating when
     * isUpdateUserRateWithAssetRate is true.
     */
    override fun updateUserRating(assetId: Int?, rating: Int?) {
        val assetIdFromResponse = assetId ?: -1
        val ratingFromResponse = rating ?: -1
        userRating = ratingFromResponse
        val newRating = getUserRateOrDefaultAssetRate(ratingFromResponse, assetResponse)
        baseFragment?.updateUserRating(assetIdFromResponse, newRating)
        assetResponse?.also {
            val isDetailsAsset = it.data?.asset?.id == assetIdFromResponse

            if (isDetailsAsset && ratingFromResponse > 0) {
                assetResponse?.data?.asset?.rating = newRating
            }
        }
    }

    /**
     * Stores the info and forwards it to the fragment.
     */
    override fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        this.accountAssetInfoResponse = accountAssetInfoResponse
        baseFragment?.updateAccountAssetInfoResponse(accountAssetInfoResponse)
    }

    /**
     * Kept for setCurrentEpisode, which attaches it before filtering buttons.
     */
    override fun updateAccountEpisodesInfo(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
    }

    /**
     * A null value counts as false.
     */
    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean?) {
        this.canUpdateFavourite = canUpdateFavourite == true
    }

    /**
     * Stores the entitlements for the playback gates and forwards them to the fragment.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
        baseFragment?.onCheckEntitlements(assetEntitlementResponse)
    }

    /**
     * A correct PIN closes the popup and resumes the blocked play. With no episode list it
     * requests the asset stream; otherwise it plays assetIdToPlay, which
     * checkForSeriesParentalControl saved. A wrong PIN shows the message and opens the PIN popup
     * again.
     */
    override fun onPinCheck(successful: Boolean?, message: String?) {
        if (successful == true) {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            if (episodesToPlay == null) {
                checkStreamsAndGotoPlayer(true)
            } else {
                playEpisodes(assetIdToPlay)
            }
        } else {
            showToastMessage(message)
            displayPinPopup()
        }
    }

    /**
     * A correct PIN closes the popup and selects the clicked episode. A wrong one shows the
     * message and asks again for the same episode.
     */
    override fun onPinCheckForEpisodes(
        successful: Boolean?,
        message: String?,
        episodes: List<Contents>?,
        positionToShow: Int?,
        episode: Contents?
    ) {
        if (successful == true) {
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            onClickEpisodeDetails(true, episodes, positionToShow, episode)
        } else {
            showToastMessage(message)
            displayPinPopupForEpisodeList(episodes, positionToShow, episode)
        }
    }

    /**
     * Keeps the new URL only when a URL was pending and the new one differs. Example: pending "p2"
     * with nextUrl "p3" gives "p3"; nextUrl "p2" or null gives null, which stops paging.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        nextEpisodesUrl = if(nextEpisodesUrl != null && nextEpisodesUrl != nextUrl) nextUrl else null
        isLoadingEpisodes = false
        baseFragment?.onMoreEpisodes(newEpisodes, nextUrl)
    }

    /**
     * Each favourite outcome, whether added, removed or failed, releases the presenter's favourite
     * subscription.
     */
    override fun onFavouriteAdd() {
        presenter?.detachFavouriteDisposable(this)
    }

    override fun onFavouriteRemoved() {
        presenter?.detachFavouriteDisposable(this)
    }

    override fun onFavouriteFailed() {
        presenter?.detachFavouriteDisposable(this)
    }

    /**
     * Reads episodeToPlay. Writing goes through setCurrentEpisode with the current episodesToPlay,
     * so the same selection rules apply.
     */
    override var currentEpisode: Contents?
        get() {
            return episodeToPlay
        }
        set(value) {
            setCurrentEpisode(episodesToPlay, value)
        }

    /**
     * Acts only when the episodes_rv list uses EpisodesAdapterDetailsH. It replaces the items and
     * highlights the given episode, with -1 when there is none.
     */
    override fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?) {
        binding?.root?.findViewById<RecyclerView?>(R.id.episodes_rv)?.adapter?.takeIf {
            it is EpisodesAdapterDetailsH
        }?.let {
            val adapter = it as EpisodesAdapterDetailsH?
            adapter?.updateItems(data)
            adapter?.selectItemById(currentEpisode?.id ?: -1)
        }
    }

    /**
     * Offers subscribe, buy or rent options for the episode.
     */
    override fun onAssetNotSubscribed(currentEpisode: Contents?) {
        PopupUtils.showSubscribeBuyRentPopup(this, currentEpisode, this)
    }

    /**
     * Chooses the episode to make current. By default it is the one given. The episode whose id
     * equals the params' asset id wins before the response and selection exist, or in template A
     * when an episode id was selected. Example: opened on episode 77 inside a series, the first
     * call picks 77. A null result changes nothing.
     */
    override fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?) {
        var episodeList = currentEpisode
        val episodeSelected: Contents? = ListUtils.findFirstOrNull(episodesList) {
            val params = getDetailsAssetParams()
            it != null && params != null && it.id == params.assetId
        }

        if (episodeSelected != null) {
            if (assetResponse != null && episodeToPlay != null) {
                if (assetResponse?.getLayout()?.isDetailsA() == true &&
                    presenter?.isEpisodeIdSelected == true) {
                    episodeList = episodeSelected
                }
            } else {
                episodeList = episodeSelected
            }
        }

        episodeList?.let { episode ->
            if (refreshContent) {
                getDetailsAssetParams()?.seasonId = episode.seasonId
            }
            baseFragment?.apply {
                episodesToPlay = episodesList ?: emptyList()
                this.currentEpisode = episode
            }
            assetIdToPlay = episode.id
            episodeToPlay  = episode
            episodesToPlay = episodesList

            // Once entitlements are known, the conditional buttons are filtered again for this
            // episode.
            if (assetResponse != null && assetEntitlementResponse != null) {
                assetResponse?.getDataAsset()?.accountEpisodesInfoResponse = accountEpisodesInfoResponse
                assetResponse?.setupFilteredConditionalButtons(assetEntitlementResponse, episode, null)
            }

        }
    }

    /**
     * Each toast replaces the last one. A message equal to either localized login-required text
     * also opens login, so callers start login by showing that text.
     */
    override fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(this@DetailsActivity, message, Toast.LENGTH_SHORT)
        toast?.show()
        if (message != null && (message == presenter?.loadString(getString(R.string.login_required_key)) || message == presenter?.loadString(getString(R.string.login_required_playback_key)))) {
            startLoginActivity()
        }
    }

    /**
     * Detaches the presenter after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * The rating is scaled up by MathUtils before it reaches the server. Analytics records the raw
     * stars cut to an integer, for example 3.5 gives "stars" = 3.
     */
    override fun onContentRated(rating: Float) {
        presenter?.setUserRating(assetResponse?.getDataAsset()?.id ?: -1, MathUtils.upscaleRating(rating).toInt())
        val bundle = Bundle()
        bundle.putInt("stars", rating.toInt())
        bundle.putString("item_title", assetResponse?.getDataAsset()?.name)
        bundle.putString("content_type", assetResponse?.getDataAsset()?.type)
        mFirebaseAnalytics?.logEvent("rating", bundle)
    }

    /**
     * Lets the presenter check the PIN; the answer comes back in onPinCheck.
     */
    override fun onPinInserted(pin: String?) {
        presenter?.checkParentalPin(pin)
    }

    /**
     * Checks the PIN for an episode click. The answer comes back in onPinCheckForEpisodes with the
     * same episode data.
     */
    override fun onPinCheck(pin: String?, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        presenter?.checkParentalPinForEpisodes(pin, episodes, positionToShow, episode)
    }

    /**
     * Forces the first connected value after resuming to count as a change.
     */
    override fun onPause() {
        super.onPause()
        hasNetworkConnectivity = false
    }

    /**
     * Destroys the active detail fragment if any.
     */
    private fun destroyDetailsFragment() {
        // Called from onResume, after state restore, so a plain commit is used. baseFragment still
        // refers to the removed fragment until loadTemplate replaces it.
        val fragment = supportFragmentManager.findFragmentById(R.id.details_container)
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * Observe changes network connectivity changes.
     */
    private fun observeConnectivityChange() {
        watcher.connectivityLiveData.observe(this) { isConnected ->
            // Only handled when there is no video features view or its downloads are disabled
            if (videoFeaturesView != null
                    && videoFeaturesView?.downloadSettings?.isDownloadEnabled() != false) {
                return@observe
            }

            val detailsBinding = binding as? ActivityDetailsContainerBinding
            val loading = detailsBinding?.root?.findViewById<View>(R.id.loading_container)
            // The loading state is read before this update changes any visibility.
            val isLoading = loading?.visibility == View.VISIBLE


            // Shows the details or the offline panel, never both.
            detailsBinding?.detailsContainer?.visibility = if (isConnected) View.VISIBLE else View.GONE
            detailsBinding?.offlineContainer?.root?.visibility = if (isConnected) View.GONE else View.VISIBLE

            // Example: false to true is a change and triggers a reload; true to true triggers
            // nothing.
            val isConnectedChanged = isConnected != hasNetworkConnectivity
            hasNetworkConnectivity = isConnected

            if (isConnected) {
                // Reloads only when connectivity has just returned and no load is running.
                if (!isLoading && isConnectedChanged) {
                    loadContents()
                }
            } else {
                // Offline: shows the offline text and hides the spinner.
                showOffLineMsg(detailsBinding)
                displayLoading(false)
            }
        }
    }

    /**
     * Calls the start login activity.
     */
    fun startLoginActivity() {
        // Uses the OAuth screen when OAuthEmptyActivity.presentOAuth() is true, otherwise
        // LoginActivity. The result goes to loginLauncher.
        val newLoginIntent = Intent(this, LoginActivity::class.java)
        val loginIntent = if (OAuthEmptyActivity.presentOAuth()) Intent(this, OAuthEmptyActivity::class.java)
        else newLoginIntent
        loginLauncher?.launch(loginIntent)
    }

    /**
     * Fills the offline title and message.
     */
    private fun showOffLineMsg(binding: ActivityDetailsContainerBinding?){

        // Offline general message
        val offlineObject = LocalConfigUtils.getOfflineObject()
        // When loadString returns the literal "MOBILE_APP_OFFLINE_TITLE", the title comes from the
        // local config's offline object instead. The message follows the same rule with its own
        // literal.
        binding?.offlineContainer?.offlineTitleTv?.text =
            if (presenter?.loadString(getString(R.string.offline_title)) == "MOBILE_APP_OFFLINE_TITLE")
                offlineObject?.title else
                    presenter?.loadString(getString(R.string.offline_title))

        binding?.offlineContainer?.offlineMessageTv?.text =
            if(presenter?.loadString(getString(R.string.offline_message)) == "MOBILE_APP_OFFLINE_CHECK_INTERNET")
                offlineObject?.description else presenter?.loadString(getString(R.string.offline_message))
    }

    // Start player methods
    fun playTrailer() {
        Log.d(javaClass.simpleName, "Playing trailer ")
        // A logged-out user gets the login-required toast, which also opens login.
        if (LocalConfigUtils.requiresAuthToPlayTrailers()) {
            if (presenter != null && !presenter!!.isUserLoggedIn()) {
                showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
                return
            }
        }
        if (isCastSessionAvailable) {
            // A stream already known to be a trailer is cast at once. Otherwise the trailer stream
            // is requested first.
            if (stream?.type == "trailer") {
                castVideo(stream?.createPlayVideoParams(bookmark, assetResponse?.getDataAsset()))
            } else {
                val trailer = assetResponse?.data?.asset?.getStreamFromType("trailer")
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(),
                    trailer?.id, currentEpisode)
            }
        } else {
            if (TextUtils.isEmpty(playerType)) {
                val trailer = assetResponse?.data?.asset?.getStreamFromType("trailer")
                presenter?.getStream(assetResponse?.data?.asset?.id?.toString(),
                    trailer?.id, currentEpisode)
            } else {
                val intent  = PlayerActivity.createIntent(this)
                storePlayerViewData(PlayerViewData.createInstance(playlist = getListForPlayer(true).toMutableList(),
                    playerType = playerType,
                    assetType = assetType,
                    isTrailer = true))

                startActivity(intent)
            }
        }
    }

    /**
     * Plays the current episode if there is one, after movie and series PIN checks. Otherwise it
     * plays a series' first episode. For a movie it applies login, entitlement and PIN gates and
     * then requests the stream. When no path applies, the generic error toast appears.
     */
    private fun playVideo() {
        // check series
        val episode = currentEpisode
        episode?.let {
            if (checkForMoviesParentalControl()) {
                return
            }
            if (checkForSeriesParentalControl(episodesToPlay, assetIdToPlay)) {
                return
            }
            val episodeList = mutableListOf<Contents?>()
            episodeList.add(it)
            playEpisodes(it.id)
            return
        }

        val currentContent: Contents? = assetResponse?.data?.asset
        if(currentContent != null &&
            !currentContent.isMovie()){
            // play the first episode of the playlist
            val list = assetResponse?.getEpisodePlaylist()
            if(!list.isNullOrEmpty()) {
                // Takes the id of the first non-null episode, or 0 for none. Example: [null,
                // episode 5] gives 5.
                val tmpEpisodeId: Int? = ListUtils.findFirstAndTransform(list, { it != null },
                    { it.id }, 0)

                // When a PIN is required, the PIN flow plays the episode later instead.
                if (!checkForSeriesParentalControl(list, tmpEpisodeId)) {
                    playEpisodes(tmpEpisodeId)
                }
            }
            return
        }

        // else play movie
        if (currentContent != null) {
            val stream = currentContent.getStreamFromType("stream")
            if (stream != null) {
                // Example: with login required for full videos and no logged-in user, the
                // login-required toast appears and login opens.
                if (LocalConfigUtils.requiresAuthToPlayFullVideo()) {
                    if (presenter != null && !presenter!!.isUserLoggedIn()) {
                        showToastMessage(presenter?.loadString(getString(R.string.login_required_playback_key)))
                        return
                    }
                }

                // A paid asset with a null or empty entitlement list shows "not entitled" and
                // stops.
                if (assetResponse?.getDataAsset()?.isFreeToPlay() == false) {
                    if (assetEntitlementResponse?.data.isNullOrEmpty()) {
                        showToastMessage(presenter?.loadString(getString(R.string.not_entitled)))
                        return
                    }
                }

                if (checkForMoviesParentalControl()) {
                    return
                }

                if (!currentContent.isMovie() && !currentContent.isEpisode()) {
                    return
                }
                val streamVideo = currentContent.getStreamFromType("stream")
                presenter?.getStream(currentContent.id.toString(),
                    streamVideo?.id, episode)
                return
            }
        }
        showToastMessage(presenter?.loadString(getString(R.string.error_occurred_key)))
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW, as a new task. If no app can, an alert
     * with the localized not-installed text appears.
     */
    private fun startOtherApp(videoURL: String?) {
        val visitIntent = Intent(Intent.ACTION_VIEW)
        visitIntent.setData(Uri.parse(videoURL))
        visitIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(visitIntent)
        } catch (ex: ActivityNotFoundException) {
            PopupUtils.displayAlertDialog(this@DetailsActivity, presenter?.loadString(getString(R.string.not_installed)), "Ok", null, null, null)
        }
    }

    /**
     * With no stream yet, it requests one for a movie or episode asset, passing the PIN result, or
     * else for the current episode. displayStream then continues playback. With a stream already
     * held, it goes straight to the player.
     */
    private fun checkStreamsAndGotoPlayer(isPinSuccessful: Boolean) {
        val currentEpisode = currentEpisode
        if (stream == null) {
            val asset = assetResponse?.data?.asset
            if (asset != null && (asset.isMovie() || asset.isEpisode())) {
                val streamVideo = asset.getStreamFromType("stream")
                presenter?.getStream(asset.id.toString(),
                    streamVideo?.id, currentEpisode, isPinSuccessful)
            } else if (currentEpisode != null) {
                presenter?.getStream(currentEpisode.id.toString(),
                    currentEpisode.getStreamFromType("stream")?.id, currentEpisode)
            }
        } else {
            goToPlayer(isPinSuccessful)
        }
    }

    /**
     * Casts when a cast session and a stream exist. Otherwise it opens PlayerActivity without
     * expecting a result.
     */
    private fun goToPlayer(isPinSuccessful: Boolean) {
        if (isCastSessionAvailable && stream != null) {
            castVideo(stream?.createPlayVideoParams(bookmark, assetResponse?.getDataAsset()))
            return
        }

        val intent = PlayerActivity.createIntent(this)
        storePlayerViewData(PlayerViewData.createInstance(playlist = getListForPlayer(false).toMutableList(),
            playerType = resolvePlayerType(),
            playerLayout = playerLayout,
            assetType = getDetailsAssetParams()?.assetType,
            isPinSuccessful = isPinSuccessful))

        startActivity(intent)
    }

    /**
     * Priority: the asset's video provider player type, then the stream layout type, then the
     * app's default provider. Example: no provider type and stream type "" gives the default
     * provider.
     */
    private fun resolvePlayerType(): String? {
        val providerType = assetResponse?.data?.asset?.videoProvider?.playerType
        if (providerType?.isNotEmpty() == true) return providerType
        return if (playerType.isNullOrEmpty()) LocalConfigUtils.getDefaultVideoProvider() else playerType
    }
    // End Start player Methods

    // Parental control related methods

    private fun displayPinPopup() {
        // Keeps the returned popup so that onPinCheck can dismiss it. This activity receives the
        // PIN through onPinInserted.
        popupWindow = PopupUtils.displayInsertPinPopup(this@DetailsActivity,
                presenter?.loadString(getString(R.string.insert_pin_key)),
                presenter?.loadString(getString(R.string.pin_key)),
                presenter?.loadString(getString(R.string.confirm)),
                presenter?.loadString(getString(R.string.cancel)),
                presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                this@DetailsActivity, ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this@DetailsActivity)))
    }

    /**
     * Same as displayPinPopup, but the popup carries the clicked episode, so the answer returns
     * through onPinCheck with the episode arguments. A null position becomes -1.
     */
    private fun displayPinPopupForEpisodeList(episodes: List<Contents>?, positionToShow: Int?, episode: Contents?) {
        popupWindow = PopupUtils.displayInsertPinPopupForSeriesClick(this@DetailsActivity,
            episodes, positionToShow ?: -1,
            episode,
                presenter?.loadString(getString(R.string.insert_pin_key)),
                presenter?.loadString(getString(R.string.pin_key)),
                presenter?.loadString(getString(R.string.confirm)),
                presenter?.loadString(getString(R.string.cancel)),
                presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                this@DetailsActivity)
    }
    // End parental control related methods

    fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int?, clickedObject: Contents?) {
        // Opens the clicked item. This screen closes unless the config allows details screens to
        // stack.
        AppUtils.dealWithItemClick(null, this@DetailsActivity, clickedObject, hideSearch = hideSearch)

        if(!LocalConfigUtils.detailsStackEnabled()) finish()
    }

    fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // Asks the presenter for the widget's next page; the reply arrives in displayPlaylistPage.
        presenter?.loadMoreForPlaylist(widget, nextPageUrl)
    }

    fun onConditionalButtonItemClicked(button: AssetLayout.ConditionalButtonImpl?, currentContent: Contents?) {
        // Conditional buttons and floating buttons share one dispatcher. A null button becomes an
        // empty action.
        dealWithAPIButtonClick(button?.action ?: "", currentContent)
    }

    /**
     * Maps a button action string to its flow. Logged-out users get the login-required toast,
     * which also opens login, for subscribe, rate and favourite.
     */
    private fun dealWithAPIButtonClick(action: String, currentContent: Contents?) {
        val asset: Contents? = assetResponse?.getDataAsset()
        val layout = assetResponse?.data?.screen?.layout
        when (action) {
            "play" -> playVideo()
            "subscribe" -> {
                if (presenter != null && !presenter!!.isAnonymousUser() && presenter!!.isUserLoggedIn()) {
                    startSubscribeFlow(currentContent)
                } else {
                    showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
                }
            }
            "trailer" -> playTrailer()
            "download" -> {
                // For a series, the download uses the selected episode if there is one, else the
                // series. The episode list goes to DetailsUtils first.
                val content = if (asset?.isSeries() == true) {
                    episodeToPlay ?: asset
                } else {
                    asset
                }
                if (asset?.isSeries() == true) {
                    DetailsUtils.setEpisodesList(assetResponse?.getEpisodePlaylist(), asset)
                }
                onDownloadButtonClick(content)
            }
            "rate" -> {
                if (presenter != null && presenter!!.isUserLoggedIn()) {
                    // Only one popup at a time; the stars start at the user's rating.
                    if (popupWindow?.isShowing == false && currentContent != null) {
                        popupWindow = PopupUtils.showPopupStarRating(this@DetailsActivity,
                            currentContent.name,
                                this@DetailsActivity,
                                presenter,
                            userRating)
                    }
                } else {
                    showToastMessage(if (presenter != null) presenter!!.loadString(getString(R.string.login_required_key)) else null)
                }
            }
            "rent",
            "purchase",
            "buy" -> PopupUtils.showSubscribeBuyRentPopup(this, asset, this)
            "signin" -> startLoginActivity()
            "favorite" -> {
                if (presenter == null || !presenter!!.isUserLoggedIn()) {
                    showToastMessage(if (presenter != null) presenter!!.loadString(getString(R.string.login_required_key)) else null)
                } else {
                    // Disabled until updateFavourite or setCanUpdateFavourite enables it again.
                    // Only adding a favourite is logged to analytics.
                    if (canUpdateFavourite) {
                        canUpdateFavourite = false
                        val assetIdToCheck: Int = asset?.id ?: -1
                        if (isFavourite) {
                            presenter?.removeFavourite(assetIdToCheck)
                        } else {
                            presenter?.setFavourite(assetIdToCheck)
                            if (asset != null) {
                                val bundle = Bundle()
                                bundle.putString("item_title", asset.name)
                                bundle.putString("content_type", asset.type)
                                mFirebaseAnalytics?.logEvent("add_to_favourites", bundle)
                            }
                        }
                    }
                }
            }
            "share" -> generateShareIntent(asset?.name, asset?.socialUrl, currentContent?.type)
            "more_info" -> {
                var isRating = false
                // Ratings appear in the popup only when the profile features' rating value is
                // exactly 1.
                presenter?.getAppSettings()?.userConfigurations?.profileFeatures?.let {
                    isRating = it.rating == 1
                }
                PopupUtils.showMoreInfoPopup(this,
                        layout,
                        asset,
                        episodeToPlay,
                    isRating,
                        presenter)
            }
            else -> {
                showToastMessage("TODO: $action")
            }
        }
    }

    fun onFabButtonItemClicked(button: AssetLayout.ConditionalButtonImpl?, currentContent: Contents?) {
        // Same dispatch as onConditionalButtonItemClicked.
        dealWithAPIButtonClick(button?.action ?: "", currentContent)
    }

    /**
     * A null content is ignored. In template G, a series opens the view-all list in download mode;
     * every other case goes to the video features view.
     */
    private fun onDownloadButtonClick(content: Contents?) {
        content ?: return
        if (assetResponse?.getLayout()?.isDetailsG() == true) {
            if (assetResponse?.getDataAsset()?.isSeries() == true) {
                launchViewAllEpisodes()
                return
            }
        }

        videoFeaturesView?.handleDownloadButtonClick(content)
    }

    /**
     * Opens the episode list in download mode, starting from the current next page URL, with the
     * playlist widget's image resize type when known.
     */
    private fun launchViewAllEpisodes() {
        val intent = Intent(this, ViewAllEpisodesActivity::class.java)
        intent.putExtra("ARG_NEXT_URL", nextEpisodesUrl)
        assetResponse?.getEpisodePlaylistWidget()?.layout?.let { intent.putExtra("ARG_SCALE_TYPE", it.getImageResizeType()) }
        intent.putExtra("ARG_IS_DOWNLOAD", true)
        intent.putExtra("ARG_SHOW_NAME", getDetailsAssetParams()?.assetName)
        startActivity(intent)
    }

    fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {}

    /**
     * The PIN result is not read. It only selects the episode.
     */
    fun onClickEpisodeDetails(isPinVerified: Boolean?, episodes: List<Contents>?, positionToShow: Int?, episode: Contents?) {
        setCurrentEpisode(episodes, episode)
    }

    override fun onPopupDismiss() {

    }

    /**
     * Shares the asset's social URL as text. Subject and title use the localized message with
     * {{TITLE}} replaced, for example "Watch {{TITLE}}" with "Foo" gives "Watch Foo". A share
     * event with the profile tokens is logged after the chooser starts.
     */
    private fun generateShareIntent(assetName: String?, socialUrl: String?, contentType: String?) {
        val shareIntent = Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"

            val shareMessage = presenter?.loadString(getString(R.string.share_action_message))?.replace("{{TITLE}}",
                    assetName.orEmpty())
            putExtra(Intent.EXTRA_TEXT, socialUrl)
            putExtra(Intent.EXTRA_SUBJECT, shareMessage)
            putExtra(Intent.EXTRA_TITLE, shareMessage)
        }, presenter?.loadString(getString(R.string.share_action_title)))

        startActivity(shareIntent)

        // Analytics update step
        val bundle = Bundle()
        bundle.putString("method", "not set")
        bundle.putString("item_title", assetName)
        bundle.putString("content_type", contentType)
        //Add profile id
        presenter?.addAccountProfileTokens(bundle)
        mFirebaseAnalytics?.logEvent("share", bundle)
    }

    /**
     * Gates in order: find the clicked episode (stop if missing); a paid episode with no
     * logged-in, non-anonymous user gets a sign-in popup; without store products, an empty
     * entitlement list means "not entitled"; a paid episode with an empty list gets a subscribe
     * popup; then the series PIN check. A null entitlement response passes both entitlement gates.
     */
    fun onPlayEpisodeItemClicked(episodes: List<Contents>?, assetIdToPlay: Int, currentContent: Contents?) {
        val episode = ListUtils.findFirstOrNull(episodes) {
            it.id == assetIdToPlay
        }
        episode ?: return

        if (!episode.isFreeToPlay()) {
            // Check if the user is logged in
            if (presenter?.isUserLoggedIn() == false || presenter?.isAnonymousUser() == true) {
                PopupUtils.showPopupPlaybackUnavailable(
                    this,
                    PopupUtils.PopupPlaybackType.SIGN_IN,
                    object : PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startLoginActivity()
                        }

                        override fun onCancel() {}
                    }
                )

                return
            }
        }

        // If there are store product IDs, they have the
        // source of truth for the clicked episode.
        if (!episode.areStoreProductsAvailable()) {
            if (assetEntitlementResponse != null && assetEntitlementResponse?.data?.isEmpty() == true) {
                showToastMessage(presenter?.loadString(getString(R.string.not_entitled)))
                return
            }
        }

        if (!episode.isFreeToPlay()) {
            if (assetEntitlementResponse != null && assetEntitlementResponse?.data?.isEmpty() == true) {
                PopupUtils.showPopupPlaybackUnavailable(
                    this,
                    PopupUtils.PopupPlaybackType.SUBSCRIBE,
                    object : PopupUtils.PlaybackUnavailableCallbacks {
                        override fun onAccept() {
                            startSubscribeFlow(currentContent)
                        }

                        override fun onCancel() {}
                    }
                )

                return
            }
        }

        if (checkForSeriesParentalControl(episodes, assetIdToPlay)) {
            return
        }

        baseFragment?.currentEpisode = episode

        playEpisodes(assetIdToPlay)
    }

    /**
     * Opens the subscription dialog. A successful subscription reloads the details and closes the
     * dialog; a failed one leaves the dialog open.
     */
    fun startSubscribeFlow(currentContent: Contents?) {
        val dialogFragment = SubscriptionsDialogFragment.newInstance(currentContent)
        dialogFragment.onSubscriptionCallback = object : SubscriptionsDialogFragment.OnSubscriptionCallback {
            override fun onSubscribed(subscribed: Boolean) {
                if (subscribed) {
                    // The account's entitlements changed: the details load again, so play shows.
                    refreshContent()
                    dialogFragment.dismiss()
                }
            }
        }
        dialogFragment.show(supportFragmentManager, "subscription_dialog")
    }

    /**
     * Builds a player playlist from every episode in episodesToPlay and marks episode mode. It
     * then requests the stream of the episode with the given id. A missing episode or stream shows
     * the generic error.
     */
    private fun playEpisodes(assetIdToPlay: Int?) {
        val playerContentList = mutableListOf<PlayerContent>()
        episodesToPlay?.forEach { asset ->
            playerContentList.add(PlayerContent.create(asset.id.toString(),
                if (asset.image == null) "no image" else asset.image?.imageUrl,
                asset.name,
                asset.playlistId,
                false,
                false,
                false,
                asset))
        }

        playlist = playerContentList
        // Makes displayStream take its episode branch for the stream requested below, and
        // getListForPlayer hand this episode to the player.
        isEpisode = true
        // A null id is stored as -1.
        this.assetIdToPlay = assetIdToPlay ?: -1
        val episode = ListUtils.findFirstOrNull(episodesToPlay) {
            it != null && assetIdToPlay != null && it.id == assetIdToPlay
        }

        if (episode?.getStreamFromType("stream") != null) {
            presenter?.getStream(episode.id.toString(),
                episode.getStreamFromType("stream")?.id,
                episode)
        } else {
            onError(null)
        }
    }

    private fun checkForSeriesEpisodesList(episodes: List<Contents>?, positionToShow: Int, episode: Contents?): Boolean {
        if (ParentalControlManager.showPopupForMovies(presenter, assetResponse)) {
            displayPinPopupForEpisodeList(episodes, positionToShow, episode)
            return true
        }
        return false
    }

    /**
     * An episode is linked to its parent series before the download starts.
     */
    fun onDownloadEpisodeItemClicked(content: Contents?) {
        content?.let {
            if (it.isEpisode()) {
                it.series = assetResponse?.getDataAsset()
            }
        }
        onDownloadButtonClick(content)
    }

    fun onShareEpisodeItemClicked(content: Contents?) {
        // Shares the episode through the same chooser and analytics path as the asset.
        generateShareIntent(content?.name, content?.socialUrl, content?.type)
    }

    fun onLoadSeasonAItemClicked(content: Contents?, position: Int, totalSize: Int) {
        // Loads page 1 of the season whose id is content.id. The layout id comes from content 0 of
        // block 1, or -1. This caller passes true as the last argument; onLoadSeasonItemClicked
        // passes false.
        presenter?.loadEpisodes(content?.seriesId, content?.id ?: -1, 1, totalSize,
            assetResponse?.data?.screen?.blocks?.get(1)
                ?.content?.get(0)
                ?.layout?.id ?: -1, true)
    }

    fun onLoadSeasonItemClicked(content: Contents?, position: Int, totalSize: Int) {
        if (content == null) return
        // For an episode the season id comes from its seasonId string; for a season item it is the
        // item's own id. Example: an episode with seasonId "12" loads season 12.
        val seasonId = when {
            (content.isEpisode()) -> {
                content.seasonId.toInt()
            }
            else -> content.id
        }
        presenter?.loadEpisodes(content.seriesId, seasonId, 1, totalSize,
            assetResponse?.data?.screen?.blocks?.get(1)
                ?.content?.get(0)
                ?.layout?.id ?: -1, false)
    }

    fun onDownloadSeasonItemClicked(content: Contents?) {
        showToastMessage("season download")
    }

    fun onShareSeasonItemClicked(content: Contents?) {
        // Shares the season through the same chooser and analytics path.
        generateShareIntent(content?.name, content?.socialUrl, content?.type)
    }

    /**
     * Returns a one-item list for the player. For a trailer it always uses the asset. Otherwise it
     * uses the episode with assetIdToPlay in episode mode, else the current episode, else the
     * asset. Example: episode mode with id 5 in the list gives episode 5.
     */
    private fun getListForPlayer(isTrailer: Boolean): List<PlayerContent> {
        val contentList = mutableListOf<PlayerContent>()
        var asset: Contents? = null
        if (!isTrailer) {
            asset = ListUtils.findFirstOrNull(episodesToPlay) {
                it != null && it.id == assetIdToPlay
            }
            if (!isEpisode || asset == null) {
                asset = null
            }
            if (asset == null && currentEpisode != null) {
                asset = currentEpisode
            }
        }

        asset = asset ?: assetResponse?.getDataAsset()

        contentList.add(PlayerContent.create(
            assetId = asset?.id.toString(),
            thumbnail = if (asset?.image == null) "no image" else asset.image?.imageUrl,
            title = asset?.name,
            subtitle = asset?.getFormattedMultipleInfoFields(true),
            playlistId = asset?.playlistId,
            assetType = "",
            isLive = false,
            isTrailer = isTrailer,
            isOfflineMode = false,
            content = asset))
        return contentList
    }

    /**
     * This screen shows no terms or policy text.
     */
    override fun updateStaticText(terms: String?, policy: String?) = Unit

    /**
     * Stripe customer results are ignored on this screen.
     */
    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse?, card: Card?) = Unit

    /**
     * Call Popup From Adapters
     */
    fun showRatingOnTouch(){
        // Needs a logged-in user and a loaded response, and only one popup at a time. A logged-out
        // user gets the login toast and the login screen.
        if (presenter != null && presenter!!.isUserLoggedIn()) {
            if (popupWindow?.isShowing == false && isRatingAllowed) {
                if (assetResponse != null) {
                    popupWindow = PopupUtils.showPopupStarRating(this@DetailsActivity,
                        assetResponse?.getDataAsset()?.name,
                        this@DetailsActivity,
                        presenter,
                        userRating)
                }
            }
        } else {
            showToastMessage(presenter?.loadString(getString(R.string.login_required_key)))
        }
    }

    /**
     * Call Popup From Adapters with Current Content Name
     */
    fun showRatingBar(currentContent: Contents?){
        // Shown only when no popup is open and content exists; the stars start at userRating.
        if (popupWindow?.isShowing == false && currentContent != null) {
            popupWindow = PopupUtils.showPopupStarRating(this@DetailsActivity,
                currentContent.name,
                this@DetailsActivity,
                presenter,
                userRating)
        }
    }

    /**
     * Call to Navigate to [ViewAllEpisodesActivity] from adapters
     */
    fun launchViewAllActivity(scaleType: String?, seasonName: String?, assetName: String?) {
        // The list starts from nextEpisodesUrl. onActivityResult takes the URL it returns.
        val intent = Intent(this, ViewAllEpisodesActivity::class.java)
        intent.putExtra("ARG_NEXT_URL", nextEpisodesUrl)
        intent.putExtra("ARG_SCALE_TYPE", scaleType)
        intent.putExtra("ARG_SHOW_NAME", assetName)
        intent.putExtra("ARG_SEASON_NAME", seasonName)
        intent.putExtra(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
        startActivityForResult(intent, VIEW_ALL_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VIEW_ALL_REQUEST_CODE && resultCode == RESULT_OK) {
            baseFragment?.also {
                nextEpisodesUrl = data?.getStringExtra("ARG_NEXT_URL")
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
        if (requestCode == START_PLAYER_CODE && resultCode == RESULT_OK) {
            baseFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On a successful purchase, the first purchase item is sent to the server with the asset id
     * and the saved product data. It stops when the asset, the purchases or the saved Google Play
     * gateway is missing.
     */
    override fun onPurchaseUpdated(result: BillingState?, purchases: List<PurchaseItem>?) {
        if (result != null && result == BillingState.OK) {
            val asset : Contents = assetResponse?.getDataAsset() ?: return
            if (purchases.isNullOrEmpty()) return
            if (storeProductIds?.googlePlayGateway == null) return

            paymentMethodsPresenter?.performPurchase(asset.id.toString(),
                storeProductIds?.productType,
                storeProductIds?.googlePlayGateway?.gateway ?: "",
                storeProductIds?.productId,
                "",
                purchases[0])

        } else {
            presenter?.loadString(getString(R.string.error_occurred_key))
        }
    }

    /**
     * The product type is matched case-insensitively. "svod" starts a subscription and closes the
     * popup; "rent" and "buy" start a one-time purchase. Each path saves the product first, so
     * onPurchaseUpdated can complete it, and needs a Google Play gateway.
     */
    override fun onSubscribeBuyRentItemClicked(storeProductIds: StoreProductIds?,
                                               popUpListener: PopupUtils.PopUpDismissCallBack?) {
        val productType = storeProductIds?.productType
        val googlePlayGateway = storeProductIds?.googlePlayGateway
        val productId: String = storeProductIds?.googlePlayGateway?.productId ?: ""

        if (productType == null) {
            showToastMessage("Store product IDs not found.")
            return
        }

        when (productType.lowercase()) {
            "svod" -> {
                if (googlePlayGateway != null) {
                    this.storeProductIds = storeProductIds
                    billing { manager ->
                        manager?.subscribe(this@DetailsActivity, productId)
                        popUpListener?.dismiss()
                    }
                } else {
                    showToastMessage("Google play gateway not found")
                }
            }
            "rent",
            "buy" -> {
                if (googlePlayGateway != null) {
                    this.storeProductIds = storeProductIds
                    billing { manager ->
                        manager?.purchase(this@DetailsActivity, productId)
                    }
                } else {
                    showToastMessage("Google play gateway not found")
                }
            }
            else -> showToastMessage("TransactionHistory type not found.")
        }
    }

    /**
     * After the server confirms, the purchase is consumed through the billing manager.
     */
    override fun onSubscriptionSuccess(successResponse: SuccessResponse?, purchaseItem: PurchaseItem?) {
        billing { manager ->
            purchaseItem?.let {
                manager?.consumeAsync(it)
            }
        }
    }

    /**
     * Builds the action bar title from the asset type for the templates that show it.
     */
    private fun buildTitle(assetType: String?, screenType: String?): String {
        var title = ""
        if (!TextUtils.isEmpty(assetType) && screenType != null) {
            if (screenType.equals(resources.getString(R.string.details_page_a), ignoreCase = true)) {
                title = ""
            } else if (screenType.equals(
                    resources.getString(R.string.details_page_g),
                    ignoreCase = true
                ) || screenType.equals(
                    resources.getString(R.string.details_page_f),
                    ignoreCase = true
                ) || screenType.equals(
                    resources.getString(R.string.details_page_h),
                    ignoreCase = true
                ) || screenType.equals(resources.getString(R.string.details_page_i), ignoreCase = true)
            ) {
                val assetTypeKey: String = if (assetType.equals("series", ignoreCase = true)) {
                    resources.getString(R.string.asset_type_series)
                } else if (assetType.equals("episodes", ignoreCase = true)) {
                    resources.getString(R.string.asset_type_episodes)
                } else if (assetType.equals("channels", ignoreCase = true)) {
                    resources.getString(R.string.asset_type_channels)
                } else if (assetType.equals("events", ignoreCase = true)) {
                    resources.getString(R.string.asset_type_events)
                } else {
                    resources.getString(R.string.asset_type_movies)
                }
                title = presenter?.loadString(assetTypeKey) ?: ""
            }
        }
        return title
    }

    /**
     * Returns "Series" only for templates H or F when the params' type is series; otherwise "".
     */
    private fun checkForSeriesTitle(): String? {
        var title: String? = ""
        if (screenType.equals(resources.getString(R.string.details_page_h), ignoreCase = true)
            || screenType.equals(resources.getString(R.string.details_page_f), ignoreCase = true)
        ) {
            if (getDetailsAssetParams()?.isAssetTypeSeries() == true) {
                title = "Series"
            }
        }
        return title
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app get it.
     */
    private fun sendPlayerFinishBroadcast() {
        val intent = Intent(PlayerActivity.ACTION_PLAYER_FINISH)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Phones with a typed asset use the A layout, with a bottom margin chosen by series or movie.
     * Tablets and untyped assets use updateMultipleInfo. Nothing happens without a loaded asset
     * and screen.
     */
    fun updateMultipleInfoA(tv: TextView?) {
        val asset = assetResponse?.getDataAsset()
        val details = assetResponse?.data?.screen
        if (asset != null && details != null) {

            if (App.isPhone && asset.type != null) {
                val actorsMargin = if (asset.type.equals("series", true))
                                        resources.getDimension(R.dimen.series_actors_margin_bottom)
                                    else
                                        resources.getDimension(R.dimen.movies_actors_margin_bottom)

                DetailsUtils.setMultipleInfoA(tv,
                    asset,
                    accessibilityIDs,
                    presenter,
                    details,
                    actorsMargin,
                    episodeToPlay)
            } else {
                updateMultipleInfo(tv)
            }
        }
    }

    /**
     * Fills the text view with the asset's info fields for the selected episode; does nothing
     * before details load.
     */
    fun updateMultipleInfo(tv: TextView?) {
        val asset = assetResponse?.getDataAsset()
        val details = assetResponse?.data?.screen
        if (asset != null && details != null) {
            DetailsUtils.setMultipleInfo(tv,
                asset,
                accessibilityIDs,
                presenter,
                details,
                episodeToPlay)
        }
    }

    /**
     * When a PIN is required, it stores the list and id so that a correct PIN in onPinCheck plays
     * that episode, then shows the popup.
     */
    private fun checkForSeriesParentalControl(episodesList: List<Contents>?, assetIdToPlay: Int?): Boolean {
        if (ParentalControlManager.showPopupForSeries(presenter, episodesList, assetIdToPlay)) {
            baseFragment?.episodesToPlay = episodesToPlay
            episodesToPlay = episodesList
            this.assetIdToPlay = assetIdToPlay ?: -1
            displayPinPopup()
            return true
        }
        return false
    }

    /**
     * Shows the PIN popup and returns true when the asset needs a PIN.
     */
    private fun checkForMoviesParentalControl(): Boolean {
        if (ParentalControlManager.showPopupForMovies(presenter, assetResponse)) {
            displayPinPopup()
            return true
        }
        return false
    }

    fun saveLastEpisode() {
        // Saves the selected episode through the presenter.
        presenter?.saveLastEpisode(episodeToPlay)
    }

    fun isEpisodeClickedFromViewAll(clicked: Boolean){
        // Set by the view-all flow so that the next loadContents reuses the cache.
        isFromViewAll = clicked
    }

    /**
     * Example: with the flag true and an asset rated 7, the result is 7 whatever the user gave;
     * with the flag false, or no asset, it is userRating.
     */
    private fun getUserRateOrDefaultAssetRate(userRating: Int, assetResponse: AssetResponse?): Int =
        if (isUpdateUserRateWithAssetRate && assetResponse != null
            && assetResponse.getDataAsset() != null) assetResponse.getDataAsset()?.rating ?: 0
        else userRating

    override val isFavouriteProcessing: Boolean
        get() = presenter?.isFavouriteProcessing() == true

    /**
     * Reads and writes the loaded asset's type. Without a response, reads give null and writes do
     * nothing.
     */
    override var assetType: String?
        get() = assetResponse?.getDataAsset()?.type
        set(value) {
            assetResponse?.getDataAsset()?.type = value
        }

    fun onSearchItemClicked() {}

    /**
     * Live event handling is shared through these members, and the details presenter serves as the
     * live events presenter.
     */
    override var liveEventsHandler: LiveEventsHandler? = null

    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    /**
     * Injected by Hilt to build live event handlers.
     */
    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    override val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = presenter
}
