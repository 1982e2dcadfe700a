/*
 * Adapts the library's VideoFeaturesAdapter to the app's lists. It narrows the playlist to the
 * subclass's type P with an unchecked cast, and lets subclasses finish holders as VH.
 * removeItemsOnDelete decides whether a deleted item leaves the playlist.
 */
package uk.brinerix.template.videoFeatures

import android.view.View
import android.view.ViewGroup
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter

/**
 * The app's lists of playlist items with video features (download buttons, downloads lists).
 * With removeItemsOnDelete, an item whose download is deleted leaves the list (a downloads list);
 * otherwise its row stays and shows it is no longer downloaded.
 */
abstract class AppVideoFeaturesRecyclerViewAdapter<T : PlaylistItemData, P : PlaylistData<T>, VH : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<T>>(
    playlistData: PlaylistData<T>,
    videoFeaturesView: VideoFeaturesView?,
    private val removeItemsOnDelete: Boolean
) : VideoFeaturesAdapter<T, P, VH>(
    @Suppress("UNCHECKED_CAST") (playlistData as P),
    videoFeaturesView
) {

    /**
     * A subclass's holders must extend this class so that the cast to VH in onCreateViewHolder
     * holds.
     */
    open class ViewHolder<T : PlaylistItemData>(itemView: View) : VideoFeaturesAdapter.ViewHolder<T>(itemView)

    /**
     * Completes the holder a subclass created for viewType; the holder must be of the adapter's
     * holder type.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int, holder: ViewHolder<T>): VH = holder as VH

    /**
     * Without removeItemsOnDelete this does nothing, and the item stays in the playlist.
     */
    override fun onPlaylistItemDeleted(item: T) {
        if (removeItemsOnDelete) removePlaylistItem(item)
    }
}
