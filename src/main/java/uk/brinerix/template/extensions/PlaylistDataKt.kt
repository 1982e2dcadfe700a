/*
 * Derives distinct series, season, episode, movie and channel lists from playlist items. Each
 * property casts an item to VideoParams and calls one getter, so an item that is not a VideoParams
 * fails with ClassCastException. findContentsWithDistinctId then drops null results and duplicate
 * ids.
 */
package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

val <T: PlaylistItemData> PlaylistData<T>.seriesList : List<Contents>
    get() = findContentsWithDistinctId {
        it?.let { (it as VideoParams).getSeries() }
    }

val <T: PlaylistItemData> PlaylistData<T>.seasonsList : List<Contents>
    get() = findContentsWithDistinctId {
        it?.let { (it as VideoParams).getSeason() }
    }

val <T: PlaylistItemData> PlaylistData<T>.episodesList : List<Contents>
    get() = findContentsWithDistinctId {
        it?.let { (it as VideoParams).getEpisode() }
    }

val <T: PlaylistItemData> PlaylistData<T>.moviesList : List<Contents>
    get() = findContentsWithDistinctId {
        it?.let { (it as VideoParams).getMovie() }
    }

val <T: PlaylistItemData> PlaylistData<T>.channelList : List<Contents>
    get() = findContentsWithDistinctId {
        it?.let { (it as VideoParams).getChannel() }
    }

/**
 * transform runs twice for each kept item, once in filter and once in mapNotNull. distinctBy keeps
 * the first item for each id, so three episodes of one series give one series entry.
 */
fun <T: PlaylistItemData, R: Contents> PlaylistData<T>.findContentsWithDistinctId(transform: (T?) -> R?) : List<R> {
    return filter(true) { transform(it) != null }.mapNotNull {
        transform(it)
    }.distinctBy { it.id }
}

/**
 * Non-Contents items are always kept, Contents only when user downloads are enabled, and null
 * items are dropped.
 */
val <T: PlaylistItemData> PlaylistData<T>.userDownloadsEnabledItems : List<T>
    get() = this.filter(true) { if (it is Contents) it.isUserDownloadsEnabled else true  }.filterNotNull()
