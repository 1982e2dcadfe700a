/*
 * A JUnit rule that each test drives itself. start brings up a StandInServer, optionally on an
 * edited copy of its catalog, and points ApiUtils at it. signIn logs in through the repositories,
 * launch runs the launcher and splash, and home builds MainActivity and waits for its listing.
 * Every activity built through build is recorded and torn down after the test, newest first, and
 * the server is stopped then too. The companion's helpers pump the main looper and walk the view
 * tree, so tests can wait for text and tap it.
 */
package uk.brinerix.template

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * Test helper for the start: the stand-in server (its catalog's settings changed if a test asks)
 * with the app pointed at it; waiting on the main looper; the PNG of what a screen shows.
 */
class StartServerRule : ExternalResource() {

    /**
     * Set by start. Because it is lateinit, reading it before the first start throws.
     */
    lateinit var server: StandInServer

    /** Starts the server (instead of the one before); change edits a part of its catalog (its settings unless named) first. */
    fun start(part: String = "settings", change: ((JsonObject) -> Unit)? = null): StandInServer {
        // A test may call start again, so the previous server is stopped first and only one runs.
        stopServer()
        if (change != null) {
            // The catalog file is read relative to the working directory and parsed whole, but
            // only the named part is handed to the change.
            val catalog = JsonParser.parseString(File(CATALOG).readText()).asJsonObject
            change(catalog.getAsJsonObject(part))
            // The edited catalog goes into a temporary file deleted on exit, and the property
            // points the server at that file.
            val file = File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(catalog.toString()) }
            System.setProperty(CATALOG_PROPERTY, file.path)
        }
        // The property is cleared even if starting fails, so a later start in the same JVM reads
        // the usual catalog again.
        try {
            server = StandInServer.start(0)
        } finally {
            System.clearProperty(CATALOG_PROPERTY)
        }
        // This is set only after the server is up, because the base URL includes the port it
        // picked.
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        return server
    }

    /** BasePresenter's session store outlives a test's app: each test starts signed out. */
    override fun before() {
        // logout with nulls clears the session kept by BasePresenter's singleton, which would
        // otherwise carry over from the previous test.
        BasePresenter.getInstance().logout(null, null)
    }

    /** The screens a test built: they close after it, as the app's would (one left open plays or takes store updates on). */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The activity of the type built from the intent and set up; it closes after the test. */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }

    override fun after() {
        // Screens close newest first, as a back stack unwinds. Each step is wrapped in
        // runCatching, so one screen already paused or destroyed does not stop the rest from
        // closing.
        opened.asReversed().forEach { runCatching { it.pause() }; runCatching { it.stop().destroy() } }
        opened.clear()
        stopServer()
    }

    private fun stopServer() {
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        // server is lateinit, so a test that never started one skips the stop, and a failed stop
        // is ignored.
        if (::server.isInitialized) runCatching { server.stop() }
    }

    /** Signs the app in as the catalog's viewer (or the account given), as the login screen does: its master profile is the one in use. */
    fun signIn(email: String = VIEWER, password: String = "watch-1234") {
        val session = CrmRepositoryImpl().login(ApiUtils.getBaseUrl() + "login", email, password, "en", "android", "test-device").blockingGet().data
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, email)
        // The master profile becomes the one in use, and stays null if the account has none.
        BasePresenter.getInstance().selectedProfile =
            CrmRepositoryImpl().getProfiles(session.authToken, "en", session.accountToken, "android").blockingGet().profiles.firstOrNull { it.isMaster }
    }

    /**
     * The program's start: the launcher (opened by the intent if given), whose API chooser takes its
     * first server (the stand-in's) unless one was chosen before, then the splash; gives what the splash starts next. With save,
     * each screen is saved as a PNG.
     */
    fun launch(save: Boolean = false, intent: Intent? = null): Intent {
        // When a server was chosen before, the launcher starts the splash at once. Otherwise
        // nextStartedActivity is null and the chooser is used.
        val launch = build(LaunchScreenActivity::class.java, intent).get()
        val opened = shadowOf(launch).nextStartedActivity ?: run {
            // The chooser's server entries are added after it loads, so the container is awaited
            // until it has a child.
            val apis = waitFor { launch.findViewById<ViewGroup>(R.id.apis_container)?.takeIf { it.childCount > 0 } }
            if (save) saveScreen(launch, "1-api-chooser")
            // The first entry is taken as the StandInServer's, as this method's contract states.
            apis.getChildAt(0).performClick()
            shadowOf(launch).nextStartedActivity
        }
        val splash = build(SplashScreenActivity::class.java, opened).get()
        // The splash starts its next screen only once it has loaded, so that intent is awaited.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        // The screen is saved after the wait, so the image shows the splash with its work done.
        if (save) saveScreen(splash, "2-splash")
        return next
    }

    /** MainActivity started with the intent, once it shows the home option's listing. */
    fun home(intent: Intent): ActivityController<MainActivity> = build(MainActivity::class.java, intent).also { main ->
        waitUntil { shownTexts(main.get().window.decorView).any { it in HOME_LISTING } }
    }

    companion object {
        /** What the home option's listing shows: its playlists and the first playlist's assets. */
        val HOME_LISTING = setOf("Featured", "Free to watch", "The Long Road", "Harbour Lights", "Cup Final Live")
        const val VIEWER = "viewer@example.com"
        private const val CATALOG = "stubs/server/catalog.json"
        private const val CATALOG_PROPERTY = "standin.catalog"

        /** Runs the main looper (its clock too) until the value is there: server calls run on other threads. */
        fun <T> waitFor(timeoutMs: Long = 20_000, value: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // Each turn advances the looper's clock by 50 ms and runs whatever is due, then
                // reads the value. A value that is already there comes back after one turn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                value()?.let { return it }
                // The deadline is on the real clock, so the timeout bounds real waiting for other
                // threads, not looper time.
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
            // A false condition maps to null, which keeps waitFor going; true ends the wait.
            waitFor(timeoutMs) { if (condition()) true else null }
        }

        /** The texts the screen's views show. */
        fun shownTexts(view: View): List<String> = when (view) {
            is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
            is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps what shows the text: the nearest view that takes clicks, once the text is shown. */
        fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

        fun tap(root: View, text: String) {
            var view: View = waitFor { findShown(root, text) }
            // The text view itself may take no clicks, so the walk climbs the parents to the
            // nearest view that has a listener.
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }

        /** The shown view with the text, under the view. */
        fun findShown(view: View, text: String): View? = when {
            // Only a shown view whose whole text equals the text matches, so partial text never
            // does.
            view is TextView && view.isShown && view.text.toString() == text -> view
            // Children are searched depth first, in order, and the first match wins.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), text) }
            else -> null
        }

        /** Saves what the activity shows as target/screens/<name>.png (needs @GraphicsMode(NATIVE)). */
        fun saveScreen(activity: Activity, name: String) {
            val decor = activity.window.decorView
            // A view not yet laid out has zero size, so each side is at least 1 pixel, which keeps
            // createBitmap from rejecting the size.
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The path is relative to the working directory, and any missing folders are made
            // first.
            val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
