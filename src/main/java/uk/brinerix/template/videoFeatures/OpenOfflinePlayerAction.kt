/*
 * Opens the offline player for downloaded content, or calls onResourceUnavailable when it cannot.
 */
package uk.brinerix.template.videoFeatures

import android.content.Intent
import java.io.Serializable
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity

internal class OpenOfflinePlayerAction(private val contents: Contents, private val appView: AppVideoFeaturesView,
                                       private val onResourceUnavailable: () -> Unit) :
                                        Function1<Boolean, Unit> {
    /**
     * isLicenseActive is not read; only the download state decides.
     */
    override fun invoke(isLicenseActive: Boolean) {
        val videoData = contents.videoData
        when {
            // A finished download with null videoData still takes this branch.
            !contents.isDownloadFinished || videoData == null -> onResourceUnavailable.invoke()
            else -> {
                val intent: Intent = OfflinePlayerActivity.createIntent(appView.viewContext)
                // The cast to Serializable selects putExtra's Serializable overload for the id.
                intent.putExtra("ARG_TASK_ID", videoData.id as Serializable?)
                // With a null viewContext no activity starts and no fallback is called.
                appView.viewContext?.startActivity(intent)
            }
        }
    }
}
