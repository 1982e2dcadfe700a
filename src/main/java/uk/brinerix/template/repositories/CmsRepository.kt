/*
 * Declares the back-end calls the app makes, each returning an RxJava Single that yields one
 * parsed response or an error. Most calls take the language together with the device type and
 * layout. Paged results continue through methods that take a URL string: fetchPlaylistPage,
 * fetchEpgPage, fetchNextEpisodes and fetchContentRelated. Methods that take an authToken accept
 * null, and CmsRepositoryImpl then sends no bearer value.
 */
package uk.brinerix.template.repositories

import io.reactivex.Single
import okhttp3.RequestBody
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.CacheKeysResponse
import uk.brinerix.template.models.dto.ChannelsResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.models.dto.MenusResponse
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.models.dto.UrlInfoResponse
import uk.brinerix.template.models.dto.VideoInfoResponse

/**
 * Main app repository, designed to provide one interface to get any json data fetched from the back-end.
 */
interface CmsRepository {

    /**
     * Fetch app settings from the server.
     *
     * @param buildNumber App build number.
     * @param deviceType App device type.
     * @param deviceLayout App device layout.
     * @param language App locale code.
     */
    fun fetchAppSettings(language: String, deviceType: String, deviceLayout: String, buildNumber: Int): Single<AppSettingsResponse>

    /**
     * Fetches a list of supported app languages.
     */
    fun fetchAppLanguages(deviceType: String): Single<LanguagesResponse>

    /**
     * Fetches the app strings/labels.
     *
     * @param language The app current language/locale.
     */
    fun fetchAppStrings(language: String, deviceType: String): Single<AppStringsResponse>

    /**
     * Fetch app menus.
     *
     * @param language The app current language/locale.
     * @param deviceType The app current device type.
     * @param deviceLayout The app current device layout.
     */
    fun fetchAppMenus(language: String, deviceType: String, deviceLayout: String): Single<MenusResponse>

    /**
     * Returns the options of one menu, picked by menuId; the implementation sends menuId ahead of
     * the device type and layout.
     */
    fun fetchMenuOptions(language: String, deviceType: String, deviceLayout: String, menuId: Int): Single<MenuResponse>

    /**
     * Narrows fetchMenuOptions to a single option, picked by optionId within menu menuId.
     */
    fun fetchMenuOption(language: String, deviceType: String, deviceLayout: String, menuId: Int, optionId: Int): Single<MenuOptionResponse>

    /**
     * Returns the same MenuOptionResponse type as fetchMenuOption, but the target is given by
     * playlistRefUrl instead of ids.
     */
    fun fetchPlaylistRef(authToken: String?, language: String, playlistRefUrl: String?): Single<MenuOptionResponse>

    /**
     * genreId, page and limit travel as nullable strings, unlike the Int paging of fetchEpisodes
     * and getChannels.
     */
    fun fetchPlaylist(
        language: String,
        deviceType: String,
        deviceLayout: String,
        playlistId: String?,
        genreId: String?,
        page: String?,
        limit: String?
    ): Single<PlaylistResponse>

    /**
     * Returns a PlaylistResponse like fetchPlaylist; the implementation hands assetTypesCsv to the
     * endpoint before searchFiltersCsv.
     */
    fun searchListAll(
        language: String, deviceType: String, deviceLayout: String, query: String?, searchFiltersCsv: String?, assetTypesCsv: String?
    ): Single<PlaylistResponse>

    /**
     * deviceType and deviceLayout are accepted, but the implementation forwards only language and
     * nextPageUrl.
     */
    fun fetchPlaylistPage(
        language: String,
        deviceType: String,
        deviceLayout: String,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse>

    /**
     * Fetches the static content.
     */
    fun fetchStatic(language: String, staticFriendlyUrl: String?, deviceType: String): Single<StaticResponse>

    /**
     * userCountry is sent along with the language and device type.
     */
    fun fetchAgeRatings(language: String, deviceType: String, userCountry: String): Single<AgeRatingsResponse>

    /**
     * Has the same parameters as fetchOnNow, and both return EpgResponse; fetchEpgPage takes a
     * next-page URL and returns that same type.
     */
    fun fetchEpg(language: String, deviceType: String, deviceLayout: String, timestamp: Long, genreId: String?, page: String?, limit: String?): Single<EpgResponse>

    fun fetchEpgPage(language: String, nextPageUrl: String?): Single<EpgResponse>

    /**
     * Takes exactly the parameters of fetchEpg but calls a different endpoint, getOnNow.
     */
    fun fetchOnNow(language: String, deviceType: String, deviceLayout: String, timestamp: Long, genreId: String?, page: String?, limit: String?): Single<EpgResponse>

    /**
     * A seasonId that parses above zero selects the endpoint overload that carries it; a null
     * seasonId, or one of zero or less, selects the overload without it.
     */
    fun fetchAssetDetails(language: String, deviceType: String, deviceLayout: String, assetId: String?, seasonId: String?, limit: String?, playlistId: String?): Single<AssetResponse>

    /**
     * Takes no device type or layout: the implementation fills them with a fixed "android" and
     * ApiUtils.getDeviceLayout().
     */
    fun fetchLiveEventsDetails(language: String, assetId: String, eventStatus: String, playlistId: String?): Single<AssetResponse>

    /**
     * Both filters are nullable; advancedSearch adds searchFilters and reaches the same endpoint
     * name with a different argument order.
     */
    fun search(language: String, deviceType: String, deviceLayout: String, assetTypes: String?, keyword: String?): Single<SearchResponse>

    /**
     * Here language is the third parameter; the implementation moves it to the front for the
     * endpoint.
     */
    fun getChannels(deviceType: String, deviceLayout: String, language: String, page: Int, limit: Int): Single<ChannelsResponse>

    /**
     * The implementation passes keyword before assetTypes, the reverse of the order search uses.
     */
    fun advancedSearch(language: String, deviceType: String, deviceLayout: String, keyword: String?, assetTypes: String?, searchFilters: String?): Single<SearchResponse>

    /**
     * seasonId, page, limit and layout_id are Ints and are forwarded in this order.
     */
    fun fetchEpisodes(
        language: String,
        showId: String,
        seasonId: Int,
        deviceType: String,
        deviceLayout: String,
        page: Int,
        limit: Int,
        layout_id: Int
    ): Single<EpisodesResponse>

    /**
     * Follows url to the next page of episodes; unlike the other URL-paged calls, the
     * implementation builds its client on ApiUtils.getBaseUrl().
     */
    fun fetchNextEpisodes(language: String, url: String?): Single<EpisodesResponse>

    /**
     * Takes the same parameters as fetchDownloadVideo; the two differ only in the endpoint they
     * call.
     */
    fun fetchVideo(authToken: String?, language: String, deviceType: String, deviceLayout: String, assetId: String?, videoId: String?, playlistId: String?): Single<VideoInfoResponse>
    fun fetchDownloadVideo(authToken: String?, language: String, deviceType: String, deviceLayout: String, assetId: String?, videoId: String?, playlistId: String?): Single<VideoInfoResponse>

    /**
     * Takes only the language, device type and assetId.
     */
    fun getLiveEventStatus(language: String, deviceType: String, assetId: String): Single<LiveEventStatusResponse>

    /**
     * assetTypes and screenOption are non-null here, unlike the nullable filters of the search
     * methods.
     */
    fun fetchMyStuffCategoryLayout(language: String, deviceType: String, deviceLayout: String, assetTypes: String, screenOption: String): Single<MyStuffLayoutResponse>

    /**
     * replace is forwarded unchanged together with the language and the bearer value.
     */
    fun fetchMyStuffCategoryAssets(authToken: String?, language: String, replace: String): Single<PlaylistAssetsResponse>

    /**
     * Takes no arguments; the implementation builds the request address itself, including a time
     * value.
     */
    fun fetchApis(): Single<ApisResponse>

    /**
     * Forwards only language and nextPageUrl.
     */
    fun fetchContentRelated(language: String, nextPageUrl: String?): Single<PlaylistAssetsResponse>

    /**
     * Here the token is the last parameter.
     */
    fun fetchCacheKeys(language: String, deviceType: String, authToken: String?): Single<CacheKeysResponse>

    /**
     * appCode is sent as a raw request body, to a fixed base address rather than
     * ApiUtils.getBaseUrl().
     */
    fun fetchUrlFromApi(appCode: RequestBody): Single<UrlInfoResponse>
}
