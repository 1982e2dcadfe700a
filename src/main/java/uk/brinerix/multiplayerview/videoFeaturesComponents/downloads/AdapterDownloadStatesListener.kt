/*
 * Extends the download-state listener with callbacks that report each download state against the
 * adapter view holder showing the item. The holder type is tied to the item type S. The progress,
 * complete and pause callbacks also receive a status text and a progress value.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter

interface AdapterDownloadStatesListener<S : PlaylistItemData, T : VideoFeaturesAdapter.ViewHolder<S>> :
    DownloadStatesListener<S> {
    fun onDownloadItemRenewLicense(viewHolder: T)
    fun onDownloadItemNotQueued(viewHolder: T)
    fun onDownloadItemProgress(
        viewHolder: T,
        status: String,
        progress: Double
    )

    fun onDownloadItemCheckingStatus(viewHolder: T)
    fun onDownloadItemComplete(
        viewHolder: T,
        status: String,
        progress: Double
    )

    fun onDownloadItemPending(viewHolder: T)
    fun onDownloadItemPause(viewHolder: T, status: String, progress: Double)
    fun onDownloadItemDelete(viewHolder: T)
}
