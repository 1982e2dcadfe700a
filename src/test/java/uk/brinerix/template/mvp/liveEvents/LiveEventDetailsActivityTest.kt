/*
 * Runs the app's real screens against the server managed by StartServerRule. A user signs in,
 * opens the Live menu from home, and taps an event, which must start LiveEventDetailsActivity.
 * Helpers poll until the ConditionalButtonsAdapter offers a given action, then click that row. The
 * tests cover a reminder alarm and its rescheduling after boot, the loading overlay, and which
 * player and stream URL the play action opens for a live event and for an ended one.
 */
package uk.brinerix.template.mvp.liveEvents

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.tap
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerActivity
import uk.brinerix.template.mvp.player.PlayerActivity

/** A live event's details, opened from the "Live" menu of the signed-in home as a tap does. */
@RunWith(RobolectricTestRunner::class)
class LiveEventDetailsActivityTest {

    @get:Rule
    val rule = StartServerRule()

    /**
     * Read afresh on every use, so it always returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the event's details as a user without parental controls. */
    private fun open(name: String): LiveEventDetailsActivity {
        rule.signIn("second@example.com", "second-5678")
        val home = rule.home(rule.launch()).get()
        tap(home, "Live")
        tap(home, name)
        return next(home, LiveEventDetailsActivity::class.java)
    }

    /**
     * Waits for the activity started from the given one, checks its class, and builds it from that
     * intent through the rule.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return rule.build(type, intent).get()
    }

    /** The details' full buttons, once they show the action. */
    private fun buttons(details: Activity, action: String): RecyclerView = waitFor {
        details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)?.takeIf { action in actions(it) }
    }

    /**
     * Empty when the adapter is missing or of another type, so an action check simply fails until
     * the buttons are bound.
     */
    private fun actions(buttons: RecyclerView) = (buttons.adapter as? ConditionalButtonsAdapter)?.playlistContent.orEmpty().map { it?.action }

    private fun press(details: Activity, action: String) {
        val buttons = buttons(details, action)
        // The clicked row is the action's index in the adapter's content, which buttons has
        // already waited for.
        buttons.findViewHolderForAdapterPosition(actions(buttons).indexOf(action))!!.itemView.performClick()
    }

    @Test
    fun anUpcomingEventsReminderPostsItsNotificationAndIsSetAgainAfterBoot() {
        val reminders = BasePresenter.getInstance().liveEventNotificationRepository
        // Reminders live on the BasePresenter singleton, so earlier ones are removed first.
        // Otherwise the single-alarm check below could see extra alarms.
        reminders.getAllLiveReminders().forEach { reminders.removeLiveReminder(it.id) }
        rule.start()
        val details = open("Evening Concert")
        assertTrue("no play before the start", "play" !in actions(buttons(details, "reminder")))

        press(details, "reminder")
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = waitFor { alarms.scheduledAlarms.singleOrNull() }
        // The alarm's intent carries the event id 302 as its notification id.
        assertEquals(302, shadowOf(alarm.operation).savedIntent.getIntExtra(NotificationManager.NOTIFICATION_ID_KEY, -1))

        // A reboot loses the alarm; the boot receiver sets it again from the stored reminder.
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm.operation)
        // After the boot broadcast, the receiver must have scheduled exactly one new alarm.
        // Sending its saved intent makes it fire without waiting for the trigger time.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        app.sendBroadcast(shadowOf(alarms.scheduledAlarms.single().operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        assertEquals("Evening Concert", shadowOf(notifications.allNotifications.single()).contentTitle)
    }

    @Test
    fun theLoadingOverlayHidesOnceAnOnAirPaidEventsDetailsAreLoaded() {
        rule.start()
        val details = open("Cup Final Live")
        buttons(details, "more_info")
        waitUntil { details.findViewById<View>(R.id.loading_container).visibility == View.GONE }
    }

    @Test
    fun anOnAirFreeEventsPlayPlaysItsLiveStream() {
        // A copy of the catalog in which the free "Evening Concert" began ten minutes ago.
        val catalog = JsonParser.parseString(File("stubs/server/catalog.json").readText()).asJsonObject
        catalog.getAsJsonArray("assets").map { it.asJsonObject }.first { it["id"].asInt == 302 }.addProperty("event_start_offset_minutes", -10)
        val file = File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(catalog.toString()) }
        // The temp file is written and the property set before rule.start(), so the server loads
        // this catalog.
        System.setProperty("standin.catalog", file.path)
        rule.start()
        val details = open("Evening Concert")
        press(details, "play")
        val player = next(details, LiveEventPlayerActivity::class.java)
        val url = waitFor { player.findViewById<MultiPlayerView>(R.id.player_view)?.playVideoParams?.videoData?.url }
        // An on-air event plays in LiveEventPlayerActivity with the live URL. The ended event
        // below uses PlayerActivity and its recorded stream.
        assertTrue(url, url.contains("/302-live/"))
    }

    @Test
    fun anEndedEventsPlayPlaysItsRecording() {
        rule.start()
        val details = open("Morning Marathon")
        press(details, "play")
        val player = next(details, PlayerActivity::class.java)
        val url = waitFor { player.videoView?.playVideoParams?.videoData?.url }
        assertTrue(url, url.contains("/303-stream/"))
    }
}
