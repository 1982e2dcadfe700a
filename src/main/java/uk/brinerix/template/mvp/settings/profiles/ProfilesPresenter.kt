package uk.brinerix.template.mvp.settings.profiles

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository

/**
 * The account's profiles (listed, switched to, created) and its password. The profiles belong to
 * the account's owner, so they are asked for with the master account token.
 */
class ProfilesPresenter(private var view: ProfilesView?, private val repository: CrmRepository) : BasePresenter(true) {

    fun loadProfiles() {
        repository.getProfiles(authToken, appLanguage, masterAccountToken, DEVICE_TYPE).subscribeResult { view?.displayProfiles(it.profiles) }
    }

    /**
     * The profile becomes the one in use: later requests carry its token, and its account data
     * (parental controls, bookmarks) replace the previous profile's.
     */
    fun switchProfile(profile: ProfilesResponse.Profile) {
        repository.getAccountInfo(authToken, profile.token, DEVICE_TYPE).subscribeResult { info ->
            userRepository.accountToken = profile.token
            selectedProfile = profile
            setUserInfo(info.data)
            userRepository.insertBookmarks(processBookMark(info.data.bookmarks))
            view?.onProfileSwitched()
        }
    }

    fun createProfile(name: String) {
        repository.createProfile(authToken, appLanguage, masterAccountToken, DEVICE_TYPE, name).toSingleDefault(Unit)
            .subscribeResult { view?.onProfileCreated() }
    }

    fun changePassword(currentPassword: String, password: String) {
        repository.changePassword(authToken, appLanguage, accountToken, DEVICE_TYPE, currentPassword, password)
            .subscribeResult { view?.onPasswordChanged(it.successResponse) }
    }

    private fun <T : Any> Single<T>.subscribeResult(onResult: (T) -> Unit) {
        view?.displayLoading(true)
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<T> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(result: T) {
                    view?.displayLoading(false)
                    onResult(result)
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
        view?.displayLoading(false)
        view = null
    }

    companion object {
        private const val DEVICE_TYPE = "android"
    }
}
