/*
 * start chains loadConfigs and route. Settings are fetched first; then strings and menu load in
 * parallel in the language the settings made current. Only when all of them succeed does route
 * choose the update page, the locked page or continueStart, which picks the next screen and first
 * refreshes the stored account for a signed-in user. Every subscription is registered with
 * addDisposable, and detach clears the view so later callbacks reach no screen. The second
 * constructor serves screens that only need loadConfigs.
 */
package uk.brinerix.template.mvp.splashscreen

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.BuildConfig
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.MenuUtils

/**
 * Loads the app's configuration from the server (settings, strings, the main menu and its options)
 * and then decides where the start leads. With ignoreLogin the account is neither refreshed nor
 * asked to sign in: the start goes straight to the main screen.
 */
class SplashScreenPresenter @AssistedInject constructor(
    @Assisted view: SplashScreenView?,
    private val repository: CmsRepository,
    crmRepository: CrmRepository,
    @Assisted private val ignoreLogin: Boolean
) : BasePresenter(true) {

    /**
     * Typed as BaseView so the secondary constructor can hold any screen; route and continueStart
     * act only when it is a SplashScreenView.
     */
    private var view: BaseView? = view

    init {
        // Handed to BasePresenter, so the crmRepository that refreshAccount uses is the injected
        // one.
        setCrmRepository(crmRepository)
    }

    /**
     * For a screen that reloads the configuration itself (a language change): it gets the loading
     * state and errors, and goes on in loadConfigs' callback.
     */
    constructor(view: BaseView?) : this(null, CmsRepositoryImpl(), CrmRepositoryImpl(), true) {
        // The primary constructor received null as its view; the real view is set here, with
        // ignoreLogin true.
        this.view = view
    }

    /** Loads the configuration, then shows what the settings ask for. */
    fun start() = loadConfigs { route() }

    /**
     * Settings first (they give the default language and the features), then the strings and the
     * menu in that language. onLoaded runs on the main thread once all are kept.
     */
    fun loadConfigs(onLoaded: () -> Unit) {
        // One loading span covers settings, strings and menu together.
        view?.displayLoading(true)
        addDisposable(repository.fetchAppSettings(appLanguage, DEVICE_TYPE, ApiUtils.getDeviceLayout(), BuildConfig.VERSION_CODE)
            .flatMap { response ->
                setAppSettings(response.data)
                // Settings are stored before strings and menu start, because the appLanguage and
                // the cache-key flag read below come from them.
                setAuthenticationProviders(response.data?.authenticationProviders)
                // Read once, so strings and menu are fetched in the same language.
                val language = appLanguage
                // Both requests run together; the zip fails as soon as either fails, and their
                // values are discarded.
                Single.zip(loadStrings(language), loadMenu(language)) { _, _ -> Unit }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.displayLoading(false)
                // Runs on the main thread, after everything has been stored.
                onLoaded()
            }, { error ->
                view?.displayLoading(false)
                // Any failure in settings, strings or menu ends here, and nothing is routed; the
                // view's retry reruns the whole chain.
                view?.onError(ApiUtils.getErrorFromThrowable(error))
            }))
    }

    /**
     * The strings table is fetched again only when the server's cache key of the strings (or the
     * language) changed since it was last kept; without cache keys it is fetched every time.
     */
    private fun loadStrings(language: String): Single<Unit> {
        // Cache keys are requested only when the settings flag them as supported; a failed request
        // counts as no keys.
        val keys: Single<Map<String, String>> = if (appSettings?.featureFlags?.supportsCacheKeys == true) {
            repository.fetchCacheKeys(language, DEVICE_TYPE, authToken).map { it.data.orEmpty() }.onErrorReturnItem(emptyMap())
        } else {
            Single.just(emptyMap())
        }
        return keys.flatMap { cacheKeys ->
            val version = cacheKeys[CACHE_KEY_STRINGS]?.let { "$language:$it" }
            // With language en and key 42 the version is "en:42"; if it equals the stored one, the
            // fetch is skipped. A missing key gives a null version, which never matches, so the
            // strings are fetched.
            if (version != null && version == SharedPreferencesUtils.getString(PREF_STRINGS_VERSION)) {
                Single.just(Unit)
            } else {
                repository.fetchAppStrings(language, DEVICE_TYPE).map { strings ->
                    setAppStrings(strings)
                    // Recorded only after setAppStrings, so a failed fetch never marks the strings
                    // as current.
                    SharedPreferencesUtils.putString(PREF_STRINGS_VERSION, version)
                }
            }
        }
    }

    /** The default menu (else the first) and its options: they make the main screen's menu. */
    private fun loadMenu(language: String): Single<Unit> =
        repository.fetchAppMenus(language, DEVICE_TYPE, ApiUtils.getDeviceLayout()).flatMap { menus ->
            val menu = menus.data?.let { list -> list.firstOrNull { it.mdefault == 1 } ?: list.firstOrNull() }
            // No menu at all, from a null or empty list, fails the whole load with the
            // hilt_no_menu text; otherwise the menu with mdefault 1 wins over the first one.
            if (menu == null) {
                Single.error<MenuResponse>(IllegalStateException(App.instance.getString(R.string.hilt_no_menu)))
            } else {
                repository.fetchMenuOptions(language, DEVICE_TYPE, ApiUtils.getDeviceLayout(), menu.id)
            }
        }.map { response ->
            val options = response.data?.options.orEmpty()
            // Each option goes through insertLocalOptions before the menu is built from the list.
            options.forEach { insertLocalOptions(it) }
            // Replaces the menu held in the shared MenuUtils instance.
            MenuUtils.getInstance().menu = MenuUtils.Menu(options)
        }

    private fun route() {
        // Without a splash view or without settings, nothing is shown or opened.
        val splashView = view as? SplashScreenView ?: return
        val settings = appSettings ?: return
        // Shows the freshly loaded splash, replacing the one from the last start.
        splashView.displaySplash(settings.splashScreen)
        when {
            // The update check comes first, so an app that is locked and also needs an update
            // shows the update page. isForced follows forceUpdate alone, so isUpdatedNeeded by
            // itself gives an optional update.
            settings.forceUpdate() || settings.isUpdatedNeeded -> splashView.displayUpdate(settings.forceUpdate())
            // Only the value 1 locks the app.
            settings.appLocked == 1 -> splashView.displayLockedPage(settings.lockedSlug)
            else -> continueStart()
        }
    }

    /**
     * Signed in: the account is refreshed before the main screen (a session the server no longer
     * knows ends and the app starts again). Not signed in: the landing page when the server has
     * one, the login when it must come first, else the main screen.
     */
    fun continueStart() {
        // Also reached from the update page's Later button, after route has already run.
        val splashView = view as? SplashScreenView ?: return
        val settings = appSettings
        val authScreens = settings?.userConfigurations?.authenticationScreens
        val landingPage = settings?.landingPage
        // The order decides the outcome: ignoreLogin beats a signed-in account, and a landing page
        // beats the login screen.
        when {
            ignoreLogin -> splashView.openScreen(MainActivity::class.java)
            isUserLoggedIn -> refreshAccount { splashView.openScreen(MainActivity::class.java) }
            // Type "dynamic" selects the dynamic landing screen; any other type selects the
            // standard one.
            landingPage != null -> splashView.openScreen(
                if (landingPage.type == LANDING_TYPE_DYNAMIC) DynamicLandingScreenActivity::class.java else LandingScreenActivity::class.java
            )
            // Login opens only when the configuration supports it and the auth screens are not
            // marked with skip 1; otherwise the main screen opens.
            settings?.userConfigurations?.supportsLogin() == true && authScreens?.skip != 1 -> splashView.openScreen(LoginActivity::class.java)
            else -> splashView.openScreen(MainActivity::class.java)
        }
    }

    private fun refreshAccount(onDone: () -> Unit) {
        view?.displayLoading(true)
        // Uses the stored tokens; on success the result replaces the user info before the main
        // screen opens.
        addDisposable(crmRepository.getAccountInfo(authToken, accountToken, DEVICE_TYPE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.displayLoading(false)
                setUserInfo(response.data)
                onDone()
            }, { error ->
                view?.displayLoading(false)
                // Any other failure keeps the stored account: the app still opens.
                if (!handleNonRecoverableSessionError(error)) onDone()
            }))
    }

    override fun detach() {
        super.detach()
        view = null
    }

    companion object {
        private const val DEVICE_TYPE = "android"
        private const val CACHE_KEY_STRINGS = "strings"
        /**
         * Preferences key of the last strings version kept, in language:key form.
         */
        private const val PREF_STRINGS_VERSION = "splash_strings_version"
        private const val LANDING_TYPE_DYNAMIC = "dynamic"
    }
}
