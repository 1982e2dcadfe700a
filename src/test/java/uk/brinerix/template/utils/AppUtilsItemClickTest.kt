/*
 * Tests AppUtils.dealWithItemClick on a plain FragmentActivity with the account rule's server:
 * each tap builds a Contents of a given type and reads the screen the activity was asked to start.
 * tap passes a clock of its own, time, which grows by the given gap on every tap, so the 500 ms
 * double-tap window is tested without waiting. AppUtils is reset before every test so its state
 * from an earlier test does not carry over.
 */
package uk.brinerix.template.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.AccountServerRule
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.navigation.NavigationActivity

/** A tap on a tile (AppUtils.dealWithItemClick) opens the screen of the item's content type. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsItemClickTest {

    @get:Rule
    val rule = AccountServerRule()

    private lateinit var activity: FragmentActivity
    /**
     * Milliseconds passed as the tap time; only tap moves it, and it starts from 0.
     */
    private var time = 0L

    @Before
    fun open() {
        AppUtils.reset()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Builds a Contents with the id, the type and a name of "Item <id>"; init then sets any extra
     * fields.
     */
    private fun item(id: Int, type: String, init: Contents.() -> Unit = {}) =
        Contents().apply { this.id = id; this.type = type; name = "Item $id"; init() }

    /** A tap a second after the last one (so none is taken for a double tap); the screen it starts. */
    private fun tap(item: Contents, after: Long = 1000): Intent? {
        time += after
        AppUtils.dealWithItemClick(activity = activity, clickedObject = item, currentClickEventTime = time)
        // Null when the tap started nothing; each call takes the started intent off the activity's
        // record.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun assetsOpenTheirDetailsWithTheIdsTheDetailsScreenLoadsBy() {
        val movie = tap(item(101, "movies") { playlistId = "home-1" })!!
        assertEquals(DetailsActivity::class.java.name, movie.component?.className)
        assertEquals(101, movie.getIntExtra(DetailsActivity.ARG_ASSET_ID, 0))
        assertEquals("movies", movie.getStringExtra(DetailsActivity.ARG_ASSET_TYPE))
        assertEquals("home-1", movie.getStringExtra(DetailsActivity.ARG_PLAYLIST_ID))

        // An episode carries its series and season ids to the details screen as well as its own
        // id.
        val episode = tap(item(201201, "episodes") { seriesId = "201"; seasonId = "2012" })!!
        assertEquals(DetailsActivity::class.java.name, episode.component?.className)
        assertEquals("201" to "2012", episode.getStringExtra(DetailsActivity.ARG_ASSET_SERIES_ID) to episode.getStringExtra(DetailsActivity.ARG_ASSET_SEASON_ID))

        // A season is its own season id.
        val season = tap(item(2012, "seasons") { seriesId = "201" })!!
        assertEquals("201" to "2012", season.getStringExtra(DetailsActivity.ARG_ASSET_SERIES_ID) to season.getStringExtra(DetailsActivity.ARG_ASSET_SEASON_ID))
    }

    @Test
    fun channelsLiveEventsAndNavigationsOpenTheirOwnScreens() {
        val channel = tap(item(401, "channels"))!!
        assertEquals(LivePlayerActivity::class.java.name, channel.component?.className)
        // These screens' extras are read by plain string keys rather than constants.
        assertEquals(401, channel.getIntExtra("ARG_CHANNEL", 0))

        // The server's layout for the event is a live one: the live event's details, not the plain ones.
        val event = tap(item(301, "events"))!!
        assertEquals(LiveEventDetailsActivity::class.java.name, event.component?.className)
        assertEquals(301, event.getIntExtra("ARG_ASSET_ID", 0))

        val navigation = tap(item(7, "navigations"))!!
        assertEquals(NavigationActivity::class.java.name, navigation.component?.className)
        assertEquals(7, navigation.getIntExtra("ARG_OPTION_ID", 0))
    }

    @Test
    fun aTypeWithoutScreenOpensNothingAndASecondTapWithin500msIsDropped() {
        // The first tap is at time 1000: playlists have no screen, so nothing starts and a toast
        // names the type.
        assertNull(tap(item(9, "playlists")))
        assertEquals("TODO: playlists", ShadowToast.getTextOfLatestToast())

        tap(item(101, "movies"))
        // The movie tap counted at 2000; this one at 2400 comes 400 ms later and is dropped,
        // starting nothing.
        assertNull(tap(item(102, "movies"), after = 400))
        // 500 ms after the last tap that counted: the dropped one does not restart the wait.
        assertEquals(102, tap(item(102, "movies"), after = 100)?.getIntExtra(DetailsActivity.ARG_ASSET_ID, 0))
    }
}
