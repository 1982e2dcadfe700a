/*
 * Keeps answers between calls: genreResponses fills as genre answers arrive, and forResponse
 * records, by identity, which original response they belong to. The finished screen is made by
 * changing that original in place; both fields are then reset.
 */
package uk.brinerix.template.mvp.viewall

import uk.brinerix.template.models.dto.Genres
import uk.brinerix.template.models.dto.Playlist.ViewAllFilter
import uk.brinerix.template.models.dto.PlaylistResponse

/**
 * Builds a view-all screen split by genre: ViewAllPresenter asks the playlist once per genre and
 * hands each answer here; when every genre has answered, the screen is the whole playlist as a
 * first row titled allAssetsTitle, then one row per genre that has assets.
 */
class ViewAllUtils {

    private val genreResponses = LinkedHashMap<Genres, PlaylistResponse>()
    private var forResponse: PlaylistResponse? = null

    /** The split screen once all genres have answered, null before. */
    fun showViewAllFilter(
        genre: Genres,
        playlistResponse: PlaylistResponse,
        originalPlaylistResponse: PlaylistResponse?,
        viewAllFilter: ViewAllFilter?,
        genres: List<Genres>?,
        allAssetsTitle: String
    ): PlaylistResponse? {
        if (viewAllFilter != ViewAllFilter.GENRES) return playlistResponse
        val original = originalPlaylistResponse ?: return null
        // Answers of an earlier screen are dropped.
        if (forResponse !== original) {
            genreResponses.clear()
            forResponse = original
        }
        // A second answer for the same genre replaces the first.
        genreResponses[genre] = playlistResponse
        val all = genres.orEmpty()
        // With genres null or empty this passes on the very first call.
        if (!genreResponses.keys.containsAll(all)) return null

        val block = original.screen?.blocks?.firstOrNull() ?: return null
        val allRow = block.content?.firstOrNull() ?: return null
        allRow.playlist?.name = allAssetsTitle
        // Rows follow the order of genres, and a genre whose first row has no contents is left
        // out: genres A and B with B empty give rows all, A.
        val genreRows = all.mapNotNull { g ->
            genreResponses[g]?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()
                ?.takeIf { !it.playlist?.contents.isNullOrEmpty() }
                ?.also { it.playlist.name = g.name }
        }
        block.setContent(listOf(allRow) + genreRows)
        // Any blocks after the first are dropped from the returned screen.
        original.screen.blocks = mutableListOf(block)
        genreResponses.clear()
        forResponse = null
        return original
    }
}
