/*
 * Runs the programme guide screen's requests: video info, entitlement and parental PIN checks, and
 * the favourite channels list with its add and remove actions. Each request subscribes on the io
 * scheduler and delivers on the main thread, and every result is handed back through EpgView. The
 * entitlement and PIN calls pass the caller's channel, schedule and goToPlayer back unchanged, so
 * the screen can resume what it was doing. Every callback reaches the view through a safe call,
 * and detach clears the view, so results that arrive later do nothing.
 */
package uk.brinerix.template.mvp.epg

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.utils.AppUtils

class EpgPresenter(private var view: EpgView?, private val repository: CmsRepository) : BasePresenter(true) {

	/**
	 * Written together with content, and only on a successful video fetch.
	 */
	private var videoInfoResponse: VideoInfoResponse? = null
	private var content: Contents? = null

	/**
	 * If content is null, the id argument becomes the text "null" and the stream and playlist ids
	 * are null.
	 */
	fun getVideoInfo(content: Contents?) {
		view?.displayLoading(true)
		repository.fetchVideo(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(),
			"${content?.id}", content?.getStreamFromType("live")?.id, content?.getPlaylistId())
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : SingleObserver<VideoInfoResponse> {
				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
					view?.displayLoading(false)
					this@EpgPresenter.content = content
					this@EpgPresenter.videoInfoResponse = videoInfoResponse
					view?.onVideoInfo(videoInfoResponse, content)
				}

				override fun onError(e: Throwable) {
					view?.displayLoading(false)
					view?.onError(Error(e.localizedMessage))
				}
			})
	}

	/**
	 * Returns without any callback or loading indicator if either argument is null. Free-to-play
	 * channels are reported as entitled without a network call.
	 */
	fun checkEntitlements(channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean) {

		if (channel == null || scheduleData == null) {
			return
		}

		if (channel.isFreeToPlay) {
			view?.onEntitlementsResponse(true, channel, scheduleData, goToPlayer)
			return
		}

		view?.displayLoading(true)

		getCrmRepository()
			.checkAssetEntitlements(authToken, appLanguage, accountToken, "android", "" + channel.id)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : SingleObserver<AssetEntitlementResponse> {
				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
					view?.displayLoading(false)
					// The outcome follows isEntitled exactly; the other arguments are echoed back
					// so the view can go on, for example to the player when goToPlayer is true.
					if (assetEntitlementResponse.isEntitled) {
						view?.onEntitlementsResponse(true, channel, scheduleData, goToPlayer)
					} else {
						view?.onEntitlementsResponse(false, channel, scheduleData, goToPlayer)
					}
				}

				override fun onError(e: Throwable) {
					// When the base presenter takes over a session error, this method neither
					// hides the loading indicator nor reports the error.
					if (handleNonRecoverableSessionError(e)) {
						return
					}

					view?.displayLoading(false)
					view?.onError(ApiUtils.getErrorFromThrowable(e))
				}
			})
	}

	/**
	 * Unlike checkEntitlements, nulls are not filtered out here; channel and scheduleData go to
	 * onPinCheck as they were given.
	 */
	fun checkParentalPin(pin: String?, channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean) {
		view?.displayLoading(true)

		getCrmRepository()
			.checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : CompletableObserver {
				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onComplete() {
					// The successful entry is stored app-wide before the view hears about it.
					AppUtils.setHasInsertedParentalPin(true)
					view?.displayLoading(false)
					view?.onPinCheck(true, null, channel, scheduleData, goToPlayer)
				}

				override fun onError(e: Throwable) {

					if (handleNonRecoverableSessionError(e)) {
						return
					}

					view?.displayLoading(false)
					// The message is the API error's description, or a default text when there is
					// none.
					view?.onPinCheck(false, getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(e)), channel, scheduleData, goToPlayer)
				}
			})
	}

	fun loadFavourites() {
		// A guest has no favourites: the guide starts without any.
		if (!isUserLoggedIn()) {
			view?.onFavouritesReceived(null)
			return
		}
		getCrmRepository()
			.getFavourites(authToken, appLanguage, accountToken, "channels", "", 1.toLong(), "1", "1000")
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribe(object : SingleObserver<AssetListResponse> {
				override fun onSubscribe(d: Disposable) {
					// Registered directly on compositeDisposable; if that is null, this
					// subscription is not tracked.
					compositeDisposable?.add(d)
				}

				override fun onSuccess(assetListResponse: AssetListResponse) {
					// The list is passed on as-is and may be null. This request shows no loading
					// indicator and its failures are reported as a plain Error.
					view?.onFavouritesReceived(assetListResponse.data)
				}

				override fun onError(e: Throwable) {
					view?.onError(Error(e.localizedMessage))
				}
			})
	}

	fun setFavourite(assetId: Long) {
		getCrmRepository()
			.setFavourite(authToken, appLanguage, accountToken, "android", assetId)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
					// The list is reloaded after each successful add, and the reported favourite
					// state equals isSuccess.
					loadFavourites()
					view?.updateFavourite(assetId, successResponseWithData.successResponse.isSuccess, successResponseWithData.successResponse.description)
				}

				override fun onError(e: Throwable) {
					view?.onError(ApiUtils.getErrorFromThrowable(e))
				}
			})
	}

	fun removeFavourite(assetId: Long) {
		getCrmRepository()
			.removeFavourite(authToken, appLanguage, accountToken, "android", assetId)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
				override fun onSubscribe(d: Disposable) {
					addDisposable(d)
				}

				override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
					loadFavourites()
					// The flag is inverted: a successful removal reports isFavourite false, while
					// a failed one leaves it true.
					view?.updateFavourite(assetId, !successResponseWithData.successResponse.isSuccess, successResponseWithData.successResponse.description)
				}

				override fun onError(e: Throwable) {
					setFavourite(assetId)
				}
			})
	}

	/**
	 * The loading indicator is hidden before the view reference is dropped, since it cannot be
	 * reached afterwards.
	 */
	override fun detach() {
		super.detach()
		view?.displayLoading(false)
		view = null
	}
}
