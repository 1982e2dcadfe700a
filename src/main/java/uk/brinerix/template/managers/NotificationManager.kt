package uk.brinerix.template.managers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.liveEvents.LiveEventAlarmReceiver
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity

object NotificationManager {

    // PUSH Notifications
    private const val CHANNEL_ID = "example.streaming.live"
    /**
     * Extras are ignored when PendingIntents are matched, so live event alarms use their assetId
     * as request code instead of this shared value, and each event keeps its own pending alarm.
     */
    private const val REQUEST_CODE = 2020
    private const val NOTIFICATION_KEY = "NOTIFICATION_KEY"
    /**
     * These keys are public so that code outside this object can read the extras set on the alarm
     * intent.
     */
    const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY"
    const val NOTIFICATION_ASSET_NAME_KEY = "NOTIFICATION_ASSET_NAME_KEY"
    const val NOTIFICATION_ASSET_DESCRIPTION_KEY =
        "NOTIFICATION_ASSET_DESCRIPTION_KEY"

    /**
     * This runs on first access of the object, so the channel exists before any notification is
     * posted. On Android O and later, a notification posted to a channel that was never created is
     * not shown.
     */
    init {
        // create notification channel (if needed)
        createNotificationChannelIfNeeded()
    }

    /**
     * Schedules notification from a live event from an [AssetResponse.Data].
     * @param asset to be used to obtain the assetId, the full name, the short description and the start time for the notification.
     * @return assetId for the scheduled notification.
     **/
    @Suppress("SameParameterValue")
    fun scheduleNotificationFromLiveEvent(asset: AssetResponse.Data): Int {
        // eventStart is in seconds and is turned into epoch milliseconds here. For example, 1_000
        // s becomes 1_000_000 ms.
        return scheduleNotificationFromLiveEvent(
            asset.asset.id,
            asset.asset.name,
            asset.asset.notificationsDescription,
            asset.asset.eventStart * 1000
        )
    }

    /**
     * Schedules notification from a live event.
     * @param assetId's value to be used for the generation of the unique notification identifier.
     * @param assetName to be set to the notification's title, and the title for the notification's related [LiveEventDetailsActivity] page.
     * @param assetShortDescription to be set to the notification's shortDescription.
     * @param startTimeInMills epoch time with the starting moment of the scheduled notification.
     * @return assetId for the scheduled notification.
     **/
    @Suppress("SameParameterValue")
    fun scheduleNotificationFromLiveEvent(assetId: Int, assetName: String, assetShortDescription: String, startTimeInMills: Long): Int {
        // get the intent to open and the pending intent for the notification
        val intent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
        intent.putExtra(NOTIFICATION_ID_KEY, assetId)
        intent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
        intent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)
        // FLAG_UPDATE_CURRENT swaps in the extras of this call when a matching PendingIntent
        // already exists. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext, assetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // schedule notification displaying
        val alarmStartTime = SystemClock.elapsedRealtime() + (startTimeInMills - System.currentTimeMillis())
        // The wall-clock start time is turned into the elapsed-realtime base, so changes to the
        // device clock do not move the alarm. For example, a start 10 minutes ahead gives
        // elapsedRealtime() + 600_000. A start already in the past gives an earlier time, and
        // AlarmManager then fires at once.
        val aManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        // If the service is not an AlarmManager, nothing is scheduled, but assetId is still
        // returned.
        if (aManager is AlarmManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This fires at the exact time, even in Doze. It has been available since API 23.
                aManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmStartTime, pendingIntent)
            } else {
                // Before API 23 there is no exact idle-safe call, and set() may be delivered late.
                @Suppress("DEPRECATION") aManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmStartTime, pendingIntent)
            }
        }
        return assetId
    }

    /**
     * Removes notification from a live event from an [AssetResponse.Data].
     * @param asset to be used to obtain the assetId, the full name and the short description for the notification.
     **/
    @Suppress("unused")
    fun removeNotificationFromLiveEvent(asset: AssetResponse.Data) {
        // Name and description only fill the intent's extras. Which alarm is cancelled does not
        // depend on them.
        removeNotificationFromLiveEvent(
            asset.asset.id,
            asset.asset.name,
            asset.asset.notificationsDescription
        )
    }

    /**
     * Removes notification from a live event.
     * @param assetId's value to be used for the generation of the "**to be cancelled**" notification's unique identifier.
     * @param assetName's value to be an input of the "**to be cancelled**" notification's unique identifier.
     * @param assetShortDescription's value to be an input of the "**to be cancelled**" notification's unique identifier.
     **/
    fun removeNotificationFromLiveEvent(assetId: Int, assetName: String, assetShortDescription: String) {
        // get the intend to open and the pending intent for the notification
        val aManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        if (aManager is AlarmManager) {
            val intent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
            intent.putExtra(NOTIFICATION_ID_KEY, assetId)
            intent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
            intent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)
            // The match is found by request code and receiver only, so this cancels the alarm
            // scheduled for this assetId.
            val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext, assetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // cancel scheduled notification
            aManager.cancel(pendingIntent)
        }
    }

    /**
     * Generates a notification with a specific title and body.
     * @param title to be set to the notification's title.
     * @param body to be set to the notification's body.
     * @return [NotificationCompat.Builder] object with the pre-set configurations of notifications.
     **/
    private fun generateNotification(title: String, body: String): NotificationCompat.Builder {
        // generate notification values
        return NotificationCompat.Builder(App.getInstance().applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }

    /**
     * Displays a specific asset live event notification
     * based on the notification asset data.
     * @param asset to be used to obtain the asset id, the title and body for the notification.
     * @see [displayLiveEventNotification]
     **/
    @Suppress("unused")
    fun displayLiveEventNotificationFromAsset(asset: AssetResponse.Data): Int {
        return displayLiveEventNotification(
            asset.asset.id,
            asset.asset.name,
            asset.asset.notificationsDescription
        )
    }

    /**
     * Displays a specific asset live event notification.
     * @param notificationId to be used for the generation of the unique notification identifier.
     * @param title to be set to the notification's title.
     * @param body to be set to the notification's body.
     * @return notificationId for the displayed notification.
     * @see [generateNotification]
     **/
    fun displayLiveEventNotification(notificationId: Int, title: String, body: String): Int {
        // get the pending intent for opening the notification's related page
        val intent = Intent(App.getInstance().applicationContext, LiveEventDetailsActivity::class.java)
        // add notification-related flags
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // add and passed arguments related to the notification
        intent.putExtra("ARG_ASSET_ID", notificationId)
        // The asset id also serves as the notification id and the PendingIntent request code.
        intent.putExtra("ARG_ASSET_NAME", title)
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, NotificationResponse.NotificationAction.SHOW_ASSET.value)
        intent.putExtra("ARG_ASSET_TYPE", NotificationResponse.NotificationAssetType.EVENT.value)
        // add a timestamp for the creation of the intent
        intent.putExtra("timestamp", System.currentTimeMillis())
        // generate the pending intent
        val pendingIntent = PendingIntent.getActivity(App.getInstance().applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // display the notification
        val manager = NotificationManagerCompat.from(App.getInstance().applicationContext)
        // The tap opens the details page, and auto-cancel then removes the notification.
        val builder: NotificationCompat.Builder = generateNotification(title, body)
        builder.setContentIntent(pendingIntent)
        // Posting again with the same id replaces the shown notification for that asset instead of
        // adding a second one.
        manager.notify(notificationId, builder.build())
        return notificationId
    }

    /**
     * Creates a notification channel (if needed).
     **/
    fun createNotificationChannelIfNeeded(
    ) {
        // create notification channel (if needed)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // get channel values
            val name = App.getInstance().getString(R.string.live_event_notifications_channel_name)
            val description = App.getInstance().getString(R.string.live_event_notifications_channel_description)
            // Once the channel exists, the app cannot change its importance. Calling this again
            // with the same ID only updates the name and description.
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            // register channel
            val systemService = App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)
            (systemService as android.app.NotificationManager).createNotificationChannel(channel)
        }
    }
}
