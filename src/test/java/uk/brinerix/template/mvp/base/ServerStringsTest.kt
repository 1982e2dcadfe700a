/*
 * Checks string lookup once AccountServerRule has loaded the server's strings. A padded key the
 * server knows yields its text, an unknown key comes back unchanged and null gives an empty
 * string. loadStringOrEmpty is checked both on a context and on null.
 */
package uk.brinerix.template.mvp.base

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.mvp.AccountServerRule

/**
 * The server's strings (BasePresenter.loadString): a key the table lacks comes back as it is, so a
 * plain resource text shows; null and a missing context give an empty text.
 */
@RunWith(RobolectricTestRunner::class)
class ServerStringsTest {

    @get:Rule
    val rule = AccountServerRule()

    @Test
    fun aKeyTheServerLacksComesBackAsItIsAndNothingGivesAnEmptyText() {
        val base = rule.base
        // The key with spaces around it still finds the server's text.
        assertEquals("No internet connection", base.loadString(" no_internet "))
        assertEquals("Not a server key", base.loadString("Not a server key"))
        assertEquals("", base.loadString(null))
        val app = RuntimeEnvironment.getApplication()
        assertEquals("No internet connection", app.loadStringOrEmpty(R.string.no_internet))
        // Called on a null receiver, the extension returns an empty string instead of throwing.
        assertEquals("", null.loadStringOrEmpty(R.string.no_internet))
    }
}
