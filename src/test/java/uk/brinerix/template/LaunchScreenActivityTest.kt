/*
 * Tests the start path itself: the launcher's API chooser, the splash that loads settings and
 * menus, the offline screen and the optional update prompt. Each test starts the StandInServer
 * through StartServerRule and usually signs in before building the launcher, because the launcher
 * and splash decide where to go from the saved session and the chosen base URL. Connectivity is
 * switched through Robolectric's ConnectivityManager shadow. Screens are saved as PNGs with
 * saveScreen, which needs the NATIVE graphics mode set on the class.
 */
package uk.brinerix.template

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import uk.brinerix.template.StartServerRule.Companion.saveScreen
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.offline.OfflineScreenActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.widgets.utils.MenuUtils

/**
 * The program's own start, from the launcher, against the stand-in server; each screen it
 * reaches is saved as target/screens/<step>.png (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreenActivityTest {

    @get:Rule
    val rule = StartServerRule()

    @Test
    fun theLauncherLoadsTheServersSettingsAndMenusAndShowsTheHomeListing() {
        val server = rule.start()
        rule.signIn()

        // The API chooser of this build lists the servers and the stand-in's becomes the app's; the
        // splash loads settings, strings and menus, then leads the signed-in user home.
        val home = rule.launch(save = true)
        // The launcher's choice is checked through ApiUtils: the chosen base URL must be the
        // server's own.
        assertEquals(server.baseUrl(), ApiUtils.getChosenBaseUrl())
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals("Template TV", BasePresenter.getInstance().appSettings?.clientName)
        // The first menu item is cast to Options, so a menu whose first entry is of another type
        // fails with a cast error.
        assertEquals("Home", (MenuUtils.getInstance().menu.items.first() as Options).name)

        val main = rule.home(home).get()
        saveScreen(main, "3-home")
    }

    @Test
    fun withoutNetworkTheLauncherOpensTheOfflineScreenAndTryingAgainOnlineStartsOver() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both network types are marked disconnected, so no network counts as available.
        listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE).forEach { type ->
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        }
        val launch = rule.build(LaunchScreenActivity::class.java).get()
        // Offline, the launcher moves on at once, so its started intent is read without waiting.
        val offlineIntent = shadowOf(launch).nextStartedActivity
        assertEquals(OfflineScreenActivity::class.java.name, offlineIntent.component?.className)

        val offline = rule.build(OfflineScreenActivity::class.java, offlineIntent).get()
        saveScreen(offline, "offline")
        offline.findViewById<android.view.View>(R.id.try_again_bt).performClick()
        // Tapping Try again while still offline must start nothing.
        assertEquals(null, shadowOf(offline).nextStartedActivity)

        // Only Wi-Fi is reconnected, and that alone is enough for the next tap to start the
        // launcher again.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        offline.findViewById<android.view.View>(R.id.try_again_bt).performClick()
        assertEquals(LaunchScreenActivity::class.java.name, shadowOf(offline).nextStartedActivity.component?.className)
    }

    @Test
    fun choosingAnotherServerSignsOutAndAChosenServerSkipsTheChooser() {
        rule.start()
        // A base URL chosen before signing in makes the launcher skip the chooser and go straight
        // to the splash. The address is never called, because only the started intent is checked.
        ApiUtils.setBaseUrl("http://127.0.0.1:1/api/")
        rule.signIn()
        val launch = rule.build(LaunchScreenActivity::class.java).get()
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)

        // Clearing the chosen URL brings the chooser back on the next launch.
        ApiUtils.setBaseUrl(null)
        val chooser = rule.build(LaunchScreenActivity::class.java).get()
        // Choosing the URL the session was made on keeps the session; choosing a different one
        // ends it.
        chooser.onServerChosen(rule.server.baseUrl())
        assertTrue(BasePresenter.getInstance().isUserLoggedIn)
        chooser.onServerChosen("http://127.0.0.1:2/api/")
        assertTrue(!BasePresenter.getInstance().isUserLoggedIn)
    }

    @Test
    fun anOptionalUpdatesLaterGoesOnToTheNextScreen() {
        // The settings' app_needs_update is set before the server starts, so the splash comes to
        // offer the update with a later button.
        rule.start { it.addProperty("app_needs_update", 1) }
        rule.signIn()
        val launch = rule.build(LaunchScreenActivity::class.java).get()
        // onServerChosen is called directly instead of tapping the chooser's entry.
        launch.onServerChosen(rule.server.baseUrl())
        val splash = rule.build(SplashScreenActivity::class.java, shadowOf(launch).nextStartedActivity).get()
        // The later button is awaited until it is shown, since the prompt appears only after the
        // settings load. Tapping it must lead on to MainActivity.
        waitFor { splash.findViewById<android.view.View>(R.id.update_later_bt)?.takeIf { it.isShown } }.performClick()
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(splash).nextStartedActivity }.component?.className)
    }
}
