/*
 * Drives a video player screen: it loads an asset's details, picks the entitlement path, fetches
 * the stream, bookmark, schedule, related items and favourites, and checks the parental PIN. Each
 * request method runs its call on the io scheduler and delivers the result on the main thread.
 * Each request registers its disposable with the base presenter and reports to the nullable view.
 * For a trailer, getVideo leads to getVideoInfo, which fetches the bookmark before calling
 * view.onVideo. Session errors go first to handleNonRecoverableSessionError, and after detach the
 * null view makes late results do nothing.
 */
package uk.brinerix.template.mvp.player

import android.util.Log
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.ParsingUtils

/**
 * The view is nullable so that detach can drop it. The assetEntitlementResponseData value becomes
 * the only entry of the entitlement list that getVideo hands to the view for free-to-play assets.
 */
class PlayerPresenter(
        var view: PlayerView?,
        private val repository: CmsRepository,
        crmRepository: CrmRepository,
        private val assetEntitlementResponseData: AssetEntitlementResponse.Data)
    : BasePresenter(true) {

    init {
        // The repository is stored in the inherited crmRepository property, which every bookmark,
        // account, entitlement, PIN and favourite call below reads.
        this.crmRepository = crmRepository
    }

    companion object {
        /**
         * Used only as the log tag for non-session bookmark failures in getBookmark.
         */
        private val TAG = "PlayerPresenter"
    }

    /**
     * Chooses which stream getVideo requires in the asset: the "stream" entry for FULL or the
     * "trailer" entry for TRAILER.
     */
    enum class VideoType {
        FULL,
        TRAILER
    }

    /**
     * Written by getVideo before its request starts, so it keeps the last content even when that
     * request fails; read only by getDemoContent.
     */
    private var lastRequestedContent: PlayerContent? = null

    /**
     * Loads asset details, then either takes the entitlement path (FULL) or hands the details to
     * the view and fetches the trailer stream (TRAILER).
     */
    fun getVideo(playerContent: PlayerContent, videoType: VideoType) {
        lastRequestedContent = playerContent
        view?.displayLoadingVideo(playerContent)

        repository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), playerContent.assetId, null, null, playerContent.playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AssetResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        // Tracking the disposable lets the base presenter dispose this request
                        // together with the others.
                        addDisposable(disposable)
                    }

                    override fun onSuccess(assetDetailsRs: AssetResponse) {
                        val assetResponse = assetDetailsRs.data.asset

                        if (videoType == VideoType.FULL) {
                            // A FULL asset needs a non-empty stream list and a "stream" entry with
                            // a non-empty id. Any gap calls this observer's own onError with a
                            // bare Throwable, so the view shows the mapped generic error.
                            if (assetResponse.streams.isNullOrEmpty() || assetResponse.getStreamFromType("stream") == null || assetResponse.getStreamFromType("stream")?.id.isNullOrEmpty()) {
                                onError(Throwable())
                                return
                            }
                            // A free-to-play asset skips the server check, and the view receives
                            // an entitlement response holding only the constructor's entry.
                            if (assetResponse.isFreeToPlay) {
                                val entitlementResponse = AssetEntitlementResponse()
                                entitlementResponse.data = mutableListOf(assetEntitlementResponseData)
                                view?.onCheckEntitlements(entitlementResponse, assetDetailsRs, playerContent)
                            } else {
                                // A signed-in user gets a server entitlement check. Otherwise the
                                // view receives a response whose entitlement list is empty.
                                if (isUserLoggedIn) {
                                    checkEntitlements(assetResponse.id.toString(), assetDetailsRs, playerContent)
                                } else {
                                    val entitlementResponse = AssetEntitlementResponse()
                                    entitlementResponse.data = mutableListOf()
                                    view?.onCheckEntitlements(entitlementResponse, assetDetailsRs, playerContent)
                                }
                            }
                        } else if (videoType == VideoType.TRAILER) {
                            // The second test alone rejects both a null and an empty trailer id;
                            // the null test only short-circuits it.
                            if (assetResponse.streams.isNullOrEmpty() || assetResponse.getStreamFromType("trailer")?.id == null || assetResponse.getStreamFromType("trailer")?.id.isNullOrEmpty()) {
                                onError(Throwable())
                                return
                            }
                            // The view gets the details before the trailer stream request starts,
                            // so it has them when onVideo arrives.
                            view?.onAssetDetailsForTrailer(assetDetailsRs)
                            getVideoInfo(playerContent, assetResponse.getStreamFromType("trailer")?.id)
                        } else {
                            // Both enum values are handled above, so this branch is reached only
                            // if VideoType gains a value.
                            onError(Throwable())
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // A session error is left to the base presenter. Any other error ends the
                        // loading state and then shows the mapped error.
                        if (handleNonRecoverableSessionError(throwable)) {
                            return
                        }
                        view?.displayVideoLoaded()
                        val mappedError = ApiUtils.getErrorFromThrowable(throwable)
                        view?.displayVideoError(mappedError)
                    }
                })
    }

    /**
     * Fetches stream info for videoId with the auth token. On success it ends the loading state,
     * chains getBookmark before onVideo and passes the related-content URL to the view.
     */
    fun getVideoInfo(playerContent: PlayerContent, videoId: String?) {
        repository.fetchVideo(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(), playerContent.assetId, videoId, playerContent.playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<VideoInfoResponse> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(videoInfoRs: VideoInfoResponse) {
                        view?.displayVideoLoaded()

                        // The bookmark is refreshed first so that getBookmarkByAssetId reads the
                        // stored value. Because the Runnable also runs on non-session bookmark
                        // failures, onVideo still fires then, with whatever is stored.
                        getBookmark(playerContent, Runnable {
                            view?.onVideo(videoInfoRs.data?.stream, playerContent.getAssetId(), getBookmarkByAssetId(playerContent.getAssetId().toInt(), false))
                        })
                        // Only a limit followed by "&" is rewritten. For example,
                        // "...?limit=20&offset=40" becomes "...?limit=1000&offset=40", while a URL
                        // ending in "limit=20" is passed on unchanged.
                        var nextUrl: String?
                        try {
                            // The first block's first content holds the pagination. An empty list
                            // makes get(0) throw, which the catch below turns into a null URL.
                            nextUrl = videoInfoRs.data?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.pagination?.url?.next
                        } catch (e: Exception) {
                            e.printStackTrace()
                            nextUrl = null
                        }

                        // Related content is requested with a larger page size
                        view?.onRelatedUrl(nextUrl?.replace(Regex("limit=(.*?)&"), "limit=1000&"))
                    }

                    // Unlike the other handlers, this one does not check for session errors: every
                    // failure ends the loading state and shows the mapped error.
                    override fun onError(throwable: Throwable) {
                        view?.displayVideoLoaded()
                        val mappedError = ApiUtils.getErrorFromThrowable(throwable)
                        view?.displayVideoError(mappedError)
                    }
                })
    }

    /**
     * Each call fires a new request. The time is cut to the start of the current local hour and
     * sent in Unix seconds, e.g. 14:37:12 becomes 14:00:00.
     */
    fun getSchedule() =
        run {
            // The default time zone is used, and the hour field is left as it is, so the value
            // stays in the current local hour.
            val calendarInstance = Calendar.getInstance()
            calendarInstance[Calendar.MINUTE] = 0
            calendarInstance[Calendar.SECOND] = 0
            calendarInstance[Calendar.MILLISECOND] = 0
            repository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), calendarInstance.timeInMillis / 1000, null, null, "10000")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<EpgResponse> {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(epgRs: EpgResponse) {
                            // The schedule error covers no blocks, an empty first-block content
                            // list and an empty playlist list. A null playlist or null contents
                            // passes the check, and onSchedule then receives null.
                            if (epgRs.data?.blocks.isNullOrEmpty() || epgRs.data?.blocks?.get(0)?.content.isNullOrEmpty() ||
                                    epgRs.data?.blocks?.get(0)?.content!![0]?.playlist?.contents?.isEmpty() == true) {
                                view?.onScheduleError()
                            } else {
                                // The checks above ensure the first block and its first content
                                // exist, so these indexes and !! operators match them.
                                view?.onSchedule(epgRs.data?.blocks!![0]?.content!![0].playlist?.contents)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            // Only non-session errors show the schedule error; session errors are
                            // left to the base presenter.
                            if (handleNonRecoverableSessionError(throwable)) {
                                return
                            }
                            view?.onScheduleError()
                        }
                    })
        }

    /**
     * Reads the selected profile's bookmark for the asset from the server, stores it locally and
     * then runs onComplete.
     */
    fun getBookmark(playerContent: PlayerContent, onComplete: Runnable?) {
        val assetId: String = playerContent.getAssetId()
        val isOfflineMode: Boolean = playerContent.isOfflineMode
        val selectedProfile = userRepository.selectedProfile
        // The asset id must be numeric: toInt throws before any request is made otherwise.
        crmRepository.getBookmark(authToken, appLanguage, selectedProfile?.token, assetId.toInt(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<BookmarkResponse> {

                    override fun onSubscribe(disposable: Disposable) {
                        // The disposable is added straight to compositeDisposable, so it is not
                        // tracked while that is null.
                        compositeDisposable?.add(disposable)
                    }

                    override fun onSuccess(bookmarkResponse: BookmarkResponse) {
                        // The entry is stored under the current selectedProfileId, with the
                        // offline flag read when getBookmark was called.
                        updateBookmark(Bookmark(bookmarkResponse.data.bookmark, "1", bookmarkResponse.data.assetId.toString(), selectedProfileId, isOfflineMode))
                        onComplete?.run()
                    }

                    override fun onError(throwable: Throwable) {
                        // On a session error onComplete is not run, so getVideoInfo never calls
                        // onVideo in that case.
                        if (handleNonRecoverableSessionError(throwable)) {
                            return
                        }
                        // Other failures are only logged, and the callback still runs so that
                        // playback can go on.
                        Log.i(TAG, "onError: " + throwable)
                        onComplete?.run()
                    }
                })
    }

    /**
     * Sets the profile's position in the asset on the server (and in the local store), so any
     * device resumes there. Only for a signed-in user.
     */
    fun sendBookmark(playerContent: PlayerContent, positionSeconds: Int) {
        // A non-numeric asset id returns without a request, unlike getBookmark, whose toInt
        // throws.
        val assetId = playerContent.getAssetId().toIntOrNull() ?: return
        if (!isUserLoggedIn) return
        crmRepository.setBookmark(authToken, appLanguage, userRepository.selectedProfile?.token, assetId, positionSeconds, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onComplete() {
                        // The local store is updated only after the server confirms, so it never
                        // gets ahead of the server.
                        updateBookmark(Bookmark(positionSeconds, "1", assetId.toString(), selectedProfileId, playerContent.isOfflineMode))
                    }

                    override fun onError(throwable: Throwable) {
                        // The result is ignored. On any failure the local bookmark stays as it
                        // was.
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    /** The content of the last video asked for; an empty one before any. */
    fun getDemoContent(): PlayerContent = lastRequestedContent ?: PlayerContent.create()

    /**
     * Refreshes the profile's bookmarks from the server into the local store, which the lists
     * read to show how far each asset was watched.
     */
    fun manageShowResume() {
        // Without a signed-in user nothing is requested and the local store stays unchanged.
        if (!isUserLoggedIn) return
        // With no selected profile, the account token is sent in its place.
        crmRepository.getAccountInfo(authToken, userRepository.selectedProfile?.token ?: accountToken, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AccountInfoResponse> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(accountInfoRs: AccountInfoResponse) {
                        // The server list, which may be null, goes through processBookMark before
                        // it is stored.
                        userRepository.insertBookmarks(processBookMark(accountInfoRs.data?.bookmarks))
                    }

                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    /**
     * Clearing disposes every request tracked in compositeDisposable, not only the video loads,
     * and the set stays usable for later requests.
     */
    fun cancelVideoRequest() {
        compositeDisposable?.clear()
    }

    /**
     * Asks the server whether the account may play assetID, then passes the answer with the
     * untouched details and content to the view.
     */
    fun checkEntitlements(assetID: String, assetDetailsRs: AssetResponse?, playerContent: PlayerContent?) {
        crmRepository.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AssetEntitlementResponse> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onError(throwable: Throwable) {
                        if (handleNonRecoverableSessionError(throwable)) {
                            return
                        }
                        view?.displayVideoLoaded()
                        // Failures here use view.onError with the error's description or a
                        // default, not displayVideoError as getVideo does.
                        view?.onError(getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(throwable)))
                    }

                    override fun onSuccess(assetEntitlementRs: AssetEntitlementResponse) {
                        view?.onCheckEntitlements(assetEntitlementRs, assetDetailsRs, playerContent)
                    }
                })
    }

    /**
     * A completed call means the PIN was accepted: the view gets true with no message and the
     * details and content it passed in.
     */
    fun checkParentalPin(pin: String?, assetDetailsRs: AssetResponse?, playerContent: PlayerContent?) {
        crmRepository.checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CompletableObserver {

                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onComplete() {
                        view?.onPinCheck(true, null, assetDetailsRs, playerContent)
                    }

                    override fun onError(throwable: Throwable) {
                        if (handleNonRecoverableSessionError(throwable)) {
                            return
                        }
                        // A rejected PIN and a network failure look the same to the view: false
                        // plus the error's description or a default.
                        view?.displayVideoLoaded()
                        view?.onPinCheck(false, getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(throwable)), assetDetailsRs, playerContent)
                    }
                })
    }

    /**
     * Loads one page of related content from nextPageUrl, which comes from onRelatedUrl or from a
     * previous displayRelated.
     */
    fun loadContentRelated(nextPageUrl: String?) {
        view?.displayEpisodeLoading()
        repository.fetchContentRelated(appLanguage, nextPageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<PlaylistAssetsResponse> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(playlistContentRs: PlaylistAssetsResponse) {
                        view?.displayEpisodeLoaded()
                        // The next URL is parsed before the emptiness check but is used only when
                        // the page has items.
                        val tempNextPageUrl: String? = ParsingUtils.parsePlaylistNextPageUrl(playlistContentRs)
                        // An empty page ends paging through displayNoMoreRelated, even if a next
                        // URL was parsed.
                        if (playlistContentRs.contents.isEmpty()) {
                            view?.displayNoMoreRelated()
                        } else {
                            view?.displayRelated(playlistContentRs, tempNextPageUrl)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // Failures only end the loading state; the view gets no error message.
                        view?.displayEpisodeLoaded()
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    /**
     * Starts an account-info request. Only session errors are handled; other failures leave the
     * favourites unchanged.
     */
    fun getFavourites() =
        run {
            // This getAccountInfo call sends the account token and no language, unlike the
            // profile-token call in manageShowResume.
            crmRepository.getAccountInfo(authToken, accountToken, "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<AccountInfoResponse> {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(accountInfoRs: AccountInfoResponse) {
                            // The view receives the whole favourites list from the account info.
                            view?.updateFavourites(accountInfoRs.data.favourites)
                        }

                        override fun onError(throwable: Throwable) {
                            handleNonRecoverableSessionError(throwable)
                        }
                    })
        }

    /**
     * Adds the asset to the account's favourites. The view gets isSuccess as the new state: true
     * marks it favourite and false leaves it unmarked.
     */
    fun setFavourite(assetId: Int) {
        crmRepository.setFavourite(authToken, appLanguage, accountToken, "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        // The flag is passed unchanged, so a failed add leaves the asset shown as
                        // not favourite.
                        view?.updateFavourite(assetId, successResponse.successResponse.isSuccess)
                    }

                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    fun removeFavourite(assetId: Int) {
        crmRepository.removeFavourite(authToken, appLanguage, accountToken, "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<SuccessResponseWithData> {
                    override fun onSubscribe(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(successResponse: SuccessResponseWithData) {
                        // The flag is inverted: a successful removal gives false (not favourite),
                        // and a failed one gives true, so the asset stays marked.
                        view?.updateFavourite(assetId, !successResponse.successResponse.isSuccess)
                    }

                    // On a network failure the view gets no update, so its favourite state is left
                    // as it was.
                    override fun onError(throwable: Throwable) {
                        handleNonRecoverableSessionError(throwable)
                    }
                })
    }

    /**
     * The view is cleared after the base detach, so results from requests still in flight reach a
     * null view and do nothing.
     */
    override fun detach() {
        super.detach()
        view = null
    }
}
