/*
 * Checks AppCodeFormPresenter against the server started by StartServerRule. submit runs
 * fetchUrlFromApi into a recording view and waits until either the url or the error arrives. A
 * known code, even with spaces around it, yields the server's own base URL; an unknown code yields
 * no url and an error whose code is 404.
 */
package uk.brinerix.template.mvp.appCodeForm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.repositories.CmsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class AppCodeFormPresenterTest {

    @get:Rule
    val rule = StartServerRule()

    private class RecordingView : AppCodeFormView {
        var url: String? = null
        var error: Error? = null
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { this.error = error }
        override fun onUrlFound(url: String) { this.url = url }
    }

    private fun submit(code: String): RecordingView {
        val view = RecordingView()
        AppCodeFormPresenter(view, CmsRepositoryImpl()).fetchUrlFromApi(code)
        // The answer arrives asynchronously, so this polls until one of the two callbacks has
        // fired.
        waitUntil { view.url != null || view.error != null }
        return view
    }

    @Test
    fun anAppCodeGivesTheUrlOfItsServerAndAnUnknownOneAnError() {
        val server = rule.start()
        // The padded code still finds the server, so surrounding spaces do not prevent the match.
        assertEquals(server.baseUrl(), submit(" demo ").url)
        val unknown = submit("NOPE")
        assertNull(unknown.url)
        assertEquals("404", unknown.error?.code)
    }
}
