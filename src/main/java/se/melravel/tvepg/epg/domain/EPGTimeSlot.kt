/*
 * A time on the boundary of two adjacent slots belongs only to the later slot, since end is
 * excluded.
 */
package se.melravel.tvepg.epg.domain

/** A column of the guide's time header, from start (included) to end (excluded), in ms of the day. */
class EPGTimeSlot(val start: Long, val end: Long) {
    fun isInsideTimeInterval(time: Long): Boolean = time in start until end
}
