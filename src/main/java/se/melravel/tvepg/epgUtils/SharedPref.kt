/*
 * Wraps the guide's private preferences file in one instance for the process, built from the first
 * context passed and holding only the application context. The last channel id is nullable: a
 * missing key reads as null, and writing null removes the key.
 */
package se.melravel.tvepg.epgUtils

import android.content.Context

/** What the guide keeps between its screens: the channel last opened full screen, to focus on it again. */
class SharedPref private constructor(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("tvepg", Context.MODE_PRIVATE)

    var lastChannelIDFromFullScreenPlayer: Long?
        get() = if (preferences.contains(KEY_LAST_CHANNEL)) preferences.getLong(KEY_LAST_CHANNEL, 0) else null
        set(value) {
            // apply writes in the background; the new value is readable at once from this
            // instance.
            preferences.edit().apply { if (value == null) remove(KEY_LAST_CHANNEL) else putLong(KEY_LAST_CHANNEL, value) }.apply()
        }

    companion object {
        private const val KEY_LAST_CHANNEL = "last_channel_id_from_full_screen_player"
        private var instance: SharedPref? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPref = instance ?: SharedPref(context).also { instance = it }
    }
}
