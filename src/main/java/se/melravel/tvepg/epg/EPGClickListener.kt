/*
 * Lets the grid report taps without knowing the app; EPGManager implements it in tabletListener.
 */
package se.melravel.tvepg.epg

import se.melravel.tvepg.epg.domain.EPGEvent

/**
 * What the guide grid reports: a programme chosen (or its row closed again) and the buttons of the
 * opened row.
 */
interface EPGClickListener {
    fun onEventClicked(channelIndex: Int, eventIndex: Int, epgEvent: EPGEvent, collapsed: Boolean)
    fun onPlayClicked()
    fun onFavoritesClicked(channelId: Long)
    fun onRemindersClicked()
}
