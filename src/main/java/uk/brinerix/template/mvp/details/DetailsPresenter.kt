/*
 * Drives a content details screen: asset details and episode pages come from the CMS repository,
 * while favourites, ratings, account info, entitlements, parental pin, streams and bookmarks come
 * from the CRM repository, and each result is pushed to the view. Every request subscribes on the
 * io scheduler, observes on the main thread and registers its Disposable, and most error handlers
 * first call handleNonRecoverableSessionError and stop when it returns true. Responses are kept in
 * presenter fields that later steps read, and storing an entitlement response rebuilds the asset's
 * filtered buttons. The main load runs as a chain: fetchAssetDetails, then optionally loadEpisodes
 * or getEventStatus, then checkEntitlements, setAssetResponse, setViewCurrentEpisode and
 * getAccountEpisodesInfo, and only then displayAssetDetails.
 */
package uk.brinerix.template.mvp.details

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.toError
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.GetUserRatingResponse
import uk.brinerix.template.models.dto.Pagination
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Presenter bound to a DetailsView through BaseLiveEventsPresenter; the view is nullable and every
 * view call uses a safe call, so results that arrive after detach are dropped.
 */
class DetailsPresenter(view: DetailsView?, private val cmsRepository: CmsRepository, crmRepository: CrmRepository) : BaseLiveEventsPresenter<DetailsView>(view) {

    companion object {
        private val TAG = DetailsPresenter::class.java.simpleName
    }

    /**
     * Set by getAccountAssetInfo on success; read by setAssetResponse to pick the recent episode,
     * by checkEpisodeEntitlements, by setViewCurrentEpisode and by
     * setupFilteredConditionalButtons, which copies it onto the data asset.
     */
    private var accountAssetInfoResponse: AccountAssetInfoResponse? = null
        private set

    /**
     * Set by getAccountEpisodesInfo on success; setViewCurrentEpisode reads this field rather than
     * its callback argument when attaching account data to episodes.
     */
    private var accountEpisodesInfoResponse: AccountEpisodesInfoResponse? = null
        private set

    /**
     * Assigned only through setAssetResponse; checkEntitlements shows it when called without a
     * callback, and setupFilteredConditionalButtons rebuilds its buttons.
     */
    var assetResponse: AssetResponse? = null
        private set

    /**
     * Assigned only through setEpisodesResponse.
     */
    var episodesResponse: EpisodesResponse? = null
        private set

    var isEpisodeIdSelected: Boolean = false

    /**
     * Each assignment, including null, immediately rebuilds the filtered conditional buttons, so
     * the buttons follow the latest entitlement check without a separate call.
     */
    var assetEntitlementResponse: AssetEntitlementResponse? = null
        set(value) {
            field = value
            setupFilteredConditionalButtons()
        }

    init {
        // The constructor parameter is not a property of this class; it is stored in the inherited
        // crmRepository that every CRM request below uses.
        this.crmRepository = crmRepository
    }


    /**
     * Check if an asset is marked as favourite by the user
     */
    fun getIsFavourite(mAssetId: Int?) {
        // A null id becomes -1, and that same value is both sent to the server and passed back to
        // the view.
        val assetId = mAssetId ?: -1

        crmRepository.getIsFavourite(authToken, appLanguage, accountToken, "android", assetId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        // Registering the subscription lets the presenter dispose it together with
                        // its other requests.
                        addDisposable(d)
                    }

                    override fun onSuccess(getIsFavouriteResponse: GetIsFavouriteResponse) {
                        // The view receives the id that was queried, so it can ignore answers for
                        // an asset it no longer shows.
                        view?.updateFavourite(assetId, getIsFavouriteResponse.isFavourite)
                    }

                    override fun onError(e: Throwable) {
                        // A failed lookup leaves the view's favourite state unchanged; only the
                        // session handler sees the error.
                        handleNonRecoverableSessionError(e)
                    }

                })
    }

    /**
     * Sets the provided asset as favourite
     */
    fun setFavourite(mAssetId: Int?) {
        val assetId = mAssetId ?: -1
        // The view is marked as favourite before the request, and the error path below reverts it.
        view?.updateFavourite(assetId, true)
        // Stays true until the request succeeds or fails; both handlers reset it before touching
        // the view.
        favouriteProcessing = true
        crmRepository?.setFavourite(authToken, appLanguage, accountToken, "android", assetId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<SuccessResponseWithData?> {

                    override fun onSubscribe(d: Disposable) {
                        // Favourite requests go to their own disposable container rather than the
                        // general one used by the other requests.
                        addFavoriteDisposable(d)
                    }

                    override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                        favouriteProcessing = false
                        view?.onFavouriteAdd()
                        // The server's success description is shown as the toast text.
                        view?.showToastMessage(successResponseWithData.successResponse.description)
                    }

                    override fun onError(e: Throwable) {
                        favouriteProcessing = false
                        // The view is told about the failure before the session check, so it hears
                        // about it even when the handler stops early.
                        view?.onFavouriteFailed()
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        view?.setCanUpdateFavourite(true)
                        // Reverts the optimistic change made before the request and lets the user
                        // try again.
                        view?.updateFavourite(assetId, false)
                    }

                })
    }

    /**
     * Removes the provided asset as favourite
     */
    fun removeFavourite(mAssetId: Int?) {
        val assetId = mAssetId ?: -1
        // Optimistic removal; on a failure that is not a session error the view is set back to
        // favourite.
        view?.updateFavourite(assetId, false)
        favouriteProcessing = true
        crmRepository.removeFavourite(authToken, appLanguage, accountToken, "android", assetId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<SuccessResponseWithData?> {

                    override fun onSubscribe(d: Disposable) {
                        addFavoriteDisposable(d)
                    }

                    override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                        favouriteProcessing = false
                        view?.onFavouriteRemoved()
                        view?.showToastMessage(successResponseWithData.successResponse.description)
                    }

                    override fun onError(e: Throwable) {
                        favouriteProcessing = false
                        view?.onFavouriteFailed()
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        view?.setCanUpdateFavourite(true)
                        // Undo of the optimistic removal: the asset is shown as favourite again.
                        view?.updateFavourite(assetId, true)
                    }

                })
    }

    /**
     * Check if an asset has a user rating
     */
    fun getUserRating(assetParams: DetailsAssetParams?, accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // A missing parameter object or id falls back to -1 for the request.
        val assetId = assetParams?.assetIdOrDefault ?: -1

        crmRepository.getUserRating(authToken, appLanguage, accountToken, "android", assetId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<GetUserRatingResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(getUserRatingResponse: GetUserRatingResponse) {
                        // A response without data skips the rating update but still goes on to
                        // load the details.
                        if (getUserRatingResponse.data != null) {
                            view?.updateUserRating(assetId, getUserRatingResponse.data.rating)
                        }
                        // Rating is one entry point of the details load: success and ordinary
                        // failure both continue into loadAssetDetails with the same parameters.
                        loadAssetDetails(assetParams, accountAssetInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // Only a failure for which the session handler returns true stops the
                        // details load.
                        loadAssetDetails(assetParams, accountAssetInfoResponse)
                    }

                })
    }

    /**
     * Retrieve account asset info for the provided asset id
     */
    fun getAccountAssetInfo(assetId: Int?) {
        // Passing true and no callback means loading is hidden on success and the response goes to
        // view.updateAccountAssetInfo.
        getAccountAssetInfo(assetId, true, null)
    }

    /**
     * Retrieve account asset info; the callback, when given, receives the response instead of the view
     */
    fun getAccountAssetInfo(mAssetId: Int?, hideLoadingOnSuccess: Boolean?, callback: ListUtils.Predicate<AccountAssetInfoResponse>?) {
        val assetId = mAssetId ?: -1
        // Loading is shown here, but on success it is hidden only when hideLoadingOnSuccess is
        // true; loadEpisodes passes false so the spinner stays up until its episode request ends.
        view?.displayLoading(true)
        crmRepository.fetchAccountAssetInfo(authToken, appLanguage, accountToken, assetId.toString(), "android")

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AccountAssetInfoResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(accountAssetInfoResponse: AccountAssetInfoResponse) {
                        if (hideLoadingOnSuccess == true) {
                            view?.displayLoading(false)
                        }

                        // Stored before dispatch, so a callback can rely on the presenter field
                        // already holding this response.
                        this@DetailsPresenter.accountAssetInfoResponse = accountAssetInfoResponse

                        if (callback != null) {
                            // With a callback the view is not updated here; the callback's return
                            // value is ignored.
                            callback.apply(accountAssetInfoResponse)
                        } else {
                            view?.updateAccountAssetInfo(accountAssetInfoResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // On a failure that is not a session error only the spinner is hidden, and
                        // the callback is not called, so a waiting chain such as loadEpisodes does
                        // not fetch episodes.
                        view?.displayLoading(false)
                    }
                })
    }

    fun getAccountEpisodesInfo(seasonId: Int?, callback: ListUtils.Predicate<AccountEpisodesInfoResponse>?) {
        // A null, zero or negative season skips the network: for example seasonId 0 calls the
        // callback with null at once and leaves the stored field unchanged.
        if (seasonId == null || seasonId <= 0) {
            callback?.apply(null)
            return
        }

        crmRepository.fetchAccountEpisodesInfo(authToken, appLanguage, accountToken, seasonId.toString(), "android")

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AccountEpisodesInfoResponse?> {


                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(accountEpisodesInfoResponse: AccountEpisodesInfoResponse) {
                        // The field is updated before the view and callback run, and
                        // setViewCurrentEpisode reads it from here.
                        this@DetailsPresenter.accountEpisodesInfoResponse = accountEpisodesInfoResponse
                        view?.updateAccountEpisodesInfo(accountEpisodesInfoResponse)

                        callback?.apply(accountEpisodesInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // When the session handler returns true the callback is not called, so
                        // setViewCurrentEpisode neither updates the view nor calls its own
                        // callback.
                        callback?.apply(null)
                    }
                })
    }

    /**
     * Set the user rating for the given asset
     */
    fun setUserRating(mAssetId: Int?, mRating: Int?) {
        val assetId = mAssetId ?: -1
        // A missing rating is sent as -1, and the same value is reported to the view on success.
        val rating = mRating ?: -1

        view?.displayLoading(true)
        crmRepository.setUserRating(authToken, appLanguage, accountToken, "android", assetId, rating)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<SuccessResponseWithData?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                        view?.displayLoading(false)
                        view?.updateUserRating(assetId, rating)
                        // The toast appears only when the rating saved in shared preferences
                        // differs from MathUtils.getScaledRating of the submitted rating;
                        // otherwise the update is silent.
                        if (SharedPreferencesUtils.getUserRating() != MathUtils.getScaledRating(rating)) {
                            view?.showToastMessage(successResponseWithData.successResponse.description)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        view?.displayLoading(false)
                        // The error's description, or its default text, is shown as a toast; the
                        // rating in the view is left unchanged.
                        view?.showToastMessage(ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                    }

                })
    }

    /**
     * Load the details for the given asset
     */
    fun loadAssetDetails(assetParams: DetailsAssetParams?, accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // A guest has no account info: the details load without a recent season.
        run {
            // Loading stays visible across the whole chain and is hidden by the entitlement check
            // or by an error here.
            view?.displayLoading(true)

            // Missing ids are sent as empty strings.
            val assetId = assetParams?.assetIdOrDefaultStr ?: ""
            val playlistId = assetParams?.playlistId ?: ""
            // Null unless account info with a recent episode season was passed in, as
            // getUserRating does.
            val seasonId = accountAssetInfoResponse?.recentEpisodeSeasonId?.toString()
            // The callback receives either a response or an error, and a null response means
            // failure.
            fetchAssetDetails(assetId, playlistId, seasonId) { response, e ->
                if (response == null) {
                    val isRecoverable = handleNonRecoverableSessionError(e)
                    if (isRecoverable) {
                        return@fetchAssetDetails
                    }

                    view?.displayLoading(false)
                    // The view gets the error parsed from the throwable; nothing is stored in
                    // assetResponse.
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                    return@fetchAssetDetails
                }

                // Every branch ends here: the episodes of the requested season (when loaded) replace
                // the response's, the asset's entitlements are checked, the asset is stored with its
                // episode to show, and only then are the details displayed. The lambda returns null
                // because its type is Void?.
                val onFinishLoadEpisodes: (EpisodesResponse?) -> Void? = { episodes ->
                    episodes?.data?.let { response.episodePlaylistWidget?.playlist?.contents = it }
                    checkEntitlements(assetId) { setAssetResponse(response, view?.currentEpisode) { view?.displayAssetDetails(response) } }
                    null
                }
                // Three paths: a valid season loads that season's episodes first, an events asset
                // fetches its event status first, and any other asset goes straight to the
                // entitlement check.
                if (assetParams?.isValidSeasonId == true) {
                    // update the asset's series and season ids before loading its episodes
                    response.dataAsset.seriesId = assetId
                    // loadEpisodes reads these two fields from dataAsset to build its request.
                    response.dataAsset.seasonId = assetParams.seasonId
                    // Because onFinishLoadEpisodes is passed, loadEpisodes hands the episodes back
                    // instead of running checkEpisodeEntitlements; if the asset has no episode
                    // widget or season, loadEpisodes returns without calling it.
                    loadEpisodes(response, onFinishLoadEpisodes)
                } else if (assetParams?.isAssetTypeEvents == true) {
                    // Both results of getEventStatus are ignored; the wait only makes the event
                    // status available before the entitlement check and button setup.
                    getEventStatus(response.dataAsset) { _, _ -> onFinishLoadEpisodes.invoke(null) }
                } else {
                    onFinishLoadEpisodes.invoke(null)
                }
            }
        }
    }

    /**
     * Thin wrapper that sends no tokens and does no session handling, so the caller gets the raw
     * throwable.
     */
    fun fetchAssetDetails(assetId: String?, playlistId: String?, seasonId: String?, callback: (assetResponse: AssetResponse?, error: Throwable?) -> Unit) {
        // Sent with the device layout from ApiUtils and null in the slot between seasonId and
        // playlistId.
        cmsRepository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), assetId, seasonId, null, playlistId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetResponse: AssetResponse) {
                        // Exactly one of the callback's two arguments is non-null on each call.
                        callback.invoke(assetResponse, null)
                    }

                    override fun onError(e: Throwable) {
                        callback.invoke(null, e)
                    }
                })
    }

    /**
     * Load the next asset page for a playlist
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        // A null widget or URL returns without a request or any view update.
        if (widget == null || nextPageUrl == null) return
        cmsRepository.fetchPlaylistPage(appLanguage, "android", ApiUtils.getDeviceLayout(), nextPageUrl)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<PlaylistAssetsResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
                        val assetList = playlistAssetsResponse.contents
                        // The next page URL is parsed from the same response so the view can ask
                        // for the following page.
                        val playlistNextUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse)

                        // An empty page tells the view that the playlist has no more assets;
                        // otherwise the page is appended with its next URL.
                        if (assetList!!.isEmpty()) {
                            view?.displayNoMoreAssetsForPlaylist(widget)
                        } else {
                            view?.displayPlaylistPage(widget, assetList, playlistNextUrl)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // Unlike the other handlers, this one builds the Error from the
                        // throwable's localized message.
                        view?.onError(Error(e.localizedMessage))
                    }
                })
    }

    /**
     * Load the next episode page for the current show
     */
    fun loadMoreEpisodes(mUrl: String?) {
        // A null URL is requested as an empty string.
        val url = mUrl ?: ""
        view?.displayLoading(true)

        cmsRepository.fetchNextEpisodes(appLanguage, url)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<EpisodesResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(episodesResponse: EpisodesResponse) {
                        view?.displayLoading(false)

                        if (episodesResponse.data != null) {
                            // The next URL is null when the response has no pagination URL block,
                            // which the view can take as the last page.
                            val nextUrl = if (episodesResponse.pagination?.url != null) episodesResponse.pagination?.url?.next else null
                            // A response without data only hides the spinner and shows nothing.
                            view?.onMoreEpisodes(episodesResponse.data, nextUrl)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        view?.displayLoading(false)
                    }

                })
    }

    /**
     * Load the episodes of the season the given asset belongs to
     */
    fun loadEpisodes(assetResponse: AssetResponse?, onResponse: ((EpisodesResponse?) -> Void?)?) {
        // Entry point from loadAssetDetails: the request parameters come from the asset and its
        // episode playlist widget.
        val dataAsset = assetResponse?.dataAsset
        val widget = assetResponse?.episodePlaylistWidget
        // With no pagination in the widget, page and limit below fall back to -1.
        val pagination = widget?.playlist?.pagination ?: Pagination()
        // Without a widget or a season id nothing is loaded and onResponse is not called.
        if (widget == null || dataAsset?.seasonId == null) return

        val mShowId = dataAsset.seriesId
        val mSeasonId = dataAsset.seasonId!!.toInt()
        val mPage = pagination.page ?: -1
        val mLimit = pagination.limit ?: -1
        val mLayoutId = widget.layout.id
        // Passes false for limited loading; the flag only matters when no onResponse is given.
        loadEpisodes(mShowId, mSeasonId, mPage, mLimit, mLayoutId, false, onResponse)
    }

    /**
     * Load a page of episodes for the given show and season
     */
    @JvmOverloads
    fun loadEpisodes(mShowId: String?, mSeasonId: Int?, mPage: Int?, mLimit: Int?, mLayoutId: Int?, mLoadLimitedEpisodes: Boolean?, onResponse: ((EpisodesResponse?) -> Void?)? = null) {
        val showId = mShowId ?: ""
        val seasonId = mSeasonId ?: -1
        val page = mPage  ?: -1
        val limit = mLimit  ?: -1
        val layoutId = mLayoutId ?: -1
        // Only an explicit true turns limited loading on; null counts as false.
        val loadLimitedEpisodes = mLoadLimitedEpisodes == true


        // Loading is hidden in the episode request's handlers, since getAccountAssetInfo below is
        // told not to hide it.
        view?.displayLoading(true)

        // The season id is passed as the asset id for the account info lookup, and the response
        // overwrites the stored accountAssetInfoResponse; episodes are fetched only after that
        // lookup succeeds.
        getAccountAssetInfo(seasonId, false) { accountAssetInfoResponse ->
            val deviceLayout = ApiUtils.getDeviceLayout()
            cmsRepository.fetchEpisodes(appLanguage, showId, seasonId, "android", deviceLayout, page, limit, layoutId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : SingleObserver<EpisodesResponse?> {

                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(episodesResponse: EpisodesResponse) {
                            view?.displayLoading(false)
                            // The view is refreshed with the account info fetched for this season
                            // along with the episodes.
                            view?.updateAccountAssetInfo(accountAssetInfoResponse)

                            if (onResponse != null) {
                                onResponse.invoke(episodesResponse)
                            } else {
                                // Without a callback the first episode decides entitlement, and
                                // the limited-load flag is passed on to the view as
                                // loadFromNewSeason.
                                checkEpisodeEntitlements(episodesResponse.data?.firstOrNull(), episodesResponse, loadLimitedEpisodes)
                            }
                        }

                        override fun onError(e: Throwable) {
                            view?.displayLoading(false)
                            // The spinner is hidden before the session check, unlike most handlers
                            // in this presenter.
                            val isRecoverable = handleNonRecoverableSessionError(e)
                            if (isRecoverable) {
                                return
                            }

                            // A failure that is not a session error gives the callback null, so
                            // onFinishLoadEpisodes keeps the asset's own episodes.
                            onResponse?.invoke(null)
                        }
                    })
            // The value returned to the account info callback is ignored.
            return@getAccountAssetInfo false
        }
    }

    /**
     * Check the entitlement of the given episode and display the episode list
     */
    fun checkEpisodeEntitlements(currentEpisode: Contents?, episodesResponse: EpisodesResponse?, loadFromNewSeason: Boolean?) {
        view?.displayLoading(true)

        // The entitlement of the whole list is judged by one episode; with no episode, Kotlin's
        // toString on a null id sends the text "null".
        crmRepository.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", currentEpisode?.id.toString())

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                        // Storing the response runs the setter and rebuilds the filtered buttons
                        // before the view is told.
                        this@DetailsPresenter.assetEntitlementResponse = assetEntitlementResponse

                        view?.displayLoading(false)
                        view?.onCheckEntitlements(assetEntitlementResponse)

                        val isSingleEpisode = currentEpisode?.isFreeToPlay == true
                        // Sends the stored account info field; no parameter of this method holds
                        // account info.
                        view?.updateAccountAssetInfo(accountAssetInfoResponse)

                        // A free-to-play episode counts as entitled whatever the server says;
                        // otherwise entitlement needs a non-empty data list, so a null or empty
                        // list means not entitled.
                        val entitled = if (isSingleEpisode) true else assetEntitlementResponse?.data?.isNotEmpty() == true
                        view?.displayEpisodes(episodesResponse, entitled, loadFromNewSeason)
                    }

                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // The episode list is not displayed on this path.
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * Check the asset's entitlement
     */
    fun checkEntitlements(mAssetID: String?, callback: ((assetEntitlementResponse: AssetEntitlementResponse?) -> Unit)? = null) {
        // A missing id is sent as an empty string.
        val assetId = mAssetID ?: ""
        view?.displayLoading(true)

        crmRepository.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                        // The setter rebuilds the buttons here, before the callback runs
                        // setAssetResponse, which rebuilds them again with the new asset.
                        this@DetailsPresenter.assetEntitlementResponse = assetEntitlementResponse

                        view?.displayLoading(false)
                        view?.onCheckEntitlements(assetEntitlementResponse)

                        if (callback != null) {
                            callback.invoke(assetEntitlementResponse)
                        } else {
                            // Without a callback the view shows whatever assetResponse is stored
                            // at this point.
                            view?.displayAssetDetails(assetResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                        // After onError the callback still runs with null; loadAssetDetails'
                        // callback ignores its argument, so the details are still stored and
                        // displayed after an entitlement error.
                        callback?.invoke(null)
                    }
                })
    }

    /**
     * Validate the parental pin, unless it was already validated
     */
    fun checkParentalPin(pin: String?) {
        // Once a pin has been accepted the request is skipped and the given pin is not checked
        // again.
        if (AppUtils.hasInsertedParentalPin()) {
            view?.displayLoading(false)
            view?.onPinCheck(true, null)
            return
        }
        view?.displayLoading(true)

        crmRepository.checkParentalPin(authToken, appLanguage, accountToken, "android", pin)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onComplete() {
                        // The flag is set before the view is told, so any later pin check skips
                        // the request.
                        AppUtils.setHasInsertedParentalPin(true)

                        view?.displayLoading(false)
                        view?.onPinCheck(true, null)
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }
                        view?.displayLoading(false)
                        // A rejection reports false with the server's description, or a default
                        // text.
                        view?.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                    }
                })
    }

    /**
     * Validate the parental pin before showing an episode of the given list
     */
    fun checkParentalPinForEpisodes(mPin: String?, mEpisodes: List<Contents>?, mPositionToShow: Int?, episode: Contents?) {
        val pin = mPin ?: ""
        val episodes = mEpisodes ?: emptyList()
        val positionToShow = mPositionToShow ?: -1
        // Null arguments are replaced so the view always receives a list, a position and a
        // Contents object.
        val contentEpisode = episode ?: Contents()
        // if check is already made stream can be requested immediately
        if (AppUtils.hasInsertedParentalPin()) {
            view?.displayLoading(false)
            // The list, position and episode go back to the view unchanged so it can continue to
            // the chosen episode.
            view?.onPinCheckForEpisodes(true, null, episodes, positionToShow, contentEpisode)
            return
        }
        view?.displayLoading(true)

        crmRepository.checkParentalPin(authToken, appLanguage, accountToken, "android", pin)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onComplete() {
                        // if check is already made stream can be requested immediately from now on
                        AppUtils.setHasInsertedParentalPin(true)

                        view?.displayLoading(false)
                        view?.onPinCheckForEpisodes(true, null, episodes, positionToShow, contentEpisode)
                    }

                    override fun onError(e: Throwable) {
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }
                        view?.displayLoading(false)
                        // Failure returns the same arguments with false and the error text, so the
                        // view can stay on the same episode.
                        view?.onPinCheckForEpisodes(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault(), episodes, positionToShow, contentEpisode)
                    }
                })
    }

    /**
     * Retrieve the stream for the given asset, then its bookmark
     */
    @JvmOverloads
    fun getStream(assetId: String?, streamId: String?, currentEpisode: Contents?, isPinSuccessful: Boolean? = AppUtils.hasInsertedParentalPin()) {
        // The default for isPinSuccessful is read from AppUtils when the call is made, and
        // @JvmOverloads makes that default available to Java callers.
        val mAssetId = assetId ?: ""
        val mStreamId = streamId ?: ""
        val mIsPinSuccessful = isPinSuccessful == true

        view?.displayLoading(true)
        // Chain: fetch the stream, then the bookmark, and only then hide loading and hand the
        // stream to the view.
        getStream(mAssetId, mStreamId, { videoInfoResponse ->
            getBookmark(mAssetId) {
                view?.displayLoading(false)
                // Reached after the bookmark lookup ends, including a bookmark failure that is not
                // a session error.
                view?.onStreamLoaded(videoInfoResponse, mAssetId, mIsPinSuccessful)
            }
        }, { e ->
            view?.displayLoading(false)
            // Only HTTP errors reach the view; any other throwable just hides loading and prints
            // its stack trace.
            if (e is HttpException) {
                var errorCode: String
                var errorDescription: String?
                var errorError: String?
                var displayCustomError = false

                // A 403 for an episode whose first store product has type "SVOD" is shown as not
                // subscribed; any other 403 becomes a not-entitled error.
                if (e.code() == 403) {
                    val isEpisode = currentEpisode?.run {
                        // For example storeProductIds [SVOD, TVOD] gives true, while an empty list
                        // or a null first entry gives false.
                        storeProductIds?.let { it.isNotEmpty() && it[0]?.productType.equals("SVOD") }
                                ?: false
                    } ?: false
                    if (isEpisode) {
                        displayCustomError = true
                    }

                    errorCode = e.code().toString()
                    // The text comes from the not_entitled resource passed through loadString, and
                    // the HTTP message fills the error field.
                    errorDescription = loadString(App.instance.applicationContext.resources.getString(R.string.not_entitled))
                    errorError = e.message()
                } else {
                    // Other HTTP statuses are turned into an Error through the toError extension.
                    val error = e.toError()
                    errorCode = error.code
                    errorDescription = error.description ?: ""
                    errorError = error.error
                }

                if (displayCustomError) {
                    view?.onAssetNotSubscribed(currentEpisode)
                } else {
                    view?.onError(Error(errorCode, errorDescription, errorError))
                }
            }
            e.printStackTrace()
        })
    }

    /**
     * Retrieve the stream for a given asset
     */
    fun getStream(mAssetId: String?, mStreamId: String?, onSuccess: (videoInfoResponse: VideoInfoResponse) -> Unit, onError: (error: Throwable) -> Unit) {
        val assetId = mAssetId ?: ""
        val streamId = mStreamId ?: ""
        // Thin wrapper: no session handling here, so errors reach the caller's onError unchanged.
        crmRepository.fetchStream(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(), assetId, streamId)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<VideoInfoResponse?> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                        onSuccess.invoke(videoInfoResponse)
                    }

                    override fun onError(e: Throwable) {
                        onError.invoke(e)
                    }

                })
    }

    /**
     * Get the bookmark for the current asset being displayed
     */
    fun getBookmark(assetId: String?, onComplete: (() -> Unit)?) {
        val asset = assetId ?: ""
        // The bookmark is fetched with the selected profile's token rather than the account token.
        val selectedProfileToken = userRepository.selectedProfile?.token
        crmRepository.getBookmark(authToken, appLanguage, selectedProfileToken, Integer.valueOf(asset), "android")

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<BookmarkResponse> {

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable?.add(d)
                    }

                    override fun onSuccess(bookmarkResponse: BookmarkResponse) {
                        // The fetched position and asset id are wrapped in a Bookmark with the
                        // selected profile id and handed to updateBookmark before completion is
                        // signalled.
                        updateBookmark(Bookmark(bookmarkResponse.data.bookmark, "1", bookmarkResponse.data.assetId.toString(), selectedProfileId, false))

                        onComplete?.invoke()
                    }

                    override fun onError(e: Throwable) {
                        // Loading is hidden before the session check.
                        view?.displayLoading(false)
                        val isRecoverable = handleNonRecoverableSessionError(e)
                        if (isRecoverable) {
                            return
                        }

                        // Completion is signalled even without a bookmark, so getStream still
                        // delivers the stream.
                        onComplete?.invoke()
                    }
                })
    }

    /**
     * Store the asset response and select the episode to show
     */
    fun setAssetResponse(assetResponse: AssetResponse?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        // check media cache
        assetResponse?.dataAsset?.saveCacheVideoDataOnLocalStorage(view as? VideoFeatureView) { }

        // Stored before the episode selection and button setup below, which read it back from this
        // field.
        this.assetResponse = assetResponse

        var episodeToShow: Contents? = currentEpisode
        // The playlist's first episode is the default; the passed currentEpisode is used only when
        // the playlist is empty or missing.
        episodeToShow = if (assetResponse?.episodePlaylist?.isNotEmpty() == true) assetResponse.episodePlaylist?.get(0) else currentEpisode

        // The account's recent episode overrides the default when it is in the playlist: with ids
        // [10, 11, 12] and recent 12 the choice is 12, and with no recent episode the id stays -1,
        // matches nothing, and 10 is kept.
        if (assetResponse?.episodePlaylist?.size ?: 0 > 0) {
            val recentEpisode = accountAssetInfoResponse?.data?.recentEpisode
            var episodeId = -1
            if (recentEpisode != null) {
                episodeId = recentEpisode.episodeId
            }

            val episode = ListUtils.findFirstOrNull(assetResponse?.episodePlaylist) { it != null && episodeId == it.id }
            if (episode != null) {
                episodeToShow = episode
            }
        }

        val onFinish: () -> Unit = {
            try {
                // An exception from the button setup is printed and does not stop the bookmark
                // fetch or the callback.
                setupFilteredConditionalButtons()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            currentEpisode?.run { getBookmark(id.toString()) { } }

            callback?.invoke()
        }

        if (assetResponse?.episodePlaylist?.isNotEmpty() == true)
            // With episodes, onFinish runs only after the account episodes lookup inside
            // setViewCurrentEpisode calls back; otherwise it runs at once.
            setViewCurrentEpisode(assetResponse.episodePlaylist, episodeToShow, onFinish)
        else {
            onFinish.invoke()
        }
    }

    /**
     * Store the episodes response and update the episode list of the view
     */
    fun setEpisodesResponse(episodesResponse: EpisodesResponse?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        // Stored even when there is no current episode.
        this.episodesResponse = episodesResponse
        // Without a current episode the view's episode list is left unchanged and only the
        // callback runs.
        if (currentEpisode == null) {
            callback?.invoke()
            return
        }

        view?.updateEpisodeList(episodesResponse?.data, currentEpisode)

        val onFinish: () -> Unit = {
            setupFilteredConditionalButtons()
            callback?.invoke()
        }
        // Buttons are rebuilt only after the current episode has been set through the account
        // episodes lookup.
        setViewCurrentEpisode(episodesResponse?.data, currentEpisode, onFinish)
    }

    /**
     * Also called from the assetEntitlementResponse setter; while no asset is stored both steps do
     * nothing.
     */
    fun setupFilteredConditionalButtons() {
        val dataAsset: Contents? = assetResponse?.dataAsset
        // The account info is copied onto the data asset first because the button setup reads it
        // from there.
        dataAsset?.accountAssetInfoResponse = accountAssetInfoResponse

        // Uses the view's current episode and the inherited event status as well as the stored
        // entitlement response.
        assetResponse?.setupFilteredConditionalButtons(assetEntitlementResponse, view?.currentEpisode, eventStatusResponse)
    }

    /**
     * Sets the view's episode directly, without the account lookup or caching of the private
     * overload.
     */
    fun setViewCurrentEpisode(currentEpisode: Contents?) {
        view?.currentEpisode = currentEpisode
    }

    private fun setViewCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?, callback: (() -> Unit)?) {
        // A null episode skips the lookup and view update and only runs the callback.
        if (currentEpisode == null) {
            callback?.invoke()
            return
        }

        // The episode's season id is converted to an Int; a season of zero or less makes
        // getAccountEpisodesInfo call back at once with null.
        getAccountEpisodesInfo(currentEpisode.seasonId.toInt()) {
            val dataAsset: Contents? = assetResponse?.dataAsset
            // The callback's argument is ignored; this reads the stored field, which keeps any
            // earlier value when the lookup returns null.
            dataAsset?.accountEpisodesInfoResponse = accountEpisodesInfoResponse

            if (episodesList != null) {
                for (episode in episodesList) {
                    accountEpisodesInfoResponse?.run {
                        // Only episodes that have an entry in the account episodes info get both
                        // account responses attached and their video data cached.
                        if (findAccountEpisodeInfo(episode) != null) {
                            episode.accountAssetInfoResponse = accountAssetInfoResponse
                            episode.accountEpisodesInfoResponse = accountEpisodesInfoResponse
                            episode.saveCacheVideoDataOnLocalStorage(view as? VideoFeatureView) { }
                        }
                    }
                }
            }

            // The view gets the list and episode even when no account data could be attached.
            view?.setCurrentEpisode(episodesList, currentEpisode)

            callback?.invoke()

            // The value returned to getAccountEpisodesInfo is ignored.
            return@getAccountEpisodesInfo false
        }

    }

    /**
     * Looks for the episode's entitlement across pages of account episodes info, fetching the next
     * page while the id is not found.
     */
    fun checkAccountEpisodesInfoEntitle(episodeId: Int?, accountEpisodesInfoResponse: AccountEpisodesInfoResponse?, onFinish: (isEntitled: Boolean) -> Unit) {
        accountEpisodesInfoResponse?.data?.also {
            // Ids are compared as strings, so a null episodeId becomes "null" and matches no
            // asset.
            val assetEpisodeInfo = it.firstOrNull { data -> data.assetId.toString() == episodeId.toString() }
            if (assetEpisodeInfo != null) {
                onFinish.invoke(assetEpisodeInfo.isEntitled)
                return
            }
        }

        // For example, page 1 lacks id 42 but has a next URL, so page 2 is fetched and searched; a
        // last page without 42 reports false.
        val nextPage = accountEpisodesInfoResponse?.pagination?.url?.next
        if (nextPage == null) {
            onFinish.invoke(false)
            return
        }

        // Each fetched page starts a new search, and errors in this chain do not go through the
        // session handler.
        crmRepository.fetchNextAccountEpisodesInfo(authToken, appLanguage, nextPage)

                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AccountEpisodesInfoResponse?> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: AccountEpisodesInfoResponse) {
                        // recursive call
                        checkAccountEpisodesInfoEntitle(episodeId, response, onFinish)
                    }

                    override fun onError(e: Throwable) {
                        // A failed page request reports not entitled.
                        onFinish.invoke(false)
                    }

                })
    }

    fun saveLastEpisode(currentEpisode: Contents?) {
        // The key joins the account token and the episode's season id, so each account keeps one
        // last episode id per season.
        SharedPreferencesUtils.saveRecentEpisodes(accountToken + currentEpisode?.seasonId, currentEpisode?.id.toString())
    }

    fun getLastEpisodePosition(items: List<Contents>?, episodeId: Int?): Int {
        // The saved episode is looked up with the season of the list's first item.
        val selectedEpisodeId = SharedPreferencesUtils.getRecentEpisode(accountToken + items?.firstOrNull()?.seasonId)

        // Priority: the requested id's position, then the saved episode's position, then 0; for
        // example ids [5, 6, 7] with request 9 and saved "6" return 1, and an empty or null list
        // returns 0.
        if (items != null && items.isNotEmpty()) {
            //First look for the requested episode
            for (i in items.indices) {
                val episode = items[i]
                if (episodeId != null && episode?.id == episodeId)
                    return i
            }

            //Then look for the last saved episode of the season
            if (!selectedEpisodeId.isNullOrEmpty()) {
                for (i in items.indices) {
                    val episode = items[i]
                    if (episode?.id == Integer.parseInt(selectedEpisodeId)) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * Base detach runs first, then the view is cleared so callbacks still in flight update
     * nothing.
     */
    override fun detach() {
        super.detach()
        view = null
    }
}
