/*
 * Base for details presenters that keeps the view they drive and the running favourite request.
 * Because explicit getView, setView and setFavouriteProcessing functions exist, the property
 * accessors take other JVM names to avoid signature clashes. After detach the serial container
 * stays disposed, so any request added later is disposed at once.
 */
package uk.brinerix.template.mvp.details

import io.reactivex.disposables.SerialDisposable
import io.reactivex.disposables.Disposable
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Base of the details presenters: the view they answer and the favourite request under way, kept
 * apart from the other requests: a new toggle replaces (cancels) the one before, and a screen
 * drops the request once its outcome is shown.
 */
abstract class DetailsBasePresenter<T : BaseDetailsView>(view: T?, crm: Boolean) : BasePresenter(crm) {

    @get:JvmName("viewValue")
    @set:JvmName("viewValue")
    var view: T? = view

    fun getView(): T? = view

    fun setView(view: T?) {
        this.view = view
    }

    private val favouriteRequest = SerialDisposable()

    /** True while a request setting or removing a favourite runs. */
    @set:JvmName("favouriteProcessingValue")
    var favouriteProcessing: Boolean = false

    fun isFavouriteProcessing(): Boolean = favouriteProcessing

    fun setFavouriteProcessing(processing: Boolean) {
        favouriteProcessing = processing
    }

    fun addFavoriteDisposable(disposable: Disposable) {
        favouriteRequest.set(disposable)
    }

    /** Forgets the finished favourite request once the presenter's own view has shown its outcome. */
    fun detachFavouriteDisposable(view: BaseDetailsView?) {
        // A call from another view is ignored, so a screen that has been replaced can't drop the
        // current request; replace() releases the request without disposing it.
        if (view == null || view === this.view) favouriteRequest.replace(null)
    }

    override fun detach() {
        super.detach()
        favouriteRequest.dispose()
    }
}
