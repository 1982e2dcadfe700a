/*
 * Keeps the download popup's title in step with network availability while a download waits for
 * the network. On each change it remembers the current title, unless that title already is the
 * waiting-for-network text, so repeated offline events do not overwrite it. While the DownloadView
 * reports no network for downloads, the title shows the waiting text. Once the network allows
 * downloads again, the remembered title comes back and the popup is dismissed.
 */
package uk.brinerix.template.utils

import android.content.Context
import android.widget.PopupWindow

import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.PopupDownloadBinding
import uk.brinerix.template.mvp.base.BasePresenter

class PopupDownloadNetworkListener(
    private val presenter: BasePresenter,
    private val context: Context,
    private val binding: PopupDownloadBinding,
    private val downloadView: DownloadView,
    private val popUp: PopupWindow
) : NetworkConnectionListener {

    var previousTitle: String? = null

    // Update pop up title when the network is not available for downloads
    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {

        val mobileNetworkNotAllowedTitle = presenter.loadString(context.resources.getString(R.string.download_waiting_network))
        val currentTitle = binding.downloadPopupTitle.text.toString()
        if (mobileNetworkNotAllowedTitle != currentTitle) {
            previousTitle = currentTitle
        }

        // Apply change
        if (!downloadView.isNetworkAvailableToDownloads) binding.downloadPopupTitle.text = mobileNetworkNotAllowedTitle
        else {
            binding.downloadPopupTitle.text = previousTitle
            popUp.dismiss()
        }
    }
}
