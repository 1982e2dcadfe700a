/*
 * Runs keyword searches and filtered searches, loads further pages of playlists, and decides
 * whether a tapped item may open, reporting every outcome to the attached SearchView. Each request
 * runs on the RxJava IO scheduler, and its callbacks run on the Android main thread. Every
 * subscription is handed to addDisposable. The view is nullable and detach clears it, so callbacks
 * that arrive later reach no view. A tap is handled in order: checkEntitlements, then
 * getAssetDetails when parental controls need a rating check, then either displayPinPopup or
 * goToDealWithClick. Once checkParentalPin has accepted a pin, it records that in AppUtils, so
 * later checks skip the pin.
 */
package uk.brinerix.template.mvp.search

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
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
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The view is a nullable var so that detach can drop it; every view call below therefore uses a
 * safe call.
 */
class SearchPresenter @AssistedInject constructor(@Assisted private var view: SearchView?, private val repository: CmsRepository) : BasePresenter(true) {

    private val allowedAssetTypes = ""

    // we store the last search in order to be able to repeat it with searchAgain
    private var lastSearch: String? = null

    /**
     * Search by keyword in media, restricted to the given filters and asset types
     *
     * @param keyword
     * @param filters
     * @param assetTypes
     */
    fun advancedSearch(keyword: String?, filters: List<String>?, assetTypes: List<String>?) {
        view?.displayLoading(true)
        // The category filters and asset types are each joined into one comma-separated string
        // before they are passed to the repository.
        val parsedCategories = ApiUtils.makeCsvFromList(filters, ',')
        val parsedAssetTypes = ApiUtils.makeCsvFromList(assetTypes, ',')
        repository.advancedSearch(appLanguage, "android", ApiUtils.getDeviceLayout(), keyword, parsedAssetTypes, parsedCategories)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SearchResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: SearchResponse) {
                    view?.displayLoading(false)

                    // A response counts as empty only when it has no blocks at all; unlike search,
                    // the blocks' widgets are not filtered here.
                    if (response.screen.blocks.isEmpty()) {
                        view?.displayNoResults()
                    } else {
                        view?.displaySearchResults(response)
                    }
                }

                override fun onError(e: Throwable) {
                    // When the base presenter reports the error as a session error it has dealt
                    // with, the view is not updated from here.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Search by keyword in media
     *
     * @param keyword
     */
    fun search(keyword: String?) {
        view?.displayLoading(true)
        // Stored before the request is sent, so searchAgain repeats the keyword even if this
        // search fails.
        lastSearch = keyword

        repository.search(appLanguage, "android", ApiUtils.getDeviceLayout(), allowedAssetTypes, keyword)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<SearchResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: SearchResponse) {
                    view?.displayLoading(false)
                    // filter out the results that have no assets in it
                    val content = try {
                        (response.screen.blocks[0] as Blocks).content
                    } catch (e: NullPointerException) {
                        // Only the first block is read; a missing block or null content yields an
                        // empty list, which ends in displayNoResults.
                        ArrayList<Widgets>()
                    } catch (e: IndexOutOfBoundsException) {
                        ArrayList<Widgets>()
                    }
                    // Keeps widgets whose playlist holds at least one item; for widgets with 2
                    // items, 0 items and a null playlist, only the first survives.
                    val widgets = ListUtils.filter(content) { item ->
                        try {
                            val contents = item.playlist?.contents
                            (contents?.size ?: 0) > 0
                        } catch (e: NullPointerException) {
                            false
                        }
                    }
                    // Writes the filtered widgets back into the response, so the view shows only
                    // playlists that have assets.
                    try {
                        (response.screen.blocks[0] as Blocks).setContent(widgets)
                    } catch (e: NullPointerException) {
                        // noop
                    } catch (e: IndexOutOfBoundsException) {
                        // noop
                    }
                    // The choice rests on the filtered list, not on the raw response, so a
                    // response made only of empty playlists shows no results.
                    if (widgets.isNotEmpty()) {
                        view?.displaySearchResults(response)
                    } else {
                        view?.displayNoResults()
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    // Repeat the last search, if any

    fun searchAgain() {
        lastSearch ?: return // no last search has been made
        // search stores the same keyword again, so repeated calls keep repeating it.
        search(lastSearch)
    }

    override fun detach() {
        super.detach()
        // Loading is hidden before the view is dropped, because a request still in flight can no
        // longer reach the view to hide it.
        view?.displayLoading(false)
        view = null
    }

    /**
     * The widget is passed through unchanged to the view, which uses it to know which playlist the
     * page belongs to.
     */
    fun loadMoreForPlaylist(widget: BasicWidget?, nextPageUrl: String?) {
        repository.fetchPlaylistPage(appLanguage, "android", ApiUtils.getDeviceLayout(), nextPageUrl)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<PlaylistAssetsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: PlaylistAssetsResponse) {
                    view?.displayLoading(false)
                    // The next-page URL is parsed on every success but is passed on only when the
                    // page has contents.
                    val nextPage = ParsingUtils.parsePlaylistNextPageUrl(response)
                    if (response.contents.isEmpty()) {
                        view?.displayNoMoreAssetsForPlaylist(widget)
                    } else {
                        view?.displayPlaylistPage(widget, response.contents, nextPage)
                    }
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    if (handleNonRecoverableSessionError(e)) return
                    // The error is built from the throwable's localized message, not through
                    // ApiUtils as in the other handlers.
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Entry point of the tap flow; clickedObject and listItems are carried through every later
     * step so the view can finish the click.
     */
    fun checkEntitlements(assetId: String, clickedObject: Contents?, listItems: List<Contents>) {
        view?.displayLoading(true)
        CrmRepositoryImpl().checkAssetEntitlements(authToken, appLanguage, accountToken, "android", assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetEntitlementResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AssetEntitlementResponse) {

                    // Blocks only when entitlement data is present but empty and the item is not
                    // free; with data = [] and isFreeToPlay false the error is shown, but with a
                    // null list or a free item the flow continues.
                    if (response.data != null && response.data.isEmpty() && clickedObject != null && !clickedObject.isFreeToPlay) {
                        view?.displayLoading(false)
                        view?.onError(Error(loadString(App.instance.resources.getString(R.string.not_entitled))))
                        return
                    }

                    // check for parental controls
                    if (!hasParentalControlsActive()) {
                        view?.goToDealWithClick(clickedObject, listItems)
                    } else {
                        // if setting is 0 dont check pin only if higher than 0... else check parental pin
                        if (userInfo.parentalControls.setting.id != 0) {
                            // A non-zero setting needs the asset's age ratings, which
                            // getAssetDetails fetches before deciding on the pin.
                            getAssetDetails(assetId, clickedObject, listItems)
                        } else {
                            view?.goToDealWithClick(clickedObject, listItems)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Fetches the asset details to decide whether the parental pin has to be asked before handling the click
     */
    private fun getAssetDetails(assetId: String, clickedObject: Contents?, listItems: List<Contents>?) {
        // The clicked item's playlist id goes along with the asset id, so the details are fetched
        // in the context of that playlist.
        repository.fetchAssetDetails(appLanguage, "android", ApiUtils.getDeviceLayout(), assetId, null, "200", clickedObject?.playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AssetResponse) {
                    val parentalControlsSetting = userInfo.parentalControls.setting
                    // Restricted when the first age rating for the setting's country is above the setting's level, or when there is no rating for that country
                    val ageRestricted = response.data.asset.ageRating.firstOrNull { it.countryCode == parentalControlsSetting.countryCode }?.let { it.level > parentalControlsSetting.level } ?: true
                    // The flag is compared with true, so a null result counts as no pin entered
                    // yet; once a pin has been accepted, restricted assets open without the popup.
                    if (ageRestricted && AppUtils.hasInsertedParentalPin() != true) {
                        view?.displayPinPopup(clickedObject, listItems)
                    } else {
                        view?.goToDealWithClick(clickedObject, listItems)
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    fun checkParentalPin(pin: String?, clickedObject: Contents?, listItems: List<Contents>?) {
        // A pin already accepted in this session is reported as successful without another network
        // call.
        if (AppUtils.hasInsertedParentalPin() == true) {
            view?.displayLoading(false)
            view?.onPinCheck(true, null, clickedObject, listItems)
            return
        }
        view?.displayLoading(true)
        CrmRepositoryImpl().checkParentalPin(authToken, appLanguage, accountToken, "android", pin)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    // Recording the accepted pin makes later checkParentalPin and getAssetDetails
                    // calls skip the pin step.
                    AppUtils.setHasInsertedParentalPin(true)
                    view?.displayLoading(false)
                    view?.onPinCheck(true, null, clickedObject, listItems)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    // A wrong pin or a failed call is reported as an unsuccessful check, with the
                    // error's description or a default text as the message.
                    view?.onPinCheck(false, getDescriptionOrDefault(ApiUtils.getErrorFromThrowable(e)), clickedObject, listItems)
                }
            })
    }
}
