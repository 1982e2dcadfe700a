/*
 * Keeps settings and language in SharedPreferences and the strings in LocalDatabase's strings
 * table. Context, preferences and database are looked up through App.instance on each access, so
 * an injected instance carries no state of its own. The parsed settings live in the companion and
 * are shared by every instance.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.StringResource
import uk.brinerix.template.models.dto.AppSettingsResponse

/**
 * The server's app settings (app-wide, kept as JSON for the next start) and strings table (SQLite).
 */
class SettingsRepository @Inject constructor() {

    private val context: Context get() = App.instance.applicationContext
    private val preferences get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val database get() = LocalDatabase.getInstance(context)

    /** The app settings, the same for every instance; null until they were loaded once. */
    var settings: AppSettingsResponse.Data?
        get() = synchronized(Companion) {
            // settingsRead makes the first get parse preferences once and cache the result, even
            // null, so a missing setting is not read again on every access.
            if (!settingsRead) {
                cachedSettings = preferences.getString(KEY_SETTINGS, null)?.let { gson.fromJson(it, AppSettingsResponse.Data::class.java) }
                settingsRead = true
            }
            cachedSettings
        }
        set(value) = synchronized(Companion) {
            cachedSettings = value
            settingsRead = true
            // apply writes to disk asynchronously, but the cache already holds the new value, so
            // reads see it at once; null removes the stored key.
            preferences.edit().putString(KEY_SETTINGS, value?.let { gson.toJson(it) }).apply()
        }

    /** The language code the strings and content were loaded in. */
    var language: String?
        get() = preferences.getString(KEY_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    /** Replaces the whole strings table (a language change brings a new one). */
    fun insertStrings(strings: List<StringResource>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            // Clearing and refilling in one transaction means a failure part-way leaves the old
            // strings in place. db.insert returns -1 rather than throwing on a repeated key, so
            // for duplicate keys the first value is kept.
            db.delete(STRINGS, null, null)
            strings.forEach { string ->
                db.insert(STRINGS, null, ContentValues().apply {
                    put("key", string.key)
                    put("value", string.value)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The server's text for key, or null when the table has none. */
    fun getString(key: String): String? =
        database.readableDatabase.query(STRINGS, arrayOf("value"), "key = ?", arrayOf(key), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    companion object {
        private const val PREFERENCES = "settings_repository"
        private const val KEY_SETTINGS = "settings"
        private const val KEY_LANGUAGE = "language"
        private const val STRINGS = "strings"
        private val gson = Gson()
        private var cachedSettings: AppSettingsResponse.Data? = null
        private var settingsRead = false
    }
}
