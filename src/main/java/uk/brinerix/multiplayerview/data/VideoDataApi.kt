package uk.brinerix.multiplayerview.data

import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData

/**
 * Where the library gets what it does not know about a video: the app hands its implementation in
 * through MultiPlayerViewSettings.videoDataApi.
 */
interface VideoDataApi {
    /**
     * The full VideoData (stream, licence expiry) for one that only names its asset and video;
     * null when the server has none.
     */
    suspend fun fetchVideoDataFromApi(videoData: VideoData): VideoData?

    /**
     * A copy of the collection whose preferred source has its thumbnail list read from its WebVTT
     * file; the default (empty) collection when that fails.
     */
    suspend fun fetchPreviewThumbnailImageSources(
        previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection
    ): PreviewThumbnailDataSourceCollection
}
