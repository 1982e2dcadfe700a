/*
 * Drives ListingPresenter against the server run by StandInServerRule and records ListingView
 * calls through ViewRecorder. The home listing test reads the playlists shown and then follows the
 * last playlist's pagination. Each page's next URL feeds the following loadMoreForPlaylist call
 * until it comes back null. Other tests cover an option without blocks, an unknown option, and
 * favourite changes for a signed-in user.
 */
package uk.brinerix.template.mvp.listing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.mvp.StandInServerRule
import uk.brinerix.template.mvp.ViewRecorder
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ListingPresenterTest {

    /**
     * Kotlin needs the get target so JUnit finds the Rule annotation on the property's getter.
     */
    @get:Rule
    val server = StandInServerRule()

    private val recorder = ViewRecorder(ListingView::class.java)
    /**
     * Lazy, so the presenter is created inside the test after the rule has started the server.
     */
    private val presenter by lazy { ListingPresenter(recorder.view, CmsRepositoryImpl(), CrmRepositoryImpl()) }

    @Test
    fun homeListingShowsTheServersPlaylistsAndLoadsTheNextPage() {
        presenter.loadListingContent(1, 1)

        val data = recorder.last("displayContent")[0] as MenuOptionResponse.Data
        // Flattens every block's content into its playlists, in order.
        val playlists = data.screen.blocks.flatMap { it.content }.map { it.playlist }
        assertEquals(listOf("Featured", "Movies", "Series", "Free to watch", "Movies and episodes"), playlists.map { it.name })
        val paged = playlists.last()
        assertEquals(10, paged.contents.size)

        // The first page shown had 10 items. The next URL asks for page two.
        presenter.loadMoreForPlaylist(null, paged.pagination.url.next)
        // displayPlaylistPage is logged with three arguments. The second is the page's items and
        // the third the URL of the following page.
        val (_, page, next) = recorder.last("displayPlaylistPage")
        @Suppress("UNCHECKED_CAST")
        val items = page as List<Contents>
        assertEquals(10, items.size)
        // Page two must not repeat any id from the first page.
        assertTrue(items.none { it.id in paged.contents.map { c -> c.id } })

        presenter.loadMoreForPlaylist(null, next as String)
        assertEquals(2, (recorder.last("displayPlaylistPage")[1] as List<*>).size)
        // The third page holds the last 2 items, 10 + 10 + 2 = 22 in all. Its null next URL marks
        // the end.
        assertNull(recorder.last("displayPlaylistPage")[2])
    }

    @Test
    fun optionWithoutBlocksShowsNoContentAndUnknownOptionAnError() {
        presenter.loadListingContent(1, 5)
        assertTrue("displayNoContent" in recorder.names())
        // The second argument picks the menu option. Option 5 exists but has no blocks, so it
        // shows no content rather than an error.
        assertNotNull(BasePresenter.getInstance().getOption(5))

        presenter.loadListingContent(1, 99)
        assertTrue("onError" in recorder.names())
        // Even after an error, the last loading update hides the spinner.
        assertEquals(listOf(false), recorder.last("displayLoading"))
    }

    @Test
    fun favouriteAddedAndRemovedForASignedInUser() {
        server.signIn("viewer@example.com", "watch-1234")
        presenter.setFavourite(104)
        // The view gets the asset id with the new favourite state. The same pair is expected back
        // when the state is queried.
        assertEquals(listOf(104, true), recorder.last("updateFavourite"))
        presenter.getIsFavourite(104)
        assertEquals(listOf(104, true), recorder.last("updateFavourite"))
        presenter.removeFavourite(104)
        assertEquals(listOf(104, false), recorder.last("updateFavourite"))
    }
}
