/*
 * Runs the network calls for the live event player screen. Each call asks the repository for a
 * Single, runs it on the IO scheduler, delivers the result on the Android main thread, and
 * registers its Disposable with the base presenter. Results and errors go to the view only while
 * it is still attached. detach clears the view, so replies that arrive late are dropped.
 */
package uk.brinerix.template.mvp.liveEvents.player

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl

class LiveEventPlayerPresenter(view: LiveEventPlayerView) : BaseLiveEventsPresenter<LiveEventPlayerView>(view) {

    /**
     * Created in init, so each presenter has its own repository instance.
     */
    private val cmsRepository: CmsRepositoryImpl

    init {
        cmsRepository = CmsRepositoryImpl()
    }

    /**
     * The loading indicator is shown first and then cleared on both success and error, before the
     * view gets the result.
     */
    fun getVideoInfo(assetId: String, videoId: String, playlistId: String) {
        if (view != null) view!!.displayLoading(true)
        // authToken and appLanguage come from the base presenter. "android" is the platform value
        // sent with each request.
        cmsRepository.fetchVideo(authToken,
            appLanguage,
            "android",
            ApiUtils.deviceLayout,
            assetId,
            videoId,
            playlistId
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<VideoInfoResponse> {
                // Registering the subscription lets the base presenter track it along with its
                // other subscriptions.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                    if (view != null) view!!.displayLoading(false)
                    if (view != null) view!!.onVideoInfo(videoInfoResponse)
                }

                override fun onError(e: Throwable) {
                    if (view != null) view!!.displayLoading(false)
                    if (view != null) view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * This status poll shows no loading indicator. It passes no auth token, only the language,
     * platform and asset id.
     */
    fun getEventStatus(assetId: String) {
        cmsRepository.getLiveEventStatus(appLanguage, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LiveEventStatusResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(liveEventStatusResponse: LiveEventStatusResponse) {
                    if (view != null) view!!.onStatusUpdated(liveEventStatusResponse)
                }

                override fun onError(e: Throwable) {
                    if (view != null) view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * eventStatus is passed as a string, and playlistId may be null.
     */
    fun getAssetDetails(assetId: String, eventStatus: String, playlistId: String?) {
        if (view != null) view!!.displayLoading(true)
        cmsRepository.fetchLiveEventsDetails(appLanguage, assetId, eventStatus, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    if (view != null) view!!.displayLoading(false)
                    if (view != null) view!!.onFetchAssetDetails(assetResponse)
                }

                override fun onError(e: Throwable) {
                    if (view != null) view!!.displayLoading(false)
                    // If the base presenter handles the error as a non-recoverable session error,
                    // the view never gets onError. The loading indicator was already cleared
                    // above.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    if (view != null) view!!.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * The base detach runs first, then the view is set to null. Every callback checks the view for
     * null, so any that arrive after this do nothing.
     */
    override fun detach() {
        super.detach()
        setView(null)
    }
}
