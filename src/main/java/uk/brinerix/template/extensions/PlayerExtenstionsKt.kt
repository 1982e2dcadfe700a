/*
 * Helpers for player content: they check that a schedule holds a real program and select content,
 * schedules or titles by asset id.
 */
package uk.brinerix.template.extensions

import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Scheduling

fun List<Scheduling>?.isValidProgramList() : Boolean {
    if (this.isNullOrEmpty()) return false
    forEach {
        // Stops at the first scheduling with a positive id; a list whose ids are all zero or
        // negative is invalid.
        if (it.id > 0) return true
    }
    return false
}

fun ArrayList<PlayerContent>.setSelectedContent(contentId: String?) {
    forEach {
        it.isSelected = it.assetId == contentId
    }
}

fun ArrayList<PlayerContent>.getSchedulingList(contentId: String?) : List<Scheduling> {
    // first throws NoSuchElementException when no item has this asset id.
    return first {
        it.assetId == contentId
    }.scheduling
}

fun ArrayList<PlayerContent>.getChannelTitle(contentId: String?) : String {
    return first {
        it.assetId == contentId
    }.title.orEmpty()
}
