/*
 * The sensor listener turns raw degrees into portrait or landscape and drops the diagonal zones.
 * It calls every listener only when the result differs from the last one, so 90 degrees gives
 * landscape and 45 gives nothing. Listeners are called in the order they were added.
 */
package uk.brinerix.template.managers

import android.app.Activity
import android.content.res.Configuration
import android.view.OrientationEventListener

/**
 * Follows how the user holds the device, from the sensor, even while the activity's orientation
 * is locked. Listeners get Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE each time
 * that changes, while the manager is enabled.
 */
class DeviceOrientationManager(activity: Activity) {

    private val listeners = mutableListOf<(Int) -> Unit>()
    private var orientation = Configuration.ORIENTATION_UNDEFINED

    private val sensorListener = object : OrientationEventListener(activity.applicationContext) {
        override fun onOrientationChanged(degrees: Int) {
            // The sensor reports unknown when the device lies close to flat.
            if (degrees == ORIENTATION_UNKNOWN) return
            val newOrientation = toOrientation(degrees) ?: return
            if (newOrientation != orientation) {
                orientation = newOrientation
                listeners.forEach { it(newOrientation) }
            }
        }
    }

    fun addOrientationListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun enable() {
        // Without an orientation sensor the listener is never enabled, and no listener is ever
        // called.
        if (sensorListener.canDetectOrientation()) sensorListener.enable()
    }

    fun disable() {
        sensorListener.disable()
        // Forgetting the last orientation makes the first reading after the next enable always
        // reach the listeners.
        orientation = Configuration.ORIENTATION_UNDEFINED
    }

    /** Null in the diagonal zones, so a tilt near 45 degrees changes nothing. */
    private fun toOrientation(degrees: Int): Int? = when (degrees) {
        in 0..30, in 330..359, in 150..210 -> Configuration.ORIENTATION_PORTRAIT
        in 60..120, in 240..300 -> Configuration.ORIENTATION_LANDSCAPE
        else -> null
    }
}
