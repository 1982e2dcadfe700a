/*
 * Turns a launch intent's SHOW_ASSET extras into a Contents item and hands it to
 * AppUtils.dealWithItemClick. Any other intent is left untouched and false is returned.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import uk.brinerix.template.MainActivity
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.utils.AppUtils

/**
 * SHOW_ASSET opens the asset of the extras ARG_ASSET_ID, ARG_ASSET_NAME and ARG_ASSET_TYPE as a
 * tap on it would; the action is used up, so the screen does not open it again.
 */
open class BaseLandingScreenNotificationsHandler @Inject constructor() : LandingScreenNotificationsHandler {

    override fun handleNotification(activity: FragmentActivity, intent: Intent?): Boolean {
        // A null intent, or any other action, gives false with nothing opened.
        if (intent?.getStringExtra(MainActivity.ARG_NOTIFICATION_ACTION) != NotificationResponse.NotificationAction.SHOW_ASSET.value) return false
        intent.removeExtra(MainActivity.ARG_NOTIFICATION_ACTION)
        val asset = Contents().apply {
            // A missing id becomes -1. Extras from NotificationsAlarmReceiver set no name, so name
            // stays null.
            id = intent.getIntExtra("ARG_ASSET_ID", -1)
            name = intent.getStringExtra("ARG_ASSET_NAME")
            type = intent.getStringExtra("ARG_ASSET_TYPE")
        }
        AppUtils.dealWithItemClick(activity = activity, clickedObject = asset)
        return true
    }
}
