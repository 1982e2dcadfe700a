/*
 * Keeps the two reminder kinds in their own tables of the shared LocalDatabase:
 * live_event_reminders is keyed by event id and programme_reminders by reminderId. Writes replace
 * by key or delete by a where clause. Every live read goes through queryLiveReminders, which
 * orders rows by start time. Calls run on the caller's thread, except searchReminder, whose query
 * runs only when the Single is subscribed.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import io.reactivex.Single
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.ReminderNotification

/**
 * The reminders the user set on this device: live events (LiveEventReminder) and TV-guide
 * programmes (ReminderNotification), kept in SQLite so the boot receiver can schedule them again.
 */
class LiveEventNotificationRepository @JvmOverloads constructor(context: Context = App.instance.applicationContext) {

    private val database = LocalDatabase.getInstance(context)

    /** Stores the reminder, replacing one with the same id, and returns its id. */
    fun addReminder(reminder: LiveEventReminder): Long {
        val values = ContentValues().apply {
            put("id", reminder.id)
            put("name", reminder.name)
            put("description", reminder.description)
            put("start_time", reminder.startTimeInMills)
        }
        database.writableDatabase.insertWithOnConflict(LIVE_REMINDERS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // The result is the reminder's own id widened to Long, not the insert's return value, so
        // it is the same whether the row was new or replaced.
        return reminder.id.toLong()
    }

    /** Moves the start time of a stored reminder; an unknown id changes nothing. */
    fun updateLiveReminder(id: Int, startTimeInMills: Long) {
        val values = ContentValues().apply { put("start_time", startTimeInMills) }
        database.writableDatabase.update(LIVE_REMINDERS, values, "id = ?", arrayOf(id.toString()))
    }

    /** Drops every live reminder whose event starts before the given time. */
    fun removePastReminders(currentTimeInMills: Long) {
        // SQLite applies the column's integer affinity to the string argument, so the comparison
        // is numeric. With 1000, a reminder at 999 goes and one at exactly 1000 stays.
        database.writableDatabase.delete(LIVE_REMINDERS, "start_time < ?", arrayOf(currentTimeInMills.toString()))
    }

    fun removeLiveReminder(id: Int) {
        database.writableDatabase.delete(LIVE_REMINDERS, "id = ?", arrayOf(id.toString()))
    }

    /** Fails with EmptyResultSetException when the event has no reminder. */
    fun searchReminder(id: Int): Single<LiveEventReminder> = Single.fromCallable {
        // Throwing inside fromCallable turns a missing row into onError, since a Single cannot
        // emit null.
        queryLiveReminders("id = ?", arrayOf(id.toString())).firstOrNull()
            ?: throw EmptyResultSetException("No reminder for event $id")
    }

    /** The live reminders in start order. */
    fun getAllLiveReminders(): List<LiveEventReminder> = queryLiveReminders(null, null)

    /**
     * Shared by the single-id lookup and the full list; selection and args are both null to read
     * every row. Ordering by start_time puts the soonest event first.
     */
    private fun queryLiveReminders(selection: String?, args: Array<String>?): List<LiveEventReminder> =
        database.readableDatabase.query(LIVE_REMINDERS, arrayOf("id", "name", "description", "start_time"), selection, args, null, null, "start_time")
            .use { cursor ->
                val reminders = mutableListOf<LiveEventReminder>()
                while (cursor.moveToNext()) {
                    // A null name or description column becomes an empty string.
                    reminders.add(LiveEventReminder(cursor.getInt(0), cursor.getString(1) ?: "", cursor.getString(2) ?: "", cursor.getLong(3)))
                }
                reminders
            }

    /** Keeps a programme reminder, replacing one with the same reminderId; the image stays with the alarm. */
    fun addReminder(notification: ReminderNotification) {
        val values = ContentValues().apply {
            put("reminder_id", notification.reminderId)
            put("id", notification.id)
            put("channel_id", notification.channelId)
            put("title", notification.title)
            put("description", notification.description)
            put("start_time", notification.startTimeMillis)
            // SQLite has no boolean type, so isLive is kept as 1 or 0.
            put("is_live", if (notification.isLive) 1 else 0)
        }
        // reminder_id is the primary key, so a second reminder with the same reminderId replaces
        // the first, even for another programme id.
        database.writableDatabase.insertWithOnConflict(PROGRAMME_REMINDERS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun removeReminder(reminderId: Long) {
        // Matches reminder_id, not the programme's id column.
        database.writableDatabase.delete(PROGRAMME_REMINDERS, "reminder_id = ?", arrayOf(reminderId.toString()))
    }

    /** The ids of the programme reminders, for the guide to mark them. */
    fun getReminderIds(): List<Long> =
        database.readableDatabase.query(PROGRAMME_REMINDERS, arrayOf("reminder_id"), null, null, null, null, "start_time").use { cursor ->
            val ids = mutableListOf<Long>()
            // The ids come earliest start first.
            while (cursor.moveToNext()) ids.add(cursor.getLong(0))
            ids
        }

    companion object {
        private const val LIVE_REMINDERS = "live_event_reminders"
        private const val PROGRAMME_REMINDERS = "programme_reminders"
    }
}
