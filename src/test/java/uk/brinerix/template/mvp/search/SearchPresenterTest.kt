/*
 * Runs SearchPresenter with a CmsRepositoryImpl against the server of StandInServerRule. Results
 * come through ViewRecorder: recorder.view is passed as the SearchView, last(name) gives the
 * arguments of the latest call of that name, and names() lists the methods called in order.
 * foundNames flattens the last shown SearchResponse from blocks to contents to playlist assets, so
 * assertions compare plain titles. Each test calls the presenter several times in a row and always
 * reads the newest call.
 */
package uk.brinerix.template.mvp.search

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.StandInServerRule
import uk.brinerix.template.mvp.ViewRecorder
import uk.brinerix.template.repositories.CmsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {

    @get:Rule
    val server = StandInServerRule()

    private val recorder = ViewRecorder(SearchView::class.java)
    /**
     * Lazy, so the presenter and its repository are built inside the test method, after the rule
     * has been applied, and not when the test instance is constructed.
     */
    private val presenter by lazy { SearchPresenter(recorder.view, CmsRepositoryImpl()) }

    private fun foundNames(): List<String> = (recorder.last("displaySearchResults")[0] as SearchResponse).screen.blocks
        .flatMap { it.content }.flatMap { it.playlist.contents }.map { it.name }

    @Test
    fun searchFindsAnAssetByAWordOfItsTitleAndNoneForAnUnknownWord() {
        presenter.search("road")
        assertEquals(listOf("The Long Road"), foundNames())

        presenter.search("kitchen")
        // For this word the result is a single block whose playlists are checked by name instead
        // of by asset.
        val playlists = (recorder.last("displaySearchResults")[0] as SearchResponse).screen.blocks.single().content.map { it.playlist.name }
        assertEquals(listOf("series", "episodes"), playlists)

        presenter.search("xylophone")
        // Skipping displayLoading makes the check look at the last outcome call, whatever loading
        // calls come around it.
        assertEquals("displayNoResults", recorder.names().last { it != "displayLoading" })

        presenter.searchAgain()
        // The test expects searchAgain to rerun the last query, so a second displayNoResults is
        // recorded.
        assertEquals(2, recorder.names().count { it == "displayNoResults" })
    }

    @Test
    fun advancedSearchKeepsToTheChosenAssetTypesAndGenres() {
        // An empty query limited to the series type and no genre is expected to return every
        // series; the names are sorted because the order is not part of the check.
        presenter.advancedSearch("", emptyList(), listOf("series"))
        assertEquals(listOf("Harbour Lights", "Kitchen Rules"), foundNames().sorted())

        presenter.advancedSearch("", listOf("action"), listOf("movies"))
        assertEquals(listOf("Iron Harbour", "Night Circuit"), foundNames().sorted())
    }
}
