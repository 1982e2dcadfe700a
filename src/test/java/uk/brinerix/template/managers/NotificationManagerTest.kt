/*
 * Checks NotificationManager's live event reminders end to end under Robolectric. Each test starts
 * a StandInServer, points ApiUtils at it through a system property, and moves RxJava's io and main
 * schedulers onto the trampoline so repository calls finish on the test thread; afterwards all of
 * this is undone. Alarms are read from the shadow AlarmManager. An alarm's PendingIntent is
 * broadcast by hand to run the receiver, and the posted notification is then read from the shadow
 * NotificationManager.
 */
package uk.brinerix.template.managers

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest {

    private lateinit var server: StandInServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each access reads the shadow of the application's
     * current service.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port; baseUrl then carries the port it chose.
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        // Trampoline runs scheduled work at once on the calling thread, so blockingGet and
        // subscribers complete before the next line runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stopServer() {
        // Puts back the normal schedulers so that later tests do not inherit the trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        server.stop()
    }

    /** The reminder of an event 90 minutes ahead rings then; its receiver posts the event's notification, which opens the event. */
    @Test
    fun aFutureEventReminderSchedulesAnAlarmWhoseReceiverPostsTheNotification() {
        // Asset 302 is read from the server through the repository the app uses, so the reminder
        // gets the event's start time from the server.
        val event = CmsRepositoryImpl().fetchAssetDetails("en", "android", "phone", "302", null, null, null).blockingGet().data
        // eventStart is in seconds, hence the times 1000; untilStart is the wait from now in
        // milliseconds.
        val untilStart = event.asset.eventStart * 1000 - System.currentTimeMillis()

        // The call returns the reminder's id, which is expected to be the asset id, 302.
        assertEquals(302, NotificationManager.scheduleNotificationFromLiveEvent(event))

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        // The elapsed-realtime alarm must fire untilStart after the current elapsed clock,
        // allowing 5 seconds of drift between the reads. An event 90 minutes ahead gives
        // untilStart of about 5,400,000 ms, so triggerAtTime must lie within 5,000 ms of
        // elapsedRealtime plus that amount.
        assertTrue("rings at the start", Math.abs(alarm.triggerAtTime - SystemClock.elapsedRealtime() - untilStart) < 5_000)

        // Robolectric does not fire alarms, so the saved intent of the alarm's PendingIntent is
        // broadcast directly to reach the receiver.
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        // Idling the main looper delivers the broadcast, so the receiver has run before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle()

        val notification = notifications.allNotifications.single()
        assertEquals("Evening Concert", shadowOf(notification).contentTitle)
        assertEquals("Evening Concert is about to start", shadowOf(notification).contentText)
        // The notification's content intent opens LiveEventDetailsActivity with the asset id in
        // ARG_ASSET_ID; getIntExtra returns -1 if that extra is missing.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LiveEventDetailsActivity::class.java.name, tap.component?.className)
        assertEquals(302, tap.getIntExtra("ARG_ASSET_ID", -1))
    }

    /** Removing the reminder cancels its alarm, so nothing is posted. */
    @Test
    fun aRemovedReminderNoLongerRings() {
        // This overload takes the id, title, text and a trigger time in epoch milliseconds, here
        // one minute from now.
        NotificationManager.scheduleNotificationFromLiveEvent(302, "Evening Concert", "soon", System.currentTimeMillis() + 60_000)
        // Removal is given the same id, title and text as the scheduling call.
        NotificationManager.removeNotificationFromLiveEvent(302, "Evening Concert", "soon")
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    /** Two events ring apart: the second reminder does not replace the first, nor does removing one take the other. */
    @Test
    fun twoEventsKeepTheirOwnReminders() {
        NotificationManager.scheduleNotificationFromLiveEvent(302, "Evening Concert", "soon", System.currentTimeMillis() + 60_000)
        NotificationManager.scheduleNotificationFromLiveEvent(303, "Morning Match", "later", System.currentTimeMillis() + 120_000)
        // Two alarms show that the two reminders do not collapse into one PendingIntent.
        assertEquals(2, alarms.scheduledAlarms.size)
        NotificationManager.removeNotificationFromLiveEvent(302, "Evening Concert", "soon")
        // After 302 is removed, the only alarm left carries 303 under NOTIFICATION_ID_KEY, so
        // removal cancelled only its own reminder.
        assertEquals(303, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getIntExtra(NotificationManager.NOTIFICATION_ID_KEY, -1))
    }
}
