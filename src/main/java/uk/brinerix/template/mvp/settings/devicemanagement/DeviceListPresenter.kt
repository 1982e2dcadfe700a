/*
 * Fetches the device sessions and logs one of them out through the repository, running each
 * request on the IO scheduler and delivering results to the view on the main thread. Every request
 * turns the loading indicator on, and each outcome turns it off before calling the view, except
 * errors consumed by handleNonRecoverableSessionError. Subscriptions are registered with
 * addDisposable, and detach clears the view so that later callbacks reach nothing.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

class DeviceListPresenter(
    private var view: DeviceListView?,
    private val repository: CrmRepository
) : BasePresenter(crm = true) {

    fun getDeviceList(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        view?.displayLoading(true)
        // Temporary tokens take precedence over the stored ones when given; the platform is always
        // sent as "android".
        repository.getDevices(
            temporaryAuthToken ?: userRepository.getAuthToken(),
            getAppLanguage(),
            temporaryAccountToken ?: userRepository.getAccountToken(),
            "android"
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AccountSessionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(accountSessionsResponse: AccountSessionsResponse) {
                    view?.displayLoading(false)
                    // An empty result goes to displayNoDevices instead of an empty displayDevices
                    // call, which lets the device-limit screen close.
                    if (accountSessionsResponse.data.isEmpty()) {
                        view?.displayNoDevices()
                    } else {
                        view?.displayDevices(accountSessionsResponse.data)
                    }
                }

                override fun onError(e: Throwable) {
                    // When that handler takes the error, the view is left alone, including its
                    // loading indicator.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    fun logout(device: AccountSessionsResponse.Data?, temporaryAccountToken: String?) {
        view?.displayLoading(true)
        // The session to end is picked by the device's own auth token, while the account token
        // still prefers the temporary one.
        repository.logout(
            device?.authToken,
            temporaryAccountToken ?: userRepository.getAccountToken(),
            "android"
        )
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view?.displayLoading(false)
                    view?.onDeviceLogout(device)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        // The indicator is hidden before the view is cleared, because any callback arriving later
        // finds a null view.
        view?.displayLoading(false)
        view = null
    }
}
