/*
 * Wraps a Content as a grid row, with its id as text.
 */
package se.melravel.tvepg.epg.domain

import se.melravel.tvepg.model.Content

/** A row of the guide: one channel. */
class EPGChannel(val content: Content) {
    val channelID: String = content.id.toString()
}
