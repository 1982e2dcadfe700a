/*
 * Downloads a whole playlist after two gates: granted permissions, then a parental-control PIN.
 * Each download state change goes to the app view. When the network callback fires, the user gets
 * a waiting message if downloads have no network, and onResult receives the network flag. A
 * failure at either gate shows a toast and never calls onResult.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast

internal class ParentalControlAction(private val appView: AppVideoFeaturesView, private val playlist: PlaylistData<*>,
                                     private val onResult: (startDownload: Boolean) -> Unit) :
                                        Function1<Boolean, Unit> {

    override fun invoke(isPermissionsGranted: Boolean) {
        when {
            // The PIN request treats the playlist as a PlaylistItemData, so it must also be one.
            isPermissionsGranted -> appView.requestParentalControlPin((playlist as PlaylistItemData)) { isAuthorized, message ->
                when {
                    // Each item's state change is forwarded to handleDownloadStateChange as it
                    // happens.
                    isAuthorized -> appView.downloadAllVideos(playlist,
                                                              { playlistItemData -> appView.handleDownloadStateChange(playlistItemData) },
                                                              { network ->
                                                                  if (!appView.isNetworkAvailableToDownloads) {
                                                                      // Off Wi-Fi selects the Wi-Fi waiting string,
                                                                      // otherwise the general network one, resolved
                                                                      // through presenter.loadString.
                                                                      appView.viewContext?.showToast(appView.presenter.loadString(when {
                                                                          !appView.isWifiConnected -> appView.viewContext?.getString(R.string.download_waiting_wifi)
                                                                          else -> appView.viewContext?.getString(R.string.download_waiting_network)
                                                                      }))
                                                                  }
                                                                  // Called whether or not the toast was shown, with
                                                                  // the same flag the download reported.
                                                                  onResult.invoke(network)
                                                              })
                    else -> appView.viewContext?.showToast(message)
                }
            }
            else -> appView.viewContext?.showToast("permissions are required")
        }
    }
}
