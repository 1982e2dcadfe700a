/*
 * Routes clicks on the downloads list to the app view by action. Play, options, select and
 * unselect go straight to the view. Showing collection items opens the downloads screen for the
 * item's series. Clicks without a view or an item, and any other action, are dropped.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsCollectionViewType
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter.ItemClickAction

internal class ItemClickHandler(private val appView: AppVideoFeaturesView, private val recyclerView: RecyclerView) :
                                    Function3<View?, ItemClickAction, PlaylistItemData?, Unit> {

    override fun invoke(v: View?, action: ItemClickAction, item: PlaylistItemData?) {
        // Both the clicked view and the item are required; if either is null the click is ignored.
        if (v != null && item != null) {
            when (action) {
                // PLAY and SHOW_COLLECTION_ITEMS require the item to be a VideoParams, since both
                // cast it.
                ItemClickAction.PLAY -> appView.playVideo(item as VideoParams)
                // The clicked view and the list are passed along as well as the item.
                ItemClickAction.OPTIONS -> appView.showDownloadsPopupMenu(recyclerView, item, v)
                ItemClickAction.SHOW_COLLECTION_ITEMS -> {
                    val series = (item as VideoParams).getSeries()
                    // Items that belong to no series do nothing.
                    if (series != null) {
                        // Opens every season of the series, passing its id as a string and its
                        // name.
                        DownloadsActivity.startActivity(appView.viewActivity as Activity, series.id.toString(), series.name, null, true,
                                                        DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES)
                    }
                }
                // Selection state is kept by the app view, not by this handler.
                ItemClickAction.SELECT -> appView.onSelectItem(item)
                ItemClickAction.UNSELECT -> appView.onUnSelectItem(item)
                else -> {
                    // do nothing
                }
            }
        }
    }
}
