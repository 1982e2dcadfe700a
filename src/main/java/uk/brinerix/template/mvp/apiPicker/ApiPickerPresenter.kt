/*
 * Loads the server list off the main thread and reports to its view on the main thread. The view
 * is nullable so that detach can drop it, and any later result then goes nowhere.
 */
package uk.brinerix.template.mvp.apiPicker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * Fetches the list of servers a test build may point at (SHOW_API_CHOOSER).
 */
class ApiPickerPresenter @AssistedInject constructor(
    @Assisted private var view: ApiPickerView?,
    private val repository: CmsRepository
) : BasePresenter(false) {

    fun fetchApis() {
        view?.displayLoading(true)
        // A null apis list becomes empty, and entries with a null or empty url are dropped before
        // display.
        addDisposable(repository.fetchApis()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.displayLoading(false)
                // Entries without a URL cannot be chosen.
                view?.displayApis(response.apis.orEmpty().filterNot { it.url.isNullOrEmpty() })
            }, { error ->
                view?.displayLoading(false)
                view?.onError(ApiUtils.getErrorFromThrowable(error))
            }))
    }

    override fun detach() {
        super.detach()
        // Cleared after the base detach, so callbacks still in flight find no view.
        view = null
    }
}
