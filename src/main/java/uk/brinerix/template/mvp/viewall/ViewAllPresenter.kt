/*
 * Drives a view-all screen. It loads a playlist or search results from the CMS repository, pages
 * in more assets, and checks entitlements and the parental PIN before telling the view to open a
 * tapped item. Each request subscribes on the IO scheduler and delivers on the Android main
 * thread, so the mutable fields are only changed inside main-thread callbacks. Every subscription
 * is passed to addDisposable. When a playlist's first item has a view-all filter, the playlist is
 * fetched again once per genre, and the first response, the filter and the genre list are kept in
 * fields until a combined playlist can be shown.
 */
package uk.brinerix.template.mvp.viewall

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Playlist.ViewAllFilter
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * view is a nullable var so detach can clear it; callbacks reach it only through ?., so after
 * detach their view calls do nothing.
 */
class ViewAllPresenter(private var view: ViewAllView?,
                       private val repository: CmsRepository) : BasePresenter(true) {

    /**
     * A null result from showViewAllFilter means nothing is displayed and the stored per-genre
     * state is kept.
     */
    private val viewAllUtils: ViewAllUtils = ViewAllUtils()

    /**
     * Holds the first, unfiltered playlist response while per-genre requests are pending; it is
     * set to null whenever a playlist is displayed.
     */
    private var originalPlaylistResponse: PlaylistResponse? = null

    /**
     * Genres read from the first block's first content item; each one triggers its own getPlaylist
     * request.
     */
    private var genresList: List<Genres>? = null

    private var mViewAllFilter: ViewAllFilter? = null

    /**
     * Recreated as an empty insertion-ordered map at each per-genre fan-out and set back to null
     * once the combined playlist is shown.
     */
    private var genresPlaylistResponseMap: LinkedHashMap<Genres, PlaylistResponse>? = null

    /**
     * Read once, in init, through loadString, then passed to showViewAllFilter with every
     * per-genre response.
     */
    var viewAllString = ""

    init {
        viewAllString = loadString(App.getInstance().resources
                .getString(R.string.view_all_all_assets))
    }

    override fun detach() {
        super.detach()

        // Turns loading off before the view is dropped, so a spinner started by a pending request
        // is not left on.
        view?.displayLoading(false)
        view = null
    }

    fun getSearchListAll(query: String?, searchFilters: List<String>?, assetTypes: List<String>?) {
        // Both lists are joined into comma-separated strings before they go to the repository.
        val filtersCsv = ApiUtils.makeCsvFromList(searchFilters, ',')
        val assetTypesCsv = ApiUtils.makeCsvFromList(assetTypes, ',')

        // If the repository returns null, the ?. chain subscribes to nothing and no callback runs.
        repository.searchListAll(appLanguage, "android", ApiUtils.getDeviceLayout(), query, filtersCsv, assetTypesCsv)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<PlaylistResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(playlistResponse: PlaylistResponse) {
                        view?.displayLoading(false)
                        // Search results are shown as they are, so any stored first playlist
                        // response from an earlier filtered load is dropped.
                        originalPlaylistResponse = null
                        view?.displayPlaylist(playlistResponse)

                    }

                    override fun onError(e: Throwable) {
                        // When the base presenter reports the session error as handled, the view
                        // is not sent a second error.
                        if(handleNonRecoverableSessionError(e)) return

                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    fun getPlaylist(playlistId: String?) {
        getPlaylist(playlistId, null)
    }

    /**
     * With genres null this is the first load of the playlist; with genres set it is one of the
     * per-genre requests started by getPlayListByGenre.
     */
    fun getPlaylist(playlistId: String?, genres: Genres?) {
        view?.displayLoading(true)

        repository.fetchPlaylist(appLanguage, "android", ApiUtils.getDeviceLayout(), playlistId, genres?.slug, null, null)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<PlaylistResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(playlistResponse: PlaylistResponse) {
                        // A missing block or content item, or a null playlist, gives a null
                        // filter, which then takes the per-genre path.
                        val viewAllFilter = playlistResponse.screen.blocks.getOrNull(0)?.content?.getOrNull(0)?.playlist?.viewAllFilterEnum
                        // With NONE or NOT_DEFINED the response needs no per-genre work and is
                        // displayed unchanged.
                        if (viewAllFilter == ViewAllFilter.NONE || viewAllFilter == ViewAllFilter.NOT_DEFINED) {
                            view?.displayLoading(false)
                            originalPlaylistResponse = null
                            view?.displayPlaylist(playlistResponse)
                        } else {
                            // A per-genre response is merged with the stored first response,
                            // filter and genre list instead of being displayed directly.
                            if (genres != null) {
                                val filteredPlaylist = viewAllUtils.showViewAllFilter(genres,
                                        playlistResponse,
                                        originalPlaylistResponse,
                                        mViewAllFilter,
                                        genresList,
                                        viewAllString)
                                // While the result is null, loading stays on and the fields stay
                                // filled for the next genre's response; a non-null result ends the
                                // fan-out.
                                if (filteredPlaylist != null) {
                                    view?.displayLoading(false)
                                    view?.displayPlaylist(filteredPlaylist)
                                    originalPlaylistResponse = null
                                    genresList = null
                                    genresPlaylistResponseMap = null
                                }
                            } else {
                                // A first load whose filter is neither NONE nor NOT_DEFINED fans
                                // out into per-genre requests.
                                getPlayListByGenre(playlistId, playlistResponse)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if(handleNonRecoverableSessionError(e)) return

                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * Stores the first response's filter and genres, then starts one getPlaylist request per
     * genre; the results meet again in the genres branch of getPlaylist.
     */
    fun getPlayListByGenre(playlistId: String?, playlistResponse: PlaylistResponse?) {
        try {
            originalPlaylistResponse = playlistResponse
            genresPlaylistResponseMap = LinkedHashMap()

            // get(0) throws on an empty blocks or content list; the catch below then turns loading
            // off.
            mViewAllFilter = originalPlaylistResponse?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.viewAllFilterEnum
            genresList = originalPlaylistResponse?.screen?.blocks?.get(0)?.content?.get(0)?.playlist?.genres

            // A null or empty genre list means there is nothing to fan out, so the first response
            // is shown as it is and the loop below runs zero times.
            if (genresList.isNullOrEmpty()) {
                view?.displayLoading(false)
                originalPlaylistResponse = null
                playlistResponse?.let { view?.displayPlaylist(it) }
            }
            for (genres in genresList
                    ?: emptyList()) {
                // Each call shows loading and sends that genre's slug; the requests run at the
                // same time and may complete in any order.
                getPlaylist(playlistId, genres)
            }
        } catch (exception: Exception) {
            // Any exception during setup drops the stored first response and hides loading, so the
            // screen is not left waiting.
            view?.displayLoading(false)
            originalPlaylistResponse = null
        }
    }

    /**
     * nextPageUrl comes from an earlier page; the view gets the next URL parsed from this page's
     * response for the following call.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        repository.fetchPlaylistPage(appLanguage, "android", ApiUtils.getDeviceLayout(), nextPageUrl)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<PlaylistAssetsResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(playlistAssetsResponse: PlaylistAssetsResponse) {
                        val assetsList = playlistAssetsResponse.contents
                        val parsedNextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse)

                        when {
                            // An empty contents list tells the view the playlist has no more
                            // assets, rather than appending an empty page.
                            assetsList.isEmpty() -> {
                                view?.displayNoMoreAssetsForPlaylist(widget)
                            }
                            else                 -> {
                                view?.displayPlaylistPage(widget, assetsList, parsedNextPageUrl)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if(handleNonRecoverableSessionError(e)) return

                        // Unlike the other handlers, this builds the error straight from the
                        // throwable's localized message.
                        view?.onError(Error(e.localizedMessage))
                    }
                })
    }

    /**
     * Entitlement is checked first; when parental controls are on, getAssetDetails then decides
     * whether a PIN popup is needed before the click is handled.
     */
    fun checkEntitlements(assetId: String?, clickedObject: Contents?, listItems: List<Contents>) {

        // The parental branch runs only when controls are active and the profile's setting id is
        // not 0; otherwise the click goes straight to the view.
        val onEntitlementsResult = {
            if (hasParentalControlsActive() && userInfo.parentalControls.setting.id != 0) {
                // check if asset requires PIN
                getAssetDetails(assetId, clickedObject, listItems)
            } else {
                view?.goToDealWithClick(clickedObject, listItems)
            }
        }

        if (clickedObject?.isFreeToPlay == true) {
            // don't check entitlements for free
            onEntitlementsResult()
            return
        }

        // Loading is shown only for the server entitlement check, not for free items.
        view?.displayLoading(true)

        CrmRepositoryImpl().checkAssetEntitlements(authToken, appLanguage, accountToken,
                "android", assetId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetEntitlementResponse> {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetEntitlementResponse: AssetEntitlementResponse) {
                        // A null or empty data list counts as not entitled, and the view gets the
                        // localized not-entitled message.
                        if (assetEntitlementResponse.data == null || assetEntitlementResponse.data.isEmpty()) {
                            // show error not entitled
                            view?.onError(Error(loadString(App.getInstance().resources
                                    .getString(R.string.not_entitled))))
                        } else {
                            onEntitlementsResult()
                        }
                    }

                    override fun onError(e: Throwable) {
                        if(handleNonRecoverableSessionError(e)) return

                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * Fetches the asset's age ratings to decide whether the parental PIN must be asked for
     * @param assetId
     * @param clickedObject
     * @param listItems
     */
    private fun getAssetDetails(assetId: String?, clickedObject: Contents?, listItems: List<Contents>) {
        // The clicked item's playlistId goes along with the asset id in the details request.
        repository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), assetId, null, "200", clickedObject?.playlistId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AssetResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(assetResponse: AssetResponse) {
                        // without a rating for the profile's country the PIN is required
                        var requiresPin = true
                        val profileLevel = userInfo.parentalControls.setting

                        // Only the first rating whose country code matches the profile's country
                        // counts; for example, profile level 12 with rating 15 gives 15 > 12, so a
                        // PIN is required, while rating 12 gives false.
                        for (rating in assetResponse.data.asset.ageRating) {
                            if(rating.countryCode != profileLevel.countryCode) continue

                            // check if asset requires PIN
                            requiresPin = rating.level > profileLevel.level
                            break
                        }

                        // A PIN already entered in this session skips the popup even when the
                        // rating would need one.
                        if (requiresPin && !AppUtils.hasInsertedParentalPin()) {
                            view?.displayPinPopup(clickedObject, listItems)
                        } else {
                            view?.goToDealWithClick(clickedObject, listItems)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if(handleNonRecoverableSessionError(e)) return

                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
    }

    /**
     * On success the PIN flag is set in AppUtils, so later checks in both this method and
     * getAssetDetails skip the PIN.
     */
    fun checkParentalPin(pin: String?, clickedObject: Contents?, listItems: List<Contents>?) {

        // a PIN already entered in this session is accepted without asking the server again
        if (AppUtils.hasInsertedParentalPin()) {
            view?.displayLoading(false)
            view?.onPinCheck(true, null, clickedObject, listItems)
            return
        }

        view?.displayLoading(true)

        // The Completable only signals success or failure; completing means the server accepted
        // the PIN.
        CrmRepositoryImpl().checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onComplete() {
                        // The flag is stored before the view is told, so a check triggered from
                        // onPinCheck already sees the PIN as entered.
                        AppUtils.setHasInsertedParentalPin(true)
                        view?.displayLoading(false)
                        view?.onPinCheck(true, null, clickedObject, listItems)
                    }

                    override fun onError(e: Throwable) {
                        if(handleNonRecoverableSessionError(e)) return

                        view?.displayLoading(false)
                        // A rejected PIN is reported to the view with the error's description, not
                        // through onError, and the clicked item and list are passed back for
                        // another attempt.
                        view?.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault(), clickedObject, listItems)
                    }
                })
    }

    companion object {

        private val TAG = "ViewAllPresenter"
    }
}
