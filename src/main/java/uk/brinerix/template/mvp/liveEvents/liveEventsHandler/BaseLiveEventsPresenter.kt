/*
 * Drives a live-event details screen: it fetches the event status, asset details, entitlements and
 * favourite state through repositories on the IO scheduler and delivers each result on the Android
 * main thread. Every subscription's Disposable goes to the base presenter, and favourite add and
 * remove use a separate register. getAssetDetails loads the asset and picks an entitlement source.
 * It then builds the conditional buttons from that source and the cached event status, and fetches
 * the favourite flag before showing details and hiding loading. The status is read from the cache
 * rather than requested, so getEventStatus should finish first. Errors go to
 * handleNonRecoverableSessionError first, and when it returns true the observer stops there.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.mvp.EntitlementsChecker
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.details.DetailsBasePresenter

/**
 * Base live events details presenter.
 */
abstract class BaseLiveEventsPresenter<T : BaseLiveEventsView>(view: T?) : DetailsBasePresenter<T>(view, true) {

    var checker: EntitlementsChecker = EntitlementsChecker()
    /**
     * Last known favourite flag for the shown asset, written only through updateFavouriteState. It
     * is also handed back by getIsFavourite when that request fails.
     */
    var isFavourite: Boolean = false
    /**
     * Changed only after setUserRating succeeds, and then holds the rating that was sent.
     */
    var userRating: Int = 0
        private set

    /**
     * Cached by getEventStatus and passed to every setupFilteredConditionalButtons call. It stays
     * null until a status request has succeeded.
     */
    protected var eventStatusResponse: LiveEventStatusResponse? = null
    /**
     * Holds the last successful CRM entitlements result and is set only by checkEntitlements.
     */
    protected var entitlementResponse: AssetEntitlementResponse? = null

    /**
     * Requests the status once and reports through the callback with exactly one non-null
     * argument: the response on success or the throwable on failure.
     */
    fun getEventStatus(contents: Contents?, callback: (LiveEventStatusResponse?, Throwable?) -> Unit) {
        // A null contents or id becomes the string "null" here, because toString on a nullable
        // value returns "null".
        cmsrepository.getLiveEventStatus(
            getAppLanguage(),
            "android",
            contents?.id.toString()
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LiveEventStatusResponse> {
                // Registering the disposable lets the base presenter cancel the request, so the
                // callback cannot run after teardown.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // The response is cached before the callback runs, so code in the callback already
                // sees the new status.
                override fun onSuccess(response: LiveEventStatusResponse) {
                    eventStatusResponse = response
                    callback(response, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }


    /**
     * The loading indicator raised here is cleared on every path: on error right away, otherwise
     * after favourite state arrives.
     */
    fun getAssetDetails(detailsAssetParams: DetailsAssetParams, eventStatus : String) {
        getView()?.takeIf { it is BaseLiveEventsView }?.let {
            it.displayLoading(true)
        }

        // The string form of the asset id and the optional playlist id are sent with the event
        // status, which selects the variant of details returned.
        cmsrepository.fetchLiveEventsDetails(
            getAppLanguage(),
            detailsAssetParams.assetIdOrDefaultStr,
            eventStatus, detailsAssetParams.playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AssetResponse) {
                    // There are three branches: free assets use a placeholder, logged-in users get
                    // a CRM check, and logged-out users get an empty entitlement response.
                    if (response.dataAsset.isFreeToPlay) {
                        // Free-to-play assets get a placeholder entitlement response instead of a CRM check
                        val mockedResponse = AssetEntitlementResponse()
                        // The placeholder holds two empty Data entries, so any check on the list
                        // size sees a non-empty result without a network call.
                        mockedResponse.data = mutableListOf(AssetEntitlementResponse.Data(), AssetEntitlementResponse.Data())
                        response.setupFilteredConditionalButtons(mockedResponse, eventStatusResponse)
                        // The details are shown only inside the favourite callback, so the
                        // favourite flag is already current when the view renders.
                        getIsFavourite(detailsAssetParams) { _ ->
                            getView()?.let {
                                it.showAssetDetailsFrom(response)
                            }
                            getView()?.let {
                                it.displayLoading(false)
                            }
                        }
                    } else {
                        // checkEntitlements raises loading again and takes over the job of showing
                        // details and hiding loading.
                        if (isUserLoggedIn()) {
                            checkEntitlements(detailsAssetParams, response)
                        } else {
                            // A fresh AssetEntitlementResponse carries no entitlement data, so the
                            // buttons are built as if the user has no access.
                            response.setupFilteredConditionalButtons(AssetEntitlementResponse(), eventStatusResponse)
                            getIsFavourite(detailsAssetParams) { _ ->
                                getView()?.let {
                                    it.showAssetDetailsFrom(response)
                                }
                                getView()?.let {
                                    it.displayLoading(false)
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    getView()?.let {
                        it.displayLoading(false)
                    }
                    // Loading is hidden before this check, so it is cleared even when a session
                    // error ends the flow early.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    getView()?.let {
                        it.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    /**
     * Can be called on its own or from getAssetDetails. It needs a fetched AssetResponse, because
     * it changes that object's buttons before showing it.
     */
    fun checkEntitlements(
        detailsAssetParams: DetailsAssetParams,
        assetResponse: AssetResponse
    ) {
        getView()?.takeIf { it is BaseLiveEventsView }?.let {
            it.displayLoading(true)
        }

        crmRepository.checkAssetEntitlements(
            getAuthToken(),
            getAppLanguage(),
            getAccountToken(),
            "android",
            detailsAssetParams.assetIdOrDefaultStr
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetEntitlementResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                    entitlementResponse = assetEntitlementResponse

                    // The buttons are built from the entitlement result and the event status,
                    // whichever status getEventStatus last cached, possibly null.
                    assetResponse.setupFilteredConditionalButtons(assetEntitlementResponse, eventStatusResponse)


                    getIsFavourite(detailsAssetParams) { _ ->
                        getView()?.let {
                            it.showAssetDetailsFrom(assetResponse)
                        }
                        // As in the free and logged-out paths, loading is hidden once the details
                        // are shown.
                        getView()?.let {
                            it.displayLoading(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    getView()?.let {
                        it.displayLoading(false)
                    }
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    getView()?.let {
                        it.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    /**
     * Marks favourite work as in progress, then asks the CRM for the flag, using the plain
     * assetIdOrDefault rather than the string form used by the details calls.
     */
    fun getIsFavourite(detailsAssetParams: DetailsAssetParams, callback: (Boolean) -> Unit) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)

        crmRepository.getIsFavourite(
            getAuthToken(),
            getAppLanguage(),
            getAccountToken(),
            "android",
            detailsAssetParams.assetIdOrDefault
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(isFavouriteResponse: GetIsFavouriteResponse) {
                    val result = isFavouriteResponse.isFavourite
                    // The processing flag is cleared together with storing the new value, so the
                    // view gets a single consistent update.
                    updateFavouriteState(detailsAssetParams, result, false)
                    callback(result)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    // Leaving out favourite keeps the current isFavourite. The callback then gets
                    // that old value, so the details screen still renders after a failure.
                    updateFavouriteState(detailsAssetParams, favouriteProcessing = false)
                    callback(isFavourite)
                }
            })
    }

    /**
     * Optimistic flow: processing is set first, then the flag is set to true only when the server
     * confirms.
     */
    fun addToFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)

        crmRepository.setFavourite(
            getAuthToken(),
            getAppLanguage(),
            getAccountToken(),
            "android",
            detailsAssetParams.assetIdOrDefault
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    // These disposables are kept apart from the general ones, so favourite changes
                    // can be managed on their own.
                    addFavoriteDisposable(d)
                }

                override fun onSuccess(response: SuccessResponseWithData) {
                    // After success the view is told in two ways: a callback for the change and a
                    // toast with the server's description.
                    updateFavouriteState(detailsAssetParams, true, false)
                    getView()?.onFavouriteAdd()
                    getView()?.showToastMessage(response.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    updateFavouriteState(detailsAssetParams, false, false)
                    // A failed add resets the flag to false and tells the view the change failed.
                    getView()?.onFavouriteFailed()
                }
            })
    }

    /**
     * On success this mirrors addToFavourites, with the flag set to false.
     */
    fun removeFromFavourites(detailsAssetParams: DetailsAssetParams) {
        updateFavouriteState(detailsAssetParams, favouriteProcessing = true)

        crmRepository.removeFavourite(
            getAuthToken(),
            getAppLanguage(),
            getAccountToken(),
            "android",
            detailsAssetParams.assetIdOrDefault
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addFavoriteDisposable(d)
                }

                override fun onSuccess(response: SuccessResponseWithData) {
                    updateFavouriteState(detailsAssetParams, false, false)
                    getView()?.onFavouriteRemoved()
                    getView()?.showToastMessage(response.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    // The failure notice is sent before the session check, so the view hears of
                    // the failure even when the session handler ends the flow.
                    getView()?.onFavouriteFailed()
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    // On a failed remove the flag goes back to true and an add
                    // request is sent.
                    updateFavouriteState(detailsAssetParams, true, false)
                    addToFavourites(detailsAssetParams)
                }
            })
    }

    /**
     * The default arguments are read at call time. For example, with isFavourite = true, calling
     * updateFavouriteState(p, favouriteProcessing = true) sends (assetId, true) to the view and
     * turns processing on.
     */
    fun updateFavouriteState(
        detailsAssetParams: DetailsAssetParams,
        favourite: Boolean = isFavourite,
        favouriteProcessing: Boolean = isFavouriteProcessing()
    ) {
        isFavourite = favourite

        // The view is keyed by assetId, not assetIdOrDefault as in the requests.
        getView()?.updateFavourite(detailsAssetParams.assetId, favourite)

        setFavouriteProcessing(favouriteProcessing)
    }

    /**
     * Sends the rating and changes local state only after the server accepts it. A failed request
     * leaves userRating unchanged.
     */
    fun setUserRating(detailsAssetParams: DetailsAssetParams, rating: Int) {
        getView()?.takeIf { it is BaseLiveEventsView }?.let {
            it.displayLoading(true)
        }

        crmRepository.setUserRating(
            getAuthToken(),
            getAppLanguage(),
            getAccountToken(),
            "android",
            detailsAssetParams.assetIdOrDefault,
            rating
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    getView()?.displayLoading(false)
                    // Stored before the view is updated, so userRating and the displayed rating
                    // match.
                    userRating = rating
                    getView()?.displayUserRating(rating)
                    getView()?.showToastMessage(successResponseWithData.successResponse.description)
                }

                override fun onError(e: Throwable) {
                    // The rating failure goes through the favourite-failure callback, and it runs
                    // before the session check.
                    getView()?.onFavouriteFailed()
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    getView()?.displayLoading(false)
                    // If the parsed error has no description, getDescriptionOrDefault supplies
                    // fallback text for the toast.
                    getView()?.showToastMessage(
                        ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault()
                    )
                }
            })
    }

    /**
     * Only delegates to the base detach, which owns the registered disposables.
     */
    override fun detach() {
        super.detach()
    }
}
