/*
 * A JUnit rule that starts a StandInServer before each test and publishes its base URL through
 * ApiUtils' system property. It also clears the saved session, so no earlier server's tokens
 * remain. After the test it clears the property and stops the server. loadSettings and signIn call
 * the repositories directly and block, so they need the server that before already started.
 */
package uk.brinerix.template

import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/** Test helper: the stand-in server for one test, with the app pointed at it. */
class StandInServerRule : ExternalResource() {

    lateinit var server: StandInServer

    override fun before() {
        // Port 0 lets the system pick a free port, which baseUrl reports back.
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        // The session store outlives a test; a session of an earlier server means nothing here.
        BasePresenter.getInstance().userRepository.clear()
    }

    override fun after() {
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        server.stop()
    }

    /** The app's settings and strings, as the splash screen loads them. */
    fun loadSettings() {
        val cms = CmsRepositoryImpl()
        // The settings are unwrapped from the response's data, while the strings are stored as
        // returned.
        BasePresenter.getInstance().setAppSettings(cms.fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        BasePresenter.getInstance().setAppStrings(cms.fetchAppStrings("en", "android").blockingGet())
    }

    /** Signs the app in as the account, as the login screen does. */
    fun signIn(email: String = VIEWER, password: String = "watch-1234") {
        val session = CrmRepositoryImpl().login(ApiUtils.getBaseUrl() + "login", email, password, "en", "android", "test-device").blockingGet().data
        // The session's tokens are saved as a username-and-password login under the email used.
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, email)
    }

    companion object {
        const val VIEWER = "viewer@example.com"

        /**
         * Runs the main looper, its clock going on 20 ms a turn, until the condition holds (server
         * calls and downloads run on other threads).
         */
        fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // Each turn advances the looper's clock by 20 ms and runs whatever became due,
                // then checks the condition. A condition that is already true therefore returns
                // after one turn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (condition()) return
                // The deadline is on the real clock, so the timeout counts time spent sleeping and
                // waiting on other threads, not looper time.
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
