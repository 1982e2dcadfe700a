/*
 * Counts the downloads through the app view, then opens the download popup for one playlist item
 * and stores it back in appView.mPopupWindow, where later checks of isShowing read it.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.utils.PopupUtils

internal class DownloadPopupAction(private val appView: AppVideoFeaturesView, private val playlistItemData: PlaylistItemData) :
                                        Function1<Boolean, Unit> {

    /**
     * hasDownloadsCreated is ignored, so true and false take the same path.
     */
    override fun invoke(hasDownloadsCreated: Boolean) {
        appView.countNumberOfDownloads {
            // A second call while the popup is visible opens nothing new.
            if (!appView.mPopupWindow.isShowing) {
                appView.mPopupWindow = PopupUtils.showPopupDownload(appView,
                                                                    appView,
                                                                    appView.presenter, playlistItemData)
            }
        }
    }
}
