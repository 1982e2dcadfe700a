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
 * The content (CMS) API, relative to ApiUtils.getBaseUrl(). Authorization is "Bearer <token>" or
 * absent; @Url endpoints take the absolute next-page URLs the server hands out.
 */
interface CmsEndpointInterface {

    @GET("settings")
    fun getAppSettings(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("build") buildNumber: Int,
        @Query("version") version: String?
    ): Single<AppSettingsResponse>

    @GET("languages")
    fun getAppLanguages(@Query("device_type") deviceType: String): Single<LanguagesResponse>

    @GET("strings")
    fun getAppStrings(@Query("language") language: String, @Query("device_type") deviceType: String): Single<AppStringsResponse>

    @GET("menus")
    fun getAppMenus(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String
    ): Single<MenusResponse>

    @GET("menus/{menu_id}")
    fun getMenuOptions(
        @Query("language") language: String,
        @Path("menu_id") menuId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String
    ): Single<MenuResponse>

    @GET("menus/{menu_id}/options/{option_id}")
    fun getMenuOption(
        @Query("language") language: String,
        @Path("menu_id") menuId: Int,
        @Path("option_id") optionId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String
    ): Single<MenuOptionResponse>

    @GET
    fun getPlaylistRef(
        @Header("Authorization") authorization: String?,
        @Query("language") language: String,
        @Url playlistRefUrl: String?
    ): Single<MenuOptionResponse>

    @GET("playlists/{playlist_id}")
    fun getPlaylist(
        @Query("language") language: String,
        @Path("playlist_id") playlistId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<PlaylistResponse>

    @GET("search/list-all")
    fun searchListAll(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("query") query: String?,
        @Query("types") assetTypesCsv: String?,
        @Query("filters") searchFiltersCsv: String?
    ): Single<PlaylistResponse>

    @GET
    fun getPlaylistPage(@Query("language") language: String, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    @GET("static/{slug}")
    fun getStatic(
        @Query("language") language: String,
        @Path("slug") slug: String?,
        @Query("device_type") deviceType: String
    ): Single<StaticResponse>

    @GET("age-ratings")
    fun getAgeRatings(
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("device_type") deviceType: String
    ): Single<AgeRatingsResponse>

    @GET("epg")
    fun getEpg(
        @Query("language") language: String,
        @Query("timestamp") timestamp: Long,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    @GET
    fun getEpgPage(@Query("language") language: String, @Url nextPageUrl: String?): Single<EpgResponse>

    @GET("epg/on-now")
    fun getOnNow(
        @Query("language") language: String,
        @Query("timestamp") timestamp: Long,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("genre") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    @GET("channels")
    fun getChannels(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<ChannelsResponse>

    @GET("assets/{asset_id}")
    fun getLiveEventsDetails(
        @Query("language") language: String,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?,
        @Query("event_status") eventStatus: String?
    ): Single<AssetResponse>

    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Query("language") language: String,
        @Path("asset_id") assetId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Query("language") language: String,
        @Path("asset_id") assetId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    @GET("search")
    fun search(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("types") assetTypes: String?,
        @Query("query") keyword: String?
    ): Single<SearchResponse>

    @GET("search")
    fun search(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("query") keyword: String?,
        @Query("types") assetTypes: String?,
        @Query("filters") searchFilters: String?
    ): Single<SearchResponse>

    @GET("assets/{show_id}/seasons/{season_id}/episodes")
    fun getEpisodes(
        @Query("language") language: String,
        @Path("show_id") showId: String,
        @Path("season_id") seasonId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("layout_id") layoutId: Int
    ): Single<EpisodesResponse>

    @GET
    fun getNextEpisodes(@Query("language") language: String, @Url url: String?): Single<EpisodesResponse>

    @GET("assets/{asset_id}/videos/{video_id}")
    fun getVideo(
        @Header("Authorization") authorization: String?,
        @Query("language") language: String,
        @Path("asset_id") assetId: String?,
        @Path("video_id") videoId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    @GET("assets/{asset_id}/videos/{video_id}/download")
    fun getDownloadVideo(
        @Header("Authorization") authorization: String?,
        @Query("language") language: String,
        @Path("asset_id") assetId: String?,
        @Path("video_id") videoId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    @GET("assets/{asset_id}/event-status")
    fun getLiveEventStatus(
        @Query("language") language: String,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String
    ): Single<LiveEventStatusResponse>

    @GET("my-stuff/layout")
    fun getMyStuffLayout(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("types") assetTypes: String,
        @Query("screen_option") screenOption: String
    ): Single<MyStuffLayoutResponse>

    /**
     * replace is the category path: favourites, continue-watching, purchased or rented.
     */
    @GET("my-stuff/{category}")
    fun getMyStuffAssets(
        @Header("Authorization") authorization: String?,
        @Query("language") language: String,
        @Path(value = "category", encoded = true) replace: String
    ): Single<PlaylistAssetsResponse>

    @GET
    fun getApis(@Url url: String): Single<ApisResponse>

    @GET
    fun getContentRelated(@Query("language") language: String, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    @GET("cache-keys")
    fun getCacheKeys(
        @Query("language") language: String,
        @Query("device_type") deviceType: String,
        @Header("Authorization") authorization: String?
    ): Single<CacheKeysResponse>

    /**
     * Relative to the app-code manager's own base URL; the body carries the app code.
     */
    @POST("app-code")
    fun getUrlFromApi(@Body appCode: RequestBody): Single<UrlInfoResponse>
}
