/*
 * Starts another activity of this app named by its fully qualified class name, copying in any
 * extras given. It reports through its Boolean result whether a matching screen was found, instead
 * of letting the launch throw.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log

/**
 * Opens one of the app's own screens by its class name, as links and popups name them.
 */
class DeeplinkingUtils(private val activity: Activity) {

    /** Returns false when no screen of this app has that name. */
    fun openScreen(className: String, extras: Bundle?): Boolean {
        // Passing the activity as the context fixes the package to this app's own, so only its own
        // activities can match the name.
        val intent = Intent().setClassName(activity, className)
        extras?.let { intent.putExtras(it) }
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // The failure is logged and turned into false, so callers can fall back instead of
            // crashing.
            Log.w(TAG, "No screen named $className", e)
            false
        }
    }

    companion object {
        private const val TAG = "DeeplinkingUtils"
    }
}
