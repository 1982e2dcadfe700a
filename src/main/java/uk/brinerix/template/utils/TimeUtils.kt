/*
 * Turns a playback position in milliseconds into clock text for the player. Both public formats
 * share split. split clamps an invalid time to zero, then breaks it into hours, minutes within the
 * hour and seconds within the minute. Locale.US keeps the digits ASCII whatever the device
 * language.
 */
package uk.brinerix.template.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats playback times for the player controls.
 */
object TimeUtils {

    /**
     * Hours, minutes and seconds, each with two digits: 3723000 ms gives "01:02:03". Without a
     * valid time (null, negative, or isValid false while an ad runs) it gives "00:00:00".
     */
    @JvmStatic
    fun convertMillisecondsToProgressFormatWith3(milliseconds: Long?, isValid: Boolean): String {
        val (hours, minutes, seconds) = split(milliseconds, isValid)
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * The layout E form: the hours only when there are any, and no leading zero on the first
     * field: 3723000 ms gives "1:02:03" and 83000 ms gives "1:23". An invalid time gives "0:00".
     */
    @JvmStatic
    fun convertMillisecondsToProgressFormatWith3PlayerE(milliseconds: Long?, isValid: Boolean): String {
        val (hours, minutes, seconds) = split(milliseconds, isValid)
        // Hours are neither capped at 24 nor padded: 90000000 ms gives "25:00:00".
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    private fun split(milliseconds: Long?, isValid: Boolean): Triple<Long, Long, Long> {
        // isValid is checked first, so the time during an ad is ignored even when it is a real
        // positive value.
        val time = if (!isValid || milliseconds == null || milliseconds < 0) 0L else milliseconds
        val hours = TimeUnit.MILLISECONDS.toHours(time)
        // The modulo keeps minutes in 0 to 59: 3723000 ms is 62 minutes in total, shown as 2.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time) % 60
        return Triple(hours, minutes, seconds)
    }
}
