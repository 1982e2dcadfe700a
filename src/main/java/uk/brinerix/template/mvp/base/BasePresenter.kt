/*
 * Gives every presenter the app-wide state and the means to reach it: server settings and strings,
 * menu options, the session and profile, bookmarks and reminders. The shared values live in the
 * companion object, and instance members only read or write them, so a change made through any
 * presenter shows in all the others and in getInstance(). Network calls run through RxJava on the
 * io scheduler and deliver results on the main thread. Each subscription joins this presenter's
 * compositeDisposable, so detach() cancels it. Every failed call first goes to
 * handleNonRecoverableSessionError, which turns a 401 into a token refresh or a sign-out, followed
 * by an app restart.
 */
package uk.brinerix.template.mvp.base

import android.content.Context
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.HttpException

import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Background
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.DownloadRules
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.ProfileFeatures
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.LiveEventNotificationRepository
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.UserRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Base of every presenter. It holds what the whole app shares: the server configuration (app
 * settings, the strings table, the authentication providers and the menu options seen so far),
 * the signed-in session and the reminders. That state is app-wide, so every presenter sees the
 * same values; each presenter keeps only its own subscriptions.
 *
 * Callers read several values both as properties and through getters, so those are declared in
 * both forms.
 *
 * @param crm true when the presenter talks to the CRM (accounts, entitlements, favourites).
 */
@Module
open class BasePresenter(crm: Boolean = true) {

    /**
     * Holds only this presenter's subscriptions. It is nullable, and addDisposable creates a new
     * one if it has been set to null.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Built at once when crm is true; otherwise left null until crmRepository is first read, which
     * then creates it.
     */
    private var crmRepositoryInstance: CrmRepository? = if (crm) CrmRepositoryImpl() else null

    /**
     * The JvmName renames the generated accessors so they do not clash with getCrmRepository and
     * setCrmRepository below. The same pattern repeats for every property that has a matching
     * getter function.
     */
    @get:JvmName("crmRepositoryValue")
    @set:JvmName("crmRepositoryValue")
    var crmRepository: CrmRepository
        get() = crmRepositoryInstance ?: CrmRepositoryImpl().also { crmRepositoryInstance = it }
        set(value) {
            crmRepositoryInstance = value
        }

    fun getCrmRepository(): CrmRepository = crmRepository

    fun setCrmRepository(repository: CrmRepository) {
        crmRepository = repository
    }

    /**
     * Created on first use, one per presenter, unlike the repositories in the companion, which all
     * presenters share.
     */
    val cmsrepository: CmsRepository by lazy { CmsRepositoryImpl() }

    /**
     * These views point at the companion's lazily built repositories, so every presenter reads and
     * writes the same objects.
     */
    val userRepository: UserRepository
        get() = sessionRepository

    val settingsRepository: SettingsRepository
        get() = configurationRepository

    val liveEventNotificationRepository: LiveEventNotificationRepository
        get() = reminderRepository

    // region subscriptions
    fun addDisposable(disposable: Disposable) {
        val disposables = compositeDisposable ?: CompositeDisposable().also { compositeDisposable = it }
        disposables.add(disposable)
    }

    /**
     * Runs the call off the main thread for the screen that view() gives when each step comes:
     * loading shows meanwhile, the result goes to onSuccess and an error to the screen (a lost
     * session ends the session instead).
     */
    fun <T : Any> request(call: Single<T>, view: () -> BaseView?, onSuccess: (T) -> Unit) {
        // Loading is shown before subscribing, so it appears even when the call fails at once.
        // view() is called again at each step, so if the screen has gone away in the meantime it
        // returns null and that step does nothing.
        view()?.displayLoading(true)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<T> {
                override fun onSubscribe(d: Disposable) {
                    // Registered so that detach() can cancel it; once it is disposed, neither
                    // onSuccess nor onError runs.
                    addDisposable(d)
                }

                override fun onSuccess(response: T) {
                    view()?.displayLoading(false)
                    onSuccess(response)
                }

                override fun onError(e: Throwable) {
                    // A 401 on a signed-in session is taken over by the handler and the app
                    // restarts, so loading is not turned off and no error is shown.
                    if (handleNonRecoverableSessionError(e)) return
                    view()?.displayLoading(false)
                    view()?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /** Drops every request of this presenter; the screen calls it when it goes away. */
    open fun detach() {
        // clear() disposes the current subscriptions but leaves the container usable, so the
        // presenter can make new requests afterwards.
        compositeDisposable?.clear()
    }
    // endregion

    // region server configuration
    @get:JvmName("appSettingsValue")
    @set:JvmName("appSettingsValue")
    var appSettings: AppSettingsResponse.Data?
        get() = settingsRepository.settings
        set(value) {
            // Written straight into the shared settings repository, so every presenter sees the
            // new value.
            settingsRepository.settings = value
        }

    fun getAppSettings(): AppSettingsResponse.Data? = appSettings

    fun setAppSettings(settings: AppSettingsResponse.Data?) {
        appSettings = settings
    }

    /** Keeps the server's strings table, the one loadString looks keys up in. */
    fun setAppStrings(response: AppStringsResponse?) {
        // A null response or a null list stores an empty list.
        settingsRepository.insertStrings(response?.strings ?: emptyList())
    }

    @get:JvmName("authenticationProvidersValue")
    @set:JvmName("authenticationProvidersValue")
    var authenticationProviders: List<AuthenticationProvider>
        get() = storedProviders ?: readProviders().also { storedProviders = it }
        set(value) {
            // The list is kept in memory and as JSON in shared preferences, so it survives a
            // restart. The getter reads the preferences only while the memory copy is null.
            storedProviders = value
            SharedPreferencesUtils.putString(PREF_AUTH_PROVIDERS, gson.toJson(value))
        }

    fun getAuthenticationProviders(): List<AuthenticationProvider> = authenticationProviders

    fun setAuthenticationProviders(providers: List<AuthenticationProvider>?) {
        // Null becomes an empty list, so the getter never returns null.
        authenticationProviders = providers ?: emptyList()
    }

    /**
     * The server's text for a key (a `foo_key` resource holds the key `foo`). Text that is not a
     * key of the table comes back as it is, so plain resource values can go through here too.
     */
    fun loadString(messy: String?): String {
        if (messy == null) return ""
        // Only the lookup uses the trimmed text; a miss returns the text unchanged, spaces
        // included. For example, " title " finds the key "title", while an unknown "Hello" comes
        // back as "Hello".
        return settingsRepository.getString(messy.trim()) ?: messy
    }

    fun showLogoNavigation(): Boolean = appSettings?.showLogoNavigation() ?: false

    /** Whether player E lists its channels as a grid rather than a list. */
    val isPlayerEChannelsPresentationGrid: Boolean
        get() = appSettings?.featureFlags?.isPlayerEChannelsPresentationGrid() ?: false

    fun getUserConfigurationsProfileFeatures(): ProfileFeatures? = appSettings?.userConfigurations?.profileFeatures

    fun supportsSubscriptions(): Boolean = appSettings?.userConfigurations?.supportsSubscriptions() ?: false

    /**
     * Falls back to DownloadRules' default instance while no settings are loaded.
     */
    @get:JvmName("downloadRulesValue")
    val downloadRules: DownloadRules
        get() = appSettings?.downloadRules ?: DownloadRules.getDownloadRulesDefaultInstance()

    fun getDownloadRules(): DownloadRules = downloadRules

    @get:JvmName("backgroundValue")
    val background: Background?
        get() = appSettings?.background

    fun getBackground(): Background? = background

    /** True when the server asks for a background image rather than the plain colour. */
    @get:JvmName("backgroundImageValue")
    val isBackgroundImage: Boolean
        get() = background?.backgroundType.equals(BACKGROUND_TYPE_IMAGE, ignoreCase = true)

    /**
     * The property compares without regard to case, so "Image" also counts. A missing background
     * gives false, because equals on a null receiver with a non-null argument is false.
     */
    fun isBackgroundImage(): Boolean = isBackgroundImage

    /**
     * Always the app's colour resource resolved through ColorManager; the server background does
     * not change it.
     */
    @get:JvmName("backgroundColorValue")
    val backgroundColor: Int
        get() = ColorManager.getColor(R.color.color_no_1)

    fun getBackgroundColor(): Int = backgroundColor

    /** Keeps a menu option the app has loaded, so screens opened by its id find it again. */
    fun insertLocalOptions(option: Options?) {
        // Keyed by id, so a later option with the same id replaces the earlier one; a null option
        // is ignored.
        option?.let { options[it.id] = it }
    }

    /**
     * Falls back to the app's current menu option when it has the same id, so a screen can find an
     * option that was never stored here.
     */
    fun getOption(id: Int): Options? = options[id] ?: App.currentMenuOption?.takeIf { it.id == id }
    // endregion

    // region session
    @get:JvmName("authTokenValue")
    val authToken: String?
        get() = userRepository.authToken

    fun getAuthToken(): String? = authToken

    @get:JvmName("accountTokenValue")
    val accountToken: String?
        get() = userRepository.accountToken

    fun getAccountToken(): String? = accountToken

    /** The watermark id a player sends with its analytics: the signed-in account, none for guests. */
    @get:JvmName("forensicWMTValue")
    val forensicWMT: String?
        get() = accountToken?.takeIf { isUserLoggedIn }

    /**
     * Null whenever isUserLoggedIn is false, even while an account token is still stored.
     */
    fun getForensicWMT(): String? = forensicWMT

    /**
     * saveSession writes the same value here as in accountToken.
     */
    val masterAccountToken: String?
        get() = userRepository.masterAccountToken

    /** The language the user chose, else the server's default, else the device's. */
    @get:JvmName("appLanguageValue")
    val appLanguage: String
        get() = settingsRepository.language?.takeIf { it.isNotEmpty() }
            ?: appSettings?.defaultLanguage?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().language

    /**
     * The chain skips empty values. For example, a stored "" with a server default of "fr" gives
     * "fr"; with neither, the result is the device locale's language.
     */
    fun getAppLanguage(): String = appLanguage

    fun setAppLocalLanguage(languageCode: String?) {
        settingsRepository.language = languageCode
        // The player library gets the resolved language, not the raw code, so passing null hands
        // it the server default or the device language.
        MultiPlayerViewSettings.appLanguage = appLanguage
    }

    /**
     * Falls back to the email of the stored account when no sign-in email was kept.
     */
    val email: String?
        get() = userRepository.email ?: userRepository.userInfo?.email

    val userSessionProviderType: LoginProvider.ProviderType?
        get() = userRepository.userSessionProviderType

    /** The signed-in account, or an empty one when nobody is signed in. */
    @get:JvmName("userInfoValue")
    val userInfo: AccountInfoResponse.AccountData
        get() = userRepository.userInfo ?: emptyAccount

    /**
     * Never null: with nobody signed in, every caller gets the same empty account object.
     */
    fun getUserInfo(): AccountInfoResponse.AccountData = userInfo

    @get:JvmName("accountValue")
    val account: AccountInfoResponse.AccountData?
        get() = userRepository.userInfo

    /**
     * Unlike userInfo, this stays null when nobody is signed in, so it can tell a guest apart from
     * an empty account.
     */
    fun getAccount(): AccountInfoResponse.AccountData? = account

    @get:JvmName("selectedProfileValue")
    @set:JvmName("selectedProfileValue")
    var selectedProfile: ProfilesResponse.Profile?
        get() = userRepository.selectedProfile
        set(value) = userRepository.setSelectedProfile(value)

    fun getSelectedProfile(): ProfilesResponse.Profile? = selectedProfile

    /**
     * Same effect as assigning selectedProfile.
     */
    fun setSelectedProfile(profile: ProfilesResponse.Profile?) = userRepository.setSelectedProfile(profile)

    @get:JvmName("selectedProfileIdValue")
    val selectedProfileId: Int
        get() = userRepository.getSelectedProfileId()

    fun getSelectedProfileId(): Int = selectedProfileId

    /** Whether the account may switch between its profiles. */
    fun canSwitchProfiles(): Boolean = isUserLoggedInWithRegularAccount() &&
            (appSettings?.userConfigurations?.supportsMultipleProfiles() ?: false)

    /**
     * Every signed-in check below reads the repository each time, so it reflects a saveSession or
     * logout made through any presenter.
     */
    @get:JvmName("userLoggedInValue")
    val isUserLoggedIn: Boolean
        get() = userRepository.isUserLoggedIn()

    fun isUserLoggedIn(): Boolean = isUserLoggedIn

    /** Signed in with the anonymous session the app opens when the server allows it. */
    @get:JvmName("anonymousUserValue")
    val isAnonymousUser: Boolean
        get() = isUserLoggedIn && SharedPreferencesUtils.getString(PREF_ANONYMOUS_SESSION) == true.toString()

    /**
     * The flag is stored as the text "true" or "false". logout removes it, so the check fails
     * until saveSession writes "true" again.
     */
    fun isAnonymousUser(): Boolean = isAnonymousUser

    @get:JvmName("userLoggedInWithRegularAccountValue")
    val isUserLoggedInWithRegularAccount: Boolean
        get() = isUserLoggedIn && !isAnonymousUser

    /**
     * For example, an anonymous session gives false, a regular sign-in gives true, and nobody
     * signed in gives false.
     */
    fun isUserLoggedInWithRegularAccount(): Boolean = isUserLoggedInWithRegularAccount

    /** The kind of user, as the analytics events report it. */
    val userType: String
        get() = when {
            // Anonymous users are also signed in, so they must be matched first or they would
            // count as registered.
            isAnonymousUser -> "anonymous"
            isUserLoggedIn -> "registered"
            else -> "guest"
        }

    /**
     * Keeps the session a sign-in returned. The provider type is kept so the token can later be
     * refreshed through the same provider.
     */
    fun saveSession(
        authToken: String?, accountToken: String?, providerType: LoginProvider.ProviderType?,
        email: String? = null, isAnonymous: Boolean = false, refreshToken: String? = null
    ) {
        userRepository.authToken = authToken
        userRepository.accountToken = accountToken
        // The master account token starts out equal to the signed-in account token.
        userRepository.masterAccountToken = accountToken
        userRepository.userSessionProviderType = providerType
        // Replaced even when null, so a refresh token from an earlier sign-in does not carry over.
        userRepository.refreshToken = refreshToken
        // A null email keeps the one already stored.
        if (email != null) userRepository.email = email
        // Always written, so a regular sign-in clears an earlier anonymous flag.
        SharedPreferencesUtils.putString(PREF_ANONYMOUS_SESSION, isAnonymous.toString())
    }

    fun setUserInfo(userInfo: AccountInfoResponse.AccountData?) = userRepository.setUserInfo(userInfo)

    /** The country whose age ratings apply to the user. */
    @get:JvmName("userCountryValue")
    val userCountry: String
        get() = userInfo.parentalControls?.setting?.countryCode
            ?: userInfo.country?.takeIf { it.isNotEmpty() }
            ?: appSettings?.defaultAgeRatingCountryCode
            ?: ""

    /**
     * The property tries the parental-control country first, then a non-empty account country,
     * then the server default, and finally "". For example, with no parental setting, a country of
     * "" and a server default of "GB", the result is "GB".
     */
    fun getUserCountry(): String = userCountry

    fun getDeviceId(): String = AppUtils.getDeviceId()

    /** Adds the account and profile tokens to an analytics event. */
    fun addAccountProfileTokens(bundle: Bundle?) {
        // A null bundle is left alone. Missing tokens go in as empty strings, so both keys are
        // always present.
        bundle?.putString(ANALYTICS_ACCOUNT_TOKEN, accountToken ?: "")
        bundle?.putString(ANALYTICS_PROFILE_TOKEN, selectedProfile?.token ?: "")
    }

    /**
     * Parental controls apply when the signed-in account has a parental setting and either the
     * account or this device has them switched on.
     */
    fun hasParentalControlsActive(): Boolean {
        // For example, a signed-in account with a parental setting but the account switch off
        // still applies controls when this device has them switched on; a guest never does.
        if (!isUserLoggedIn) return false
        val parentalControls = userInfo.parentalControls ?: return false
        if (parentalControls.setting == null) return false
        return parentalControls.isEnabled || SharedPreferencesUtils.areParentalControlsActive()
    }

    /** The user's subscriptions as last loaded by getActiveSubscriptions; null before that. */
    val activeSubscriptions: AvailableSubscriptionsResponse?
        get() = storedActiveSubscriptions

    /**
     * Loads the subscriptions the signed-in user holds, after a sign-in or a purchase, so the
     * screen that the context belongs to sees the new entitlements when it reloads.
     */
    fun getActiveSubscriptions(context: Context?) {
        // Without a context or a signed-in user nothing is requested, and the previous result
        // stays.
        if (context == null || !isUserLoggedIn) return
        crmRepository.getActiveSubscriptions(authToken, appLanguage, accountToken, DEVICE_TYPE)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AvailableSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AvailableSubscriptionsResponse) {
                    // Stored in the companion, so activeSubscriptions on every presenter sees it.
                    storedActiveSubscriptions = response
                }

                override fun onError(e: Throwable) {
                    // Errors other than a lost session are dropped, and the earlier value stays.
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /**
     * Signs out on this device: the session, the entered parental PIN and the stored account
     * data go; bookmarks and downloads stay. onFinish runs once that is done.
     */
    open fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        userRepository.clear()
        storedActiveSubscriptions = null
        // Removing the flag makes isAnonymousUser false from now on.
        SharedPreferencesUtils.putString(PREF_ANONYMOUS_SESSION, null)
        SharedPreferencesUtils.setParentalControls(false)
        AppUtils.setPreventFromSwapHasInsertedParentalPinStateOnce(false)
        AppUtils.setHasInsertedParentalPin(false)
        AppUtils.setHasInsertedParentalPinForAutoPlay(false)
        // Runs on the calling thread after the local state has been cleared.
        onFinish?.run()
    }

    /**
     * Claims the errors that end the session: the server answers 401 once the session token is
     * no longer valid. The token is refreshed through the provider the user signed in with; if
     * that fails the user is signed out. Either way the app starts again, so every screen reloads
     * with the current session. Returns true when the error was claimed, and the caller stops.
     */
    fun handleNonRecoverableSessionError(throwable: Throwable?): Boolean {
        // Only a 401 HttpException while someone is signed in is claimed; anything else returns
        // false so the caller handles it.
        if (throwable !is HttpException || throwable.code() != HTTP_UNAUTHORIZED || !isUserLoggedIn) return false
        // If several requests fail with 401 together, the first one starts the refresh and the
        // rest are claimed without starting another.
        if (refreshInProgress) return true
        refreshInProgress = true
        val providerType = userSessionProviderType
        // Both outcomes end here: the flag is released first, then the app restarts.
        val finish = Runnable {
            refreshInProgress = false
            AppUtils.restartApp(App.getInstance())
        }
        // Without a stored provider type the token cannot be refreshed, so the user is signed out.
        if (providerType == null) {
            logout(null, finish)
            return true
        }
        // The subscription goes into the companion's refreshDisposables, not this presenter's
        // container, so detach() does not cancel a refresh under way.
        LoginProvider.createLoginProvider(providerType).refreshToken(crmRepository, object : SingleObserver<RefreshTokenResponse> {
            override fun onSubscribe(d: Disposable) {
                refreshDisposables.add(d)
            }

            override fun onSuccess(response: RefreshTokenResponse) {
                val newToken = response.authToken
                // A missing or empty token counts as a failed refresh.
                if (newToken.isNullOrEmpty()) {
                    logout(null, finish)
                } else {
                    // Only the auth token changes; the account token and the refresh token stay as
                    // they were.
                    userRepository.authToken = newToken
                    finish.run()
                }
            }

            override fun onError(e: Throwable) {
                logout(null, finish)
            }
        })
        return true
    }
    // endregion

    // region bookmarks
    /** The stored position, in seconds, of an asset for the selected profile; 0 when none. */
    fun getBookmarkByAssetId(assetId: Int, isOffline: Boolean): Long = userRepository.getBookmark(assetId, isOffline)

    fun updateBookmark(bookmark: Bookmark) = userRepository.updateBookmark(bookmark)

    /** Turns the account's bookmarks into local ones of the selected profile. */
    fun processBookMark(rawBookmarks: List<BookmarkResponse.Data>?): List<Bookmark> =
        rawBookmarks?.map { Bookmark(it.bookmark, BOOKMARK_TYPE_ONLINE, it.assetId.toString(), selectedProfileId, false) }
            ?: emptyList()
    // endregion

    // region assets and reminders
    /** Loads the details of an asset; the callback gets the response, or null and the error. */
    fun getAssetDetails(contents: Contents?, callback: (AssetResponse?, Throwable?) -> Unit) {
        // Without contents, the callback runs at once on the calling thread with an error, and no
        // request is made.
        if (contents == null) {
            callback(null, IllegalArgumentException("No asset"))
            return
        }
        // The content id goes as text, together with the app language, the device type and the
        // layout from ApiUtils.
        cmsrepository.fetchAssetDetails(
            appLanguage, DEVICE_TYPE, ApiUtils.getDeviceLayout(), contents.id.toString(), null, null, contents.playlistId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AssetResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AssetResponse) {
                    callback(response, null)
                }

                override fun onError(e: Throwable) {
                    // A lost session never reaches the callback; the handler's restart follows
                    // instead.
                    if (handleNonRecoverableSessionError(e)) return
                    callback(null, e)
                }
            })
    }

    /** Records a programme reminder whose alarm the caller has set. */
    fun addReminder(notification: ReminderNotification) = liveEventNotificationRepository.addReminder(notification)

    fun removeReminder(reminderId: Long) = liveEventNotificationRepository.removeReminder(reminderId)

    fun removeLiveReminder(id: Int) = liveEventNotificationRepository.removeLiveReminder(id)

    /** Hands the stored live event reminders, in start order, to the callback. */
    fun getAllLiveReminder(callback: (List<LiveEventReminder>) -> Unit) {
        // The callback runs at once on the calling thread.
        callback(liveEventNotificationRepository.getAllLiveReminders())
    }
    // endregion

    companion object {
        private const val DEVICE_TYPE = "android"
        /**
         * The HTTP status that handleNonRecoverableSessionError treats as a lost session.
         */
        private const val HTTP_UNAUTHORIZED = 401
        private const val BACKGROUND_TYPE_IMAGE = "image"
        /**
         * The type that processBookMark gives every bookmark that comes from the account.
         */
        private const val BOOKMARK_TYPE_ONLINE = "1"
        private const val ANALYTICS_ACCOUNT_TOKEN = "account_token"
        private const val ANALYTICS_PROFILE_TOKEN = "profile_token"
        /**
         * Keys in shared preferences for the provider list JSON and for the anonymous flag.
         */
        private const val PREF_AUTH_PROVIDERS = "base_authentication_providers"
        private const val PREF_ANONYMOUS_SESSION = "base_anonymous_session"

        private val gson = Gson()
        private val sessionRepository by lazy { UserRepository() }
        private val configurationRepository by lazy { SettingsRepository() }
        private val reminderRepository by lazy { LiveEventNotificationRepository() }
        private val emptyAccount by lazy { AccountInfoResponse.AccountData() }
        /**
         * Keyed by option id and shared by every presenter.
         */
        private val options = mutableMapOf<Int, Options>()

        /**
         * Null means the preferences have not been read yet.
         */
        private var storedProviders: List<AuthenticationProvider>? = null
        private var storedActiveSubscriptions: AvailableSubscriptionsResponse? = null
        /**
         * Volatile so that a change made on one thread is seen on the others.
         */
        @Volatile
        private var refreshInProgress = false
        /**
         * A container apart from any presenter's, so no detach() ever clears it.
         */
        private val refreshDisposables = CompositeDisposable()

        /**
         * Built on the first call to getInstance(), with a CRM repository.
         */
        private val shared: BasePresenter by lazy { BasePresenter(true) }

        /** The app-wide presenter, for code that has no presenter of its own. */
        @Provides
        @JvmStatic
        fun getInstance(): BasePresenter = shared

        /**
         * The JvmName keeps this getter apart from the getInstance() function.
         */
        @get:JvmName("instanceOf")
        val instance: BasePresenter
            get() = getInstance()

        /**
         * Gives an empty list when the key is missing or the JSON is "null". The TypeToken carries
         * the element type that erasure would otherwise hide from Gson.
         */
        private fun readProviders(): List<AuthenticationProvider> =
            SharedPreferencesUtils.getString(PREF_AUTH_PROVIDERS)?.let {
                gson.fromJson<List<AuthenticationProvider>>(it, object : TypeToken<List<AuthenticationProvider>>() {}.type)
            } ?: emptyList()
    }
}
