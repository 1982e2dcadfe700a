/*
 * Checks that the boot broadcast reschedules stored live-event reminders. Every reminder is
 * removed first, because the repository belongs to the BasePresenter singleton and outlives each
 * test. Each test adds reminders with start times relative to now, sends ACTION_BOOT_COMPLETED,
 * and idles the main looper so the receiver runs. It then inspects what is left in the repository
 * and which alarms are scheduled.
 */
package uk.brinerix.template.mvp.liveEvents

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.mvp.base.BasePresenter

@RunWith(RobolectricTestRunner::class)
class RegisterLiveEventReminderAfterBootTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each access reads the current application's AlarmManager and the singleton's
     * repository.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val reminders get() = BasePresenter.getInstance().liveEventNotificationRepository

    @Before
    fun noReminders() {
        reminders.getAllLiveReminders().forEach { reminders.removeLiveReminder(it.id) }
    }

    private fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Idling runs the broadcast's receiver on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A reminder whose event has started is dropped at boot, with no alarm left for it. */
    @Test
    fun aPastReminderIsRemovedAfterBoot() {
        // The start time is one hour (3,600,000 ms) ago, so at boot the reminder counts as past
        // and is dropped with no alarm.
        reminders.addReminder(LiveEventReminder(303, "Morning Match", "started", System.currentTimeMillis() - 3_600_000))
        boot()
        assertTrue(reminders.getAllLiveReminders().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    /** Alarms do not survive a reboot: a coming event's reminder is scheduled again, for the same event. */
    @Test
    fun aFutureReminderRingsAgainAfterBoot() {
        reminders.addReminder(LiveEventReminder(302, "Evening Concert", "soon", System.currentTimeMillis() + 3_600_000))
        boot()
        assertEquals(listOf(302), reminders.getAllLiveReminders().map { it.id })
        // The rescheduled alarm targets LiveEventAlarmReceiver, with the event id 302 as its
        // notification id.
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(LiveEventAlarmReceiver::class.java.name, intent.component?.className)
        assertEquals(302, intent.getIntExtra(uk.brinerix.template.managers.NotificationManager.NOTIFICATION_ID_KEY, -1))
    }

    /** Each coming event keeps its own reminder after a reboot, not only the first one stored. */
    @Test
    fun everyFutureReminderRingsAgainAfterBoot() {
        reminders.addReminder(LiveEventReminder(302, "Evening Concert", "soon", System.currentTimeMillis() + 3_600_000))
        // Two future reminders, one and two hours ahead. Each must get its own alarm.
        reminders.addReminder(LiveEventReminder(303, "Morning Match", "later", System.currentTimeMillis() + 7_200_000))
        boot()
        val ids = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getIntExtra(uk.brinerix.template.managers.NotificationManager.NOTIFICATION_ID_KEY, -1) }
        // Comparing as sets makes the check ignore the order in which alarms were scheduled.
        assertEquals(setOf(302, 303), ids.toSet())
    }
}
