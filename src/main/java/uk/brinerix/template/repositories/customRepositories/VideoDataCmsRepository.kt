/*
 * Builds playback data and preview thumbnails for the multiplayer player from the content and
 * account repositories. fetchVideoDataFromApi finds the container for the incoming asset, then on
 * the IO dispatcher blocks on account, stream or download, and asset-detail calls one after
 * another. It rebuilds containers in a local copy of the container list and returns the VideoData
 * of the playlist content. The account responses fetched first are read later by the local
 * replaceAssetContainer helper, so they must be assigned before it runs.
 * fetchPreviewThumbnailImageSources reads the preferred thumbnail URI over HTTP into a new
 * collection and falls back to a default instance on failure.
 */
package uk.brinerix.template.repositories.customRepositories

import android.util.Log
import java.net.HttpURLConnection
import java.net.URI
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.brinerix.multiplayerview.data.VideoDataApi
import uk.brinerix.multiplayerview.data.models.AssetContainer
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.extensions.isValidUrl
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

class VideoDataCmsRepository : VideoDataApi  {

    /**
     * Lazily taken from the BasePresenter singleton; supplies the auth token, account token and
     * app language for the account and asset-detail calls.
     */
    val presenter : BasePresenter by lazy { BasePresenter.getInstance() }

    private val cmsRepositoryImpl : CmsRepositoryImpl by lazy { CmsRepositoryImpl() }

    private val crmRepositoryImpl : CrmRepositoryImpl by lazy { CrmRepositoryImpl() }

    /**
     * Returns null when no container matches assetId, when the stream or download response is
     * null, when the asset details come back null, or when any call throws inside the IO block.
     */
    override suspend fun fetchVideoDataFromApi(videoData: VideoData): VideoData? {

        val assetId = videoData.assetId.toString()
        val videoId = videoData.videoId.toString()
        val playlistId = videoData.playlistId

        // Mutable copy, so the replacements and appends made below change this list and not the
        // one held by videoData.
        val assetContainerList = videoData.assetContainerList.toMutableList()

        // Returns the first container whose Contents id equals contentId after
        // toString().toIntOrNull(); a non-numeric id gives null, which matches the first container
        // whose content or content id is null. The cast throws if an assetObject is not a
        // Contents.
        fun findAssetContainer( contentId : Any?) : AssetContainer? {
            var assetContainer: AssetContainer? = null
            if (contentId != null) {
                for (ac in assetContainerList) {
                    val content = (ac.assetObject as Contents?)
                    if( content?.id == contentId.toString().toIntOrNull() ) {
                        assetContainer = ac
                        break
                    }
                }
            }
            return assetContainer
        }

        val playlistAssetContainer: AssetContainer? = findAssetContainer( assetId )
        // Content of the matching container; provides the season and series ids
        val playlistEpisodeContent = (playlistAssetContainer?.assetObject as Contents?)
        val serieSeasonId : String? = playlistEpisodeContent?.seasonId
        val serieId : String?= playlistEpisodeContent?.seriesId
        // Defaults to false when no container matched, so the season and series calls below are
        // skipped.
        val isEpisode : Boolean = playlistEpisodeContent?.isEpisode ?: false

        // Captured by replaceAssetContainer, so every container it builds carries whatever these
        // hold at call time; they are set in the IO block before the first call to it.
        var assetContentAccountInfoResponse : AccountAssetInfoResponse? = null
        var episodesAccountInfoResponse : AccountEpisodesInfoResponse? = null

        // Clears the content's streams and leaves only contentVideoInfo, attaches both account
        // responses and wraps the content in a new container. With list [A(id 5), B(id 7)],
        // content id 7 replaces index 1 in place, while id 9 is appended at index 2; a null id
        // finds no container and also appends.
        fun replaceAssetContainer( contentVideoInfo: VideoInfo?, assetContent : Contents? ) {
            val assetContainer = assetContent?.let {
                val streamList = it.streams ?: ArrayList()
                streamList.clear()
                streamList.add(contentVideoInfo)
                it.streams = streamList
                it.accountAssetInfoResponse = assetContentAccountInfoResponse
                it.accountEpisodesInfoResponse = episodesAccountInfoResponse
                AssetContainer.createAssetContainer(it)
            }
            if (assetContainer != null) {
                val containerToReplace = findAssetContainer( assetContent?.id )
                if( assetContainerList.contains(containerToReplace) ) {
                    val replaceContainerIndex = assetContainerList.indexOf(containerToReplace)
                    assetContainerList[replaceContainerIndex] = assetContainer
                }
                else { assetContainerList.add(assetContainer) }
            }
        }

        // The repository calls use blockingGet, so they run on the IO dispatcher; any exception is
        // printed and the value assigned so far is returned.
        return withContext(Dispatchers.IO) {
            var videoDataResponse: VideoData? = null
            try {
                val authToken = presenter.authToken
                val accessToken = presenter.accountToken
                val language = presenter.appLanguage
                val layout = ApiUtils.getDeviceLayout()
                val deviceId = "android"

                // Download VideoInfo
                if( playlistAssetContainer != null ) {
                    // Account asset info is fetched only when a container matched; a null result
                    // from the repository leaves the response null.
                    assetContentAccountInfoResponse = crmRepositoryImpl.fetchAccountAssetInfo(authToken, language, accessToken, assetId, deviceId)?.blockingGet()
                    if( isEpisode ) {
                        episodesAccountInfoResponse = crmRepositoryImpl.fetchAccountEpisodesInfo(authToken, language, accessToken, serieSeasonId, deviceId)?.blockingGet()
                    }
                    // Contents.isUserDownloadsEnabled decides between the download request, which
                    // also sends playlistId, and the plain stream request.
                    val videoInfoResponse =
                        if( Contents.isUserDownloadsEnabled(playlistEpisodeContent, episodesAccountInfoResponse, assetContentAccountInfoResponse ) ) {
                            cmsRepositoryImpl.fetchDownloadVideo(
                                BasePresenter.getInstance().authToken,
                                BasePresenter.getInstance().appLanguage,
                                deviceId,
                                layout,
                                assetId,
                                videoId,
                                playlistId
                            )?.blockingGet()
                        }
                        else {
                            crmRepositoryImpl.fetchStream(
                                BasePresenter.getInstance().authToken,
                                BasePresenter.getInstance().appLanguage,
                                deviceId,
                                layout,
                                assetId,
                                videoId
                            )?.blockingGet()
                        }
                    if( videoInfoResponse != null ) {
                        // Can be null even when the response is not, in which case the rebuilt
                        // containers hold a single null stream.
                        val videoInfo = videoInfoResponse.data?.stream

                        // Download Asset (and its season and series for episodes) information to add to assetContainerList
                        val playlistContent =
                            cmsRepositoryImpl.fetchAssetDetails(
                                language,
                                deviceId,
                                layout,
                                assetId,
                                serieSeasonId,
                                null,
                                playlistId
                            )?.blockingGet()?.dataAsset

                        // The asset's own details are fetched with serieSeasonId as an extra
                        // argument, and the result replaces the asset's container.
                        if( playlistContent != null ) {
                            replaceAssetContainer( videoInfo, playlistContent )
                        }

                        var contentEpisodes: Contents? = null
                        var contentSerie: Contents? = null
                        // For episodes, the season (by serieSeasonId) and the series (by serieId)
                        // are also fetched, and each one replaces or joins its container with the
                        // same videoInfo.
                        if( isEpisode ) {
                            val episodesContent =
                                cmsRepositoryImpl.fetchAssetDetails(
                                    language,
                                    deviceId,
                                    layout,
                                    serieSeasonId,
                                    null,
                                    null,
                                    playlistId
                                )?.blockingGet()?.dataAsset

                            if( episodesContent != null ) {
                                replaceAssetContainer( videoInfo, episodesContent )
                                contentEpisodes = episodesContent
                            }

                            val serieContent =
                                cmsRepositoryImpl.fetchAssetDetails(
                                    language,
                                    deviceId,
                                    layout,
                                    serieId,
                                    null,
                                    null,
                                    playlistId
                                )?.blockingGet()?.dataAsset

                            if( serieContent != null ) {
                                replaceAssetContainer( videoInfo, serieContent )
                                contentSerie = serieContent
                            }
                        }

                        // VideoData for each asset
                        playlistContent?.videoData = videoInfo?.createPlayVideoParams( 0L, playlistContent, assetContainerList )?.videoData
                        // These are built only after every replacement, so each call gets the list
                        // with all rebuilt containers.
                        contentEpisodes?.videoData = videoInfo?.createPlayVideoParams( 0L, contentEpisodes, assetContainerList )?.videoData
                        contentSerie?.videoData = videoInfo?.createPlayVideoParams( 0L, contentSerie, assetContainerList )?.videoData

                        // Only the playlist content's VideoData is returned; the season and series
                        // VideoData stay on their Contents objects.
                        videoDataResponse = playlistContent?.videoData
                        // downloadExpirationTime is first read as epoch seconds, so "1700000000"
                        // becomes 1700000000000 ms. If toLong throws, it is parsed as "yyyy-MM-dd
                        // HH:mm:ss" in the default locale and time zone, and if that also fails
                        // the value is null. A null expiration time gives null without an
                        // exception.
                        videoDataResponse?.renewLicenseTimestamp = try {
                            videoInfoResponse?.data?.downloadExpirationTime?.toLong()?.times(1000)?.let { Date(it) }
                        } catch (e: Exception) {
                            try {
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(videoInfoResponse?.data?.downloadExpirationTime.toString())
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            videoDataResponse
        }
    }
    /**
     * Returns a collection parsed from the preferred thumbnail source, or a default instance when
     * the URI is invalid or loading fails.
     */
    override suspend fun fetchPreviewThumbnailImageSources( previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection ): PreviewThumbnailDataSourceCollection {
        return withContext(Dispatchers.IO) {
            val previewThumbnailDataSources = PreviewThumbnailDataSourceCollection.getDefaultInstance()
            val imageVtt = previewThumbnailDataSourceCollection.getPreferredPreviewThumbnailDataSource().thumbnailDataSourceUri.toString()

            if( imageVtt.isValidUrl() ) {

                var urlConnection: HttpURLConnection? = null
                try  {
                    // A non-HTTP connection becomes null through the safe cast, and a null input
                    // stream is then passed to the parser.
                    urlConnection = URI( imageVtt ).toURL().openConnection() as? HttpURLConnection
                    // Parsing runs inside the try, so the stream is read before the finally block
                    // disconnects.
                    return@withContext PreviewThumbnailDataSourceCollection.create( previewThumbnailDataSourceCollection ).apply { parseThumbnailDataList( urlConnection?.inputStream ) }
                }
                catch (e: Throwable) {
                    // Catches Throwable and logs it, so execution falls through to the default
                    // instance.
                    Log.e(TAG, "Error loading the PreviewThumbnail source:$imageVtt", e )
                }
                finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect()
                    }
                }
            }
            else
            {
                Log.e(TAG, "Error Invalid URL" )
            }

            return@withContext previewThumbnailDataSources
        }
    }

    companion object {

        /**
         * Log tag for the thumbnail loading errors.
         */
        const val TAG = "VideoDataCmsRepository"

        // Singleton class
        private var instance: VideoDataCmsRepository? = null
        /**
         * Checks once without the lock and again inside it, so only the first caller that finds no
         * instance creates one.
         */
        fun getInstance(): VideoDataCmsRepository {
            return instance ?: synchronized(this) {
                instance ?: VideoDataCmsRepository().also { instance = it }
            }
        }
    }
}
