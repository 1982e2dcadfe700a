/*
 * Registers an account, saves the returned tokens as the device session, then fetches the
 * signed-in account to learn whether it has a subscription. The request runs on the io scheduler
 * and reports on the main thread. Its subscription goes to the base presenter through
 * addDisposable. The view is nullable and set to null in detach, so callbacks that arrive later
 * reach no view.
 */
package uk.brinerix.template.mvp.register

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.loadSignedInAccount
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.login.LoginProvider

/**
 * Creates an account on the server, which signs it in on this device as a user/password session.
 */
class RegisterPresenter @AssistedInject constructor(
    @Assisted private var view: RegisterView?,
    private val repository: CrmRepository
) : BasePresenter(true) {

    fun register(email: String, password: String, name: String?, address: String?, country: String?, gender: String?, birthDate: String?) {
        view?.displayLoading(true)
        // The platform is always sent as "android", together with this device's id and the app
        // language, next to the form fields.
        repository.register(appLanguage, email, password, name, address, country, gender, birthDate, "android", getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<LoginSuccessResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: LoginSuccessResponse) {
                    val data = response.data
                    // Tokens are read through a nullable data object, so a response without data
                    // still calls saveSession, with null tokens.
                    saveSession(data?.authToken, data?.accountToken, LoginProvider.ProviderType.USER_PASSWORD, email, refreshToken = data?.refreshToken)
                    // Loading stays on until this second request ends, so the view sees one
                    // continuous spinner across both calls.
                    loadSignedInAccount(repository, { hasSubscription ->
                        view?.displayLoading(false)
                        view?.displayRegistrationSuccessful(hasSubscription)
                    }, { error ->
                        view?.displayLoading(false)
                        view?.onError(error)
                    })
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        // The spinner is hidden while the view is still set, because callbacks that are still
        // pending can no longer reach it.
        view?.displayLoading(false)
        view = null
    }
}
