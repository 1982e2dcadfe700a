/*
 * Loads the server's main menu and hands it to the main screen. Its menu list is fetched first,
 * and one entry is picked: the one with mdefault == 1, else the first. That entry's options are
 * then fetched. Both requests form one Single that runs on the io scheduler and reports on the
 * main thread. On success the options are stored locally, become the MenuUtils menu, and the menu
 * id is kept in the companion menuId before the view is told. Errors first pass through the
 * session check. After detach every view call is skipped, but the shared menu state is still
 * written.
 */
package uk.brinerix.template.mvp.main

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.App
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.utils.MenuUtils

// Presenter
class MainPresenter @AssistedInject constructor(
        @Assisted view: MainView)
    : BasePresenter(true)
{
    /**
     * Nullable so detach can drop it; every use goes through a safe call.
     */
    private var view: MainView? = view

    override fun detach() {
        super.detach()
        // This runs before the view is cleared, because once it is null the call would be skipped
        // and the spinner would stay.
        view?.displayLoading(false)
        view = null
    }

    fun getCurrentMenuId() = Options.getIdOrDefault(App.currentMenuOption)

    /**
     * The server's main menu (the default one, else the first) with its options; they become the
     * app's menu (MenuUtils) and the options known by id.
     */
    fun loadMenu() {
        view?.displayLoading(true)
        val layout = ApiUtils.getDeviceLayout()
        cmsrepository.fetchAppMenus(appLanguage, "android", layout)
            .flatMap { menus ->
                val menu = menus.data?.firstOrNull { it.mdefault == 1 } ?: menus.data?.firstOrNull()
                // With null or empty menu data the menu is null, so -1 is sent as the menu id;
                // with mdefault values [0, 1] the second menu is chosen.
                cmsrepository.fetchMenuOptions(appLanguage, "android", layout, menu?.id ?: -1)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MenuResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the BasePresenter.
                    addDisposable(d)
                }

                override fun onSuccess(response: MenuResponse) {
                    view?.displayLoading(false)
                    // Null data or options give an empty list, so an empty menu is installed and
                    // shown.
                    val options = response.data?.options.orEmpty()
                    options.forEach { insertLocalOptions(it) }
                    MenuUtils.getInstance().menu = MenuUtils.Menu(options)
                    menuId = response.data?.id ?: -1
                    view?.displayMenu(menuId, options)
                }

                override fun onError(e: Throwable) {
                    // When the session handler takes the error, loading is not hidden and the view
                    // gets no error here.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    companion object {
        /** The id of the main menu last loaded (-1 before), which its options' screens are asked with. */
        var menuId = -1
            /**
             * Only the success callback of loadMenu writes it.
             */
            private set
    }
}
