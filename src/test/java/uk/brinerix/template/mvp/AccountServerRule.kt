/*
 * A JUnit rule that gives each test a StandInServer and the app's shared BasePresenter in a known
 * signed-out state. before starts the server, points ApiUtils at it and makes Rx work run on the
 * test thread. It then logs out and loads the language, settings, an email/password provider and
 * the strings, in that order. after logs out and undoes the rest. signIn and signInElsewhere open
 * sessions against the same server, on this device and on another one.
 */
package uk.brinerix.template.mvp

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The stand-in server for the app's requests, run on the test thread, and a signed-out app that
 * has loaded the server's settings, strings and sign-in provider, as the start of the app leaves it.
 */
class AccountServerRule : ExternalResource() {

    lateinit var server: StandInServer
    /**
     * A getter, so every read goes to BasePresenter.getInstance(), the singleton the app code
     * reads as well.
     */
    val base: BasePresenter get() = BasePresenter.getInstance()

    override fun before() {
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        // Set before any request below, so blockingGet and the presenters' subscribers run on this
        // thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Logging out first clears any session an earlier test left on the singleton.
        base.logout(null, null)
        base.setAppLocalLanguage("en")
        // Settings and strings are requested for "en", after the local language is set.
        base.setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        base.setAuthenticationProviders(listOf(AuthenticationProvider("beacon", "email_password", "/login")))
        base.setAppStrings(CmsRepositoryImpl().fetchAppStrings("en", "android").blockingGet())
    }

    /** Signs in on this device through the sign-in presenter, as LoginActivity does. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD) = LoginPresenter(object : LoginView {
        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) {}
        override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {}
        // Runs onFinish at once, so the login flow carries on without reloading anything.
        override fun reloadAppSettings(onFinish: Runnable?) { onFinish?.run() }
    }, CrmRepositoryImpl()).login(email, password)

    override fun after() {
        // Logs out while the trampoline hooks and the server are still in place, before either is
        // torn down.
        base.logout(null, null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        server.stop()
    }

    /** Opens a session of the account on another device, as that device's app would. */
    fun signInElsewhere(device: String, email: String = EMAIL, password: String = PASSWORD) =
        CrmRepositoryImpl().login(server.baseUrl() + "login", email, password, "en", "android", device).blockingGet().data

    companion object {
        /**
         * Default credentials for signIn and signInElsewhere.
         */
        const val EMAIL = "viewer@example.com"
        const val PASSWORD = "watch-1234"
    }
}
