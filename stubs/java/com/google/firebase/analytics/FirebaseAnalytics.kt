// Stand-in for Firebase Analytics: nothing is sent anywhere; logged events are kept in memory, in order, so they can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** An event as logged: its name and a copy of its parameters. */
    data class Event(val name: String, val params: Bundle?)

    private val events = mutableListOf<Event>()

    /** The events logged so far, oldest first. */
    val loggedEvents: List<Event>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        // Any name is kept, while Firebase Analytics drops an event whose name is invalid, such as
        // one over 40 characters.
        synchronized(events) { events.add(Event(name, params?.let { Bundle(it) })) }
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
