/*
 * Turns one reminder alarm broadcast into a posted notification, then removes the reminder from
 * the presenter's store and from the guide's reminder list. onReceive reads the extras, makes sure
 * the notification channel exists and builds the notification. When the app has a launch intent,
 * it also attaches a tap action whose extras are the ones BaseLandingScreenNotificationsHandler
 * reads.
 */
package uk.brinerix.template.mvp.epg

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import se.melravel.tvepg.app.EPGManager
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Fires at a programme reminder's alarm (scheduled by the guide and the live players): posts the
 * notification with the programme's title, its channel's name as text and the programme's picture,
 * and drops the reminder, which is spent. A tap opens the app on the channel for a live programme.
 * Extras: title, description, reminderId (Long), channelId, isLive, id (the programme), bitmap.
 */
class NotificationsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras fall back to -1 ids and empty text, so the notification is still posted.
        val reminderId = intent.getLongExtra("reminderId", -1L)
        val channelId = intent.getIntExtra("channelId", -1)
        val title = intent.getStringExtra("title") ?: ""
        val description = intent.getStringExtra("description") ?: ""
        createChannelIfNeeded(context)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification_icon)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        // A missing bitmap, or an extra of another type, leaves the notification without a large
        // icon.
        @Suppress("DEPRECATION")
        (intent.getParcelableExtra("bitmap") as? Bitmap)?.let { builder.setLargeIcon(it) }
        // With no launch intent no content intent is set, so tapping the notification opens
        // nothing.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { open ->
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (intent.getBooleanExtra("isLive", false)) {
                open.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, NotificationResponse.NotificationAction.SHOW_ASSET.value)
                open.putExtra("ARG_ASSET_TYPE", NotificationResponse.NotificationAssetType.CHANNEL.value)
                open.putExtra("ARG_ASSET_ID", channelId)
            }
            // The request code is the low 32 bits of the reminder id, so each reminder gets its
            // own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one with
            // the same code.
            builder.setContentIntent(PendingIntent.getActivity(context, reminderId.toInt(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        // The same int serves as the notification id, so a repeated alarm for one reminder
        // replaces its earlier notification.
        NotificationManagerCompat.from(context).notify(reminderId.toInt(), builder.build())
        BasePresenter.getInstance().removeReminder(reminderId)
        EPGManager.getRemindersList()?.remove(reminderId)
    }

    private fun createChannelIfNeeded(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Creating a channel whose id already exists keeps the user's settings for it, so this can
        // run on every alarm.
        val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.tvepg_reminders_channel_name), android.app.NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.tvepg_reminders_channel_description)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).createNotificationChannel(channel)
    }

    companion object {
        private const val CHANNEL_ID = "example.streaming.reminders"
    }
}
