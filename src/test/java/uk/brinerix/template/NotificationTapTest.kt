/*
 * Fires a reminder alarm by broadcasting straight to NotificationsAlarmReceiver, then takes the
 * notification it posts. It opens the app with that notification's content intent through the
 * usual launcher and splash. MainActivity must then start the live player on the channel the alarm
 * carried.
 */
package uk.brinerix.template

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity

/** A reminder's notification opens the app through its start, which leads to what it reminds of. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {

    @get:Rule
    val rule = StartServerRule()

    @Test
    fun aLiveProgrammesReminderOpensItsChannelAfterTheStart() {
        rule.start()
        rule.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The alarm of a reminder for a programme of News 24.
        app.sendBroadcast(Intent(app, NotificationsAlarmReceiver::class.java).putExtra("title", "Morning News")
            .putExtra("description", "News 24").putExtra("reminderId", 7L).putExtra("channelId", 401).putExtra("isLive", true))
        // Idling the main looper delivers the broadcast, so the receiver has posted before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one notification to have been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        // The pending intent's saved intent becomes the launcher's intent, so the start path
        // carries the reminder's extras on to MainActivity.
        val main = rule.home(rule.launch(intent = shadowOf(notification.contentIntent).savedIntent)).get()
        val channel = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LivePlayerActivity::class.java.name, channel.component?.className)
        // The channel id given to the alarm must arrive as ARG_CHANNEL. The default of -1 makes a
        // missing extra fail.
        assertEquals(401, channel.getIntExtra("ARG_CHANNEL", -1))
    }
}
