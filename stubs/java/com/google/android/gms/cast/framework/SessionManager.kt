// Stand-in for Google Cast (cast framework): holds the current cast session, which stays null as no device is ever connected here.
package com.google.android.gms.cast.framework

class SessionManager internal constructor() {
    var currentCastSession: CastSession? = null
        private set

    /** Ends the current session, if any; [stopCasting] also stops playback on the receiver. */
    fun endCurrentSession(stopCasting: Boolean) {
        val session = currentCastSession ?: return
        if (stopCasting) session.remoteMediaClient?.stop()
        currentCastSession = null
    }
}
