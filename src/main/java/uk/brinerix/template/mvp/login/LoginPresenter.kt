/*
 * Runs sign-in and password recovery for a LoginView. login(provider) lets the provider make the
 * request, then follows one of two paths. If the account is at its device limit, the device-limit
 * tokens go to the view. Otherwise the session is saved and loadSignedInAccount zips account info,
 * profiles and subscriptions into the shared BasePresenter state, and the view reloads app
 * settings before it hears of success. Every subscription is registered through addDisposable.
 * detach clears the view, which is why each view call is null-safe. Both reset calls share
 * subscribeResult, which runs requests on io and reports on the main thread.
 */
package uk.brinerix.template.mvp.login

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.UsernamePasswordLoginProviderImpl

/**
 * Signs the user in through a login provider and loads the account that signed in (its data,
 * bookmarks, profiles and subscriptions); also asks for a password reset code and sets a new
 * password with it. view is public: the password popups show their loading through it.
 */
class LoginPresenter @AssistedInject constructor(
    @Assisted var view: LoginView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    /** Signs in with the email (or login) and password of the user/password provider. */
    fun login(email: String?, password: String) {
        // The cast throws ClassCastException if createLoginProvider returns any other type for
        // USER_PASSWORD.
        val provider = LoginProvider.createLoginProvider(LoginProvider.ProviderType.USER_PASSWORD) as UsernamePasswordLoginProviderImpl
        provider.email = email
        provider.password = password
        login(provider)
    }

    /**
     * A session over the account's device limit is not kept: the view gets its tokens to free a
     * device with, then signs in again.
     */
    fun login(provider: LoginProvider) {
        // Loading is switched on here and every branch below switches it off: device limit,
        // account load failure, request failure, and success after the settings reload.
        view?.displayLoading(true)
        provider.performLogin(repository, object : SingleObserver<LoginSuccessResponse> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(response: LoginSuccessResponse) {
                val data = response.data
                // The == true test treats a missing data object or flag as no limit, so a null
                // data falls through to saveSession with null tokens.
                if (data?.isDeviceLimitReached == true) {
                    view?.displayLoading(false)
                    // Nothing is saved in this branch; the tokens only let the view free a device
                    // before signing in again.
                    view?.onDeviceLimit(data.authToken, data.accountToken)
                    return
                }
                // The email is stored only for the username/password provider; as? yields null for
                // any other provider, so that session carries no email.
                saveSession(data?.authToken, data?.accountToken, provider.getProviderType(),
                    (provider as? UsernamePasswordLoginProviderImpl)?.email, refreshToken = data?.refreshToken)
                // loadSignedInAccount reads the presenter's authToken and accountToken, so it runs
                // only after saveSession.
                loadSignedInAccount(repository, { hasSubscription ->
                    view?.reloadAppSettings {
                        // Loading stays on until reloadAppSettings calls back, so success is
                        // reported only once the settings have been reloaded.
                        view?.displayLoading(false)
                        view?.displayLoginSuccessful(hasSubscription)
                    }
                }, { error ->
                    view?.displayLoading(false)
                    view?.onError(error)
                })
            }

            override fun onError(e: Throwable) {
                view?.displayLoading(false)
                // ApiUtils turns the throwable into the app's Error type before the view sees it.
                view?.onError(ApiUtils.getErrorFromThrowable(e))
            }
        })
    }

    /** Asks the server to send a reset code to the email. */
    fun resetPassword(email: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Unlike login, no loading indicator is shown; the caller's callbacks drive the popup, and
        // the view is told only on success, before onSuccess.
        repository.forgotPassword(appLanguage, email).subscribeResult({
            view?.displayPasswordRecovered()
            onSuccess()
        }, onError)
    }

    /** Sets the new password with the reset code; the user then signs in with it. */
    fun resetPassword(resetToken: String, newPassword: String, onSuccess: (SuccessResponse?) -> Unit, onError: () -> Unit) {
        // successResponse may be null; it reaches both the view and the caller unchanged.
        repository.resetPassword(appLanguage, resetToken, newPassword).subscribeResult({
            view?.onPasswordReset(it.successResponse)
            onSuccess(it.successResponse)
        }, onError)
    }

    /**
     * A failure goes to the view's onError first and then to onFailed, which receives no error of
     * its own.
     */
    private fun Single<SuccessResponseWithData>.subscribeResult(onDone: (SuccessResponseWithData) -> Unit, onFailed: () -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SuccessResponseWithData> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Runs on the main thread because of the observeOn above.
                override fun onSuccess(response: SuccessResponseWithData) = onDone(response)

                override fun onError(e: Throwable) {
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                    onFailed()
                }
            })
    }

    /**
     * Hides loading before the view is dropped, so a request still running cannot leave the
     * indicator on; any later callback reaches a null view and does nothing.
     */
    override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    companion object {
        private const val DEVICE_TYPE = "android"
    }
}

/**
 * Loads the account of a session just opened: its data and bookmarks, its master profile as the
 * profile in use, and whether it holds a subscription (onLoaded). Without its account the session
 * is of no use: it is dropped again and onFailed gets the error.
 */
internal fun BasePresenter.loadSignedInAccount(repository: CrmRepository, onLoaded: (Boolean) -> Unit, onFailed: (Error) -> Unit) {
    val deviceType = "android"
    // zip waits for all three requests and fails as soon as one of them fails, so a subscriptions
    // error also signs the user out. A null or empty subscription list maps to false.
    Single.zip(
        repository.getAccountInfo(authToken, accountToken, deviceType),
        repository.getProfiles(authToken, appLanguage, accountToken, deviceType),
        repository.getActiveSubscriptions(authToken, appLanguage, accountToken, deviceType).map { !it.data.isNullOrEmpty() },
        Function3 { info: AccountInfoResponse, profiles: ProfilesResponse, hasSubscription: Boolean -> Triple(info, profiles, hasSubscription) })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<Triple<AccountInfoResponse, ProfilesResponse, Boolean>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(result: Triple<AccountInfoResponse, ProfilesResponse, Boolean>) {
                val (info, profiles, hasSubscription) = result
                setUserInfo(info.data)
                // Bookmarks come from the account info and pass through processBookMark before
                // they are stored.
                userRepository.insertBookmarks(processBookMark(info.data.bookmarks))
                // If no profile is the master, the first profile is used; if there are no
                // profiles, selectedProfile becomes null.
                selectedProfile = profiles.profiles.firstOrNull { it.isMaster } ?: profiles.profiles.firstOrNull()
                onLoaded(hasSubscription)
            }

            override fun onError(e: Throwable) {
                // Runs before onFailed, so the caller already sees the signed-out state when it
                // handles the error.
                logout(null, null)
                onFailed(ApiUtils.getErrorFromThrowable(e))
            }
        })
}
