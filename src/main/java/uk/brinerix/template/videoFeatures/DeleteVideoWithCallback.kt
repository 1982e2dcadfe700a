/*
 * Deletes the selected item from the list through the app view, then runs the caller's onNext
 * callback 350 ms after the deletion reports back.
 */
package uk.brinerix.template.videoFeatures

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

/**
 * Delete video from [RecyclerView] with just the onNext callback
 */
internal class DeleteVideoWithCallback(private val appView: AppVideoFeaturesView, private val recyclerView: RecyclerView) :
                                        Function2<PlaylistItemData?, () -> Unit, Boolean> {

    override fun invoke(selectedItem: PlaylistItemData?, onNext: () -> Unit): Boolean {
        appView.deleteVideoFromRecyclerView(recyclerView, selectedItem) {
            // Handler() uses the calling thread's Looper, so onNext runs on that thread after the
            // delay.
            Handler().postDelayed({
                                      onNext.invoke()
                                  }, 350)
        }
        // Returns true at once, before the deletion finishes.
        return true
    }
}
