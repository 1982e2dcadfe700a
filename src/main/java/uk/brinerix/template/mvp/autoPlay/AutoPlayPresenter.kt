/*
 * Fetches a menu option and hands its featured asset to an AutoPlayView. For autoplay-video
 * options it then fetches the video of one of the asset's streams. Both requests run on the io
 * scheduler and answer on the main thread, and their disposables go to the base presenter. The
 * view is nullable because detach drops it, so answers that arrive later reach nobody.
 */
package uk.brinerix.template.mvp.autoPlay

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

/**
 * Loads what an autoplay option features: the first asset of its first block, and for a video
 * option the stream to play (the asset's trailer, else its first stream).
 */
class AutoPlayPresenter @AssistedInject constructor(
    @Assisted private var view: AutoPlayView?,
    private val repository: CmsRepository,
    crmRepository: CrmRepository
) : BasePresenter(true) {

    init {
        // The constructor keeps crmRepository only to pass it to the base presenter.
        setCrmRepository(crmRepository)
    }

    fun loadAutoPlayContent(menuId: Int, optionId: Int) {
        view?.displayLoading(true)
        repository.fetchMenuOption(appLanguage, "android", ApiUtils.getDeviceLayout(), menuId, optionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<MenuOptionResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: MenuOptionResponse) {
                    view?.displayLoading(false)
                    val option = response.data?.menuOption
                    // Takes the first asset of the first content of the first block. An empty or
                    // missing level at any step gives null, which the view shows as no header.
                    val content = response.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.firstOrNull()
                    view?.displayAutoPlayContent(option, content)
                    if (option?.isAutoPlayVideoOption == true) loadVideo(content)
                }

                override fun onError(e: Throwable) {
                    // When the base presenter handles the error as a session failure, the view is
                    // told nothing more.
                    if (handleNonRecoverableSessionError(e)) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    private fun loadVideo(content: Contents?) {
        // Picks the trailer first, else the first stream: streams [A, B trailer] pick B, [A, C]
        // pick A, and no streams leave it null.
        val stream = content?.streams?.firstOrNull { it.isTrailer } ?: content?.streams?.firstOrNull()
        if (content == null || stream == null) {
            view?.onAutoPlayVideoUnavailable(content)
            return
        }
        repository.fetchVideo(authToken, appLanguage, "android", ApiUtils.getDeviceLayout(), content.id.toString(), stream.id, content.playlistId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<VideoInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: VideoInfoResponse) {
                    view?.onAutoPlayVideo(response, content)
                }

                // Not entitled, or no session: the header keeps the asset's image.
                override fun onError(e: Throwable) {
                    view?.onAutoPlayVideoUnavailable(content)
                }
            })
    }

    override fun detach() {
        super.detach()
        // Loading is switched off before the view is dropped, so an unfinished load leaves no
        // indicator on.
        view?.displayLoading(false)
        view = null
    }
}
