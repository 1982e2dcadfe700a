package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import io.reactivex.Single
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.LiveEventReminder

/**
 * Reminders the user set for live events, kept until the event starts.
 */
class LiveEventNotificationRepository(context: Context) {

    private val database = LocalDatabase.getInstance(context)

    /**
     * Adds or replaces the reminder with the same id; returns its row id.
     */
    fun addReminder(reminder: LiveEventReminder): Long {
        val values = ContentValues().apply {
            put("id", reminder.id)
            put("name", reminder.name)
            put("description", reminder.description)
            put("start_time", reminder.startTimeInMills)
        }
        return database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Moves the start time of the reminder with this id; nothing happens when there is none.
     */
    fun updateLiveReminder(id: Int, startTimeInMills: Long) {
        val values = ContentValues().apply { put("start_time", startTimeInMills) }
        database.writableDatabase.update(TABLE, values, "id = ?", arrayOf(id.toString()))
    }

    /**
     * Drops the reminders whose event started before the given time.
     */
    fun removePastReminders(currentTimeInMills: Long) {
        database.writableDatabase.delete(TABLE, "start_time < ?", arrayOf(currentTimeInMills.toString()))
    }

    fun removeLiveReminder(id: Int) {
        database.writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
    }

    /**
     * The reminder of this event; the Single fails with EmptyResultSetException when there is none.
     */
    fun searchReminder(id: Int): Single<LiveEventReminder> = Single.fromCallable {
        query("id = ?", arrayOf(id.toString())).firstOrNull()
            ?: throw EmptyResultSetException("No reminder for event $id")
    }

    /**
     * Every reminder, earliest start first.
     */
    fun getAllLiveReminder(): Single<List<LiveEventReminder>> = Single.fromCallable { query(null, null) }

    private fun query(selection: String?, args: Array<String>?): List<LiveEventReminder> =
        database.readableDatabase.query(TABLE, arrayOf("id", "name", "description", "start_time"), selection, args, null, null, "start_time").use { cursor ->
            val reminders = mutableListOf<LiveEventReminder>()
            while (cursor.moveToNext()) {
                reminders.add(LiveEventReminder(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)))
            }
            reminders
        }

    companion object {
        private const val TABLE = "live_event_reminders"

        @Volatile
        private var instance: LiveEventNotificationRepository? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = App.instance.applicationContext): LiveEventNotificationRepository =
            instance ?: synchronized(this) {
                instance ?: LiveEventNotificationRepository(context).also { instance = it }
            }
    }
}
