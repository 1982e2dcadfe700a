/*
 * Adds one callback: the PIN result together with the list position of the channel to start.
 */
package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.mvp.liveplayer.players.LivePlayerView

/**
 * The full-screen live player: a PIN typed in its channel list also says which channel to play.
 */
interface LiveTvPlayerFragmentView : LivePlayerView {
    fun onPinCheckFromPlayerFragment(pinChecked: Boolean, message: String?, positionToPlay: Int)
}
