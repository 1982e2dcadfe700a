/*
 * Fetches the app settings for the current language, platform, device layout and build number, and
 * stores them when they arrive. It then shows the landing page of whichever settings the presenter
 * holds. The fetch runs on the io scheduler and reports on the main thread. The view is dropped on
 * detach, so later results reach no screen.
 */
package uk.brinerix.template.mvp.landingscreen

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.utils.AppUtils

/**
 * Loads the landing page from the server's current settings (which the app keeps); without a
 * connection the settings the app already has are used.
 */
class LandingScreenPresenter @AssistedInject constructor(
    @Assisted private var view: LandingScreenView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    fun loadLandingPage() {
        view?.displayLoading(true)
        repository.fetchAppSettings(appLanguage, "android", ApiUtils.getDeviceLayout(), AppUtils.getAppBuildNumber())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AppSettingsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: AppSettingsResponse) {
                    // A response without data keeps the earlier settings, and their landing page
                    // is shown.
                    response.data?.let { setAppSettings(it) }
                    view?.displayLoading(false)
                    view?.displayLandingPage(appSettings?.landingPage)
                }

                override fun onError(e: Throwable) {
                    // The failure is not shown to the view. The kept settings' landing page is
                    // shown instead, or null for the defaults.
                    view?.displayLoading(false)
                    view?.displayLandingPage(appSettings?.landingPage)
                }
            })
    }

    override fun detach() {
        super.detach()
        view = null
    }
}
