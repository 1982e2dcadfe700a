/*
 * Passes the download events of one playlist item to an open download popup. Only events whose
 * target has the same item id as the popup's item are used. Start and progress update the percent
 * text and the bar. Completion updates them once more and then closes the popup after a delay.
 * Every other event is ignored, and the listener stays registered until the popup's dismiss
 * listener removes it.
 */
package uk.brinerix.template.utils

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.template.databinding.PopupDownloadBinding

class PopupDownloadStatesListener(
    private val parentPlaylistItemData: PlaylistItemData,
    private val binding: PopupDownloadBinding,
    private val popUp: PopupWindow
) : DownloadStatesListener<PlaylistItemData> {

    // Update progress bar during download
    override fun onDownloadProgress(downloadTarget: PlaylistItemData?) {
        // Only relevant if update for given target is requested
        if(downloadTarget?.isSameItemId(parentPlaylistItemData) == true){
            // Progress is truncated to a whole percent, so 42.9 becomes 42 and shows as "42%".
            val progressValue = downloadTarget.getDownloadProgress().toInt()
            binding.downloadPercentageTv.text = "$progressValue%"
            binding.downloadProgressPb.progress = progressValue
        }
    }

    // When download started, also consider as progress
    override fun onDownloadStarted(downloadTarget: PlaylistItemData?) = onDownloadProgress(downloadTarget)

    // On completed download update progress and dismiss popup
    override fun onDownloadCompleted(downloadTarget: PlaylistItemData?) {
        onDownloadProgress(downloadTarget)

        // Posted on the main looper after 1000 ms, so the finished progress stays on screen for a
        // second. The isShowing check skips a popup that was already closed.
        Handler(Looper.getMainLooper()).postDelayed({
            if(popUp.isShowing) popUp.dismiss()
        }, 1000)
    }

    // On other statuses, uninteresting for progress logic
    override fun onDownloadFailed(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadRequested(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadCanceled(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadPaused(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadDeleted(downloadTarget: PlaylistItemData?) {}
    override fun onDownloadRemoveData(downloadTarget: VideoData?) {}
    override fun onDownloadSaveData(downloadTarget: VideoData?) {}
    override fun onDownloadErrorData(downloadTarget: VideoData?) {}
}
