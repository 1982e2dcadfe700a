/*
 * Retrofit declaration of the content API, with one RxJava Single per endpoint that emits the
 * parsed response or an error. Retrofit builds each request from the annotations. Null @Query
 * values are left out of the URL and null @Header values are not sent, while a null @Path or @Url
 * argument makes Retrofit throw when the call is built. Several endpoints share a path and differ
 * only in the filters they add.
 */
package uk.brinerix.template.api

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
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
 * The content (CMS) API, relative to ApiUtils.getBaseUrl(). Context travels in headers
 * (Accept-Language, X-Device-Type, X-Device-Layout; Authorization "Bearer <token>" or absent),
 * resources in the path, filters and paging in the query; @Url endpoints take the absolute
 * next-page URLs the server hands out.
 */
interface CmsEndpointInterface {

    /**
     * build is always sent; version is left out of the query when null.
     */
    @GET("settings")
    fun getAppSettings(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("build") buildNumber: Int,
        @Query("version") version: String?
    ): Single<AppSettingsResponse>

    /**
     * Sends only the device type header, with no language header.
     */
    @GET("languages")
    fun getAppLanguages(@Header("X-Device-Type") deviceType: String): Single<LanguagesResponse>

    /**
     * Strings come back for the language in Accept-Language, so a different language needs a new
     * call.
     */
    @GET("strings")
    fun getAppStrings(@Header("Accept-Language") language: String, @Header("X-Device-Type") deviceType: String): Single<AppStringsResponse>

    /**
     * Returns all menus; getMenuOptions and getMenuOption go into one menu by its id.
     */
    @GET("menus")
    fun getAppMenus(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String
    ): Single<MenusResponse>

    /**
     * menuId is an Int path segment, so 3 gives menus/3.
     */
    @GET("menus/{menu_id}")
    fun getMenuOptions(
        @Header("Accept-Language") language: String,
        @Path("menu_id") menuId: Int,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String
    ): Single<MenuResponse>

    /**
     * Both ids go into the path, so menu 3 with option 7 gives menus/3/options/7.
     */
    @GET("menus/{menu_id}/options/{option_id}")
    fun getMenuOption(
        @Header("Accept-Language") language: String,
        @Path("menu_id") menuId: Int,
        @Path("option_id") optionId: Int,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String
    ): Single<MenuOptionResponse>

    /**
     * Unlike the other playlist calls, this one sends Authorization and takes the whole URL from
     * the caller. Its response parses to the same type as getMenuOption.
     */
    @GET
    fun getPlaylistRef(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String,
        @Url playlistRefUrl: String?
    ): Single<MenuOptionResponse>

    /**
     * genre, page and limit are strings, and each is left out when null, so all three may be null
     * to send no filters or paging.
     */
    @GET("playlists/{playlist_id}")
    fun getPlaylist(
        @Header("Accept-Language") language: String,
        @Path("playlist_id") playlistId: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<PlaylistResponse>

    /**
     * query, types and filters are each one string value, and each is dropped when null.
     */
    @GET("search/list-all")
    fun searchListAll(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("query") query: String?,
        @Query("types") assetTypesCsv: String?,
        @Query("filters") searchFiltersCsv: String?
    ): Single<PlaylistResponse>

    /**
     * Follows a next-page URL exactly as given and sends only the language header.
     */
    @GET
    fun getPlaylistPage(@Header("Accept-Language") language: String, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    /**
     * slug is a path segment; a null slug throws when the call is built.
     */
    @GET("static/{slug}")
    fun getStatic(
        @Header("Accept-Language") language: String,
        @Path("slug") slug: String?,
        @Header("X-Device-Type") deviceType: String
    ): Single<StaticResponse>

    /**
     * country is a non-null query value and is always sent.
     */
    @GET("age-ratings")
    fun getAgeRatings(
        @Header("Accept-Language") language: String,
        @Query("country") country: String,
        @Header("X-Device-Type") deviceType: String
    ): Single<AgeRatingsResponse>

    /**
     * timestamp is a Long that is always sent as datetimestamp; genre and paging are optional
     * strings.
     */
    @GET("epg")
    fun getEpg(
        @Header("Accept-Language") language: String,
        @Query("datetimestamp") timestamp: Long,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    /**
     * Follows an EPG next-page URL and parses it as an EpgResponse, as getEpg does.
     */
    @GET
    fun getEpgPage(@Header("Accept-Language") language: String, @Url nextPageUrl: String?): Single<EpgResponse>

    /**
     * Takes the same parameters and returns the same response type as getEpg, under epg/on-now.
     */
    @GET("epg/on-now")
    fun getOnNow(
        @Header("Accept-Language") language: String,
        @Query("datetimestamp") timestamp: Long,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    /**
     * page and limit are Ints and so are always sent, unlike the string paging of the playlist and
     * EPG calls.
     */
    @GET("channels")
    fun getChannels(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<ChannelsResponse>

    /**
     * Shares the asset path with getAssetDetails and adds event_status; assetId is non-null here.
     */
    @GET("assets/{asset_id}")
    fun getLiveEventsDetails(
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?,
        @Query("event_status") eventStatus: String?
    ): Single<AssetResponse>

    /**
     * The overload with season_id. A null season leaves it out, which gives the same request as
     * the other overload.
     */
    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    /**
     * The overload without season_id; the compiler picks it by argument count.
     */
    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    /**
     * Takes types before query, while the other search overload takes query first. All of them are
     * Strings, so swapped arguments still compile.
     */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("types") assetTypes: String?,
        @Query("query") keyword: String?
    ): Single<SearchResponse>

    /**
     * Adds filters, which is dropped when null, so null gives the same request as the shorter
     * overload.
     */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("query") keyword: String?,
        @Query("types") assetTypes: String?,
        @Query("filters") searchFilters: String?
    ): Single<SearchResponse>

    /**
     * seasonId, page, limit and layoutId are Ints and always sent; showId must be non-null.
     */
    @GET("assets/{show_id}/seasons/{season_id}/episodes")
    fun getEpisodes(
        @Header("Accept-Language") language: String,
        @Path("show_id") showId: String,
        @Path("season_id") seasonId: Int,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("layout_id") layoutId: Int
    ): Single<EpisodesResponse>

    /**
     * Follows an episodes next-page URL with only the language header.
     */
    @GET
    fun getNextEpisodes(@Header("Accept-Language") language: String, @Url url: String?): Single<EpisodesResponse>

    /**
     * Sends Authorization only when it is non-null. A null asset or video id throws when the call
     * is built, and a null playlistId is left out.
     */
    @GET("assets/{asset_id}/videos/{video_id}")
    fun getVideo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String?,
        @Path("video_id") videoId: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * Takes the same parameters as getVideo, under the download path.
     */
    @GET("assets/{asset_id}/videos/{video_id}/download")
    fun getDownloadVideo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String?,
        @Path("video_id") videoId: String?,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * Reads only the event status of one asset; assetId is non-null.
     */
    @GET("assets/{asset_id}/event-status")
    fun getLiveEventStatus(
        @Header("Accept-Language") language: String,
        @Path("asset_id") assetId: String,
        @Header("X-Device-Type") deviceType: String
    ): Single<LiveEventStatusResponse>

    /**
     * Both query values are non-null Strings and always sent.
     */
    @GET("my-stuff/layout")
    fun getMyStuffLayout(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("X-Device-Layout") deviceLayout: String,
        @Query("types") assetTypes: String,
        @Query("screen_option") screenOption: String
    ): Single<MyStuffLayoutResponse>

    /**
     * replace is the category path: favourites, continue-watching, purchased or rented.
     */
    @GET("my-stuff/{category}")
    fun getMyStuffAssets(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String,
        @Path(value = "category", encoded = true) replace: String
    ): Single<PlaylistAssetsResponse>

    /**
     * Takes a full URL and sends no headers at all.
     */
    @GET
    fun getApis(@Url url: String): Single<ApisResponse>

    /**
     * Follows a related-content page URL as given, with the language header.
     */
    @GET
    fun getContentRelated(@Header("Accept-Language") language: String, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    /**
     * Authorization is optional here; null leaves the header out.
     */
    @GET("cache-keys")
    fun getCacheKeys(
        @Header("Accept-Language") language: String,
        @Header("X-Device-Type") deviceType: String,
        @Header("Authorization") authorization: String?
    ): Single<CacheKeysResponse>

    /**
     * Relative to the app-code manager's own base URL; the body carries the app code.
     */
    @POST("app-code")
    fun getUrlFromApi(@Body appCode: RequestBody): Single<UrlInfoResponse>
}
