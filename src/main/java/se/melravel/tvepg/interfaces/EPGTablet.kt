/*
 * The guide's owner hands the grid a click listener and a day's data, then sizes and draws it with
 * setNumHoursWithTimeSlot, so that call comes after setEPGData.
 */
package se.melravel.tvepg.interfaces

import se.melravel.tvepg.epg.EPGClickListener
import se.melravel.tvepg.epg.EPGData

/** The guide grid as its owner drives it. */
interface EPGTablet {
    fun setEPGClickListener(epgClickListener: EPGClickListener)

    /** Takes effect at the next setNumHoursWithTimeSlot, which builds the grid again. */
    fun setEPGData(epgData: EPGData)

    /** Hours shown across the width, the hours of one time slot and the channel rows shown at once. */
    fun setNumHoursWithTimeSlot(numHours: Float, timeSlotDuration: Float, numChannels: Int)
}
