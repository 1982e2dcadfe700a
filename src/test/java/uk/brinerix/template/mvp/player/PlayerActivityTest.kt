package uk.brinerix.template.mvp.player

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.PlayerViewDataRepository

/** The player screen of the signed-in viewer against the stand-in server, started as a details screen starts it. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    @get:Rule
    val rule = StartServerRule()

    private fun play(id: Int, playerType: String? = null): PlayerActivity {
        rule.start()
        rule.signIn()
        // The account info with its parental setting, as the login screen keeps it
        BasePresenter.getInstance().run { setUserInfo(CrmRepositoryImpl().getAccountInfo(authToken, accountToken, "android").blockingGet().data) }
        runBlocking { PlayerViewDataRepository.getInstance().insertViewData(PlayerViewData.createInstance(
            playlist = listOf(PlayerContent.create(id.toString(), null, "Asset $id", null, false, false, false, null)), playerType = playerType)) }
        return rule.build(PlayerActivity::class.java, PlayerActivity.createIntent(RuntimeEnvironment.getApplication())).get()
    }

    /** A paid movie without entitlement, alone on player E, shows the player's not-entitled popup. */
    @Test
    fun aPaidMovieWithoutEntitlementShowsTheNotEntitledPopup() {
        val player = play(102, "player_layout_e")
        waitFor { player.popupWindow?.takeIf { it.isShowing } }
    }

    /** The play/pause control shows play while paused and pause while playing. */
    @Test
    fun thePlayPauseControlFollowsTheState() {
        val player = play(101)
        waitFor { player.videoView?.takeIf { it.isPlaying } }
        val control = player.findViewById<TextView>(R.id.play_pause_bt)
        assertEquals(player.getString(R.string.fa_pause), control.text.toString())
        control.performClick()
        waitFor { control.text.toString().takeIf { it == player.getString(R.string.fa_play) } }
        control.performClick()
        waitFor { control.text.toString().takeIf { it == player.getString(R.string.fa_pause) } }
    }

    /** A free item above the viewer's parental limit (303 has no rating) asks the PIN once; the right PIN plays it. */
    @Test
    fun aRestrictedFreeItemAsksThePinThenPlays() {
        val player = play(303)
        val popup = waitFor { player.popupWindow?.takeIf { it.isShowing } }.contentView
        popup.findViewById<EditText>(R.id.pin_tiet).setText("1234")
        popup.findViewById<View>(R.id.popup_confirm).performClick()
        waitFor { player.videoView?.takeIf { it.isPlaying } }
    }

    /** On player E, Wi-Fi lost while the mobile network stays connected: the video plays on, with no "no internet" error. */
    @Test
    fun losingWifiWithMobileDataStillConnectedKeepsPlaying() {
        val player = play(101, "player_layout_e")
        waitFor { player.videoView?.takeIf { it.isPlaying } }
        val callbacks = shadowOf(player.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        callbacks.forEach { it.onAvailable(wifi); it.onAvailable(mobile) }
        callbacks.forEach { it.onLost(wifi) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.popupWindow?.isShowing == true)
        assertTrue(player.videoView!!.isPlaying)
    }
}
