/*
 * Handles a license renewal result for a downloaded item. On success it finds that item's holder
 * in the list and renews its license there. On failure it offers a delete popup, unless one is
 * already showing. In every branch it clears the view's loading flag.
 */
package uk.brinerix.template.videoFeatures

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.utils.PopupUtils

internal class RenewLicenseAction(private val appView: AppVideoFeaturesView, private val recyclerView: RecyclerView,
                                  private val playlistItemData: PlaylistItemData?) :
                                    Function1<Boolean, Unit> {

    override fun invoke(hasLicenseAcquired: Boolean) {
        when {
            // The holder lookup uses the list and item given to this action.
            hasLicenseAcquired -> appView.findViewHolderOnDownloadsList(recyclerView, playlistItemData) { downloadHolder ->
                downloadHolder.renewLicense(playlistItemData, false)
            }
            // Only reached when the license was not acquired.
            !appView.mPopupWindow.isShowing -> {
                // Confirming deletes appView.itemSelected from appView.recyclerViewSelected, not
                // the playlistItemData named in the popup.
                appView.mPopupWindow = PopupUtils.displayDownloadDeletePopup(appView.viewContext, playlistItemData?.name,
                                                                            PopupUtils.DeletePopupType.RENEW) {
                    appView.deleteVideoFromRecyclerView(appView.recyclerViewSelected, appView.itemSelected) { }
                }
            }
        }
        // Also runs when a popup was already showing and nothing else happened.
        appView.loading = false
    }
}
