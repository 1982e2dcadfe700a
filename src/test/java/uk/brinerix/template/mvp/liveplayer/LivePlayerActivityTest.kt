/*
 * Runs LivePlayerActivity under Robolectric against a StandInServer. Before each test the server
 * starts, ApiUtils is pointed at it through a system property, and RxJava io and new-thread work
 * is made to run on the calling thread. App settings are then loaded and a viewer is signed in,
 * and the teardown undoes all of this. The player is launched the way app code launches it:
 * LivePlayerActivity.startActivity is called on a host FragmentActivity, and the intent
 * Robolectric recorded is then used to build the player. Assertions read the stream URL the
 * MultiPlayerView was given and the selection kept by the channel adapter.
 */
package uk.brinerix.template.mvp.liveplayer

import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule.Companion.findShown
import uk.brinerix.template.StartServerRule.Companion.tap
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.SharedPreferencesUtils

@RunWith(RobolectricTestRunner::class)
class LivePlayerActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The server is started on port 0, so its address is always read back from baseUrl() and
        // never assumed.
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        // With trampoline schedulers, chains that subscribe on io or newThread finish on the test
        // thread before the call returns, so assertions do not race background work.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        // This request goes to the server just started, so it must come after the property and
        // scheduler lines above.
        BasePresenter.getInstance().setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        // Full videos play only for signed-in users (local config); the session store outlives a test.
        val session = CrmRepositoryImpl().login(server.baseUrl() + "login", "viewer@example.com", "watch-1234", "en", "android", "test-device").blockingGet().data
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, null)
    }

    @After
    fun stopServer() {
        // The session is cleared first so that the next test starts signed out, because
        // BasePresenter is a single shared instance. Rx plugins are reset and the property is
        // cleared before the server stops.
        BasePresenter.getInstance().logout(null, null)
        RxJavaPlugins.reset()
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        server.stop()
    }

    /**
     * Runs every task queued on the main looper. It is called after the launch and after each
     * click so that posted UI work has finished before anything is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opened on a free channel the player plays that channel's live stream; choosing another channel plays its stream instead. */
    @Test
    fun aLiveChannelPlaysAndSwitchingChannelChangesTheStream() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Under Robolectric this only records the intent, and the next line takes it back through
        // nextStartedActivity. 401 is the channel to open, as the first assertion checks.
        LivePlayerActivity.startActivity(host, null, "live_player_f", 401, -1L, -1, false)
        val player = Robolectric.buildActivity(LivePlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()

        val playerView = player.findViewById<MultiPlayerView>(R.id.player_view)
        // If nothing has played yet, the chain yields null, the contains check becomes false, and
        // the message shows null.
        val firstStream = playerView.playVideoParams?.videoData?.url
        assertTrue("plays channel 401: $firstStream", firstStream?.contains("/401/") == true)

        val channels = player.findViewById<RecyclerView>(R.id.channels_rv)
        val adapter = channels.adapter as LiveTvDChannelAdapter
        // The adapter selects the channel the player was opened on.
        assertEquals(adapter.getItemPositionById(401), adapter.selectedPosition)
        val position = adapter.getItemPositionById(403)
        // A RecyclerView gets no real layout pass here. Scrolling, measuring and laying it out at
        // 1920x300 creates a holder for the target position; without these steps
        // findViewHolderForAdapterPosition returns null and the !! throws.
        channels.scrollToPosition(position)
        channels.measure(0, 0)
        channels.layout(0, 0, 1920, 300)
        channels.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()

        val secondStream = playerView.playVideoParams?.videoData?.url
        assertTrue("plays channel 403: $secondStream", secondStream?.contains("/403/") == true)
        // The selection follows the tapped row, not only the stream.
        assertEquals(position, adapter.selectedPosition)
    }

    /** With Wi-Fi only on mobile data the player asks first; continuing in the alert plays the channel. */
    @Test
    fun continuingPastTheWifiOnlyAlertPlaysTheChannel() {
        BasePresenter.getInstance().setAppStrings(CmsRepositoryImpl().fetchAppStrings("en", "android").blockingGet())
        // The try/finally resets the flag, so later tests do not inherit Wi-Fi only.
        SharedPreferencesUtils.setWifiOnly(true)
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            LivePlayerActivity.startActivity(host, null, "live_player_f", 401, -1L, -1, false)
            val player = Robolectric.buildActivity(LivePlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            idle()

            // Two alerts are open, the player's own and the channel's: the viewer continues in each.
            repeat(2) {
                // The newest window showing "Continue watching" is the one tapped each round. The
                // idle lets its dismissal and the next alert happen before the following round.
                tap(WindowManagerGlobal.getInstance().windowViews.last { findShown(it, "Continue watching") != null }, "Continue watching")
                idle()
            }
            val playerView = player.findViewById<MultiPlayerView>(R.id.player_view)
            // The player view exists only after both alerts have been passed.
            assertTrue("the player is created", playerView.isPlayerViewCreated)
            val stream = playerView.playVideoParams?.videoData?.url
            assertTrue("plays channel 401: $stream", stream?.contains("/401/") == true)
        } finally {
            SharedPreferencesUtils.setWifiOnly(false)
        }
    }
}
