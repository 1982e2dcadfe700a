/*
 * Implements CmsRepository by turning each call into one Retrofit request through
 * CmsEndpointInterface. Every method builds its client anew with RetrofitUtils.getRetrofit and
 * create, so the class has no fields and its calls share no state here. Most methods pass
 * ApiUtils.getBaseUrl(). fetchPlaylistPage, fetchEpgPage and fetchContentRelated pass null, and
 * fetchUrlFromApi passes a fixed address. Beyond that, the methods put arguments into the
 * endpoint's order, wrap an authToken as a bearer value, or add values the caller does not supply.
 */
package uk.brinerix.template.repositories

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.RequestBody
import uk.brinerix.template.api.CmsEndpointInterface
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.RetrofitUtils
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
import uk.brinerix.template.utils.AppUtils

/**
 * Main app repository, designed to provide one interface to get any json data fetched from the back-end.
 */
class CmsRepositoryImpl @Inject constructor() : CmsRepository {

    override fun fetchAppSettings(language: String, deviceType: String, deviceLayout: String, buildNumber: Int): Single<AppSettingsResponse> {
        // Adds AppUtils.getVersionWithoutSuffix() after buildNumber, so the request carries the
        // app version even though the caller never passes it.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getAppSettings(language, deviceType, deviceLayout, buildNumber, AppUtils.getVersionWithoutSuffix())
    }

    override fun fetchAppLanguages(deviceType: String): Single<LanguagesResponse> {
        // Only the device type is sent; no language takes part.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getAppLanguages(deviceType)
    }

    override fun fetchAppStrings(language: String, deviceType: String): Single<AppStringsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getAppStrings(language, deviceType)
    }

    override fun fetchAppMenus(language: String, deviceType: String, deviceLayout: String): Single<MenusResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getAppMenus(language, deviceType, deviceLayout)
    }

    override fun fetchMenuOptions(
        language: String,
        deviceType: String,
        deviceLayout: String,
        menuId: Int
    ): Single<MenuResponse> {
        // menuId moves ahead of deviceType and deviceLayout to match the parameter order of
        // getMenuOptions.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getMenuOptions(language, menuId, deviceType, deviceLayout)
    }

    override fun fetchMenuOption(
        language: String,
        deviceType: String,
        deviceLayout: String,
        menuId: Int,
        optionId: Int
    ): Single<MenuOptionResponse> {
        // Same reordering as in fetchMenuOptions, with optionId right after menuId.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getMenuOption(language, menuId, optionId, deviceType, deviceLayout)
    }

    override fun fetchPlaylistRef(
        authToken: String?, language: String, playlistRefUrl: String?
    ): Single<MenuOptionResponse> {
        // A null or empty authToken is sent as null; any other value becomes "Bearer " plus the
        // token, so "abc" goes out as "Bearer abc". The same rule recurs in fetchVideo,
        // fetchDownloadVideo, fetchMyStuffCategoryAssets and fetchCacheKeys.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getPlaylistRef(if (authToken.isNullOrEmpty()) null else "Bearer $authToken", language, playlistRefUrl)
    }

    override fun fetchPlaylist(
        language: String,
        deviceType: String,
        deviceLayout: String,
        playlistId: String?,
        genreId: String?,
        page: String?,
        limit: String?
    ): Single<PlaylistResponse> {
        // playlistId moves to second place, right after language; genreId, page and limit pass
        // through as strings, nulls included.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getPlaylist(language, playlistId, deviceType, deviceLayout, genreId, page, limit)
    }

    override fun searchListAll(
        language: String,
        deviceType: String,
        deviceLayout: String,
        query: String?,
        searchFiltersCsv: String?,
        assetTypesCsv: String?
    ): Single<PlaylistResponse> {
        // The endpoint receives assetTypesCsv before searchFiltersCsv, the reverse of this
        // method's parameter order, so the two must not be swapped here.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .searchListAll(language, deviceType, deviceLayout, query, assetTypesCsv, searchFiltersCsv)
    }

    override fun fetchPlaylistPage(
        language: String,
        deviceType: String,
        deviceLayout: String,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse> {
        // Passes null instead of ApiUtils.getBaseUrl() to getRetrofit, as fetchEpgPage and
        // fetchContentRelated do; deviceType and deviceLayout are dropped, and only language and
        // nextPageUrl go out.
        return RetrofitUtils.getRetrofit(null).create(CmsEndpointInterface::class.java)
            .getPlaylistPage(language, nextPageUrl)
    }

    override fun fetchStatic(language: String, staticFriendlyUrl: String?, deviceType: String): Single<StaticResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getStatic(language, staticFriendlyUrl, deviceType)
    }

    override fun fetchAgeRatings(language: String, deviceType: String, userCountry: String): Single<AgeRatingsResponse> {
        // userCountry is sent before deviceType, unlike the order of this method's own parameters.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getAgeRatings(language, userCountry, deviceType)
    }

    override fun fetchEpg(language: String, deviceType: String, deviceLayout: String, timestamp: Long, genreId: String?, page: String?, limit: String?): Single<EpgResponse> {
        // timestamp moves to second place, after language; fetchOnNow below has the same shape but
        // calls getOnNow.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getEpg(language, timestamp, deviceType, deviceLayout, genreId, page, limit)
    }

    override fun fetchEpgPage(language: String, nextPageUrl: String?): Single<EpgResponse> {
        // Null base URL, as in fetchPlaylistPage; only language and nextPageUrl are sent.
        return RetrofitUtils.getRetrofit(null).create(CmsEndpointInterface::class.java)
            .getEpgPage(language, nextPageUrl)
    }

    override fun fetchOnNow(language: String, deviceType: String, deviceLayout: String, timestamp: Long, genreId: String?, page: String?, limit: String?): Single<EpgResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getOnNow(language, timestamp, deviceType, deviceLayout, genreId, page, limit)
    }

    override fun fetchLiveEventsDetails(language: String, assetId: String, eventStatus: String, playlistId: String?): Single<AssetResponse> {
        // Device type and layout come from the fixed string "android" and
        // ApiUtils.getDeviceLayout() rather than from the caller; two positional arguments are
        // sent as null, and eventStatus goes last, after playlistId.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getLiveEventsDetails(
                language,
                assetId,
                "android",
                ApiUtils.getDeviceLayout(),
                null,
                null,
                playlistId,
                eventStatus
            )
    }

    override fun fetchAssetDetails(
        language: String,
        deviceType: String,
        deviceLayout: String,
        assetId: String?,
        seasonId: String?,
        limit: String?,
        playlistId: String?
    ): Single<AssetResponse> {
        val cei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)

        // The elvis operator binds tighter than >, so this reads (seasonId?.toInt() ?: -1) > 0.
        // For example, "3" gives 3 and takes the first branch, while "0", or a null seasonId
        // mapped to -1, takes the second branch, which sends no seasonId.
        return if (seasonId?.toInt() ?: -1 > 0) {
            cei.getAssetDetails(language, assetId, deviceType, deviceLayout, seasonId, limit, playlistId)
        } else {
            cei.getAssetDetails(language, assetId, deviceType, deviceLayout, limit, playlistId)
        }
    }

    override fun search(language: String, deviceType: String, deviceLayout: String, assetTypes: String?, keyword: String?): Single<SearchResponse> {
        // Sends assetTypes before keyword; advancedSearch below calls the same endpoint name with
        // keyword first and searchFilters added.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .search(language, deviceType, deviceLayout, assetTypes, keyword)
    }

    override fun getChannels(deviceType: String, deviceLayout: String, language: String, page: Int, limit: Int): Single<ChannelsResponse> {
        // language moves from third place to first.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getChannels(
                language,
                deviceType,
                deviceLayout, page, limit
            )
    }

    override fun advancedSearch(
        language: String,
        deviceType: String,
        deviceLayout: String,
        keyword: String?,
        assetTypes: String?,
        searchFilters: String?
    ): Single<SearchResponse> {
        // Calls the six-argument search overload in the order keyword, assetTypes, searchFilters.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .search(language, deviceType, deviceLayout, keyword, assetTypes, searchFilters)
    }

    override fun fetchEpisodes(
        language: String,
        showId: String,
        seasonId: Int,
        deviceType: String,
        deviceLayout: String,
        page: Int,
        limit: Int,
        layout_id: Int
    ): Single<EpisodesResponse> {
        // Arguments pass through in the caller's order, with layout_id last.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getEpisodes(
                language,
                showId, seasonId, deviceType, deviceLayout, page, limit, layout_id
            )
    }

    override fun fetchNextEpisodes(
        language: String,
        url: String?
    ): Single<EpisodesResponse> {
        // Although it follows a URL as fetchPlaylistPage does, this method builds its client on
        // ApiUtils.getBaseUrl() rather than null.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getNextEpisodes(
                language,
                url
            )
    }

    override fun fetchVideo(
        authToken: String?,
        language: String,
        deviceType: String,
        deviceLayout: String,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse> {
        // The bearer value follows the rule in fetchPlaylistRef; assetId and videoId come before
        // deviceType and deviceLayout in the endpoint call.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getVideo(if (authToken.isNullOrEmpty()) null else "Bearer $authToken", language, assetId, videoId, deviceType, deviceLayout, playlistId)
    }

    override fun fetchDownloadVideo(
        authToken: String?,
        language: String,
        deviceType: String,
        deviceLayout: String,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse> {
        // Sends exactly the arguments of fetchVideo, but to getDownloadVideo.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getDownloadVideo(
                if (authToken.isNullOrEmpty()) null else "Bearer $authToken",
                language,
                assetId,
                videoId,
                deviceType,
                deviceLayout,
                playlistId
            )
    }

    override fun getLiveEventStatus(
        language: String,
        deviceType: String,
        assetId: String
    ): Single<LiveEventStatusResponse> {
        // assetId is sent before deviceType.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getLiveEventStatus(language, assetId, deviceType)
    }

    override fun fetchMyStuffCategoryLayout(
        language: String,
        deviceType: String,
        deviceLayout: String,
        assetTypes: String,
        screenOption: String
    ): Single<MyStuffLayoutResponse> {
        // All five arguments pass through in the caller's order.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getMyStuffLayout(
                language,
                deviceType,
                deviceLayout,
                assetTypes,
                screenOption
            )
    }

    override fun fetchMyStuffCategoryAssets(
        authToken: String?,
        language: String,
        replace: String
    ): Single<PlaylistAssetsResponse> {
        // replace is forwarded unchanged after the bearer value and language.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getMyStuffAssets(if (authToken.isNullOrEmpty()) null else "Bearer $authToken", language, replace)
    }

    override fun fetchApis(): Single<ApisResponse> {
        // The timestamp query value is whole seconds, from integer division of
        // System.currentTimeMillis() by 1000: 12,345,678 ms becomes 12345. Every call made within
        // the same second therefore builds the same address.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getApis("https://cms.example/swagger/demo/beacon.json?timestamp=${System.currentTimeMillis() / 1000}")
    }

    override fun fetchContentRelated(
        language: String,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse> {
        // Null base URL, like every other call that takes nextPageUrl except fetchNextEpisodes.
        return RetrofitUtils.getRetrofit(null).create(CmsEndpointInterface::class.java)
            .getContentRelated(language, nextPageUrl)
    }

    override fun fetchCacheKeys(language: String, deviceType: String, authToken: String?): Single<CacheKeysResponse> {
        // Here the bearer value is the last argument, after language and deviceType.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface::class.java)
            .getCacheKeys(language, deviceType, if (authToken.isNullOrEmpty()) null else "Bearer $authToken")
    }

    override fun fetchUrlFromApi(appCode: RequestBody): Single<UrlInfoResponse> {
        // The only method here that names its base address directly instead of using
        // ApiUtils.getBaseUrl() or null; appCode is sent as the request body unchanged.
        return RetrofitUtils.getRetrofit("https://cms.example/hackweek/manager/api/")
            .create(CmsEndpointInterface::class.java)
            .getUrlFromApi(appCode)
    }
}
