/*
 * Tests MyStuffCategoryPresenter with a ViewRecorder that records every MyStuffView call by name
 * together with its arguments. Favourites are set through a ListingPresenter for the signed-in
 * account, and the layouts loaded afterwards are checked.
 */
package uk.brinerix.template.mvp.mystuff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.mvp.StandInServerRule
import uk.brinerix.template.mvp.ViewRecorder
import uk.brinerix.template.mvp.listing.ListingPresenter
import uk.brinerix.template.mvp.listing.ListingView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class MyStuffCategoryPresenterTest {

    @get:Rule
    val server = StandInServerRule()

    private val recorder = ViewRecorder(MyStuffView::class.java)
    /**
     * Lazy, so it is created only after the server rule has started.
     */
    private val presenter by lazy { MyStuffCategoryPresenter(CmsRepositoryImpl(), CrmRepositoryImpl(), recorder.view) }

    @Test
    fun myStuffListsTheAccountsFavourites() {
        server.signIn("viewer@example.com", "watch-1234")
        val listing = ListingPresenter(ViewRecorder(ListingView::class.java).view, CmsRepositoryImpl(), CrmRepositoryImpl())
        // These calls store favourites on the server for the account signed in above.
        listing.setFavourite(104)
        listing.setFavourite(201)

        presenter.loadLayout("favourites")
        // last("onLayout")[0] is the first argument of the latest onLayout call.
        val layout = recorder.last("onLayout")[0] as MyStuffLayoutResponse
        val playlist = layout.screen.blocks.single().content.single().playlist
        // The favourites come back in the order they were set.
        assertEquals(listOf(104, 201), playlist.contents.map { it.id })

        presenter.loadLayout("my-stuff")
        val categories = (recorder.last("onLayout")[0] as MyStuffLayoutResponse).screen.blocks.map { it.name }
        assertEquals(listOf("Favourites", "Continue watching", "Purchased", "Rented", "Downloads"), categories)
    }

    @Test
    fun myStuffAsksASignedOutUserToSignInAndTellsWhenACategoryIsEmpty() {
        presenter.loadLayout("favourites")
        // Signed out, onLoginRequired is the only call recorded, with no loading or layout call.
        assertEquals(listOf("onLoginRequired"), recorder.names())

        // A second account is used, for which "rented" is empty. names() still includes the calls
        // made earlier in this test, so the assertion uses in.
        server.signIn("second@example.com", "second-5678")
        presenter.loadLayout("rented")
        assertTrue("displayNoAssets" in recorder.names())
    }
}
