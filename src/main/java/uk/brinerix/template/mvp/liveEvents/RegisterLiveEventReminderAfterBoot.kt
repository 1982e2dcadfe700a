/*
 * Reacts to the device's boot-completed broadcast by going through every stored live event
 * reminder. A reminder whose start time has already passed has its notification removed and is
 * deleted from storage. Any other reminder has its notification scheduled again for its start
 * time. Reminder storage is reached through the shared BasePresenter instance, whose callback
 * hands over the reminder list.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.exceptions.UndeliverableException

import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.mvp.base.BasePresenter

class RegisterLiveEventReminderAfterBoot : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action falls to the empty branch and does nothing.
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> registerPendingNotification()
            else -> {
            }
        }
    }

    /**
     * Reschedules the notification of each stored live event reminder,
     * or removes it when the event has already started.
     */
    private fun registerPendingNotification() {

        try {
            val basePresenter = BasePresenter.getInstance()
            // Every stored reminder is handled in turn.
            basePresenter.getAllLiveReminder { pendingNotification ->
                pendingNotification.forEach { notification ->
                    when {
                        // The comparison is strict: a reminder with a start time of 1000 ms is
                        // removed when checked at 1001 ms, but at exactly 1000 ms it takes the
                        // next branch.
                        System.currentTimeMillis() > notification.startTimeInMills -> {
                            NotificationManager.removeNotificationFromLiveEvent(
                                    assetId = notification.id,
                                    assetName = notification.name,
                                    assetShortDescription = notification.description)

                            //Remove the expired reminder
                            basePresenter
                                    .removeLiveReminder(notification.id)
                        }

                        // This condition is the exact complement of the one above, so each
                        // reminder is handled by exactly one branch.
                        System.currentTimeMillis() <= notification.startTimeInMills -> {
                            NotificationManager.scheduleNotificationFromLiveEvent(
                                    assetId = notification.id,
                                    assetName = notification.name,
                                    assetShortDescription = notification.description,
                                    startTimeInMills = notification.startTimeInMills)
                        }
                    }
                }
            }
        } catch (undeliverable: UndeliverableException) {
            // Only this exception and IndexOutOfBoundsException are swallowed here; any other
            // exception type escapes onReceive.
            return
        } catch (error: IndexOutOfBoundsException) {
            return
        }
    }

}
