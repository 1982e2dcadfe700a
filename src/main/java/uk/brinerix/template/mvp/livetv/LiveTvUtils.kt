/*
 * Stateless helpers plus one mutable app-wide value, selectedChannelId. The players write it, and
 * a player reads it when picking its first channel.
 */
package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.models.dto.Scheduling

/**
 * Helpers shared by the live TV page, the live players and the guide: the channel the user last
 * chose (app-wide, while the app runs), the programmes on air and the paging values of a next-page
 * URL.
 */
object LiveTvUtils {

    /**
     * -1 means nothing has been chosen yet. The JVM accessor names are changed so they do not
     * clash with getSelectedChannelId and setSelectedChannelId below.
     */
    @get:JvmName("selectedChannelIdValue")
    @set:JvmName("selectedChannelIdValue")
    var selectedChannelId: Int = -1

    @JvmStatic
    fun getSelectedChannelId(): Int = selectedChannelId

    @JvmStatic
    fun setSelectedChannelId(channelId: Int) {
        selectedChannelId = channelId
    }

    /** The programme on air now and the one after it, in that order; empty when none is on air. */
    @JvmStatic
    fun getCurrentAndNextSchedule(schedules: List<Scheduling?>?): List<Scheduling> {
        // Example: programmes at 10:00 (ended), 11:00 (live) and 12:00 give 11:00 and 12:00. A
        // live programme that is last in the list gives only itself.
        val sorted = schedules.orEmpty().filterNotNull().sortedBy { it.startTime }
        val current = sorted.indexOfFirst { it.isLive }
        if (current < 0) return emptyList()
        return listOfNotNull(sorted[current], sorted.getOrNull(current + 1))
    }

    /** "HH:mm - HH:mm" of the programme; empty for a programme without times. */
    @JvmStatic
    fun getTimeInfo(scheduling: Scheduling): String =
        if (scheduling.startTime <= 0L && scheduling.endTime <= 0L) "" else scheduling.startEndTimeWithHifen

    /** How much of the programme has been shown, 0 to 100. */
    @JvmStatic
    fun getProgress(scheduling: Scheduling): Int = scheduling.progressOfContent

    /** The value after `key` (e.g. "page=") in the URL, up to the next parameter; null without it. */
    @JvmStatic
    fun getStringFromUrl(url: String?, key: String): String? {
        url ?: return null
        // The key is escaped and must follow ? or &, so "page=" finds 3 in "?size=20&page=3#top"
        // but nothing in "?subpage=2".
        return Regex("[?&]" + Regex.escape(key) + "([^&#]*)").find(url)?.groupValues?.get(1)
    }

    /**
     * Returns 0 when the key is missing or its value is not a whole number.
     */
    @JvmStatic
    fun getLongFromUrl(url: String?, key: String): Long = getStringFromUrl(url, key)?.toLongOrNull() ?: 0L
}
