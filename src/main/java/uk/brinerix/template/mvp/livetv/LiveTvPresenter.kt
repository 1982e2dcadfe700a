/*
 * Runs the live TV screen on top of LivePlayerPresenter, which receives the view wrapped as a
 * LivePlayerView. loadLiveTvContent fetches the guide and the on-now data together and hands both
 * to the view on the main thread. The parent's player calls reach the same view through the
 * wrapper. This presenter's own view reference is dropped on detach.
 */
package uk.brinerix.template.mvp.livetv

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerView
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The live TV page and the live players built on it: the channels with their programmes, then the
 * same channel checks and streams as the live player (LivePlayerPresenter), told to a LiveTvView.
 */
class LiveTvPresenter @AssistedInject constructor(
    @Assisted view: LiveTvView?,
    private val cmsRepository: CmsRepository
) : LivePlayerPresenter(view?.let { AsLivePlayerView(it) }, cmsRepository, CrmRepositoryImpl()) {

    // The plain LiveTvView this presenter calls. It is set to null in detach, so later replies
    // touch no view.
    private var liveTvView: LiveTvView? = view

    /** The guide from the start of this hour and what is on now, every channel in one page. */
    fun loadLiveTvContent() {
        liveTvView?.displayLoading(true)
        // Gives the start of the current hour in epoch seconds. At 14:37:12 local time, the
        // requests start from 14:00:00.
        val hourStart = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        // Both requests run at once on the io scheduler. zip emits one pair when both succeed and
        // fails as soon as either one fails.
        Single.zip(
            cmsRepository.fetchEpg(appLanguage, "android", ApiUtils.getDeviceLayout(), hourStart, null, "1", "1000").subscribeOn(Schedulers.io()),
            cmsRepository.fetchOnNow(appLanguage, "android", ApiUtils.getDeviceLayout(), hourStart, null, "1", "1000").subscribeOn(Schedulers.io()),
            BiFunction<EpgResponse, EpgResponse, Pair<EpgResponse, EpgResponse>> { epg, onNow -> Pair(epg, onNow) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Pair<EpgResponse, EpgResponse>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(responses: Pair<EpgResponse, EpgResponse>) {
                    liveTvView?.displayLoading(false)
                    val (epg, onNow) = responses
                    // No content is reported only when both lists are empty or missing. Channels
                    // in either response are enough to show the page.
                    if (epg.data?.channelsBlock?.playlist?.contents.isNullOrEmpty() && onNow.data?.channelsBlock?.playlist?.contents.isNullOrEmpty()) {
                        liveTvView?.displayNoContent()
                    } else {
                        liveTvView?.displayContent(epg.data, onNow.data)
                    }
                }

                override fun onError(e: Throwable) {
                    // When the session error is handled there, the view is left as it is, loading
                    // state included.
                    if (handleNonRecoverableSessionError(e)) return
                    liveTvView?.displayLoading(false)
                    liveTvView?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    override fun detach() {
        super.detach()
        liveTvView = null
    }

    /** The live TV view seen as a player view: the guide comes without asset details, and favourites are not shown. */
    private class AsLivePlayerView(view: LiveTvView) : LivePlayerView, LiveTvView by view {
        /**
         * Drops the asset response and sends the guide to the view's two-argument displayContent.
         * Every other LiveTvView call is forwarded to the wrapped view by delegation.
         */
        override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?, assetResponse: AssetResponse?) =
            displayContent(epgData, onNowData)

        override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {}

        override fun updateFavourite(assetId: Int, isFavourite: Boolean) {}
    }
}
