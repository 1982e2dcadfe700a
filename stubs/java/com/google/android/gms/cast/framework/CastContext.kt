// Stand-in for Google Cast (cast framework): no cast device is ever found on this machine, so the state stays NO_DEVICES_AVAILABLE and no session starts.
package com.google.android.gms.cast.framework

import android.content.Context

class CastContext private constructor() {
    private val castStateListeners = mutableSetOf<CastStateListener>()

    val sessionManager: SessionManager = SessionManager()

    /** Device discovery finds nothing here. */
    val castState: Int
        get() = if (sessionManager.currentCastSession != null) CastState.CONNECTED else CastState.NO_DEVICES_AVAILABLE

    fun addCastStateListener(listener: CastStateListener) {
        synchronized(castStateListeners) { castStateListeners.add(listener) }
    }

    fun removeCastStateListener(listener: CastStateListener) {
        synchronized(castStateListeners) { castStateListeners.remove(listener) }
    }

    companion object {
        private var sharedInstance: CastContext? = null

        @JvmStatic
        @Synchronized
        fun getSharedInstance(context: Context): CastContext =
            sharedInstance ?: CastContext().also { sharedInstance = it }
    }
}
