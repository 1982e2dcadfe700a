package se.melravel.tvepg.app

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.melravel.tvepg.R
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ChannelListAdapter
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.viewComponents.EpgViewComponents
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils

@RunWith(RobolectricTestRunner::class)
class EPGManagerTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared before the server stops, so after this class it names no
            // stopped server.
            System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
            server.stop()
        }

        /**
         * Runs the main looper, moving the clock on, until the condition holds (the guide loads
         * on a background thread; images fail after Picasso's delayed batch).
         */
        fun waitFor(condition: () -> Boolean) {
            // Uses a wall-clock deadline. Each round moves the looper's clock 50 ms and sleeps 10
            // ms of real time so background work can go on; a condition still unmet after 15 s
            // fails with "timed out".
            val end = System.currentTimeMillis() + 15_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            // Runs whatever the last step posted before the caller checks the views.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The guide screen of the layout type in an activity, once the server's guide is shown. */
        fun showGuide(layoutType: String): EpgViewComponents {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val views = EPGManager.inflateView(activity, layoutType)!!
            activity.setContentView(views.rootView)
            EPGManager.initEpgViewModel(activity)
            val channels = views.tabletViews!!.findViewById<ExpandableListView>(R.id.channel_list)
            // Channel rows appearing is the sign that the server's guide has loaded.
            waitFor { channels.childCount > 0 }
            return views
        }
    }

    /**
     * JUnit makes a new instance for each test, so this is the zone before utc changes it.
     */
    private val zone = TimeZone.getDefault()

    // The stand-in server's guide days are UTC days.
    @Before
    fun utc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateTimeZone.setDefault(DateTimeZone.UTC)
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        // Both the JDK and Joda-Time defaults are restored, as utc changed both.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
    }

    /**
     * Rows are matched by their position tag rather than their child index, because only rows on
     * screen are children; first fails if the channel's row is not laid out.
     */
    private fun row(list: ExpandableListView, channelIndex: Int): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.getTag(R.string.schedule_pos_tag) == channelIndex }

    private fun shownTitles(row: View): List<String> {
        val events = row.findViewById<RecyclerView>(R.id.channel_event_list)
        // Only programmes laid out in the row count, which are the ones in view.
        return (0 until events.childCount).map { events.getChildAt(it).findViewById<TextView>(R.id.epg_event_title).text.toString() }
    }

    @Test
    fun theGuideShowsTheServersScheduleOfAChannelByTime() {
        val views = showGuide(Constants.LAYOUT_EPG_D)
        val list = views.tabletViews!!.findViewById<ExpandableListView>(R.id.channel_list)
        assertEquals(listOf("401", "402", "403", "404"), (list.expandableListAdapter as ChannelListAdapter).channelList.map { it.channelID })

        val news = row(list, 0)
        assertEquals("News 24", news.findViewById<TextView>(R.id.epg_channel_name).text.toString())
        val events = (news.findViewById<RecyclerView>(R.id.channel_event_list).adapter as ChannelEventListAdapter).channelEventList
        // The channel's programmes one after the other, from midnight to midnight.
        assertEquals(listOf("Headlines", "World Report", "Business Today", "Headlines"), events.take(4).map { it.scheduleData.name })
        // Times are milliseconds from the start of the day, so the first programme starts at 0 and
        // the last ends at DAY_MILLIS.
        assertEquals(0L, events.first().start)
        // Each programme ends where the next one starts, so the day has no gaps or overlaps.
        events.zipWithNext().forEach { (before, after) -> assertEquals(before.end, after.start) }
        assertEquals(Constants.DAY_MILLIS, events.last().end)
        // The grid opens at the current time, with the programme on air in view.
        assertTrue(events.first { DateUtils.isScheduleActive(it.scheduleData) }.scheduleData.name in shownTitles(news))
    }

    /** A tap on the guide's touch surface, at the visible middle of the target. */
    private fun tap(surface: View, target: View) {
        // The centre of the visible rect hits the shown part of a target that is partly scrolled
        // away.
        val visible = Rect()
        target.getGlobalVisibleRect(visible)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, visible.exactCenterX(), visible.exactCenterY(), 0)
            // The surface gets the events rather than the target, so the guide's own touch
            // handling decides what was tapped.
            surface.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs the work the taps posted before the test checks the list.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun events(list: ExpandableListView, channelIndex: Int): RecyclerView = row(list, channelIndex).findViewById(R.id.channel_event_list)

    private fun shownEvent(list: ExpandableListView, channelIndex: Int, position: Int): View {
        val events = events(list, channelIndex)
        // Recycler children are matched by adapter position, because the first child is not
        // position 0 once the list has scrolled.
        return (0 until events.childCount).map { events.getChildAt(it) }.first { events.getChildAdapterPosition(it) == position }
    }

    private fun buttonTexts(area: View): List<String> {
        val buttons = area.findViewById<RecyclerView>(R.id.epg_expanded_buttons)
        return (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun aTappedProgrammeOpensItsRowWithItsButtonsAndATapAgainClosesIt() {
        val views = showGuide(Constants.LAYOUT_EPG_D)
        val surface = views.tabletViews!!.findViewById<View>(R.id.event_listener_surface)
        val list = views.tabletViews!!.findViewById<ExpandableListView>(R.id.channel_list)
        val family = (events(list, 2).adapter as ChannelEventListAdapter).channelEventList
        // The programme on air now in channel 2's row (the third channel), which is in view
        // because the grid opens at the current time.
        val onAir = family.indexOfFirst { DateUtils.isScheduleActive(it.scheduleData) }

        tap(surface, shownEvent(list, 2, onAir))
        assertTrue(list.isGroupExpanded(2))
        val area = (list.expandableListAdapter as ChannelListAdapter).currentChildView!!
        assertEquals(family[onAir].scheduleData.name, area.findViewById<TextView>(R.id.epg_expanded_title).text.toString())
        // On air: play and the channel's favourite state, no reminder.
        assertEquals(listOf("Play", "${Constants.FAVOURITES_EMTPY}  ${Constants.FAVOURITES}"), buttonTexts(area))

        // Tapping the same programme again closes the row it opened.
        tap(surface, shownEvent(list, 2, onAir))
        assertFalse(list.isGroupExpanded(2))

        // Tomorrow's guide: its programmes are all still to come, so an open row offers a reminder instead of play.
        views.filtersLayout!!.getChildAt(Constants.DAYS_BEFORE + 1).performClick()
        val tomorrow = DateUtils.startOfDay(LocalDate.now().plusDays(1)) / 1000
        // Waits until channel 2's row starts with tomorrow's first programme; by then the list has
        // more than two rows, so row 2 can be read.
        waitFor { list.childCount > 2 && (events(list, 2).adapter as ChannelEventListAdapter).channelEventList.first().scheduleData.startTime == tomorrow }
        // Position 0 is tomorrow's first programme, which has not started yet.
        tap(surface, shownEvent(list, 2, 0))
        assertTrue(list.isGroupExpanded(2))
        assertEquals(listOf("${Constants.FAVOURITES_EMTPY}  ${Constants.FAVOURITES}", "Remind me"), buttonTexts((list.expandableListAdapter as ChannelListAdapter).currentChildView!!))
    }
}
