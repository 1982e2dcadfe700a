/*
 * Builds the list of settings rows for a settings view and handles logout from it. Before the rows
 * are built, a chain of four static-page fetches runs in a fixed order: terms and conditions,
 * privacy policy, FAQ, then help. Each step starts the next from both its success and error
 * callbacks, and the help step calls loadSettingsContent, so each step moves on whether its fetch
 * succeeds or fails. Fetched page titles are kept in four presenter fields and read when the rows
 * are built. Rx work is subscribed on the io scheduler, delivered on the main thread and
 * registered with addDisposable, and detach clears the view so later callbacks reach no view.
 */
package uk.brinerix.template.mvp.settings

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import uk.brinerix.template.App
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.types.BaseSettingsFragment
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Presenter for the Settings Feature
 */
@Suppress("UNUSED")
open class SettingsPresenter(private var view: SettingsView?, private val repository: CrmRepository) : BasePresenter(true) {

    /**
     * Titles of the four static pages, set by the fetch chain from either the response title or a
     * localized fallback label. Each stays empty if its slug is empty and the request is skipped,
     * and loadSettingsContent passes these fields into the informative rows.
     */
    private var termsAndConditionsTitle = ""
    private var privacyPolicyTitle = ""
    private var faqTitle = ""
    private var helpTitle = ""

    /**
     * Entry point of the chain. It shows loading, then requests the terms page for appLanguage and
     * platform "android" when the appSettings slug is neither null nor empty, and otherwise goes
     * straight to the privacy step.
     */
    fun fetchTermsAndConditionsData(accessibilityIDs: SettingsAccessibilityIDs) {
        view?.displayLoading(true)
        val termSlug = appSettings?.termsAndConditionsSlug

        if (!termSlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(appLanguage, appSettings?.termsAndConditionsSlug, "android")
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(object : SingleObserver<StaticResponse> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        // Only this step and the help step hide loading on success. The next step
                        // shows it again at once, so the indicator stays visible until the help
                        // step ends.
                        override fun onSuccess(staticResponse: StaticResponse) {
                            view?.displayLoading(false)
                            termsAndConditionsTitle = staticResponse.title
                            fetchPrivacyPolicyData(accessibilityIDs)
                        }

                        // A failed request does not stop the chain: the title falls back to the
                        // localized terms label and the privacy step still runs.
                        override fun onError(e: Throwable) {
                            termsAndConditionsTitle = loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.terms_and_conditions_key))
                            fetchPrivacyPolicyData(accessibilityIDs)
                        }
                    })
        } else {
            fetchPrivacyPolicyData(accessibilityIDs)
        }
    }

    /**
     * Second step, reached from the terms step or called directly. It has the same shape, and a
     * null or empty privacy slug skips the request and moves on to the FAQ step.
     */
    fun fetchPrivacyPolicyData(accessibilityIDs: SettingsAccessibilityIDs) {
        view?.displayLoading(true)
        val policySlug = appSettings?.privacyPolicySlug

        if (!policySlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(appLanguage, appSettings?.privacyPolicySlug, "android")
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(object : SingleObserver<StaticResponse> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(staticResponse: StaticResponse) {
                            privacyPolicyTitle = staticResponse.title
                            fetchFaqData(accessibilityIDs)
                        }

                        // On error the title falls back to the localized privacy label, and the
                        // chain continues to the FAQ step.
                        override fun onError(e: Throwable) {
                            privacyPolicyTitle = loadString(App.instance.getString(uk.brinerix.template.R.string.settings_privacy))
                            fetchFaqData(accessibilityIDs)
                        }
                    })
        } else {
            fetchFaqData(accessibilityIDs)
        }
    }

    /**
     * Third step. With an empty slug or a failed request, faqTitle is left empty or set to the
     * localized FAQ label, and the help step runs either way.
     */
    fun fetchFaqData(accessibilityIDs: SettingsAccessibilityIDs) {
        view?.displayLoading(true)
        val faqSlug = appSettings?.faqSlug

        if (!faqSlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(appLanguage, appSettings?.faqSlug, "android")
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(object : SingleObserver<StaticResponse> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(staticResponse: StaticResponse) {
                            faqTitle = staticResponse.title
                            fetchHelpData(accessibilityIDs)
                        }

                        override fun onError(e: Throwable) {
                            faqTitle = loadString(App.instance.getString(uk.brinerix.template.R.string.faq_key))
                            fetchHelpData(accessibilityIDs)
                        }
                    })
        } else {
            fetchHelpData(accessibilityIDs)
        }
    }

    /**
     * Last step of the chain. It hides loading on every path (success, error or skipped request)
     * before building the rows, so the view never gets the list while loading is still shown by
     * this step.
     */
    fun fetchHelpData(accessibilityIDs: SettingsAccessibilityIDs) {
        view?.displayLoading(true)
        val helpSlug = appSettings?.helpSlug

        if (!helpSlug.isNullOrEmpty()) {
            cmsrepository.fetchStatic(appLanguage, appSettings?.helpSlug, "android")
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe(object : SingleObserver<StaticResponse> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(staticResponse: StaticResponse) {
                            view?.displayLoading(false)
                            helpTitle = staticResponse.title
                            loadSettingsContent(accessibilityIDs)
                        }

                        override fun onError(e: Throwable) {
                            helpTitle = loadString(App.instance.getString(uk.brinerix.template.R.string.help_key))
                            view?.displayLoading(false)
                            loadSettingsContent(accessibilityIDs)
                        }
                    })
        } else {
            view?.displayLoading(false)
            loadSettingsContent(accessibilityIDs)
        }
    }

    /**
     * Display settings content
     */
    fun loadSettingsContent(accessibilityIDs: SettingsAccessibilityIDs) {
        // Rows are appended in a fixed order that becomes the display order: account or sign-in
        // and register rows, downloads, language, terms, privacy, FAQ, help and finally about.
        val items: MutableList<SettingsItem> = mutableListOf()
        val application = App.instance.applicationContext
        // Row slugs here are read from settingsRepository.settings, while the fetch chain reads
        // appSettings. A row can therefore appear with an empty title field when only this source
        // has its slug.
        val settingsResponse = settingsRepository.settings
        // These three values are nullable Booleans. The == true checks below treat null, from a
        // missing response or configuration, the same as false.
        val loginSupported = settingsResponse?.userConfigurations?.supportsLogin()
        val registerSupported = settingsResponse?.userConfigurations?.supportsRegistration()
        val languageSupported = settingsResponse?.featureFlags?.supportsMultipleLanguages
        val isLoggedIn = userRepository.isUserLoggedIn()
        val isAnonymous = isAnonymousUser()

        // A user who is logged in but anonymous falls into the else branch and is offered sign-in,
        // the same as a logged-out user.
        if (isLoggedIn && !isAnonymous) {

            if (loginSupported == true) {
                val settingsItem = SettingsItem(loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.my_account_key)), "STATIC_TYPE_MY_ACCOUNT", accessibilityIDs.myAccount)
                // Icons are set only when the view is a BaseSettingsFragment. The sign-in and
                // register rows are the exception and always get an icon.
                if (view is BaseSettingsFragment) {
                    settingsItem.icon = application.getString(uk.brinerix.template.R.string.fa_user)
                }
                // buttonText is looked up through the item's stringKeyForType, so the label
                // depends on the type string passed to the constructor.
                settingsItem.buttonText = loadString(application.getString(settingsItem.stringKeyForType))
                items.add(settingsItem)

            }

            // The downloads row needs a logged-in, non-anonymous user and a true downloads flag. A
            // null anywhere in that property chain hides the row. It is built with an empty
            // accessibility ID.
            if (settingsResponse?.userConfigurations?.profileFeatures?.isDownloadsActive == true)
                SettingsItem(loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.downloads_key)),
                        "STATIC_TYPE_DOWNLOADS",
                        "").apply {
                    if (view is BaseSettingsFragment) {
                        icon = application.getString(uk.brinerix.template.R.string.fa_download)
                    }
                    buttonText = loadString(application.getString(stringKeyForType))
                    items.add(this)
                }
        } else {
            // Example: a logged-out user with supportsLogin true and supportsRegistration true
            // gets a sign-in row followed by a create-account row. With supportsLogin false
            // neither row appears, because the register check is nested inside this one.
            if (loginSupported == true) {
                SettingsItem(loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.sign_in_key)),
                        "STATIC_TYPE_LOGIN_LOGOUT",
                        accessibilityIDs.login).apply {
                    buttonText = loadString(application.getString(stringKeyForType))
                    icon = application.getString(uk.brinerix.template.R.string.fa_user)
                }.also { items.add(it) }

                if (registerSupported == true) {
                    SettingsItem(loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.create_an_account_key)),
                            "STATIC_TYPE_REGISTER",
                            accessibilityIDs.register).apply {
                        buttonText = loadString(application.getString(stringKeyForType))
                        icon = application.getString(uk.brinerix.template.R.string.fa_file_text)
                    }.also { items.add(it) }
                }

            }

        }

        // The language row does not depend on login state. It is added for every user whenever the
        // multiple-languages feature flag is true.
        if (languageSupported == true) {
            SettingsItem(loadString(App.instance.applicationContext.getString(uk.brinerix.template.R.string.change_language_key)),
                    "STATIC_TYPE_LANGUAGE",
                    accessibilityIDs.changeLanguage).apply {
                if (view is BaseSettingsFragment) {
                    icon = application.getString(uk.brinerix.template.R.string.fa_language)
                }
                buttonText = loadString(application.getString(stringKeyForType))
                items.add(this)
            }
        }

        val termSlug = settingsResponse?.termsAndConditionsSlug

        // Each informative row needs a slug that is neither null nor empty. The slug is the first
        // constructor argument, and the fetched or fallback title is the fifth.
        if (!termSlug.isNullOrEmpty()) {
            SettingsItem(
                    termSlug,
                    loadString(application.getString(uk.brinerix.template.R.string.terms_and_conditions_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                    termsAndConditionsTitle,
                    accessibilityIDs.termsConditions).apply {
                if (view is BaseSettingsFragment) {
                    icon = application.getString(uk.brinerix.template.R.string.fa_book)
                }
            }.also { items.add(it) }
        }

        val policySlug = settingsResponse?.privacyPolicySlug

        if (!policySlug.isNullOrEmpty()) {
            SettingsItem(policySlug,
                    loadString(application.getString(uk.brinerix.template.R.string.settings_privacy)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                    privacyPolicyTitle,
                    accessibilityIDs.privacy).apply {
                if (view is BaseSettingsFragment) {
                    icon = application.getString(uk.brinerix.template.R.string.fa_lock)
                }
            }.also { items.add(it) }
        }

        val faqSlug = settingsResponse?.faqSlug

        if (!faqSlug.isNullOrEmpty()) {
            // The FAQ row is built with an empty accessibility ID, unlike the other informative
            // rows.
            SettingsItem(faqSlug,
                    loadString(application.getString(uk.brinerix.template.R.string.faq_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                    faqTitle,
                    "").apply {
                if (view is BaseSettingsFragment) {
                    icon = application.getString(uk.brinerix.template.R.string.fa_info)
                }
            }.also { items.add(it) }
        }

        val helpSlug = settingsResponse?.helpSlug

        if (!helpSlug.isNullOrEmpty()) {
            SettingsItem(helpSlug,
                    loadString(application.getString(uk.brinerix.template.R.string.help_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                    helpTitle,
                    accessibilityIDs.help).apply {
                if (view is BaseSettingsFragment) {
                    icon = application.getString(uk.brinerix.template.R.string.fa_question)
                }
            }.also { items.add(it) }
        }

        // The about row has no slug and is added on every call. Its fifth argument is the
        // localized about label, not a fetched title.
        SettingsItem("",
                loadString(application.getString(uk.brinerix.template.R.string.screen_about_key)),
                "STATIC_TYPE_ABOUT",
                loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                loadString(application.getString(uk.brinerix.template.R.string.screen_about_key)),
                accessibilityIDs.about).apply {
            if (view is BaseSettingsFragment) {
                icon = application.getString(uk.brinerix.template.R.string.fa_asterisk)
            }
        }.also { items.add(it) }

        if (items.isEmpty()) {
            view?.displayNoSettings()
            return
        } else {
            view?.displaySettings(items)
        }
    }

    /**
     * Builds a single terms row for the view without running the fetch chain, and its title is the
     * localized terms label rather than termsAndConditionsTitle. Unlike loadSettingsContent it
     * checks only for null, so an empty slug still produces an item, and a null slug passes null
     * to displayTermsAndCondition.
     */
    fun loadTermsAndConditions() {
        val application = App.instance.applicationContext
        val settingsResponse = settingsRepository.settings
        val termSlug = settingsResponse?.termsAndConditionsSlug

        var item: SettingsItem? = null

        if (termSlug != null) {
            item = SettingsItem(
                    termSlug,
                    loadString(application.getString(uk.brinerix.template.R.string.terms_and_conditions_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(application.getString(uk.brinerix.template.R.string.read_key)),
                    loadString(application.getString(uk.brinerix.template.R.string.terms_and_conditions_key)),
                    "")

            if (view is BaseSettingsFragment) {
                item.icon = application.getString(uk.brinerix.template.R.string.fa_book)
            }
        }

        view?.displayTermsAndCondition(item)
    }

    /**
     * Shows loading, then sends the stored auth and account tokens with platform "android" to
     * repository.logout. Success and most errors end the same way: the base-class logout with null
     * arguments, then loading is hidden and onLogout is called on the view.
     */
    public override fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        view?.displayLoading(true)

        repository.logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onComplete() {
                        // super@SettingsPresenter calls BasePresenter's logout, not this override,
                        // so no second logout request is sent.
                        super@SettingsPresenter.logout(null, null)
                        view?.displayLoading(false)
                        view?.onLogout()
                    }

                    override fun onError(e: Throwable) {
                        // When handleNonRecoverableSessionError returns true, the callback stops
                        // here. For that error the base logout, the hiding of loading and onLogout
                        // are all skipped.
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        super@SettingsPresenter.logout(null, null)
                        view?.displayLoading(false)
                        view?.onLogout()
                    }
                })
    }

    /**
     * Returns null when appSettings or its settingsPage is missing.
     */
    fun getSettingsLayoutType(): String? {
        return appSettings?.settingsPage?.type
    }

    /**
     * Loading is hidden before the view is cleared. After that, every view?. call does nothing,
     * including those in pending Rx callbacks.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        this.view = null
    }
}
