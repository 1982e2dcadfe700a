package uk.brinerix.template.models.custom

import android.graphics.Bitmap

/**
 * A reminder for a TV guide programme: reminderId keys it, id is the programme, channelId its
 * channel, startTimeMillis its start and image the picture the notification shows.
 */
data class ReminderNotification(
    var reminderId: Long = 0L,
    var id: Int = 0,
    var channelId: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var image: Bitmap? = null,
    var startTimeMillis: Long = 0L,
    var isLive: Boolean = false
)
