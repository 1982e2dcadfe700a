/*
 * Fetches the content of one static page from CmsRepository and reports it to a StaticView. The
 * request runs on the io scheduler and delivers results on the main thread. Each subscription is
 * handed to addDisposable. Every view call goes through a safe call, so once detach clears the
 * view, late results are dropped.
 */
package uk.brinerix.template.mvp.settings.staticpages

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

class StaticPresenter(
    private var view: StaticView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    fun getStaticText(staticItem: SettingsItem) {
        view?.displayLoading(true)
        // The request is keyed by the app language and the item's friendlyUrl.
        repository.fetchStatic(appLanguage, staticItem.friendlyUrl, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object: SingleObserver<StaticResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(staticResponse: StaticResponse) {
                    view?.displayLoading(false)
                    view?.onStatic(staticResponse)
                }

                override fun onError(e: Throwable) {
                    // When the error is handled as a session error, the method returns before
                    // hiding the loading state or reporting the error.
                    if(handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        view = null
    }
}
