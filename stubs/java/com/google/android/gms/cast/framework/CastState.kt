// Stand-in for Google Cast (cast framework): the states of cast device discovery and connection.
package com.google.android.gms.cast.framework

object CastState {
    const val NO_DEVICES_AVAILABLE = 1
    const val CONNECTED = 4
}
