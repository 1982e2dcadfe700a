/*
 * Tests ViewAllPresenter against the rule's server, with ViewRecorder giving the view and reading
 * back the arguments of the calls made on it. rows flattens the blocks of the last displayPlaylist
 * call into their playlists.
 */
package uk.brinerix.template.mvp.viewall

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.StandInServerRule
import uk.brinerix.template.mvp.ViewRecorder
import uk.brinerix.template.repositories.CmsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ViewAllPresenterTest {

    @get:Rule
    val server = StandInServerRule()

    private val recorder = ViewRecorder(ViewAllView::class.java)
    /**
     * lazy defers building the presenter to the test body, after the rule has set up the server,
     * because field initialisers run before rules apply.
     */
    private val presenter by lazy { ViewAllPresenter(recorder.view, CmsRepositoryImpl()) }

    private fun rows() = (recorder.last("displayPlaylist")[0] as PlaylistResponse).screen.blocks.flatMap { it.content }.map { it.playlist }

    @Test
    fun viewAllPagesAPlaylist() {
        presenter.getPlaylist("8")
        val playlist = rows().single()
        assertEquals(20, playlist.contents.size)

        // This is the next-page url after the first 20 items; the page after it holds 2, and its
        // third argument is null.
        presenter.loadMoreForPlaylist(null, playlist.pagination.url.next)
        assertEquals(2, (recorder.last("displayPlaylistPage")[1] as List<*>).size)
        assertNull(recorder.last("displayPlaylistPage")[2])
    }

    @Test
    fun playlistFilteredByGenreShowsAllThenARowPerGenreWithAssets() {
        presenter.getPlaylist("2")
        val rows = rows()
        // The first row is the presenter's view all entry, followed by one row per genre in the
        // server's order.
        assertEquals(listOf(presenter.viewAllString, "Action", "Drama", "Comedy", "Documentary", "Sport", "Kids"), rows.map { it.name })
        assertEquals(listOf(8, 2, 4, 3, 1, 1, 1), rows.map { it.contents.size })
        // A single displayPlaylist call means all seven rows are shown at once, not in one call
        // per genre.
        assertEquals(1, recorder.names().count { it == "displayPlaylist" })
    }
}
