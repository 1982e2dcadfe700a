/*
 * Sends the app code as a JSON body and reports the server URL, or an error, back to the view on
 * the main thread. detach clears the view, so late responses are dropped.
 */
package uk.brinerix.template.mvp.appCodeForm

import com.google.gson.JsonObject
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * Resolves an app code (DISPLAY_APP_CODE_FORM) to the URL of the server it stands for.
 */
class AppCodeFormPresenter @AssistedInject constructor(
    @Assisted private var view: AppCodeFormView?,
    private val repository: CmsRepository
) : BasePresenter(false) {

    fun fetchUrlFromApi(appCode: String) {
        // Trimmed before sending: an input of "  ab12 " produces the body {"app_code":"ab12"}.
        val body = JsonObject().apply { addProperty(FIELD_APP_CODE, appCode.trim()) }
        view?.displayLoading(true)
        addDisposable(repository.fetchUrlFromApi(RequestBody.create(MediaType.parse(JSON), body.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.displayLoading(false)
                val url = response.data?.url
                // A reply without data, or with a null or empty url, counts as a failure and is
                // reported through the same error path with no throwable.
                if (url.isNullOrEmpty()) view?.onError(ApiUtils.getErrorFromThrowable(null)) else view?.onUrlFound(url)
            }, { error ->
                view?.displayLoading(false)
                view?.onError(ApiUtils.getErrorFromThrowable(error))
            }))
    }

    override fun detach() {
        super.detach()
        view = null
    }

    companion object {
        private const val FIELD_APP_CODE = "app_code"
        /**
         * The media type of the request body; okhttp3's RequestBody.create encodes the string with
         * this charset.
         */
        private const val JSON = "application/json; charset=utf-8"
    }
}
