/*
 * Holds two helpers for presenter tests. StandInServerRule starts a StandInServer per test, sets
 * backend.server.url to it, runs Rx on the test thread and clears the stored user beforehand, and
 * undoes the property, hooks and server afterwards. Its signIn logs in through the repository and
 * saves the session on BasePresenter. ViewRecorder builds a proxy of any view interface and
 * records each call's method name and arguments, so tests can read the calls in order.
 */
package uk.brinerix.template.mvp

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.rules.ExternalResource
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * The stand-in server for a test, the app pointed at it, and the presenters' requests run in
 * order on the test thread.
 */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start(0)
        // Points the app's backend URL at the port the server chose.
        System.setProperty("backend.server.url", server.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Clears the stored user so that each test starts signed out.
        BasePresenter.getInstance().userRepository.clear()
    }

    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty("backend.server.url")
        server.stop()
    }

    /** Signs in as the app does after its login screen. */
    fun signIn(email: String, password: String) {
        // Logs in directly through CrmRepositoryImpl as device "test-device", without going
        // through the login presenter.
        val session = CrmRepositoryImpl().login(ApiUtils.getBaseUrl() + "login", email, password, "en", "android", "test-device")
            .blockingGet().data
        // Stores the returned auth, account and refresh tokens on the shared BasePresenter, so
        // later calls see a signed-in user.
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, email,
            refreshToken = session.refreshToken)
    }
}

/** A view of type T that records every call made to it. */
class ViewRecorder<T : Any>(type: Class<T>) {
    /**
     * Each entry pairs a method name with its arguments, or an empty list when the call had none.
     */
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Every call is appended, including calls whose args are null. Methods returning primitive
     * boolean answer false, because null cannot unbox; all others return null.
     */
    val view: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls.add(method.name to (args?.toList() ?: emptyList()))
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    })

    /**
     * The called method names in call order, with duplicates kept.
     */
    fun names() = calls.map { it.first }

    /** The arguments of the last call to the method name. */
    fun last(name: String): List<Any?> = calls.last { it.first == name }.second
}
