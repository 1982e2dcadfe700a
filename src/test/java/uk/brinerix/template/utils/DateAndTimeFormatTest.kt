/*
 * Tests the formatters the screens use: AppUtils.formattedDate for subscription end dates, and the
 * TimeUtils progress formats for the player. Both are called directly with fixed inputs, and the
 * expected strings are compared as they are.
 */
package uk.brinerix.template.utils

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.mvp.AccountServerRule

/** The dates and times the screens show: subscription end dates and the player's position. */
@RunWith(RobolectricTestRunner::class)
class DateAndTimeFormatTest {

    @get:Rule
    val rule = AccountServerRule()

    /** A subscription's end date (list of plans, layout B) in the server's date_formatter ("dd/MM/yyyy"). */
    @Test
    fun anEndDateShowsInTheServersFormatAndOneThatDoesNotParseShowsNothing() {
        val zone = TimeZone.getDefault()
        // At +0000, 23:30 is already 6 March in any zone 30 minutes or more ahead of UTC. The
        // default zone is therefore set to UTC, and it is put back in finally for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("05/03/2024", AppUtils.formattedDate("2024-03-05T23:30:00+0000"))
            // A date alone, without a time and offset, does not parse and gives an empty string.
            assertEquals("", AppUtils.formattedDate("2024-03-05"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The player's position: hours always in the standard controls, only when there are any in layout E. */
    @Test
    fun thePlayersPositionShowsHoursOnlyWhenLayoutENeedsThemAndZeroWhileAnAdRuns() {
        // 3,723,000 ms is 3,723 s, that is 1 h 2 min 3 s; the standard format pads hours to two
        // digits, and layout E does not.
        assertEquals("01:02:03", TimeUtils.convertMillisecondsToProgressFormatWith3(3_723_000, true))
        assertEquals("1:02:03", TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(3_723_000, true))
        // 83,000 ms is 1 min 23 s; with no hours, layout E drops the hours field entirely.
        assertEquals("1:23", TimeUtils.convertMillisecondsToProgressFormatWith3PlayerE(83_000, true))
        // false gives zeros whatever the time; per the test's name, this is while an ad runs.
        assertEquals("00:00:00", TimeUtils.convertMillisecondsToProgressFormatWith3(3_723_000, false))
    }
}
