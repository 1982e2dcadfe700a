/*
 * Base fragment for a screen that lists a series' seasons and episodes. DetailsViewModel loads the
 * series into a shared detailsViewData, and DetailsPresenter requests episodes, entitlements, PIN
 * checks and streams, reporting back through the DetailsView callbacks here, which write results
 * into that same view data. A season click requests its episodes. An episode click passes through
 * sign-in, entitlement, subscription and parental-PIN checks before a stream is requested. The
 * stream result is then cast, or handed to PlayerActivity. Subclasses must call
 * loadDetailsViewData once the view exists and receive the loaded data through
 * onLoadDetailsViewData.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.content.Intent
import android.os.Bundle
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.managers.ParentalControlManager
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.DetailsView
import uk.brinerix.template.mvp.details.SubscriptionsDialogFragment
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

abstract class ViewAllSeasonsFragment : AppVideoFeaturesFragment(), DetailsView, SeasonsAdapter.OnSeasonItemClickListener,
    EpisodesAdapter.OnEpisodeItemClickListener
{

    // Screen layout variants keyed by a configuration string. getViewType returns DETAILS_I only
    // for the exact string "details_i"; null or any other value gives DEFAULT.
    enum class ViewType(val value: String) {
        DEFAULT("default"),
        DETAILS_I("details_i");

        companion object {
            fun getViewType(viewType: String?): ViewType {
                return when (viewType) {
                    DETAILS_I.value -> DETAILS_I
                    else -> DEFAULT
                }
            }
        }
    }

    companion object {
        /**
         * Both branches build a ViewAllSeasonsDetailsIFragment, so DEFAULT and DETAILS_I produce
         * the same fragment type.
         */
        fun newInstance(viewType: ViewType): ViewAllSeasonsDetailsIFragment {
            return when (viewType) {
                ViewType.DETAILS_I -> ViewAllSeasonsDetailsIFragment()
                else -> ViewAllSeasonsDetailsIFragment()
            }
        }
    }
    protected var accessibilityIDs: DetailsAccessibilityIDs? = null
    // Season most recently passed to loadEpisodes with a non-null value.
    private var currentSeason: Contents? = null

    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    override var liveEventsHandler: LiveEventsHandler? = null


    // Created on first access with this fragment as its view. It also serves as
    // liveEventsPresenter, so live events and details requests share one presenter.
    protected val detailsPresenter: DetailsPresenter by lazy {
        DetailsPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
    }

    abstract fun onLoadDetailsViewData(viewData: DetailsViewData)

    // Scoped to this fragment through the shared factory. Its detailsViewData is the single state
    // that every update callback below writes into.
    protected val detailsViewModel by viewModels<DetailsViewModel>{ ViewModelFactory.createViewModelFactory(this) }

    @Suppress("MagicNumber")
    private var popupWindow: PopupWindow = PopupWindow()

    // The lambdas are read each time the observer calls them, so it always sees the current
    // episode and the subclass's handler list rather than values captured at creation.
    private val bookmarkObserver by lazy {
        BookmarkObserver(detailsViewModel, { currentEpisode }, { bookmarksHandlerList })
    }

    protected abstract val bookmarksHandlerList: List<BookmarkObserver.BookmarkHandler>

    // Kept so that showToastMessage can cancel the previous toast and messages do not queue up.
    private var toast: Toast? = null

    // Re-read from the view model on every access, so callers see the latest merged state.
    protected val detailsViewData: DetailsViewData
        get() = detailsViewModel.detailsViewData


    private val viewAllSeasonsActivity: ViewAllSeasonsActivity?
        get() = activity as? ViewAllSeasonsActivity

    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = detailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
    }

    // Shows the spinner, starts the fetch and observes the result. The observer is bound to
    // viewLifecycleOwner, so this must run after the fragment's view has been created.
    @Suppress("LongMethod")
    protected fun loadDetailsViewData() {
        // We always want the spinner to be shown if we are loading the asset.
        displayLoading(true)

        // Load the asset data (series).
        detailsViewModel.fetchViewData()

        // Subscribe to the asset data load, and update data once it is loaded
        detailsViewModel.detailsViewLiveData.observe(viewLifecycleOwner) { data ->

            // If we haven't loaded the asset, loading has failed, so stop here.
            if (!data.isDataValid()) {
                // The spinner is left visible on invalid data, because displayLoading(false) is
                // only reached for valid data.
                return@observe
            }

            // Add the bookmark listener
            lifecycle.addObserver(bookmarkObserver)

            // Hide the spinner and hand the loaded data to the specific view
            displayLoading(false)
            // Adding the same observer instance again on later emissions has no effect in a
            // LifecycleRegistry, so bookmarks are observed once.
            onLoadDetailsViewData(data)
        }
    }

    // Null content is ignored. Otherwise it passes the series and season ids, page 1, the episode
    // playlist's totalSize (null when absent), its layout id or -1, and false.
    private fun loadEpisodes(content: Contents?) {
        if (content != null) {
            currentSeason = content
            detailsPresenter.loadEpisodes(
                content.seriesId,
                content.id,
                1,
                detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.pagination?.totalSize,
                detailsViewData.assetResponse?.episodePlaylistWidget?.layout?.id ?: -1,
                false
            )
        }
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        loadEpisodes(content)
    }
    // Receives the presenter's stream result and either casts it or launches the player with a
    // one-item playlist.
    @Suppress("SwallowedException")
    override fun displayStream(
        data: VideoInfoResponse.Data?,
        bookmark: Long?,
        isPinSuccessful: Boolean?
    ) {
        val video = data?.stream
        // A missing bookmark is passed on as -1.
        val bookmarkPosition = bookmark ?: -1L
        var layout: Layout? = null

        // Layout of the first widget of the first block, if there is one.
        try {
            // An empty blocks or content list makes get(0) throw, which is caught, so layout stays
            // null.
            layout = data?.screen?.blocks?.get(0)?.content?.get(0)?.layout
        } catch (e: Exception) {
        }
        val assetResponse = detailsViewData.assetResponse
        val videoProvider = assetResponse?.data?.asset?.videoProvider
        // Player type priority: a non-empty type from the asset's video provider, then the screen
        // layout type, then the local default. For example, screen type "a" with an empty provider
        // type gives "a".
        var playerType = data?.screen?.layout?.type

        videoProvider?.playerType?.let {
            if (it.isNotEmpty()) {
                playerType = it
            }
        }

        if (playerType.isNullOrEmpty()) {
            playerType = LocalConfigUtils.getDefaultVideoProvider()
        }
        // Casting needs both an active session and a stream; otherwise playback falls back to the
        // local player.
        if(isCastSessionAvailable() && video != null){
            val videoParams = video.createPlayVideoParams(
                bookmarkPosition,
                assetResponse?.dataAsset
            )
            castVideo(videoParams)
        }else{
            detailsPresenter.isEpisodeIdSelected = false
            val intent = PlayerActivity.createIntent(context)
            // The view data is stored before the activity starts, and a null isPinSuccessful
            // counts as false.
            storePlayerViewData(
                PlayerViewData.createInstance(
                    playlist = getListForPlayer().toMutableList(),
                    playerType = playerType, playerLayout = layout,
                    assetType = assetResponse?.dataAsset?.type, isPinSuccessful = isPinSuccessful == true
                )
            )

            startActivityForResult(
                intent,
                DetailsActivity.START_PLAYER_CODE
            )
        }
    }


    // Account-info updates are merged into the shared view data, and assetEntitlementResponse is
    // passed as null explicitly.
    override fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        detailsViewData.updateViewData(
            detailsViewModel,
            assetEntitlementResponse = null,
            accountAssetInfoResponse = accountAssetInfoResponse
        )
    }

    override fun updateAccountEpisodesInfo(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        detailsViewData.updateViewData(
            detailsViewModel,
            assetEntitlementResponse = null,
            accountEpisodesInfoResponse = accountEpisodesInfoResponse
        )
    }

    override fun showToastMessage(toastMessage: String?) {
        toast?.cancel()

        toast = Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT)

        toast?.show()
    }

    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        detailsViewData.updateViewData(detailsViewModel, assetEntitlementResponse = assetEntitlementResponse)
    }

    // Result of a PIN check started from displayPinPopup. On failure it shows the message and
    // reopens the popup for the same episode. On success it plays only when the list is non-empty
    // and the episode is known.
    override fun onPinCheckForEpisodes(
        successful: Boolean?,
        message: String?,
        episodesList: List<Contents>?,
        positionToShow: Int?,
        episodeToBeChecked: Contents?
    ) {
        if (successful != true) {
            showToastMessage(message)
            displayPinPopup(episodesList, episodeToBeChecked)
        } else {
            if (!episodesList.isNullOrEmpty() && episodeToBeChecked != null) {
                playEpisodes(episodeToBeChecked.id)
            }
        }
    }

    // Stored in the view data rather than a field, so BookmarkObserver and getListForPlayer read
    // the same value.
    override var currentEpisode: Contents?
        get() = detailsViewData.episode
        set(value) {
            detailsViewData.updateViewData(detailsViewModel, episode = value, assetEntitlementResponse = null)
        }

    override fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?) {
        // The playlist contents are replaced before the episode is set, so the new episode belongs
        // to the new list.
        detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.contents = episodesList
        this.currentEpisode = currentEpisode
    }

    override fun updateEpisodeList(data: List<Contents>?, currentEpisodeData: Contents?) {
        detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.contents = data
    }

    override fun onPlayEpisodeItemClicked(episodesList: List<Contents>?, positionToPlay: Int) {
        // An out-of-range position throws from get. A null list sets currentEpisode to null and
        // uses id -1.
        currentEpisode = episodesList?.get(positionToPlay)
        val id = episodesList?.get(positionToPlay)?.id ?: -1
        onPlayEpisodeItemClicked(episodesList, id, detailsViewData.assetResponse?.dataAsset)
    }

    // Runs the playback checks in order and stops at the first that applies: episode not found,
    // sign-in required, not entitled, subscription required, then parental PIN. A null entitlement
    // response or null data passes both entitlement checks, because `== true` is false for null.
    @Suppress("CyclomaticComplexMethod","LongMethod")
    fun onPlayEpisodeItemClicked(episodesList: List<Contents>?, assetIdToPlay: Int, currentContent : Contents?) {
        val assetToBePlayed = ListUtils.findFirstOrNull(episodesList) { it.id == assetIdToPlay }

        if (assetToBePlayed == null) return

        val isFree = assetToBePlayed.isFreeToPlay()

        // Paid episodes need a logged-in, non-anonymous user; accepting the popup opens the login
        // flow.
        if (!isFree && (!detailsPresenter.isUserLoggedIn() || detailsPresenter.isAnonymousUser())) {
            PopupUtils.showPopupPlaybackUnavailable(
                context, PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    override fun onCancel() {
                    }
                })
            return
        }

        // This check does not look at isFree, so even a free episode with no store products gets
        // the not-entitled toast when entitlements are empty.
        if (!assetToBePlayed.areStoreProductsAvailable() && detailsViewData.assetEntitlementResponse?.data?.isEmpty() == true) {
            showToastMessage(
                detailsPresenter.loadString(getString(R.string.not_entitled))
            )
            return
        }

        if (!isFree && detailsViewData.assetEntitlementResponse?.data?.isEmpty() == true) {
            PopupUtils.showPopupPlaybackUnavailable(
                context, PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startSubscribeFlow(currentContent)
                    }

                    override fun onCancel() {
                    }
                })
            return
        }

        // When the PIN popup is shown, playback continues later from onPinCheckForEpisodes.
        if (checkForSeriesParentalControl(episodesList, assetIdToPlay)) {
            return
        }

        playEpisodes(assetIdToPlay)
    }
    // Looks the id up in the asset's episodePlaylist, not in the clicked list, so an episode
    // missing there ends in onError.
    private fun playEpisodes(assetIdToPlay: Int?) {
        val episodeToBePlayed =
            ListUtils.findFirstOrNull(detailsViewData.assetResponse?.episodePlaylist) {
                it != null && it.id == assetIdToPlay
            }

        // Only a stream of type "stream" is requested; its id and the episode go to the presenter,
        // whose answer arrives in displayStream.
        if (episodeToBePlayed?.getStreamFromType("stream") != null) {
            detailsPresenter.getStream(
                episodeToBePlayed.id.toString(),
                episodeToBePlayed.getStreamFromType("stream")?.id,
                episodeToBePlayed
            )
        } else {
            // With a null error, onError builds no message and the activity receives null.
            onError(null)
        }
    }

    // The dialog closes only on a successful subscription and stays open after a failure.
    fun startSubscribeFlow(currentContent: Contents?) {
        val dialog = SubscriptionsDialogFragment.newInstance(currentContent)
        dialog.setOnSubscriptionCallback(object : SubscriptionsDialogFragment.OnSubscriptionCallback {
            override fun onSubscribed(success: Boolean) {
                if (success) {
                    dialog.dismiss()
                }
            }
        })
        dialog.show(childFragmentManager, "subscription_dialog")
    }

    // Builds the single-item player playlist. The content is, in order of preference, the
    // episodePlaylist entry with the current episode's id, the current episode itself, or the
    // series asset.
    private fun getListForPlayer() : List<PlayerContent>{
        val assetResponse = detailsViewData.assetResponse
        val episodesList = detailsViewData.assetResponse?.episodePlaylist
        val newList = ArrayList<PlayerContent>()
        val playerContent =
            ListUtils.findFirstOrNull(episodesList) { item -> item != null && item.id == currentEpisode?.id }
                ?: if (currentEpisode != null) currentEpisode else assetResponse?.dataAsset


        newList.add(
            PlayerContent.create(
                playerContent?.id.toString(),
                if (playerContent?.image == null) "no image" else playerContent.image?.imageUrl,
                playerContent?.name,
                playerContent?.getFormattedMultipleInfoFields(true),
                playerContent?.playlistId,
                "",
                isLive = false,
                isTrailer = false,
                isOfflineMode = false,
                content = playerContent
            )
        )
        return newList
    }

    // Returns true when ParentalControlManager asks for a PIN, after opening the popup for the
    // matching episode, so the caller must stop.
    private fun checkForSeriesParentalControl(episodesList: List<Contents>?, assetIdToPlay: Int?): Boolean {
        if (ParentalControlManager.showPopupForSeries(detailsPresenter, episodesList, assetIdToPlay)) {
            displayPinPopup(episodesList,
                ListUtils.findFirstOrNull(episodesList) {
                    it != null && it.id == assetIdToPlay
                }
            )
            return true
        }
        return false
    }
    // The popup replaces any previously stored one. A PIN entered for an episode goes to
    // checkParentalPinForEpisodes, whose answer returns in onPinCheckForEpisodes; -1 is passed as
    // the position.
    private fun displayPinPopup(episodesList: List<Contents>?, episodeToBeChecked: Contents?) {
        popupWindow = PopupUtils.displayInsertPinPopupForSeriesClick(
            context,
            episodesList,
            -1,
            episodeToBeChecked,
            detailsPresenter.loadString(getString(R.string.insert_pin_key)),
            detailsPresenter.loadString(getString(R.string.pin_key)),
            detailsPresenter.loadString(getString(R.string.confirm)),
            detailsPresenter.loadString(getString(R.string.cancel)),
            detailsPresenter.loadString(getString(R.string.pin_length_wrong_key)),
            object : PopupUtils.ParentalPinPopupCallbacks {
                override fun onPinCheck(
                    pin: String?,
                    episodesList: List<Contents>?,
                    positionToShow: Int,
                    episodeToBeChecked: Contents?
                ) {
                    detailsPresenter.checkParentalPinForEpisodes(pin, episodesList, positionToShow, episodeToBeChecked)
                }

                override fun onPinInserted(pin: String?) {
                    detailsPresenter.checkParentalPin(pin)
                }

                override fun onPopupDismiss() {
                }

            })
    }

    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        // Opens OAuthEmptyActivity when presentOAuth is true, otherwise LoginActivity.
        startActivity(if (OAuthEmptyActivity.presentOAuth()) Intent(context, OAuthEmptyActivity::class.java) else intent)
    }

    override fun displayLoading(isLoading: Boolean) {
        // This does nothing when the host is not a ViewAllSeasonsActivity.
        viewAllSeasonsActivity?.displayLoading(isLoading)
    }

    // A "403" code, matched ignoring case, keeps the server description; any other code replaces
    // it. For example, code "500" on asset "Show" becomes "Show: " plus the localized error text,
    // and a null asset name gives "null: ".
    override fun onError(error: Error?) {
        error?.description =
            if ("403".equals(error?.code, true)) {
                 error?.description
            } else {
                detailsViewData.assetResponse?.dataAsset?.name + ": " + detailsPresenter.loadString(getString(R.string.error_occurred_key))
            }
        viewAllSeasonsActivity?.onError(error)
    }

    // This callback and those below are empty here, so favourite, rating, asset-detail, paging and
    // single PIN-check results do not change this screen.
    override fun setCanUpdateFavourite(canUpdateFavourite: Boolean?) {
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
    }

    override fun updateUserRating(ratingPosted: Int?, ratingValue: Int?) {

    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isReload: Boolean?,
        onlyForWatchedAssetsLoad: Boolean?
    ) {
    }

    override fun displayNoMoreAssetsForPlaylist(playlistWidget: BasicWidget?) {
    }

    override fun displayPlaylistPage(
        playlistWidget: BasicWidget?,
        assets: List<Contents>?,
        nextPage: String?
    ) {
    }

    override fun updateFavourite(assetId: Int, isFavorite: Boolean) {
    }

    override fun onMoreEpisodes(episodesList: List<Contents>?, pageNumber: String?) {

    }

    override fun onPinCheck(successful: Boolean?, message: String?) {

    }

    override fun onFavouriteAdd() {
    }

    override fun onFavouriteRemoved() {
    }

    override fun onFavouriteFailed() {
    }
}
