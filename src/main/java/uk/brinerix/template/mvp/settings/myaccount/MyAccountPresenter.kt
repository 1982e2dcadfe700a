/*
 * Drives the My Account settings screen: it fetches the profile list and subscription availability
 * from CrmRepository on the io scheduler, receives results on the Android main thread, and reports
 * them through the nullable MyAccountView. The settings list is built only after the profile
 * request ends, whether it succeeds or fails. Each item is gated by configuration flags, the
 * session provider type and whether the acting account or profile is master. Each request's
 * Disposable is handed to addDisposable, and detach clears the view so that callbacks arriving
 * later no longer reach the screen.
 */
package uk.brinerix.template.mvp.settings.myaccount

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.login.LoginProvider.ProviderType
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * view is a var so detach can null it, and every view call uses ?. so that results arriving after
 * detach are dropped rather than sent to a dead screen.
 */
class MyAccountPresenter(
    private var view: MyAccountView?,
    private val repository: CrmRepository
) :
    BasePresenter(true) {

    /**
     * Get list of items into "My Account" screen.
     */
    fun loadMyAccountSettings() {
        // Loading stays visible until the profile request ends, in either onSuccess or onError.
        view?.displayLoading(true)

        // Filled only in onSuccess and read by the local displaySettings through closure; after an
        // error it stays empty, so the switch-profile item, which needs more than one profile, is
        // hidden.
        val profileList = arrayListOf<ProfilesResponse.Profile>()

        // Items are appended in a fixed order, which is the order the view receives: switch
        // profile, manage profiles, change info, change password, parental controls, devices,
        // subscriptions, transactions, then sign out; each carries a title from loadString, a
        // static type string and an appium id.
        fun displaySettings() {
            val settingsList = ArrayList<SettingsItem>()
            val context = App.getInstance().applicationContext
            val settings = settingsRepository.settings

            // Each flag falls back to false when settings or a nested configuration is null, so
            // missing settings hide every gated item.
            val supportsParentalControl =
                settings?.userConfigurations?.supportsParentalControl() ?: false
            val supportsSubscriptions = supportsSubscriptions()
            val supportsMultiProfiles =
                settings?.userConfigurations?.supportsMultipleProfiles() ?: false

            // With multiple profiles the master check uses the selected profile, otherwise the
            // account; e.g. multi-profiles on with no selected profile gives false, which hides
            // manage profiles, parental controls, devices, subscriptions and transactions.
            val supportsFeaturesForMasterUser =
                if (supportsMultiProfiles) selectedProfile?.isMaster ?: false
                else account?.isMaster ?: false

            val profileDeviceManagement =
                settings?.userConfigurations?.profileFeatures?.isDeviceManagementActive() ?: false

            val profileManageAccount =
                settings?.userConfigurations?.profileFeatures?.isManageAccountActive() ?: false

            val supportsProfilesWithLogin = settings?.userConfigurations?.supportsProfilesWithLogin() ?: false

            val changePasswordFeatureActive =
                settings?.userConfigurations?.profileFeatures?.isChangePasswordActive() ?: false

            val supportsTransactionHistory =
                settings?.featureFlags?.supportsTransactionHistory ?: false

            // Check switch profile visibility
            if (supportsMultiProfiles && canSwitchProfiles() && profileList.size > 1 &&
                ProviderType.isBeaconOrOpenIDConnectAuth(userSessionProviderType)
            ) {
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.switch_profile_key)),
                        "STATIC_TYPE_SWITCH_PROFILE",
                        context.getString(R.string.appium_my_account_primary_switch_profile)
                    )
                )
            }

            // Check manage profile visibility
            if (supportsMultiProfiles && supportsFeaturesForMasterUser &&
                ProviderType.isBeaconOrOpenIDConnectAuth(userSessionProviderType)
            ) {
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.my_account_manager_profiles_key)),
                        "STATIC_TYPE_MY_PROFILE",
                        context.getString(R.string.appium_my_account_primary_manage_profiles)
                    )
                )
            }

            // Check change info visibility
            if (profileManageAccount &&
                ProviderType.isBeaconAuth(userSessionProviderType) ||
                (profileManageAccount || supportsMultiProfiles) && ProviderType.isBeaconOrOpenIDConnectAuth(
                    userSessionProviderType
                )
            ) {
                // Because && binds tighter than ||, the test above reads (manage account and
                // Beacon) or ((manage account or multi-profiles) and Beacon or OpenID Connect);
                // e.g. multi-profiles on, manage account off and an OpenID Connect session still
                // shows this item.
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.my_account_change_info)),
                        "STATIC_TYPE_CHANGE_INFO",
                        context.getString(R.string.appium_my_account_primary_change_info)
                    )
                )
            }

            // Check change password visibility
            if (supportsFeaturesForMasterUser && profileManageAccount && selectedProfile != null) {
                // Checked again here because, with multi-profiles off,
                // supportsFeaturesForMasterUser came from the account rather than from the
                // selected profile.
                val selectedProfileMaster = selectedProfile?.isMaster ?: false
                // A password change needs a Beacon session and either a master profile or
                // supportsProfilesWithLogin, plus the change-password feature flag tested below.
                val applyChangePassword = (selectedProfileMaster || supportsProfilesWithLogin) && ProviderType.isBeaconAuth(userSessionProviderType)

                if (applyChangePassword && changePasswordFeatureActive)
                    settingsList.add(
                        SettingsItem(
                            loadString(context.getString(R.string.change_password_key)),
                            "STATIC_TYPE_CHANGE_PASSWORD",
                            context.getString(R.string.appium_my_account_primary_change_password)
                        )
                    )
            }

            // Check parental control visibility
            if (supportsFeaturesForMasterUser && supportsParentalControl)
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.my_account_parental_controls)),
                        "STATIC_TYPE_PARENTAL_CONTROL",
                        context.getString(R.string.appium_my_account_primary_parental_controls)
                    )
                )

            // Check device managements visibility
            if (supportsFeaturesForMasterUser && profileDeviceManagement &&
                ProviderType.isBeaconAuth(userSessionProviderType)
            )
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.devices_key)),
                        "STATIC_TYPE_DEVICES_LIST",
                        context.getString(R.string.appium_my_account_primary_devices)
                    )
                )

            // Unlike devices and password, subscriptions and transactions have no provider-type
            // check, only the master check and their own flag.
            if (supportsFeaturesForMasterUser && supportsSubscriptions)
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.manage_subscription_key)),
                        "STATIC_TYPE_MANAGE_SUBSCRIPTIONS",
                        context.getString(R.string.appium_my_account_primary_manage_subscriptions)
                    )
                )

            if (supportsFeaturesForMasterUser && supportsTransactionHistory) {
                settingsList.add(
                    SettingsItem(
                        loadString(context.getString(R.string.transaction_item_title_key)),
                        "STATIC_TYPE_TRANSACTIONS",
                        context.getString(R.string.appium_my_account_primary_transactions_history)
                    )
                )
            }

            // Add logout item
            settingsList.add(
                SettingsItem(
                    loadString(context.getString(R.string.sign_out_key)),
                    "STATIC_TYPE_LOGIN_LOGOUT",
                    context.getString(R.string.appium_my_account_primary_sign_out)
                )
            )

            if (settingsList.isEmpty()) view?.displayNoSettings()
            else view?.displayMyAccountSettings(settingsList)
        }

        // The literal "android" is passed as the caller; the chain uses ?. throughout, so if
        // getProfiles returns null nothing is subscribed, loading stays shown and no list is ever
        // displayed.
        repository.getProfiles(
            authToken,
            appLanguage,
            masterAccountToken,
            "android"
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object :
                SingleObserver<ProfilesResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Handed to the base presenter as soon as the request starts.
                    addDisposable(d)
                }

                override fun onSuccess(profilesResponse: ProfilesResponse) {
                    view?.displayLoading(false)

                    profileList.addAll(profilesResponse.profiles)

                    displaySettings()
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)

                    // A failed profile fetch still builds the list, just without profile data;
                    // unlike getAvailableSubscriptions, no session error check is made here.
                    displaySettings()
                }
            })
    }

    /**
     * Check if the user has at least one subscription available
     * and report the result to the view.
     */
    fun getAvailableSubscriptions() {
        view?.displayLoading(true)

        // Uses the same io-to-main-thread pattern as the profile request, but passes no master
        // account token.
        repository.getAvailableSubscriptions(
            authToken,
            appLanguage,
            caller = "android"
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
                SingleObserver<AvailableSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AvailableSubscriptionsResponse) {
                    view?.displayLoading(false)
                    // A null data list counts as size 0; e.g. null or empty data gives false, and
                    // one entry gives true.
                    view?.hasSubscriptionAvailable((response.data?.size ?: 0) > 0)
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)

                    // When the base presenter reports a non-recoverable session error, the view
                    // receives no availability answer at all; any other failure is reported as no
                    // subscription.
                    if (handleNonRecoverableSessionError(e)) return

                    view?.hasSubscriptionAvailable(false)
                }
            })
    }

    /**
     * The onFinish argument is not forwarded; the base logout instead gets a callback that calls
     * view?.onLogout, which does nothing if the view was detached first.
     */
    override fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        view?.displayLoading(true)

        super.logout(videoFeaturesView, Runnable { view?.onLogout() })
    }

    override fun detach() {
        // Base cleanup runs first, then loading is hidden while the view is still set; nulling it
        // afterwards turns any later callback calls into no-ops.
        super.detach()

        view?.displayLoading(false)
        view = null
    }
}
