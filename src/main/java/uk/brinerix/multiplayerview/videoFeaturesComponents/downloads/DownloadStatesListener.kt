/*
 * Declares the callbacks that report each step of a download of an item of type T, plus three
 * callbacks for the VideoData stored alongside that download.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.VideoData

/**
 * Download events of the items of type T, on the main thread. The *Data events concern the
 * VideoData kept with a download: saved when it is fetched, removed with the download, or in error
 * when it could not be had.
 */
interface DownloadStatesListener<T> {
    /**
     * Every target is nullable, so implementations must cope with a null item on any event.
     */
    fun onDownloadProgress(downloadTarget: T?)
    fun onDownloadStarted(downloadTarget: T?)
    fun onDownloadCompleted(downloadTarget: T?)
    fun onDownloadFailed(downloadTarget: T?)
    fun onDownloadRequested(downloadTarget: T?)
    fun onDownloadCanceled(downloadTarget: T?)
    fun onDownloadPaused(downloadTarget: T?)
    fun onDownloadDeleted(downloadTarget: T?)
    fun onDownloadRemoveData(downloadTarget: VideoData?)
    fun onDownloadSaveData(downloadTarget: VideoData?)
    fun onDownloadErrorData(downloadTarget: VideoData?)
}
