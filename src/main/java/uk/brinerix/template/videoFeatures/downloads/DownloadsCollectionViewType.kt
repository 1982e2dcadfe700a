package uk.brinerix.template.videoFeatures.downloads

/** Which downloads of a collection the downloads screen lists. */
enum class DownloadsCollectionViewType {
    /** The downloaded episodes of a series, every season, in season and episode order. */
    ALL_SEASONS_FROM_SERIES
}
