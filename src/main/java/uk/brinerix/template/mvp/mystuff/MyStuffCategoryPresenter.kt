/*
 * Loads a my-stuff category in two stages. The layout request comes first, then one assets request
 * per playlist reference, run in order by concatMapSingle. Each request writes its page into the
 * layout's widget before the whole layout reaches the view. Paging uses the same fetchAssets, and
 * clicks go through a ListingPresenter that shares this view and the CRM repository. cancelRequest
 * clears both presenters' disposables, and loadLayout calls it first so a reload replaces any
 * earlier load.
 */
package uk.brinerix.template.mvp.mystuff

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.listing.ListingPresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

/**
 * Presenter of a my-stuff category: the category's layout from the server, each of its playlists
 * filled from the playlist's reference with the signed-in user's assets (favourites, continue
 * watching, purchased, rented). Clicks go through the listing's entitlement and PIN checks.
 */
class MyStuffCategoryPresenter(
    private val repository: CmsRepository,
    crmRepository: CrmRepository,
    private var view: MyStuffView?
) : BasePresenter(true) {

    /**
     * Shares this view; cancelRequest clears its disposables and detach detaches it along with
     * this presenter.
     */
    private val listing = ListingPresenter(view, repository, crmRepository)

    init {
        // The CRM repository is handed to the base presenter as well as to the listing.
        setCrmRepository(crmRepository)
    }

    fun loadLayout(category: String) {
        if (!isUserLoggedIn) {
            // Told once the screen has come up: the view ignores it before it is resumed.
            AndroidSchedulers.mainThread().scheduleDirect { view?.onLoginRequired() }
            return
        }
        // A reload first drops earlier layout and page requests, so an old response cannot
        // overwrite the new one.
        cancelRequest()
        view?.displayLoading(true)
        val assetTypes = ApiUtils.makeCsvFromList(view?.myStuffAssetTypes, ',')
        repository.fetchMyStuffCategoryLayout(appLanguage, "android", ApiUtils.getDeviceLayout(), assetTypes, category)
            .flatMap { layout ->
                // Each playlist given by reference gets its first page of the user's assets.
                val widgets = layout.screen?.blocks.orEmpty().flatMap { it.content.orEmpty() }
                    .filter { !it.playlist?.playlistRef.isNullOrEmpty() }
                // concatMapSingle runs the asset requests one at a time, and one failed request
                // fails the whole layout. toList waits for all of them. With no referenced
                // playlists the list is empty and the layout passes straight through.
                Observable.fromIterable(widgets).concatMapSingle { widget ->
                    fetchAssets(widget.playlist.playlistRef).doOnSuccess {
                        // The widget is changed in place, so the layout emitted below already
                        // holds each playlist's contents and pagination.
                        widget.playlist.contents = it.contents
                        widget.playlist.pagination = it.pagination
                    }
                }.toList().map { layout }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MyStuffLayoutResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(layout: MyStuffLayoutResponse) {
                    view?.displayLoading(false)
                    val playlists = layout.screen?.blocks.orEmpty().flatMap { it.content.orEmpty() }.mapNotNull { it.playlist }
                    // Playlists without a reference keep the contents the layout gave them. The
                    // no-assets state shows only when every playlist is empty, and a layout with
                    // no playlists at all counts as empty because all is true on an empty list.
                    if (playlists.all { it.contents.isNullOrEmpty() }) view?.displayNoAssets() else view?.onLayout(layout)
                }

                override fun onError(e: Throwable) {
                    // A session error that the base presenter handles itself stops here without
                    // touching the view.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * One page of a my-stuff playlist: url is the playlist's reference or the next page a
     * previous page gave. A failed page keeps what is shown.
     */
    fun loadAssetTypeContent(url: String, isLoadMore: Boolean, onLoaded: (List<PlaylistAssetsResponse>) -> Unit) {
        // isLoadMore decides whether the shown lists stay under the indicator; the indicator is
        // always switched off with keepBlockList true.
        view?.displayLoading(true, isLoadMore)
        fetchAssets(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<PlaylistAssetsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: PlaylistAssetsResponse) {
                    view?.displayLoading(false, true)
                    onLoaded(listOf(response))
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false, true)
                    // No error reaches the view from a page request; only session errors are acted
                    // on.
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /** The server's my-stuff path is the part of the reference after "my-stuff/". */
    private fun fetchAssets(url: String?): Single<PlaylistAssetsResponse> =
        repository.fetchMyStuffCategoryAssets(authToken, appLanguage, url.orEmpty().substringAfter("my-stuff/"))

    /**
     * Clicks go unchanged to the listing, which reports to the same view.
     */
    fun checkEntitlements(assetId: String?, clickedObject: Contents?, listItems: List<Contents?>?) =
        listing.checkEntitlements(assetId, clickedObject, listItems)

    fun checkParentalPin(pin: String?, clickedObject: Contents?, listItems: List<Contents?>?) =
        listing.checkParentalPin(pin, clickedObject, listItems)

    /** Drops the requests still running; the screen asks again when it comes back. */
    fun cancelRequest() {
        // clear, unlike dispose, leaves the composites usable for later requests.
        compositeDisposable?.clear()
        listing.compositeDisposable?.clear()
    }

    override fun detach() {
        super.detach()
        // The listing holds the same view, so it is detached too.
        listing.detach()
        view = null
    }
}
