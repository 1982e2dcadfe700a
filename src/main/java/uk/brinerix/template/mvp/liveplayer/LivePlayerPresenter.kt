/*
 * Presenter for a live TV player screen. It loads the programme guide, the on-now listings and
 * channel details from the CMS repository, fetches playback info for a channel's live stream, and
 * uses the CRM repository for entitlement checks, parental PIN checks and favourites, passing each
 * result to the attached view. Every request subscribes off the main thread, delivers on the
 * Android main thread and registers its Disposable with the base presenter through addDisposable.
 * Most error paths first call handleNonRecoverableSessionError and stop when it returns true. The
 * last video info and content are kept so that asking again for the same live stream skips the
 * network call.
 */
package uk.brinerix.template.mvp.liveplayer

import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerView
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The primary constructor takes the general player view. The secondary one passes a
 * LiveTvPlayerFragmentView through as that view and also keeps it as playerFragmentView, which
 * checkParentalPinPlayerFragment needs.
 */
open class LivePlayerPresenter(
    private var view: LivePlayerView?,
    private val cmsRepository: CmsRepository,
    crmRepository: CrmRepository
) : BasePresenter(true) {
    /**
     * Cache of the last video info, written only by getVideoInfo. It is compared by stream to
     * avoid refetching and is set to null after a failed or impossible fetch.
     */
    private var videoInfoResponse: VideoInfoResponse? = null
    /**
     * Content paired with videoInfoResponse. It is written together with it by
     * onVideoInfoResponse.
     */
    private var content: Contents? = null
    /**
     * Set only by the secondary constructor. When the primary constructor is used it stays null,
     * and checkParentalPinPlayerFragment then reports a failure at once.
     */
    private var playerFragmentView: LiveTvPlayerFragmentView? = null

    init {
        // Hands the CRM repository to the base class, because every getCrmRepository() call below
        // reads it from there.
        setCrmRepository(crmRepository)
    }

    constructor(view: LiveTvPlayerFragmentView?, cmsRepository: CmsRepository, crmRepository: CrmRepository) : this(view as LivePlayerView?, cmsRepository, crmRepository) {
        playerFragmentView = view
    }

    /**
     * Kotlin's toString on a null Int gives the text "null", so a null id is sent to the request
     * as that string.
     */
    fun loadEpgContent(channelId: Int?) {
        loadEpgContent(channelId.toString())
    }

    /**
     * Shows loading, then requests the guide, the on-now listings and the channel's asset details
     * together. The view receives a single combined result.
     */
    fun loadEpgContent(channelId: String?) {
        view?.displayLoading(true)

        // Start of the current hour, in seconds
        val todayTimestamp = Calendar.getInstance()
            .also { calendar ->
                calendar[Calendar.MINUTE] = 0
                // The hour is not changed, so 14:37:12.500 local time becomes 14:00:00.000 today.
                // Dividing by 1000 then turns epoch milliseconds into seconds.
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            }
            .time.time / 1000

        // zip emits only after all three sources succeed, and any one failure sends the whole
        // result to onError, so the view never gets a partial set. Each source subscribes on its
        // own new thread, so the three requests run in parallel. Both listing calls ask for page
        // "1" with limit "1000".
        Single.zip(
            cmsRepository.fetchEpg(appLanguage, "android", ApiUtils.getDeviceLayout(), todayTimestamp, null, "1", "1000")
                ?.subscribeOn(Schedulers.newThread()),
            cmsRepository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), todayTimestamp, null, "1", "1000")
                ?.subscribeOn(Schedulers.newThread()),
            cmsRepository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), channelId, null, null, null)
                ?.subscribeOn(Schedulers.newThread()),
            Function3<EpgResponse?, EpgResponse?, AssetResponse?, EpgContentResponse> { epgRes: EpgResponse?, onNowEpgResponse: EpgResponse?, assetRes: AssetResponse? ->
                object : EpgContentResponse {
                    // The zipper wraps the three results unchanged in an anonymous
                    // EpgContentResponse. It does no filtering, so any of the three values may be
                    // null.
                    override val epgResponse: EpgResponse? = epgRes
                    override val onNowResponse: EpgResponse? = onNowEpgResponse
                    override val assetResponse: AssetResponse? = assetRes
                }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<EpgContentResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the request with the base presenter's disposables, like every
                    // other subscription here.
                    addDisposable(d)
                }

                override fun onSuccess(epgContentResponse: EpgContentResponse) {
                    val epgResponse = epgContentResponse.epgResponse
                    val epgOnNowResponse = epgContentResponse.onNowResponse
                    val assetResponse = epgContentResponse.assetResponse

                    view?.displayLoading(false)

                    // Content is shown if either the guide or the on-now playlist has at least one
                    // item. The asset response is passed along without being checked and may be
                    // null.
                    if ((epgResponse?.data?.channelsBlock?.playlist?.contents?.isNotEmpty() == true) || (epgOnNowResponse?.data?.channelsBlock?.playlist?.contents?.isNotEmpty() == true)) {
                        view?.displayContent(epgResponse?.data, epgOnNowResponse?.data, assetResponse)
                    } else {
                        view?.displayNoContent()
                    }
                }

                override fun onError(e: Throwable) {
                    // When the base class handles a session error, this returns early, so
                    // displayLoading(false) is not called on that path.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.displayLoading(false)
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Fetches a guide page by its next-page value and gives the response to the caller's Rx
     * Function. The Void? return value is ignored.
     */
    fun fetchEpgPage(nextPageUrl: String?, callback: Function<EpgResponse, Void?>) {
        cmsRepository.fetchEpgPage(appLanguage, nextPageUrl)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    // Function.apply may throw a checked Exception. Anything the callback throws
                    // is sent to onError, so it reaches the view as an error like a failed
                    // request.
                    try {
                        callback.apply(epgResponse)
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    // This path never touches the loading indicator, because fetchEpgPage does not
                    // turn it on.
                    view?.onError(Error(e.message))
                }
            })
    }

    /**
     * Reads the page, limit and datetimestamp values out of the next-page value with LiveTvUtils.
     * It then requests the on-now listings again with them instead of calling that value directly.
     */
    fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, nextPageUrl: String?) {
        val loadMorePage: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val loadMoreLimit: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val epgTimestamp: Long = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        cmsRepository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), epgTimestamp, null, loadMorePage, loadMoreLimit)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    // Only the playlist of the first content in the first block is checked. An
                    // empty or missing page is ignored silently, and the view is not told that
                    // paging has ended.
                    if ((epgResponse.data?.blocks?.firstOrNull()?.content?.firstOrNull()
                            ?.playlist?.contents?.isNotEmpty() == true)
                    ) {
                        view?.displayLoadMoreItems(liveTvGridAdapter, epgResponse)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Same paging request as loadMoreItems, but it reports back for a widget and tells the view
     * explicitly when there is nothing more.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        val loadMorePage: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "page=")
        val loadMoreLimit: String? = LiveTvUtils.getStringFromUrl(nextPageUrl, "limit=")
        val epgTimestamp: Long = LiveTvUtils.getLongFromUrl(nextPageUrl, "datetimestamp=")

        cmsRepository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), epgTimestamp, null, loadMorePage, loadMoreLimit)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<EpgResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(epgResponse: EpgResponse) {
                    val playlist = epgResponse.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist

                    // A missing playlist counts as empty, so null at any step of the chain leads
                    // to displayNoMoreAssetsForPlaylist.
                    if (playlist?.contents.isNullOrEmpty()) {
                        view?.displayNoMoreAssetsForPlaylist(widget)
                    } else {
                        // When the response carries no next-page value, an empty string is passed
                        // instead of null.
                        view?.displayPlaylistPage(widget, playlist, playlist?.pagination?.url?.next ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Fetches details for one asset and gives them to the callback. Exceptions thrown by the
     * callback are sent to onError, as in fetchEpgPage.
     */
    fun getAssetDetails(assetId: String?, callback: Function<AssetResponse, Void?>) {
        cmsRepository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), assetId, null, null, null)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    try {
                        callback.apply(assetResponse)
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.onError(Error(e.message))
                }
            })
    }

    /**
     * Resolves playback info for the content's live stream. It answers from the cache when the
     * stream matches, fetches otherwise, and reports null when the content has no live stream.
     */
    fun getVideoInfo(content: Contents?) {
        // The view always receives the requested content, even when the stored one is cleared
        fun onVideoInfoResponse(videoInfoResponse: VideoInfoResponse?, contents: Contents?) {
            // Here this is the presenter, so these lines update the cache fields. On failure both
            // fields become null, which forces a fresh fetch next time.
            this.content = contents
            this.videoInfoResponse = videoInfoResponse
            view?.onVideoInfo(videoInfoResponse, content)
        }

        // A null stream means there is no live stream or no content. That takes the else branch,
        // which clears the cache and gives the view a null response.
        val stream = content?.getStreamFromType("live")

        if (stream != null) {
            // The stream is compared with the one in the cached response. A match reuses it with
            // no loading indicator and no request.
            if (stream == videoInfoResponse?.data?.stream) {
                onVideoInfoResponse(videoInfoResponse, content)
                return
            }

            view?.displayLoading(true)

            // A null content id becomes the text "null" through toString.
            cmsRepository.fetchVideo(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(), content?.id.toString(), content?.getStreamFromType("live")?.id, content?.playlistId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<VideoInfoResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: VideoInfoResponse) {
                        view?.displayLoading(false)
                        onVideoInfoResponse(response, content)
                    }

                    // Session errors are not checked here. Any failure hides loading, clears the
                    // cache and gives the view a null response with the requested content.
                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        onVideoInfoResponse(null, null)
                    }
                })
        } else {
            onVideoInfoResponse(null, null)
        }

    }

    /**
     * Cases are checked in order. Free-to-play channels are allowed at once, anonymous users get
     * the sign-in popup, and regular accounts are checked with the CRM. A user who is none of
     * these gets no callback at all.
     */
    fun checkEntitlements(channel: Contents?) {
        if (channel?.isFreeToPlay == true) {
            view?.onEntitlements(true)
        } else if (isAnonymousUser) {
            view?.showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN, channel)
        } else if (isUserLoggedInWithRegularAccount) {
            view?.displayLoading(true)

            getCrmRepository().checkAssetEntitlements(authToken, appLanguage, accountToken, "android", channel?.id.toString())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                        view?.displayLoading(false)
                        // Not entitled leads to the subscribe popup only when subscriptions are
                        // supported, and otherwise to a plain refusal.
                        if (assetEntitlementResponse.isEntitled) {
                            view?.onEntitlements(true)
                        } else if (supportsSubscriptions()) {
                            view?.showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE, channel)
                        } else {
                            view?.onEntitlements(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }

                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        }
    }

    /**
     * Checks the PIN for the fragment view and passes positionToPlay back unchanged on success.
     * Without a fragment view it fails at once through the general view, with a message looked up
     * through loadString.
     */
    fun checkParentalPinPlayerFragment(pin: String?, positionToPlay: Int) {
        if (playerFragmentView == null) {
            view?.onPinCheck(false, loadString(App.instance.applicationContext.getString(R.string.error_occurred_key)))
            return
        }

        playerFragmentView?.displayLoading(true)

        getCrmRepository().checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    // Records in AppUtils that a valid PIN was entered before telling the
                    // fragment.
                    AppUtils.setHasInsertedParentalPin(true)
                    playerFragmentView?.displayLoading(false)
                    playerFragmentView?.onPinCheckFromPlayerFragment(true, null, positionToPlay)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    playerFragmentView?.displayLoading(false)
                    // Failure goes to onPinCheck, while success uses onPinCheckFromPlayerFragment,
                    // so a failure carries no position.
                    playerFragmentView?.onPinCheck(false, getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(e)))
                }
            })

    }

    /**
     * Same PIN check as above, reporting to the general view instead of the fragment view.
     */
    fun checkParentalPin(pin: String?) {
        view?.displayLoading(true)

        getCrmRepository().checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    AppUtils.setHasInsertedParentalPin(true)
                    view?.displayLoading(false)
                    view?.onPinCheck(true, null)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.displayLoading(false)
                    view?.onPinCheck(false, getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(e)))
                }
            })
    }

    fun getFavourites() {
        getCrmRepository().getAccountInfo(authToken, accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AccountInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Sends the account's favourites to the view.
                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    view?.updateFavourites(accountInfoResponse.data.favourites)
                }

                override fun onError(e: Throwable) {
                    // The result of the session check is ignored. Other failures are dropped
                    // without informing the view.
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    fun setFavourite(assetId: Int) {
        getCrmRepository().setFavourite(authToken, appLanguage, accountToken, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    // The request's success flag is passed on as the asset's new favourite state.
                    view?.updateFavourite(assetId, successResponseWithData.successResponse.isSuccess)
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    fun removeFavourite(assetId: Int) {
        getCrmRepository().removeFavourite(authToken, appLanguage, accountToken, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    // The flag is inverted. A successful removal reports the asset as not a
                    // favourite, and a failed removal reports it as still a favourite.
                    view?.updateFavourite(assetId, !successResponseWithData.successResponse.isSuccess)
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /**
     * Runs the base detach first, then hides loading and drops the view, so later callbacks to
     * view do nothing. playerFragmentView is not cleared, so PIN results can still reach it.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    /**
     * Holds the three results combined by the zip in loadEpgContent. Each of them may be null.
     */
    interface EpgContentResponse {
        val epgResponse: EpgResponse?
        val onNowResponse: EpgResponse?
        val assetResponse: AssetResponse?
    }
}
