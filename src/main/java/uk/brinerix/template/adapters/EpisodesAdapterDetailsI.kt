/*
 * Acts as a BookmarkObserver.BookmarkHandler. Each report redraws only the given content's row,
 * which reads its bookmark progress again.
 */
package uk.brinerix.template.adapters

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver

/** The episodes of details I; the row of an episode whose bookmark changed is redrawn. */
class EpisodesAdapterDetailsI(videoFeaturesView: VideoFeaturesView?, episodes: List<Contents>, listener: OnEpisodeItemClickListener?,
                              isEntitled: Boolean, selectedId: Int) :
    EpisodesAdapter(videoFeaturesView, episodes, ViewType.DETAILS_I, listener, isEntitled, selectedId),
    BookmarkObserver.BookmarkHandler {

    /**
     * The bookmark value is not used, because the redrawn row reads the bookmark from
     * BasePresenter itself.
     */
    override fun notifyBookmarkChanged(content: Contents?, bookmark: Long) {
        notifyVideoChanged(content)
    }
}
