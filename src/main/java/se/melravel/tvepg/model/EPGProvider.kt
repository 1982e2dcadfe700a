/*
 * Builds the grid's data once, at construction, from the server's nested result, which is read
 * through its first block and first widget only. Each channel's programmes are sorted by start,
 * turned from epoch seconds into milliseconds from dayStart, clipped to the day and dropped when
 * nothing of them is left in it. The day is cut into equal slots of timeSlotDuration, and
 * getTimeSlotIndex maps a time of day to one of them.
 */
package se.melravel.tvepg.model

import org.joda.time.LocalDate
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGChannel
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epg.domain.EPGTimeSlot
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils

/**
 * The guide of one day as the server sent it (result: blocks, their widgets, the channel
 * playlist), laid out for the grid: each channel's programmes in start order, placed in
 * milliseconds from dayStart, and the day cut in time slots. genres are the channels' genres,
 * for the genre filter.
 */
class EPGProvider @JvmOverloads constructor(
    val result: Result? = null,
    val dayStart: Long = DateUtils.startOfDay(LocalDate.now()),
    val genres: List<Genre> = emptyList(),
    timeSlotDuration: Long = (Constants.TIME_SLOT_HOURS * 60 * 60 * 1000).toLong(),
) : EPGData {

    class Result(val data: Data?)

    class Data(val blocks: List<Block>?)

    class Block(val widgets: List<Widget>?)

    class Widget(val playlist: Playlist?)

    class Playlist(val contents: List<Content>?)

    /** The channels of the guide, as the server listed them. */
    val contents: List<Content>
        get() = result?.data?.blocks?.firstOrNull()?.widgets?.firstOrNull()?.playlist?.contents.orEmpty()

    override val channelList: List<EPGChannel> = contents.map { EPGChannel(it) }

    private val events: List<List<EPGEvent>> = channelList.map { channel ->
        channel.content.scheduling.orEmpty()
            .sortedBy { it.startTime }
            .map { EPGEvent(channel, it, (it.startTime * 1000 - dayStart).coerceAtLeast(0), (it.endTime * 1000 - dayStart).coerceAtMost(Constants.DAY_MILLIS)) }
            .filter { it.end > it.start }
    }

    override val timeSlotList: List<EPGTimeSlot> =
        (0 until Constants.DAY_MILLIS / timeSlotDuration).map { EPGTimeSlot(it * timeSlotDuration, (it + 1) * timeSlotDuration) }

    override fun getEvents(channelIndex: Int): List<EPGEvent> = events.getOrElse(channelIndex) { emptyList() }

    override fun getTimeSlotIndex(timeOfDay: Long): Int {
        if (timeSlotList.isEmpty()) return -1
        val index = timeSlotList.indexOfFirst { it.isInsideTimeInterval(timeOfDay) }
        // A time no slot holds gives the first slot when before the day and the last one
        // otherwise.
        return if (index >= 0) index else if (timeOfDay < 0) 0 else timeSlotList.size - 1
    }

    companion object {
        /** The guide of the day from the channels of all its pages. */
        @JvmStatic
        fun of(channels: List<Content>, dayStart: Long, genres: List<Genre>): EPGProvider =
            EPGProvider(Result(Data(listOf(Block(listOf(Widget(Playlist(channels))))))), dayStart, genres)
    }
}
