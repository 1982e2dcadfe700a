package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.utils.PopupUtils

internal class DownloadPopupAction(private val appView: AppVideoFeaturesView, private val playlistItemData: PlaylistItemData) :
                                        Function1<Boolean, Unit> {

    override fun invoke(hasDownloadsCreated: Boolean) {
        // The popup opens only after downloads are counted, and only when no popup is already
        // showing.
        appView.countNumberOfDownloads {
            if (!appView.mPopupWindow.isShowing) {
                // The view must implement DownloadView and DownloadPopupCallbacks, or these casts
                // throw.
                appView.mPopupWindow = PopupUtils.showPopupDownload((appView as DownloadView),
                                                                    (appView as PopupUtils.DownloadPopupCallbacks),
                                                                    appView.presenter, playlistItemData)
            }
        }
    }
}
