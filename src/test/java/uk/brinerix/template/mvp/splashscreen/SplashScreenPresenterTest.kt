/*
 * Runs SplashScreenPresenter against the server of StartServerRule; rule.start takes an optional
 * block that edits the settings JSON object the server serves. start() builds a presenter with a
 * RecordingView, begins the splash flow, and waits until the view settles on an error, an update
 * prompt, a locked page or a screen to open. loadConfigs() runs only the configuration load and
 * waits for its callback. Loaded state is read from the BasePresenter singleton and MenuUtils;
 * outcomes are read from the recording view.
 */
package uk.brinerix.template.mvp.splashscreen

import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.models.custom.StringResource
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SplashScreen
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.widgets.utils.MenuUtils

@RunWith(RobolectricTestRunner::class)
class SplashScreenPresenterTest {

    @get:Rule
    val rule = StartServerRule()

    /**
     * Keeps the last value each callback gave, with null meaning not called. displaySplash sets
     * loaded but does not settle the view, since the flow goes on after it.
     */
    private class RecordingView : SplashScreenView {
        var loaded = false
        var error: Error? = null
        var update: Boolean? = null
        var lockedSlug: String? = null
        var opened: Class<*>? = null

        override fun displayLoading(isLoading: Boolean) {}
        override fun onError(error: Error?) { this.error = error }
        override fun displaySplash(splashScreen: SplashScreen?) { loaded = true }
        override fun displayUpdate(isForced: Boolean) { update = isForced }
        override fun displayLockedPage(slug: String?) { lockedSlug = slug }
        override fun openScreen(screen: Class<*>) { opened = screen }
        // Computed on every read, so waitUntil can poll it while the presenter's requests
        // complete.
        val settled get() = error != null || update != null || lockedSlug != null || opened != null
    }

    /** The splash's own start: the screen it leads to, after the configuration of the server. */
    private fun start(ignoreLogin: Boolean = false): RecordingView {
        val view = RecordingView()
        // ignoreLogin is passed through to the presenter; with true, the test expects MainActivity
        // even where the landing page would otherwise open.
        SplashScreenPresenter(view, CmsRepositoryImpl(), CrmRepositoryImpl(), ignoreLogin).start()
        waitUntil { view.settled }
        return view
    }

    /** The form LanguageListActivity uses: only the configuration, then its callback. */
    private fun loadConfigs() {
        var done = false
        // No view is given, so results can only be read from shared state afterwards.
        SplashScreenPresenter(null as BaseView?).loadConfigs { done = true }
        waitUntil { done }
    }

    @Test
    fun loadConfigsKeepsTheServersSettingsStringsMenuAndSignInWays() {
        rule.start()
        loadConfigs()
        // The loaded configuration is held by the BasePresenter singleton rather than returned.
        val base = BasePresenter.getInstance()
        assertEquals("Template TV", base.appSettings?.clientName)
        assertEquals("No internet connection", base.loadString("no_internet"))
        val options = MenuUtils.getInstance().menu.items.map { it as Options }
        assertEquals(listOf("Home", "Movies", "Series", "Live", "Live TV", "TV guide", "My stuff", "Search", "Settings"), options.map { it.name })
        // getOption finds a menu entry by its id.
        assertEquals("Movies", base.getOption(options[1].id)?.name)
        // single() also asserts that there is exactly one provider.
        assertEquals("beacon", base.authenticationProviders.single().provider)
    }

    @Test
    fun theStringsAreFetchedAgainOnlyWhenTheirCacheKeyOrTheLanguageChanges() {
        rule.start()
        loadConfigs()
        // Overwrites one cached string locally; if the next load fetched the strings again, this
        // value would be replaced.
        SettingsRepository().insertStrings(listOf(StringResource("cancel", "kept")))
        loadConfigs()
        assertEquals("kept", BasePresenter.getInstance().loadString("cancel"))
        // Changing the language must bypass the cache, so the Spanish text has to come from the
        // server.
        BasePresenter.getInstance().setAppLocalLanguage("es")
        loadConfigs()
        assertEquals("Cancelar", BasePresenter.getInstance().loadString("cancel"))
    }

    @Test
    fun withoutSessionTheStartLeadsToTheLandingPageOrTheLoginOrTheMainScreen() {
        rule.start()
        assertEquals(LandingScreenActivity::class.java, start().opened)
        // ignoreLogin skips the landing page and goes straight to the main screen.
        assertEquals(MainActivity::class.java, start(ignoreLogin = true).opened)
        // The catalog lets users skip the login; a server that does not sends them to it first.
        rule.start { it.add("landing_page", JsonNull.INSTANCE) }
        // With no landing page and skipping allowed, the start goes to the main screen.
        assertEquals(MainActivity::class.java, start().opened)
        rule.start {
            it.add("landing_page", JsonNull.INSTANCE)
            it.getAsJsonObject("user_configurations").getAsJsonObject("authentication_screens").addProperty("skip", 0)
        }
        // With skip also set to 0, the login screen comes first.
        assertEquals(LoginActivity::class.java, start().opened)
    }

    @Test
    fun aSignedInUserHasTheAccountRefreshedAndGoesToTheMainScreen() {
        rule.start()
        rule.signIn()
        assertEquals(MainActivity::class.java, start().opened)
        // The user info holds the server's account, refreshed during start.
        assertEquals(StartServerRule.VIEWER, BasePresenter.getInstance().userInfo.email)
    }

    @Test
    fun anUpdateComesFirstAndOnlyAnOptionalOneLetsTheUserGoOn() {
        rule.start { it.addProperty("app_needs_update", 1) }
        val view = RecordingView()
        // Built here rather than through start(), so continueStart can be called on the same
        // presenter.
        val presenter = SplashScreenPresenter(view, CmsRepositoryImpl(), CrmRepositoryImpl(), false)
        presenter.start()
        waitUntil { view.settled }
        // false means an optional update, and no screen opens until the user goes on.
        assertEquals(false, view.update)
        assertNull(view.opened)
        presenter.continueStart()
        // There is no waitUntil here, so the test expects the screen to be chosen before
        // continueStart returns.
        assertEquals(LandingScreenActivity::class.java, view.opened)
        rule.start { it.addProperty("force_update", 1) }
        // force_update is reported as a forced update.
        assertEquals(true, start().update)
    }

    @Test
    fun aLockedAppShowsOnlyItsLockedPage() {
        rule.start {
            it.addProperty("app_locked", 1)
            it.addProperty("locked_slug", "help")
        }
        val view = start()
        assertEquals("help", view.lockedSlug)
        // A locked app opens no screen at all.
        assertNull(view.opened)
    }

    @Test
    fun aServerThatCannotBeReachedGivesAnErrorAndOpensNothing() {
        // The server is started and stopped at once, so every request of the start fails.
        rule.start().stop()
        val view = start()
        assertNotNull(view.error)
        assertNull(view.opened)
    }
}
