package uk.brinerix.template.utils

import kotlin.jvm.JvmStatic
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.Widgets

object ParsingUtils {
    /**
     * Takes a list of blocks and combines the content widgets of all blocks into an ArrayList
     *
     * @param items                      list of content blocks
     * @param forceHorizontalOrientation set every widget's layout orientation to horizontal
     * @return                           ArrayList of playlists parsed
     */
    @JvmStatic
    fun getPlaylistsFromBlocks(
        items: List<Blocks>?,
        forceHorizontalOrientation: Boolean
    ): ArrayList<Widgets> {
        val allPlaylists = ArrayList<Widgets>()

        // Null blocks lists or null content add nothing. Widgets keep block order.
        items?.forEach { blocks ->
            blocks.content?.let { contentList ->
                contentList.forEach {
                    // This changes the widget objects themselves, so the caller's Blocks also see
                    // the horizontal orientation.
                    if (forceHorizontalOrientation) {
                        it.layout.orientation = "horizontal"
                    }
                    allPlaylists.add(it)
                }
            }
        }
        return allPlaylists
    }

    /**
     * Checks if the playlist had more data than the current batch
     * *
     * @param playlist
     * @return valid "next" value used as an endpoint further on
     */
    @JvmStatic
    fun parsePlaylistNextPageUrl(playlist: PlaylistAssetsResponse?): String? {
        var nextUrl: String? = null
        // Without contents no next page is reported, and any missing pagination link also gives
        // null.
        if (playlist != null && playlist.contents != null) {
            playlist.pagination?.url?.let { url ->
                nextUrl = url.next
            }
        }
        return nextUrl
    }
}
