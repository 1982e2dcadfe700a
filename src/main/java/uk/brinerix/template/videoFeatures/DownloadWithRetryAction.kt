/*
 * Starts a content download when the user is authorized; otherwise it shows the given message as a
 * toast. When the download reports a network failure, it either tells the user it is waiting for
 * Wi-Fi or a network, or reopens the downloads screen for content that has failed more than once.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

internal class DownloadWithRetryAction(private val appView: AppVideoFeaturesView, private val contents: Contents,
                                       private val wasPreviouslyInError: Boolean) : Function2<Boolean, String?, Unit> {
    override fun invoke(isAuthorized: Boolean, message: String?) {
        when {
            isAuthorized -> {
                // Set before downloadVideo runs, so it is already in place for the whole attempt.
                appView.showDownloadErrorPopup = true
                contents.downloadVideo(appView) { networkOk ->
                    when {
                        // Nothing further happens when networkOk is true.
                        !networkOk -> when {
                            !appView.isNetworkAvailableToDownloads ->
                                appView.viewContext?.showToast(appView.presenter.loadString(when {
                                    // Off Wi-Fi gives the Wi-Fi waiting text, otherwise the
                                    // general network waiting text; either is then resolved
                                    // through presenter.loadString.
                                    !appView.isWifiConnected -> appView.viewContext?.getString(
                                        R.string.download_waiting_wifi)
                                    else -> appView.viewContext?.getString(R.string.download_waiting_network)
                                }))
                            // Reached only when downloads have a network but networkOk is still
                            // false; it needs both the current and the earlier error.
                            contents.isDownloadError && wasPreviouslyInError ->
                                DownloadsActivity.startActivity((appView.viewActivity as Activity), contents)
                        }
                    }
                }
            }
            else -> appView.viewContext?.showToast(message)
        }
    }
}
