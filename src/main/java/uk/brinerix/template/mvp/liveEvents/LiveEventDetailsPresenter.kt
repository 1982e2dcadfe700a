/*
 * Drives the live event details screen. It decides which layout buttons to show from entitlement,
 * sign-in state, event status and profile settings, and it manages reminders and video lookups.
 * Reminder and video work runs as RxJava Singles on the io scheduler and is delivered on the main
 * thread, with each Disposable registered through addDisposable. Results go back only through the
 * nullable view. Reminders are stored through liveEventNotificationRepository, and videos are
 * fetched through a CmsRepositoryImpl owned by this presenter.
 */
package uk.brinerix.template.mvp.liveEvents

import androidx.room.EmptyResultSetException
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButton
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.EntitlementsChecker
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

class LiveEventDetailsPresenter(view: LiveEventDetailsView) : BaseLiveEventsPresenter<LiveEventDetailsView>(view) {

    private val cmsRepository = CmsRepositoryImpl()

    @Suppress("KotlinConstantConditions")
    fun filterFullButtons(assetResponse: AssetResponse?, status: EventStatus?, unfiltered: List<ConditionalButton>): List<ConditionalButton> {
        // When the asset layout has no buttonsPositioning, the result is an empty list. Otherwise
        // the result keeps only the buttons from unfiltered whose action passes the check below,
        // in their original order.
        return assetResponse?.data?.screen?.layout?.buttonsPositioning?.let {
            val profileFeatures = appSettings?.userConfigurations?.profileFeatures
            val isEntitled = entitlementResponse?.isEntitled ?: false
            val hasStoreProductIds = assetResponse.data?.asset?.storeProductIds
            hasStoreProductsForGoogleGateway(hasStoreProductIds)

            val hasSvod = assetResponse.data!!.asset!!.hasSvod()
            val hasSignedInWithACCount = isUserLoggedInWithRegularAccount()
            val isFreeToPlay = assetResponse.data!!.asset!!.isFreeToPlay
            // Replaces the shared checker field on every call that reaches this point, so it
            // always reflects the last filtered asset. canSubscribe, canSignIn and canPlay below
            // are read from it.
            checker = EntitlementsChecker(isFreeToPlay, hasSignedInWithACCount, isEntitled, status, hasSvod)


            val conditionalButtonsFinal = mutableListOf<ConditionalButton>()
            // Actions are matched after lowercasing. For example, "Reminder" with status PRE_1HOUR
            // is kept, while the same button with any status other than PRE_START, PRE_1HOUR or
            // PRE_10MINUTES is dropped. buy, rent, download and unknown actions are always
            // dropped, and more_info is always kept.
            unfiltered.forEach { button ->
                val shouldBeDisplayed = when (button.action.lowercase()) {
                    "subscribe" -> checker.canSubscribe
                    "buy", "rent" -> false
                    "more_info" -> true
                    "signin" -> checker.canSignIn
                    "share" -> appSettings?.userConfigurations?.supportsSocialSharing() ?: false
                    "trailer" -> assetResponse.data?.asset?.streams?.any { it.type.equals("trailer", ignoreCase = true) } ?: false
                    "reminder" -> status == EventStatus.PRE_START || status == EventStatus.PRE_1HOUR || status == EventStatus.PRE_10MINUTES
                    "favorite" -> profileFeatures?.isFavoritesActive ?: false
                    "rate" -> profileFeatures?.isRatingActive ?: false
                    "play" -> checker.canPlay
                    "download" -> false
                    else -> false
                }
                if (shouldBeDisplayed) conditionalButtonsFinal.add(button)
            }
            conditionalButtonsFinal

        } ?: emptyList()
    }

    // Only the first product is inspected; true when it has no "google play" gateway
    private fun hasStoreProductsForGoogleGateway(productIds: List<StoreProductIds>?): Boolean {
        // A null or empty list yields false without reading any paymentGateways.
        if (productIds.isNullOrEmpty()) return false

        val paymentGateways = productIds.first().paymentGateways
        val hasGoogleGateway = paymentGateways.firstOrNull { it.gateway == "google play" } == null
        return hasGoogleGateway
    }

    /**
     * Returns the Long produced by the repository's addReminder.
     */
    fun addLiveReminder(liveEventReminder: LiveEventReminder):Long  {
        return liveEventNotificationRepository.addReminder(liveEventReminder)
    }

    fun updateReminderIfExist(liveEventReminder: LiveEventReminder) {
        // Only the reminder's id and startTimeInMills are passed on; the other fields of the
        // reminder are not sent.
        liveEventNotificationRepository.updateLiveReminder(liveEventReminder.id, liveEventReminder.startTimeInMills)
    }

    fun removePastReminders(currentTimeInMills: Long) {
        liveEventNotificationRepository.removePastReminders(currentTimeInMills)
    }

    fun searchLiveReminder(assetResponse: AssetResponse.Data) {
        // If searchReminder returns null, the safe calls skip the subscription entirely and no
        // view callback fires.
        liveEventNotificationRepository.searchReminder(assetResponse.asset.id)?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )
            ?.subscribe(object : SingleObserver<LiveEventReminder> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: LiveEventReminder) {
                    view?.onReminderFound( t, assetResponse)
                }

                override fun onError(e: Throwable) {
                    // Room reports a Single query that finds no row as EmptyResultSetException, so
                    // that case becomes onReminderNotFound rather than an error. Any other error
                    // hides loading and reaches the view unless handleNonRecoverableSessionError
                    // consumes it first.
                    when (e) {
                        is EmptyResultSetException -> {
                            view?.onReminderNotFound(assetResponse)
                        }
                        else -> {
                            view?.displayLoading(false)
                            if (handleNonRecoverableSessionError(e)) return
                            view?.onError(ApiUtils.getErrorFromThrowable(e))
                        }
                    }
                }
            })
    }

    fun checkReminderAlreadyAdded(assetResponse: AssetResponse.Data) {
        // Same lookup as searchLiveReminder, but only a found reminder reaches the view. A missing
        // reminder is ignored silently, and other errors follow the same session check as above.
        liveEventNotificationRepository.searchReminder(assetResponse.asset.id)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : SingleObserver<LiveEventReminder> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: LiveEventReminder) {
                   view?.onReminderExistsUpdateButton(t)
                }

                override fun onError(e: Throwable) {
                    when (e) {
                        is EmptyResultSetException -> {
                        }
                        else -> {
                            view?.displayLoading(false)
                            if (handleNonRecoverableSessionError(e)) return
                            view?.onError(ApiUtils.getErrorFromThrowable(e))
                        }
                    }
                }
            })
    }

    fun getVideoInfo(detailsAssetParams: DetailsAssetParams, eventVideoId: String?, vodVideoId: String?) {
        view?.displayLoading(true)
        val videoInfoResponseCalls = mutableListOf<Single<VideoInfoResponse>>()
        // Queues one fetchVideo call per non-empty id, so a null or empty id adds no request. Both
        // calls share the asset id, playlist id, token and language and differ only in the type
        // argument.
        fun addStream(type: String?) {
            if (!type.isNullOrEmpty()) {
                val checkVideoEntitlement = cmsRepository.fetchVideo(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(), detailsAssetParams.assetIdOrDefaultStr, type, detailsAssetParams.playlistId)
                videoInfoResponseCalls.add(checkVideoEntitlement)
            }
        }
        addStream(eventVideoId)
        addStream(vodVideoId)

        // zip waits for every queued call and fails as a whole if any one of them fails. In RxJava
        // 2 an empty source list is also reported as an error, so with no usable ids onError runs.
        Single.zip(videoInfoResponseCalls) { responseArray: Array<Any> -> responseArray.mapNotNull { it as? VideoInfoResponse } }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<VideoInfoResponse?>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(videoInfosArray: List<VideoInfoResponse?>) {
                    view?.displayLoading(false)
                    // Responses are matched by video id rather than by position. An id with no
                    // matching response is passed to the view as null, for example the vod when
                    // vodVideoId was empty.
                    val event = videoInfosArray.firstOrNull { it?.isSameVideoId(eventVideoId) == true }
                    val vod = videoInfosArray.firstOrNull { it?.isSameVideoId(vodVideoId) == true }
                    view?.onVideoInfo(event, vod)
                }

                override fun onError(e: Throwable) {
                    // Loading is hidden on both success and failure, so the indicator shown at the
                    // start of getVideoInfo never stays visible.
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        // Clearing view after super.detach turns any callback that arrives later into a no-op
        // through the safe calls.
        view = null
    }

    fun loadMoreRelatedItems(widget: BasicWidget, nextUrl: String) {

    }
}
