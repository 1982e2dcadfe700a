// Stand-in for Google Cast (cast framework): controls playback on a connected receiver; only a cast session (never started here) has one.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus

class RemoteMediaClient internal constructor() {
    var mediaInfo: MediaInfo? = null
        private set
    var mediaStatus: MediaStatus? = null
        private set

    /** Sends the media to the receiver, playing (autoplay) or paused at playPosition. */
    fun load(mediaInfo: MediaInfo, autoplay: Boolean, playPosition: Long) {
        this.mediaInfo = mediaInfo
        // The state is set at once, while the Cast client reports it only after the receiver
        // replies.
        mediaStatus = MediaStatus(if (autoplay) MediaStatus.PLAYER_STATE_PLAYING else MediaStatus.PLAYER_STATE_PAUSED)
    }

    fun play() {
        if (mediaInfo != null) mediaStatus = MediaStatus(MediaStatus.PLAYER_STATE_PLAYING)
    }

    fun pause() {
        if (mediaInfo != null) mediaStatus = MediaStatus(MediaStatus.PLAYER_STATE_PAUSED)
    }

    internal fun stop() {
        mediaInfo = null
        mediaStatus = MediaStatus(MediaStatus.PLAYER_STATE_IDLE)
    }
}
