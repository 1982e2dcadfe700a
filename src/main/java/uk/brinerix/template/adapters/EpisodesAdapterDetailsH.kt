/*
 * updateItems swaps another season's episodes into the shared playlistData and redraws every row.
 * selectItemById moves the accent without a tap, so no listener is called.
 */
package uk.brinerix.template.adapters

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.models.dto.Contents

/**
 * The episodes of details H, which replaces its items when another season loads and highlights
 * the current episode.
 */
class EpisodesAdapterDetailsH(videoFeaturesView: VideoFeaturesView?, episodes: List<Contents>, listener: OnEpisodeItemClickListener?,
                              isEntitled: Boolean, selectedId: Int) :
    EpisodesAdapter(videoFeaturesView, episodes, ViewType.DETAILS_H, listener, isEntitled, selectedId) {

    fun updateItems(items: List<Contents>?) {
        playlistData.items.clear()
        // A null list leaves the adapter empty.
        items?.let { playlistData.items.addAll(it) }
        notifyDataSetChanged()
    }

    fun selectItemById(id: Int) {
        selectedId = id
        notifyDataSetChanged()
    }
}
