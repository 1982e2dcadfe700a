/*
 * Describes what the guide grid reads to draw a day: rows by channel index, the events of each
 * row, and the header slots that a time falls into.
 */
package se.melravel.tvepg.epg

import se.melravel.tvepg.epg.domain.EPGChannel
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epg.domain.EPGTimeSlot

/**
 * The guide of one day: its channels with their programmes, and the time slots of the header.
 * Times are milliseconds from the start of that day.
 */
interface EPGData {
    val timeSlotList: List<EPGTimeSlot>
    val channelList: List<EPGChannel>

    fun getEvents(channelIndex: Int): List<EPGEvent>

    /** The slot holding the time, the first or last one for a time before or after the day. */
    fun getTimeSlotIndex(timeOfDay: Long): Int
}
