package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.ReminderNotification

/**
 * Reminders set on programmes of the TV guide, with the programme image shown in the notification.
 */
class ReminderNotificationRepository(context: Context) {

    private val database = LocalDatabase.getInstance(context)

    /**
     * Adds or replaces the reminder with the same reminderId; returns its row id.
     */
    fun addReminder(notification: ReminderNotification): Long {
        val values = ContentValues().apply {
            put("reminder_id", notification.reminderId)
            put("id", notification.id)
            put("channel_id", notification.channelId)
            put("title", notification.title)
            put("description", notification.description)
            put("image", notification.image?.let { image ->
                ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            })
            put("start_time", notification.startTimeMillis)
            put("is_live", if (notification.isLive) 1 else 0)
        }
        return database.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun removeReminder(reminderId: Long) {
        database.writableDatabase.delete(TABLE, "reminder_id = ?", arrayOf(reminderId.toString()))
    }

    /**
     * Every reminder, earliest start first.
     */
    fun getAllReminders(): List<ReminderNotification> =
        database.readableDatabase.query(TABLE, arrayOf("reminder_id", "id", "channel_id", "title", "description", "image", "start_time", "is_live"),
            null, null, null, null, "start_time").use { cursor ->
            val reminders = mutableListOf<ReminderNotification>()
            while (cursor.moveToNext()) {
                val image = cursor.getBlob(5)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                reminders.add(ReminderNotification(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3) ?: "",
                    cursor.getString(4) ?: "", image, cursor.getLong(6), cursor.getInt(7) == 1))
            }
            reminders
        }

    companion object {
        private const val TABLE = "reminder_notifications"

        @Volatile
        private var instance: ReminderNotificationRepository? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = App.instance.applicationContext): ReminderNotificationRepository =
            instance ?: synchronized(this) {
                instance ?: ReminderNotificationRepository(context).also { instance = it }
            }
    }
}
