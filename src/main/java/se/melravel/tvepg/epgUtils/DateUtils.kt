/*
 * Time helpers for two kinds of time: programme times, which are epoch seconds, and guide times,
 * which are milliseconds from the start of a day. Local times come from the device's default time
 * zone through Joda-Time.
 */
package se.melravel.tvepg.epgUtils

import java.util.Locale
import org.joda.time.LocalDate
import se.melravel.tvepg.model.ScheduleData

object DateUtils {
    /**
     * Seconds, to compare with the programmes' start and end times.
     */
    private fun nowSeconds() = System.currentTimeMillis() / 1000

    /** On air now: started (start included) and not ended (end excluded). */
    @JvmStatic
    fun isScheduleActive(scheduleData: ScheduleData?): Boolean =
        scheduleData != null && scheduleData.startTime <= nowSeconds() && nowSeconds() < scheduleData.endTime

    /**
     * Strictly after now: a programme starting this second is on air, not in the future, so the
     * two checks never hold together.
     */
    @JvmStatic
    fun isScheduleInFuture(scheduleData: ScheduleData?): Boolean = scheduleData != null && scheduleData.startTime > nowSeconds()

    /** Epoch milliseconds of the local midnight that starts the day. */
    @JvmStatic
    fun startOfDay(day: LocalDate): Long = day.toDateTimeAtStartOfDay().millis

    /** "HH:mm" of a time given in milliseconds from the start of a day. */
    @JvmStatic
    fun formatTimeOfDay(timeOfDay: Long): String {
        // Minutes wrap past midnight: 5,400,000 ms gives 90 minutes, "01:30", and -60,000 ms gives
        // 1439 minutes, "23:59".
        val minutes = Math.floorMod(timeOfDay / 60_000, 24 * 60L)
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)
    }

    /** Local "HH:mm - HH:mm" of a programme. */
    @JvmStatic
    fun formatStartEnd(scheduleData: ScheduleData): String =
        "${formatEpochSeconds(scheduleData.startTime)} - ${formatEpochSeconds(scheduleData.endTime)}"

    /**
     * Seconds are turned into milliseconds for Joda, then read as a local time.
     */
    private fun formatEpochSeconds(seconds: Long): String =
        org.joda.time.LocalTime(seconds * 1000).toString("HH:mm")
}
