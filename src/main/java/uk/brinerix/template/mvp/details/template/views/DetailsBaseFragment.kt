/*
 * Shared base of the details templates. It reads the asset id, names, account state and current
 * episode from the fragment arguments, observes the activity's DetailsViewModel, rebinds the
 * layout on each asset and forwards every tap to DetailsActivity. Later updates from the activity
 * (entitlements, favourite, rating, episodes, account info, event status) are stored in its fields
 * and pushed into the binding, so the next display starts from the latest state. Button and
 * episode adapters are looked up by their RecyclerView ids each time rather than held, so a layout
 * lacking one of those lists just skips that part.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.BR
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.utils.DataBindingUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * A details template: the body of DetailsActivity for one screen type. It gets the asset from the
 * activity's DetailsViewModel and the account's state for it from the activity, and passes the
 * taps on its buttons, episodes, seasons and related items to the activity.
 *
 * A template made of a data-binding layout (A, F, G, H) only names its layout: the base binds the
 * asset into it. Templates with their own drawing (TemplateDetails, I) override what they draw.
 */
abstract class DetailsBaseFragment<T : ViewDataBinding> : AppVideoFeaturesFragment(), ConditionalButtonClickListener,
    View.OnClickListener, View.OnTouchListener, OnItemClickedListener, OnLoadMoreListener,
    EpisodesAdapter.OnEpisodeItemClickListener, SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Stays -1 when the fragment has no arguments.
     */
    var assetId: Int = -1
    var assetName: String? = null
    var assetType: String? = null
    var seriesId: String? = null
    var seasonId: String? = null
    var isFavourite: Boolean = false
    /**
     * -1 or 0 means no user rating; updateUserRating ignores anything not above 0.
     */
    var userRating: Int = -1
    var assetEntitlementResponse: AssetEntitlementResponse? = null
    var accountAssetInfoResponse: AccountAssetInfoResponse? = null
    var accessibilityIDs: DetailsAccessibilityIDs? = null
    var eventStatusResponse: LiveEventStatusResponse? = null
    open var currentEpisode: Contents? = null
    var episodesToPlay: List<Contents>? = null
    var binding: T? = null
    /**
     * The series' episode count, passed to the activity when a season or all episodes are loaded.
     */
    var totalSize: Int = 0
    /**
     * What the buttons and rating act on: the current (else first) episode of a series, otherwise
     * the asset itself.
     */
    var currentContent: Contents? = null
    /**
     * While true, the bound rating is the asset's own and the user rating is only stored.
     */
    var isUpdateUserRateWithAssetRate: Boolean = true
    private var loadingShown = false
    val isLoading: Boolean
        get() = loadingShown
    /**
     * Also serves as the live events presenter.
     */
    var detailsPresenter: DetailsPresenter? = null

    val detailsActivity: DetailsActivity?
        get() = activity as? DetailsActivity

    /** The activity's view model: the template sees what the activity stores. */
    val detailsViewModel: DetailsViewModel by activityViewModels { ViewModelFactory.createViewModelFactory(this) }

    // Live events (details I shows an event's status through them).
    var liveEventsHandler: LiveEventsHandler? = null
    var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    /**
     * Set by injection; reading it before then throws, as with any lateinit property.
     */
    @Inject
    lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = detailsPresenter

    /** The data-binding layout of the template; 0 for a template that inflates its own view. */
    protected open val layoutId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The download buttons and episode rows download through this template.
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
        arguments?.run {
            // With arguments present, a missing key reads as 0, false or null rather than the
            // defaults above. For example, an absent ARG_USER_RATING gives 0, which still counts
            // as no rating.
            assetId = getInt(DetailsActivity.ARG_ASSET_ID)
            assetName = getString(DetailsActivity.ARG_ASSET_NAME)
            assetType = getString(DetailsActivity.ARG_ASSET_TYPE)
            seriesId = getString(DetailsActivity.ARG_ASSET_SERIES_ID)
            seasonId = getString(DetailsActivity.ARG_ASSET_SEASON_ID)
            isFavourite = getBoolean(DetailsActivity.ARG_IS_FAVOURITE)
            userRating = getInt(DetailsActivity.ARG_USER_RATING)
            // as? turns a parcel of another type into null instead of failing.
            assetEntitlementResponse = Parcels.unwrap<Any?>(getParcelable(DetailsActivity.ARG_ENTITLEMENT_RESPONSE)) as? AssetEntitlementResponse
            accountAssetInfoResponse = Parcels.unwrap<Any?>(getParcelable(DetailsActivity.ARG_ASSET_RESPONSE)) as? AccountAssetInfoResponse
            eventStatusResponse = Parcels.unwrap<Any?>(getParcelable(DetailsActivity.ARG_EVENT_STATUS_RESPONSE)) as? LiveEventStatusResponse
            currentEpisode = Parcels.unwrap<Any?>(getParcelable(DetailsActivity.ARG_CURRENT_EPISODE)) as? Contents
            accessibilityIDs = Parcels.unwrap<Any?>(getParcelable(DetailsActivity.ARG_ACCESSIBILITY_IDS)) as? DetailsAccessibilityIDs
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A template with its own drawing must supply its view by overriding this.
        if (layoutId == 0) return null
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Templates without a binding layout observe the asset themselves.
        if (layoutId == 0) return
        // The user's favourite and rating are applied after each display, which resets them from the asset.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) { response ->
            displayAssetDetails(response)
            // The stored favourite and rating are re-applied after every display, so a new asset
            // response keeps the user's latest choice.
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
        }
    }

    // region what the activity shows
    /** Binds the asset into the template's layout; a series shows its current (else first) episode. */
    open fun displayAssetDetails(assetResponse: AssetResponse?) {
        // Without a data asset nothing is bound, and currentContent and totalSize stay as they
        // were.
        val asset = assetResponse?.dataAsset ?: return
        val episodes = assetResponse.episodePlaylist
        // A series with no current episode and an empty or missing playlist gets null.
        currentContent = if (asset.isSeries) currentEpisode ?: episodes?.firstOrNull() else asset
        // The server's total wins over the loaded count: pagination saying 24 with 10 episodes
        // loaded gives 24; without pagination it gives 10.
        totalSize = assetResponse.episodePlaylistWidget?.playlist?.pagination?.totalSize ?: episodes?.size ?: 0
        // The layout's buttons are those of this asset, entitlements and episode.
        assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse, currentEpisode, eventStatusResponse)
        // currentContent and totalSize are set even when there is no binding.
        val binding = binding ?: return
        DataBindingUtils.setCommonAssetDetailsBindingVariables(binding, assetResponse, this, accountAssetInfoResponse, this, this, this,
            this, this, this, this, detailsPresenter, seriesId, seasonId, detailsPresenter?.loadString(getString(R.string.show_all_episodes)),
            this, accessibilityIDs, isEntitled(asset))
        // Points the layout at the current episode if there is one, otherwise at the asset.
        binding.setVariable(BR.assetId, currentEpisode?.id ?: assetId)
        binding.setVariable(BR.detailsBaseFragment, this)
        binding.setVariable(BR.actor, detailsPresenter?.loadString(getString(R.string.actors_key)))
        binding.setVariable(BR.director, detailsPresenter?.loadString(getString(R.string.directors_key)))
        binding.setVariable(BR.rating, getUserRateOrDefaultAssetRate(userRating, assetResponse))
    }

    open fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
        // Buttons are refiltered on the shared asset response with the new entitlements before
        // isEntitled is rebound.
        detailsViewModel.assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse, currentEpisode, eventStatusResponse)
        binding?.setVariable(BR.isEntitled, isEntitled(detailsViewModel.assetResponse.dataAsset))
    }

    /** Shows the favourite button of the asset on screen on or off. */
    open fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Updates for another asset, such as a related item, are ignored.
        if (detailsViewModel.assetResponse.dataAsset?.id != assetId) return
        this.isFavourite = isFavourite
        // Only the three button adapter types named here are switched; any other adapter on those
        // lists is left alone.
        buttonAdapters().forEach {
            when (it) {
                is FabButtonsAdapter -> it.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, isFavourite)
                is ConditionalButtonsAdapter -> it.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, isFavourite)
                is ProgressBarButtonsAdapter -> it.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, isFavourite)
            }
        }
    }

    /** A user rating (above 0) of the asset on screen is shown instead of the asset's. */
    open fun updateUserRating(assetId: Int, rating: Int) {
        // A rating of 0 or less leaves the previous one in place.
        if (detailsViewModel.assetResponse.dataAsset?.id != assetId || rating <= 0) return
        userRating = rating
        // While isUpdateUserRateWithAssetRate is on, the bound value is still the asset's: a user
        // rating of 4 on an asset rated 3 shows 3.
        binding?.setVariable(BR.rating, getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse))
    }

    /** Another season's episodes: the episode list is drawn again with them. */
    open fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean, loadLimitedEpisodes: Boolean) {
        // The new season's episodes replace the playlist inside the shared view model, so every
        // holder of that response sees them.
        detailsViewModel.assetResponse.episodePlaylistWidget?.playlist?.contents = episodesResponse?.data
        // The season's first episode becomes current; an empty season leaves none.
        currentEpisode = episodesResponse?.data?.firstOrNull()
        binding?.setVariable(BR.isEntitled, isEntitled)
        binding?.setVariable(BR.isFirstTimeLoad, loadLimitedEpisodes)
        binding?.setVariable(BR.assetResponse, detailsViewModel.assetResponse)
        // Forces every binding to re-evaluate, since the playlist changed inside an object that
        // was already bound.
        binding?.invalidateAll()
    }

    open fun onMoreEpisodes(newEpisodes: List<Contents?>?, nextUrl: String?) {
        // Null entries are dropped before the adapter appends the rest.
        episodesAdapter()?.addEpisodes(newEpisodes.orEmpty().filterNotNull())
    }

    /**
     * Sends the current loading state to the activity again.
     */
    open fun displayLoading() = displayLoading(isLoading)

    fun displayLoading(isLoading: Boolean) {
        // Kept so isLoading reports what the activity was last told.
        loadingShown = isLoading
        detailsActivity?.displayLoading(isLoading)
    }

    /**
     * An error here only hides the loading indicator.
     */
    open fun onError(error: Error?) = displayLoading(false)

    /** The template's own title line, where its layout has one. */
    open fun setTitle(assetName: String?, assetType: String?, screenType: String?) {
        // Only the name is shown, and only in layouts that have title_tv.
        view?.findViewById<TextView>(R.id.title_tv)?.text = assetName
    }

    open fun onFabsAdapterSet() {
        detailsActivity?.onFabsAdapterSet()
    }

    open fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    /**
     * Null when the episodes list is absent or holds another kind of adapter.
     */
    open fun getEpisodesRecyclerViewAdapterList(): List<Contents>? = episodesAdapter()?.episodes

    fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {
        this.eventStatusResponse = eventStatusResponse
    }

    fun updateAccountAssetInfoResponse(accountAssetInfoResponse: AccountAssetInfoResponse?) {
        this.accountAssetInfoResponse = accountAssetInfoResponse
        binding?.setVariable(BR.accountAssetInfoResponse, accountAssetInfoResponse)
    }
    // endregion

    // region downloads
    private fun recyclerView(id: Int): RecyclerView? = view?.findViewById(id)

    /**
     * Lists absent from the layout, or without an adapter, are left out.
     */
    private fun buttonAdapters() = listOfNotNull(recyclerView(R.id.fabs_recycler_view)?.adapter, recyclerView(R.id.full_buttons_recycler_view)?.adapter)

    private fun episodesAdapter(): EpisodesAdapter? = recyclerView(R.id.episodes_rv)?.adapter as? EpisodesAdapter

    /** The download state of the content (read from the device) shows on the buttons. */
    fun setOnDownloadTaskFabButtonAdapters(isLoadingImages: Boolean, content: Contents?) = showDownloadState(content, recyclerView(R.id.fabs_recycler_view))

    fun setDownloadTaskOnFullButtonsAdapters(isLoadingImages: Boolean, content: Contents?) = showDownloadState(content, recyclerView(R.id.full_buttons_recycler_view))

    fun setDownloadTaskOnEpisodesAdapter(content: Contents?) = showDownloadState(content, recyclerView(R.id.episodes_rv))

    private fun showDownloadState(content: Contents?, recyclerView: RecyclerView?) {
        // Null content does nothing; otherwise the whole list is redrawn once the video data is
        // saved.
        content?.saveCacheVideoDataOnLocalStorage(this) { recyclerView?.adapter?.notifyDataSetChanged() }
    }

    /** Queues every episode of the playlist not yet downloaded, after the parental PIN when asked for. */
    fun downloadAllVideos(playlist: PlaylistData<*>, askParentalPin: Boolean, onDone: () -> Unit) {
        // Runs the three-argument downloadAllVideos, reporting each state change and calling
        // onDone at the end.
        val download = { downloadAllVideos(playlist, { handleDownloadStateChange(it) }, { onDone() }) }
        val first = playlist.items.firstOrNull()
        // No PIN is asked for when it is not required or the playlist is empty.
        if (!askParentalPin || first == null) return download()
        // The PIN is checked against the first item. A refusal shows its message and downloads
        // nothing.
        requestParentalControlPin(first) { authorized, message -> if (authorized) download() else context?.showToast(message) }
    }
    // endregion

    // region helpers
    /** Free content plays without an entitlement, so its buttons are those of an entitled viewer. */
    private fun isEntitled(asset: Contents?) = assetEntitlementResponse?.isEntitled == true || asset?.isFreeToPlay == true

    /** With asset rating updates on, the asset's rating (0 if missing) wins over the user's. */
    fun getUserRateOrDefaultAssetRate(userRating: Int, assetResponse: AssetResponse): Int =
        if (isUpdateUserRateWithAssetRate && assetResponse.dataAsset != null) assetResponse.dataAsset.rating ?: 0 else userRating

    /** The template's part of a button tap: playing remembers the season's episode for the account. */
    fun handleAPIButtonClick(button: AssetLayout.ConditionalButtonImpl?) {
        // Called before the activity handles the same tap, so the episode is saved first.
        if (button?.action == AssetLayout.BUTTON_ACTION_PLAY && currentEpisode != null) detailsActivity?.saveLastEpisode()
    }
    // endregion

    // region taps, passed to the activity
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        handleAPIButtonClick(button)
        // The activity gets the current episode, or else the current content.
        detailsActivity?.onConditionalButtonItemClicked(button, currentEpisode ?: currentContent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.trailer_container_ll, R.id.trailer_container_landscape_ll -> detailsActivity?.playTrailer()
            R.id.rating_bar -> detailsActivity?.showRatingBar(currentContent)
            // Starts from position 0 with the full episode count.
            R.id.show_all_episodes_bt -> detailsActivity?.onLoadSeasonItemClicked(currentContent, 0, totalSize)
            R.id.view_all_episodes_bt -> detailsActivity?.launchViewAllActivity(
                detailsViewModel.assetResponse.episodePlaylistWidget?.layout?.imageResizeType,
                detailsViewModel.assetResponse.episodePlaylistWidget?.playlist?.name, assetName)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every touch is consumed; the rating appears only when the finger lifts.
        if (event?.action == MotionEvent.ACTION_UP) detailsActivity?.showRatingOnTouch()
        return true
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?) {
        detailsActivity?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // A position outside the list is ignored.
        val episode = episodes?.getOrNull(positionToPlay) ?: return
        currentEpisode = episode
        detailsActivity?.onPlayEpisodeItemClicked(episodes, episode.id, currentContent)
    }

    override fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        currentEpisode = episode
        // A null episode keeps the previous content.
        currentContent = episode ?: currentContent
        detailsActivity?.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    override fun onLoadSeasonItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onLoadSeasonAItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {
        detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    /**
     * From the all-episodes screen: the episode chosen there plays. From the player: the episode
     * rows show their new bookmarks.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not OK is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            DetailsActivity.VIEW_ALL_REQUEST_CODE -> {
                // With no episode in the result, nothing plays.
                val episode = data?.extras?.getParcelable<android.os.Parcelable>(DetailsActivity.ARG_CURRENT_EPISODE)
                    ?.let { Parcels.unwrap<Contents>(it) } ?: return
                val activity = detailsActivity ?: return
                // Tells the activity that this play comes from the all-episodes screen.
                activity.isEpisodeClickedFromViewAll(true)
                // The chosen episode is appended when the list is null (the check is then null,
                // which is not false) or lacks its id. For example, null gives [episode], [a, b]
                // gives [a, b, episode], and a list already holding it stays as is.
                if (activity.episodesToPlay?.none { it.id == episode.id } != false) activity.episodesToPlay = activity.episodesToPlay.orEmpty() + episode
                activity.onPlayEpisodeItemClicked(activity.episodesToPlay, episode.id, currentContent)
            }
            DetailsActivity.START_PLAYER_CODE -> episodesAdapter()?.notifyDataSetChanged()
        }
    }
    // endregion
}
