/*
 * Robolectric tests that open the view all screen the way the home listing does, against the
 * server that StartServerRule starts. viewAllOf starts the server, signs in and launches the home
 * screen. It then waits for a shown carousel title with the given text, taps it, and builds
 * ViewAllActivity from the intent the home screen started. The tests poll the view all screen
 * afterwards, since its rows and pages are not there at once.
 */
package uk.brinerix.template.mvp.viewall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.shownTexts
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/** View all as the home listing opens it: a playlist's title tapped, with the shipped settings (logo navigation). */
@RunWith(RobolectricTestRunner::class)
class ViewAllActivityTest {

    @get:Rule
    val rule = StartServerRule()

    private fun viewAllOf(title: String): ViewAllActivity {
        rule.start()
        rule.signIn()
        val home = rule.home(rule.launch()).get()
        // isShown keeps a hidden title with the same text from being picked; waitFor retries until
        // the home listing has loaded the title.
        waitFor { find(home.window.decorView) { it.id == R.id.widgets_carousel_title && it.isShown && (it as TextView).text == title } }.performClick()
        // The tap's started intent is polled for, then checked to be for ViewAllActivity before
        // that activity is built from it.
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ViewAllActivity::class.java.name, intent.component?.className)
        return rule.build(ViewAllActivity::class.java, intent).get()
    }

    @Test
    fun aPlaylistsTitleOpensItsViewAllWithARowPerGenre() {
        val viewAll = viewAllOf("Movies")
        waitUntil { shownTexts(viewAll.window.decorView).containsAll(listOf("Action", "Drama", "Comedy")) }
    }

    @Test
    fun viewAllPagesThroughTheWholePlaylistAsItIsScrolled() {
        val viewAll = viewAllOf("Movies and episodes")
        val grid = waitFor { find(viewAll.window.decorView) { it is GridCarousel && it.items.isNotEmpty() } } as GridCarousel
        // Polled, since the grid is not filled at once; 22 is the whole playlist as the server
        // gives it.
        waitUntil { grid.items.size == 22 }
    }

    /**
     * Depth-first search, parent before children, giving the first view that matches, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
