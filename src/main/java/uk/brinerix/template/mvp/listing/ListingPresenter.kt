/*
 * Drives a listing screen: it loads a menu option or playlist reference, pages through playlists,
 * gates a clicked item behind entitlement and parental-pin checks, toggles favourites and resolves
 * trailers. Every network call is run on the io scheduler, observed on the main thread, and
 * registered through addDisposable, with the result forwarded to the nullable view. A click goes
 * through the steps in order: checkEntitlements, then getAssetDetails when a child lock applies,
 * then the view's pin popup, and finally checkParentalPin, which answers with onPinCheck. Errors
 * go first to handleNonRecoverableSessionError, and the view only hears of them when that returns
 * false. The only mutable state is the view reference, cleared on detach, and the parental-pin
 * flag in AppUtils, which later calls read.
 */
package uk.brinerix.template.mvp.listing

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The view is assisted-injected and held as a nullable var so that detach can drop it, while the
 * repositories come from the injection graph.
 */
class ListingPresenter @AssistedInject constructor(
    @Assisted private var view: ListingView?,
    private val repository: CmsRepository,
    crmRepository: CrmRepository
) : BasePresenter(true) {

    init {
        // Hands the CRM repository to the base class; the favourite methods read it back through
        // crmRepository.
        setCrmRepository(crmRepository)
    }

    /**
     * Null ids are sent as -1. The loading indicator is switched on here and switched off in
     * onSuccess or in the non-session error path.
     */
    fun loadListingContent(menuId: Int?, optionId: Int?) {
        view?.displayLoading(true)
        repository.fetchMenuOption(
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            menuId ?: -1,
            optionId ?: -1
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<MenuOptionResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(menuOptionResponse: MenuOptionResponse) {
                    view?.displayLoading(false)
                    // Null data, screen or blocks count the same as an empty block list. The local
                    // options are still inserted before the empty state is shown.
                    if (menuOptionResponse.data?.screen?.blocks.isNullOrEmpty()) {
                        //There are no blocks on this option, which means there isn't something to display
                        insertLocalOptions(menuOptionResponse.data?.menuOption)
                        view?.displayNoContent()
                    } else {
                        view?.displayContent(menuOptionResponse.data)
                    }
                }

                // When the error is taken as a session error, the loading indicator is left for
                // that handling, and no error is shown here.
                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.displayLoading(false)
                        view?.onError(uk.brinerix.template.models.dto.Error(e.localizedMessage))
                    }
                }
            })
    }

    /**
     * Unlike loadListingContent, this inserts the local options in both branches and gives the
     * view only the menu option, not the whole data.
     */
    fun loadPlaylistRef(playlistRefUrl: String?) {
        view?.displayLoading(true)
        repository.fetchPlaylistRef(
            authToken,
            appLanguage,
            playlistRefUrl
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<MenuOptionResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(menuOptionResponse: MenuOptionResponse) {
                    view?.displayLoading(false)
                    if (menuOptionResponse.data?.screen?.blocks.isNullOrEmpty()) {
                        //There are no blocks on this option, which means there isn't something to display
                        insertLocalOptions(menuOptionResponse.data?.menuOption)
                        view?.displayNoContent()
                    } else {
                        val menuOption = menuOptionResponse.data?.menuOption
                        insertLocalOptions(menuOption)
                        view?.displayPlaylistRefContent(menuOption)
                    }
                }

                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.displayLoading(false)
                        view?.onError(uk.brinerix.template.models.dto.Error(e.localizedMessage))
                    }
                }
            })

    }

    /**
     * The widget is passed through untouched so the view knows which widget the page belongs to;
     * nextPageUrl names the page to fetch.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        view?.displayLoading(true)
        repository.fetchPlaylistPage(
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            nextPageUrl
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<PlaylistAssetsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
                    view?.displayLoading(false)
                    val showMoreItems =
                        playlistAssetsResponse.contents
                    // The next-page link is derived from the same response and passed on as it
                    // comes back, which may be null.
                    val moreNextPageUrl: String? =
                        ParsingUtils.parsePlaylistNextPageUrl(
                            playlistAssetsResponse
                        )
                    // An empty contents list ends paging for this widget instead of appending
                    // nothing.
                    if (showMoreItems.isEmpty()) {
                        view?.displayNoMoreAssetsForPlaylist(widget)
                    } else {
                        view?.displayPlaylistPage(widget, showMoreItems, moreNextPageUrl)
                    }
                }

                // Loading is cleared before the session check, and the view is never sent an error
                // for a failed page.
                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /**
     * Checks the entitlements for the selected asset.
     */
    fun checkEntitlements(
        assetId: String?,
        clickedObject: Contents?,
        listItems: List<Contents?>?
    ) {
        // The entitlement request goes through a newly built CrmRepositoryImpl, not through the
        // injected repository.
        view?.displayLoading(true)
        CrmRepositoryImpl()
            .checkAssetEntitlements(
                authToken,
                appLanguage,
                accountToken,
                "android",
                assetId
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                    // A null or empty data list means the user holds no entitlement for the asset.
                    if (assetEntitlementResponse.data.isNullOrEmpty()) {
                        view?.onNotEntitled()
                    } else {
                        // A child lock needs active parental controls and a setting id other than
                        // 0. For example, with controls active but id 0, the click goes straight
                        // to goToDealWithClick without fetching details.
                        val isChildLock =
                            hasParentalControlsActive() && userInfo.parentalControls.setting.id != 0
                        if (isChildLock) {
                            //Grab the asset with extended details in order to check if the asset needs parental pin
                            getAssetDetails(
                                assetId,
                                clickedObject,
                                listItems
                            )
                        } else {
                            view?.goToDealWithClick(
                                clickedObject,
                                listItems,
                                false
                            )
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    /**
     * Fetches the full asset, including its age ratings, for the clicked item's playlist, then
     * decides between the pin popup and proceeding with the click.
     */
    private fun getAssetDetails(
        assetId: String?,
        clickedObject: Contents?,
        listItems: List<Contents?>?
    ) {
        repository.fetchAssetDetails(
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            assetId,
            null,
            "200",
            clickedObject?.playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    val settings: AccountInfoResponse.Setting =
                        userInfo.parentalControls.setting
                    // Without a rating for the user's country the pin is asked for
                    var askForPin = true
                    // Only the first rating whose country code matches the user's setting counts.
                    // With setting level 12, a matching rating of 12 clears askForPin, while 15
                    // leaves it set. Either way the loop stops at that match.
                    for (ageRating in assetResponse.data.asset.ageRating) {
                        if (ageRating.countryCode == settings.countryCode) {
                            if (ageRating.level <= settings.level) {
                                askForPin = false
                            }
                            break
                        }
                    }
                    // A pin already accepted earlier, as recorded in AppUtils, skips the popup
                    // even when the rating asks for one.
                    if (askForPin && !AppUtils.hasInsertedParentalPin()) {
                        view?.displayPinPopup(clickedObject, listItems)
                    } else {
                        view?.goToDealWithClick(
                            clickedObject,
                            listItems,
                            false
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })
    }

    /**
     * Checks the entered pin against the CRM service and reports the outcome through onPinCheck
     * together with the click context, so the view can resume the click.
     */
    fun checkParentalPin(
        pin: String?,
        clickedObject: Contents?,
        listItems: List<Contents?>?
    ) {
        // Once a pin has been accepted, success is reported at once with no request, whatever pin
        // is given.
        if (AppUtils.hasInsertedParentalPin()) {
            view?.displayLoading(false)
            view?.onPinCheck(
                true,
                null,
                clickedObject,
                listItems
            )
            return
        }
        view?.displayLoading(true)
        CrmRepositoryImpl()
            .checkParentalPin(
                authToken,
                appLanguage,
                accountToken,
                "android",
                pin
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    // Setting the flag makes later getAssetDetails and checkParentalPin calls skip
                    // the pin.
                    AppUtils.setHasInsertedParentalPin(true)
                    view?.displayLoading(false)
                    view?.onPinCheck(
                        true,
                        null,
                        clickedObject,
                        listItems
                    )
                }

                // A non-session failure reports false along with the error description, so the
                // view can tell the user why.
                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.displayLoading(false)
                        view?.onPinCheck(
                            false,
                            ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault(),
                            clickedObject,
                            listItems
                        )
                    }
                }
            })
    }

    /**
     * A null id becomes -1, and that same value is echoed to updateFavourite so the view can match
     * the reply to its item.
     */
    fun getIsFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        crmRepository?.getIsFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            mAssetId
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<GetIsFavouriteResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(getIsFavouriteResponse: GetIsFavouriteResponse) {
                    view?.updateFavourite(
                        mAssetId,
                        getIsFavouriteResponse.data.isFavourite
                    )
                }

                // Failures other than session errors are dropped, and the view's favourite state
                // is left as it was.
                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /**
     * Adds the asset to favourites. The success flag of the response becomes the new favourite
     * state, so a reply with isSuccess false reports it as not a favourite.
     */
    fun setFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        crmRepository?.setFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            mAssetId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    view?.updateFavourite(
                        mAssetId,
                        successResponseWithData.successResponse.isSuccess
                    )
                    view?.showToastMessage(successResponseWithData.successResponse.description)
                }

                // Outside session errors, setCanUpdateFavourite(true) is called so the view
                // regains control of the favourite toggle after a failed request.
                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.setCanUpdateFavourite(true)
                    }

                }
            })
    }

    /**
     * Removes the asset from favourites. The state sent to the view is the negated success flag:
     * true success gives false, and a failed removal reports the asset as still a favourite.
     */
    fun removeFavourite(assetId: Int?) {
        val mAssetId = assetId ?: -1
        crmRepository?.removeFavourite(
            authToken,
            appLanguage,
            accountToken,
            "android",
            mAssetId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponseWithData: SuccessResponseWithData) {
                    view?.updateFavourite(
                        mAssetId,
                        !successResponseWithData.successResponse.isSuccess
                    )
                    view?.showToastMessage(successResponseWithData.successResponse.description)
                }

                // Error path matches setFavourite: session errors go to the base handler, and
                // otherwise the view gets setCanUpdateFavourite(true).
                override fun onError(e: Throwable) {
                    if (!handleNonRecoverableSessionError(e)) {
                        view?.setCanUpdateFavourite(true)
                    }
                }
            })
    }

    /**
     * Finds the trailer stream of the item and fetches its playback info. The view always receives
     * onVideoInfo, with nulls whenever no trailer can be resolved.
     */
    fun getTrailer(content: Contents?) {
        if (content?.streams.isNullOrEmpty()) {
            view?.onVideoInfo(null, null)
            return
        }
        val streams = content?.streams ?: emptyList()
        var trailerVideoId: String? = null
        // The first stream whose type equals "trailer", ignoring case, is taken; any later trailer
        // streams are ignored.
        for (videoInfo: VideoInfo in streams) {
            if (videoInfo.type.equals("trailer", true)) {
                trailerVideoId = videoInfo.id
                break
            }
        }
        // With streams present but none of trailer type, the view gets nulls and no request is
        // made.
        if (trailerVideoId == null) {
            view?.onVideoInfo(null, null)
            return
        }
        // Content is non-null here, since a null content has no streams and returned above, so its
        // id is sent as a string.
        repository.fetchVideo(
            authToken,
            appLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            content?.id.toString(),
            trailerVideoId,
            content?.playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(videoInfoResponse: VideoInfoResponse) {
                    view?.onVideoInfo(videoInfoResponse, content)
                }

                // Any failure, session errors included, reaches the view only as onVideoInfo(null,
                // null), and handleNonRecoverableSessionError is not called.
                override fun onError(e: Throwable) {
                    view?.onVideoInfo(null, null)
                }
            })
    }

    /**
     * The base detach runs first, then loading is hidden and the view dropped. Callbacks that
     * still arrive find view null and do nothing.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
