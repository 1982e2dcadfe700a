/*
 * Holds the one SQLiteOpenHelper the repositories share. It creates every table together the first
 * time the file is opened. SQLiteOpenHelper calls onCreate only when no database exists, and
 * onUpgrade only when VERSION exceeds the stored version. So a table added to onCreate reaches
 * only fresh installs unless VERSION is raised and onUpgrade creates it.
 */
package uk.brinerix.template.repositories.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's own SQLite store: server strings, reminders, bookmarks, the player's hand-over data and
 * the downloads kept on the device.
 */
class LocalDatabase private constructor(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE strings (key TEXT PRIMARY KEY, value TEXT)")
        db.execSQL("CREATE TABLE live_event_reminders (id INTEGER PRIMARY KEY, name TEXT, description TEXT, start_time INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE programme_reminders (reminder_id INTEGER PRIMARY KEY, id INTEGER NOT NULL, channel_id INTEGER NOT NULL, " +
                "title TEXT, description TEXT, start_time INTEGER NOT NULL, is_live INTEGER NOT NULL)")
        // The three-column key keeps one position per asset, profile and offline mode, which
        // UserRepository's CONFLICT_REPLACE relies on.
        db.execSQL("CREATE TABLE bookmarks (asset_id TEXT NOT NULL, profile_id INTEGER NOT NULL, offline INTEGER NOT NULL, " +
                "position INTEGER NOT NULL, PRIMARY KEY (asset_id, profile_id, offline))")
        db.execSQL("CREATE TABLE player_view_data (id INTEGER PRIMARY KEY, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 1 is the only schema so far.
    }

    companion object {
        private const val NAME = "local_store.db"
        private const val VERSION = 1

        @Volatile
        private var instance: LocalDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LocalDatabase =
            instance ?: synchronized(this) {
                // Keeping the application context stops this process-wide helper from holding on
                // to an activity.
                instance ?: LocalDatabase(context.applicationContext).also { instance = it }
            }
    }
}
