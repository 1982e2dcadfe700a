// Stand-in for Firebase Cloud Messaging: no push server is reached; topic subscriptions are kept in memory so they can be read back.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    private val topics = linkedSetOf<String>()

    /** The topics subscribed to so far. */
    val subscribedTopics: Set<String>
        get() = synchronized(topics) { topics.toSet() }

    fun subscribeToTopic(topic: String): Task<Void?> {
        // Any topic is kept, while Firebase Messaging rejects a topic name outside its allowed
        // pattern.
        synchronized(topics) { topics.add(topic) }
        return Task.done()
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
