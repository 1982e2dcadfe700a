/*
 * Turns a received broadcast into a live event notification by passing the id, asset name and
 * description from the intent extras to NotificationManager.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import uk.brinerix.template.managers.NotificationManager

class LiveEventAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // A missing intent or missing extras shows nothing, and absent keys fall back to id -1 and
        // empty strings.
        val bundle = intent.extras ?: return
        NotificationManager.displayLiveEventNotification(
            bundle.getInt("NOTIFICATION_ID_KEY", -1),
            bundle.getString("NOTIFICATION_ASSET_NAME_KEY", ""),
            bundle.getString("NOTIFICATION_ASSET_DESCRIPTION_KEY", ""),
        )
    }
}
