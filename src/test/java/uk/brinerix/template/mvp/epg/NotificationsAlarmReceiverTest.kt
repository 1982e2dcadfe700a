/*
 * Follows a programme reminder from the guide to a posted notification. The guide is shown and the
 * last programme of the first channel is picked. InsertToDBAfterImageDownloadTask is run with the
 * reminder details, which should schedule an RTC_WAKEUP alarm and store the reminder id. Firing
 * that alarm through the shadow AlarmManager must post a notification with the programme's title
 * and text. Afterwards the reminder id is gone from the repository.
 */
package uk.brinerix.template.mvp.epg

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.app.EPGManagerTest
import se.melravel.tvepg.epgUtils.Constants
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter

@RunWith(RobolectricTestRunner::class)
class NotificationsAlarmReceiverTest {
    /**
     * One server serves the whole class. JvmStatic makes these companion functions real static
     * methods, which JUnit requires for BeforeClass and AfterClass.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun aProgrammeReminderSchedulesAnAlarmWhoseReceiverPostsTheNotification() {
        val views = EPGManagerTest.showGuide(Constants.LAYOUT_EPG_A)
        val activity = views.rootView.context
        // A programme of News 24 still to come, as the guide's reminder button hands it on.
        val programme = EPGManager.getChannelsList().first().scheduling.last()
        // startTime is multiplied by 1000 to get milliseconds, then 600,000 ms, ten minutes, is
        // taken off, so the alarm is due ten minutes before the start.
        val alarmAt = programme.startTime * 1000 - 600_000
        val intent = Intent(activity, NotificationsAlarmReceiver::class.java)
            .putExtra("title", programme.name).putExtra("description", "News 24").putExtra("reminderId", programme.reminderId)
            .putExtra("channelId", 401).putExtra("isLive", true).putExtra("id", programme.id.toInt())
        // The task gets the same reminder id, programme id, channel, title and text as the intent,
        // plus the alarm time.
        InsertToDBAfterImageDownloadTask(activity, intent).execute("not empty", programme.reminderId, programme.id.toInt(), 401, programme.name, "News 24", alarmAt)

        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // The alarm appears only after the task has run, so the test polls until one is scheduled.
        EPGManagerTest.waitFor { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The trigger time must equal the computed millisecond value exactly.
        assertEquals(alarmAt, alarm.triggerAtTime)
        val reminders = BasePresenter.getInstance().liveEventNotificationRepository
        assertTrue(programme.reminderId in reminders.getReminderIds())

        // Firing delivers the alarm's pending intent, which leads to the receiver posting the
        // notification. That is awaited below.
        alarms.fireAlarm(alarm)
        EPGManagerTest.waitFor { shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(programme.name, shadowOf(notification).contentTitle)
        assertEquals("News 24", shadowOf(notification).contentText)
        // The reminder is spent.
        assertFalse(programme.reminderId in reminders.getReminderIds())
    }
}
