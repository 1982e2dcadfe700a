/*
 * On every resume, finds the content currently shown and pushes its stored bookmark to a list of
 * handlers. Both the content and the handlers are read through suppliers at that moment, so they
 * follow the screen's current state rather than its state when the observer was made.
 */
package uk.brinerix.template.mvp.details.lifecycleObserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel

/**
 * On each resume (back from the player) tells the handlers the stored bookmark of the content the
 * screen plays: the one the supplier gives, else the view model's episode or asset.
 */
class BookmarkObserver(
    private val viewModel: DetailsViewModel,
    private val content: () -> Contents?,
    private val handlers: () -> List<BookmarkHandler?>
) : DefaultLifecycleObserver {

    interface BookmarkHandler {
        fun notifyBookmarkChanged(content: Contents?, bookmark: Long)
    }

    override fun onResume(owner: LifecycleOwner) {
        // With no supplied content, no episode and no asset, nothing is notified.
        val playing = content() ?: viewModel.detailsViewData.episode ?: viewModel.detailsViewData.assetResponse?.dataAsset ?: return
        val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(playing.id, false)
        // Null handlers in the list are skipped.
        handlers().forEach { it?.notifyBookmarkChanged(playing, bookmark) }
    }
}
