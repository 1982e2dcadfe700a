// Stand-in for Google Cast (play-services-cast): the receiver's player state.
package com.google.android.gms.cast

class MediaStatus(val playerState: Int) {
    companion object {
        const val PLAYER_STATE_IDLE = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSED = 3
        const val PLAYER_STATE_LOADING = 5
    }
}
