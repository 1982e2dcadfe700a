/*
 * Tests LiveTvUtils helpers as plain JVM code: ordering a guide into on-now and next, and reading
 * paging values out of a next-page URL. Programmes are built from JSON with times relative to the
 * moment the test class is created.
 */
package uk.brinerix.template.mvp.livetv

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.brinerix.template.models.dto.Scheduling

class LiveTvUtilsTest {

    /**
     * In epoch seconds, the unit of start_time and end_time below.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * Minute offsets become seconds. For example, programme(2, -30, 30) starts 1800 s before now
     * and ends 1800 s after, so it is on air.
     */
    private fun programme(id: Int, fromMinutes: Int, toMinutes: Int) = Gson().fromJson(
        """{"id":$id,"name":"p$id","start_time":${now + fromMinutes * 60},"end_time":${now + toMinutes * 60}}""", Scheduling::class.java)

    /** The programme on air comes first and the one after it second, whatever order the guide lists them in. */
    @Test
    fun onNowThenNextFromAnUnorderedGuide() {
        val schedule = listOf(programme(3, 30, 60), programme(1, -60, -30), programme(2, -30, 30))
        assertEquals(listOf(2L, 3L), LiveTvUtils.getCurrentAndNextSchedule(schedule).map { it.id })
        // A guide with only a future programme has nothing on air, so the result is empty and not
        // just the next programme. A null guide also gives an empty list.
        assertTrue(LiveTvUtils.getCurrentAndNextSchedule(listOf(programme(4, 60, 90))).isEmpty())
        assertTrue(LiveTvUtils.getCurrentAndNextSchedule(null).isEmpty())
    }

    /** Paging values come from their own parameter only ("page" is not read out of "epg_page"). */
    @Test
    fun pagingValuesOfANextPageUrl() {
        val url = "http://127.0.0.1/api/epg/on-now?epg_page=9&datetimestamp=1700000000&page=2&limit=20"
        assertEquals("2", LiveTvUtils.getStringFromUrl(url, "page="))
        assertEquals("20", LiveTvUtils.getStringFromUrl(url, "limit="))
        // The timestamp is parsed as a Long from its own parameter.
        assertEquals(1_700_000_000L, LiveTvUtils.getLongFromUrl(url, "datetimestamp="))
        assertNull(LiveTvUtils.getStringFromUrl(url, "genre="))
    }
}
