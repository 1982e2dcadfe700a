/*
 * Rows are matched to download events by isSameItemId, not by reference, so an event may carry
 * another object for the same video and several rows may match one event. Binding first lets the
 * handler restore the item's state, then onPlaylistItemDataStateChanged turns that state into a
 * single per-row call. A deletion goes in a fixed order: shown rows are told, then every matching
 * item gets the new state and is rebound, then the subclass hook runs. The listener and
 * attachedRecyclerView are set together on attach and cleared together on detach.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData.DownloadState
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.AdapterDownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

/**
 * A list of playlist items that shows their download state. While attached to a RecyclerView it
 * follows the screen's download handler: an event for an item of the list updates that item and
 * rebinds its row. An adapter that is also an AdapterDownloadStatesListener gets each row's state on
 * bind.
 */
abstract class VideoFeaturesAdapter<T : PlaylistItemData, P : PlaylistData<T>, VH : VideoFeaturesAdapter.ViewHolder<T>>(
    val playlistData: P,
    var videoFeaturesView: VideoFeaturesView?
) : RecyclerView.Adapter<VH>() {

    open class ViewHolder<S : PlaylistItemData>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context?
            get() = itemView.context
    }

    /** The playlist's own list: changing it changes the playlist. */
    val playlistContent: List<T?>
        get() = playlistData.items

    /**
     * Read through the screen on each use, so it is null when there is no screen or the screen has
     * no handler.
     */
    private val downloadHandler get() = videoFeaturesView?.downloadHandler

    /**
     * One object for the adapter's life, so detach removes the same instance attach added. Every
     * item event refreshes the matching rows, deletion through its own path; the three VideoData
     * events are ignored here.
     */
    private val downloadStatesListener = object : DownloadStatesListener<PlaylistItemData> {
        override fun onDownloadProgress(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadStarted(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadCompleted(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadFailed(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadRequested(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadCanceled(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadPaused(downloadTarget: PlaylistItemData?) = onItemStateChanged(downloadTarget)
        override fun onDownloadDeleted(downloadTarget: PlaylistItemData?) = onItemDeleted(downloadTarget)
        override fun onDownloadRemoveData(downloadTarget: VideoData?) {}
        override fun onDownloadSaveData(downloadTarget: VideoData?) {}
        override fun onDownloadErrorData(downloadTarget: VideoData?) {}
    }

    override fun getItemCount(): Int = playlistData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = playlistContent.getOrNull(position) ?: return
        downloadHandler?.restoreDownloadState(item)
        onPlaylistItemDataStateChanged(videoFeaturesView, holder, item)
    }

    /**
     * The item's download state is to be shown on its row. By default an adapter that is an
     * AdapterDownloadStatesListener gets the matching per-row call.
     */
    open fun onPlaylistItemDataStateChanged(videoFeatureView: VideoFeatureView?, holder: VH, item: T) {
        // Adapters that do not implement AdapterDownloadStatesListener show no download state
        // unless they override this.
        val listener = adapterDownloadStatesListener ?: return
        val progress = item.downloadProgress
        // Without a handler the state cannot be checked, so the row shows the checking status
        // whatever the item holds.
        if (downloadHandler == null) return listener.onDownloadItemCheckingStatus(holder)
        // A null state counts as NOT_QUEUED, and ERROR shares that row, so a failed item is shown
        // as if it was never queued.
        when (item.downloadState ?: DownloadState.NOT_QUEUED) {
            DownloadState.NOT_QUEUED, DownloadState.ERROR -> listener.onDownloadItemNotQueued(holder)
            DownloadState.PENDING -> listener.onDownloadItemPending(holder)
            DownloadState.DOWNLOADING -> listener.onDownloadItemProgress(holder, DownloadState.DOWNLOADING.name, progress)
            DownloadState.PAUSED -> listener.onDownloadItemPause(holder, DownloadState.PAUSED.name, progress)
            // The handler is read again here; if it is gone, or isLicenseActive returns anything
            // but false, the row shows the download complete, and only an explicit false asks for
            // renewal.
            DownloadState.FINISHED ->
                if (downloadHandler?.isLicenseActive(item) == false) listener.onDownloadItemRenewLicense(holder)
                else listener.onDownloadItemComplete(holder, DownloadState.FINISHED.name, progress)
        }
    }

    /** Rebinds the rows of the items with the item's id. */
    fun notifyVideoChanged(item: PlaylistItemData?) {
        if (item == null) return
        // Rebinds every match, not only the first, since the list may hold one id more than once;
        // a null entry never matches.
        playlistContent.forEachIndexed { index, current -> if (current?.isSameItemId(item) == true) notifyItemChanged(index) }
    }

    /**
     * Only the first item with that id is removed, from the playlist's own list, so the
     * PlaylistData changes too; notifyItemRemoved lets the rows below move up.
     */
    fun removePlaylistItem(item: T?) {
        if (item == null) return
        val index = playlistContent.indexOfFirst { it?.isSameItemId(item) == true }
        if (index < 0) return
        playlistData.items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        // Registers with the handler the screen has at this moment; with none, no download events
        // reach the adapter while it is attached.
        downloadHandler?.addDownloadStatesListener(downloadStatesListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        downloadHandler?.removeDownloadStatesListener(downloadStatesListener)
        attachedRecyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Null unless the adapter class implements AdapterDownloadStatesListener; the type arguments
     * cannot be tested at run time, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapterDownloadStatesListener: AdapterDownloadStatesListener<T, VH>?
        get() = this as? AdapterDownloadStatesListener<T, VH>

    private var attachedRecyclerView: RecyclerView? = null

    /** Shown rows of a deleted item are told so, then rebound. */
    private fun onItemDeleted(target: PlaylistItemData?) {
        if (target == null) return
        // Loops over a copy, so a listener's onDownloadItemDelete may change the playlist without
        // breaking the loop; index is the position at the time of the copy.
        playlistContent.toList().forEachIndexed { index, current ->
            if (current != null && current.isSameItemId(target)) {
                @Suppress("UNCHECKED_CAST")
                val holder = attachedRecyclerView?.findViewHolderForAdapterPosition(index) as? VH
                if (holder != null) adapterDownloadStatesListener?.onDownloadItemDelete(holder)
            }
        }
        onItemStateChanged(target)
        // Runs last, over a freshly filtered list, so a subclass may remove the item inside
        // onPlaylistItemDeleted without disturbing the loop, and only after its row was told and
        // rebound.
        playlistContent.filterNotNull().filter { it.isSameItemId(target) }.forEach { onPlaylistItemDeleted(it) }
    }

    /** The item's download was deleted; its row stays unless a subclass removes it. */
    protected open fun onPlaylistItemDeleted(item: T) {}

    /** An event's item may be another object with the same id: its state is copied over. */
    private fun onItemStateChanged(target: PlaylistItemData?) {
        if (target == null) return
        playlistContent.forEachIndexed { index, current ->
            if (current != null && current.isSameItemId(target)) {
                // When the event carries the list's own object its state is already there; another
                // object with the same id passes its state, progress and user-paused flag through
                // updateDownloadState. Either way the row is rebound.
                if (current !== target) current.updateDownloadState(target.downloadState, target.downloadProgress, target.isUserPaused)
                notifyItemChanged(index)
            }
        }
    }
}
