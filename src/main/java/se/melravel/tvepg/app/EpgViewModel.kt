/*
 * Fetches a day's guide from the repository page by page on the io scheduler. It collects every
 * page's channels and publishes them on the main thread as one EPGProvider, with the day's start
 * and the genres found. load records the requested day and genre before the request goes out, so
 * EPGManager can tell whether a reload is needed even while one runs. A new load, or onCleared,
 * disposes any fetch under way.
 */
package se.melravel.tvepg.app

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.joda.time.LocalDate
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.EPGProvider
import se.melravel.tvepg.model.Genre
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CmsRepositoryImpl

/**
 * The guide's data: loads a day of the server's guide, all its pages, and hands it on as an
 * EPGProvider (the last one stays for new subscribers); failures go to errorObservable.
 */
class EpgViewModel : ViewModel() {
    /**
     * A BehaviorSubject replays the last guide to each new subscriber, so a screen inflated again
     * gets data without a reload.
     */
    val epgProviderObservable: Subject<EPGProvider> = BehaviorSubject.create()
    /**
     * A PublishSubject, so errors reach only current subscribers and are never replayed.
     */
    val errorObservable: Subject<Throwable> = PublishSubject.create()
    private val repository: CmsRepository = CmsRepositoryImpl()
    private val disposables = CompositeDisposable()

    /** The day and genre id of the last request; null before any. */
    var loadedDay: LocalDate? = null
        private set
    var loadedGenreId: String? = null
        private set

    /** Loads the guide of the day, of the channels of the genre (all for a null or empty id), dropping a load under way. */
    fun load(day: LocalDate, genreId: String?) {
        // Disposing the previous fetch keeps an older request's answer from arriving after a newer
        // one.
        disposables.clear()
        loadedDay = day
        loadedGenreId = genreId
        val dayStart = DateUtils.startOfDay(day)
        // The server answers with the guide of the day holding the timestamp: midday is inside the day whatever the zone.
        val timestamp = (dayStart + Constants.DAY_MILLIS / 2) / 1000
        val language = BasePresenter.getInstance().appLanguage
        // Shared by all the page requests of this load and filled in page order.
        val channels = mutableListOf<Contents>()
        disposables.add(
            withNextPages(repository.fetchEpg(language, "android", ApiUtils.getDeviceLayout(), timestamp, genreId?.ifEmpty { null }, "1", Constants.PAGE_LIMIT.toString()), language, channels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ epgProviderObservable.onNext(EPGProvider.of(it.map { channel -> channel.toGuideContent() }, dayStart, genresOf(it))) }, { errorObservable.onNext(it) }),
        )
    }

    /**
     * Recurses once per page: it appends the page's channels, then fetches the next url, until a
     * page has no next link. A page without a playlist adds nothing and ends the chain. An error
     * on any page fails the whole load, and the pages already read are dropped.
     */
    private fun withNextPages(page: Single<EpgResponse>, language: String, channels: MutableList<Contents>): Single<List<Contents>> =
        page.flatMap { response ->
            val playlist = response.data?.channelsBlock?.playlist
            channels.addAll(playlist?.contents.orEmpty())
            val next = playlist?.pagination?.url?.next
            if (next.isNullOrEmpty()) Single.just(channels) else withNextPages(repository.fetchEpgPage(language, next), language, channels)
        }

    /**
     * Genres are deduplicated by id, keeping the first one seen, and ids become strings to match
     * Genre.
     */
    private fun genresOf(channels: List<Contents>): List<Genre> =
        channels.flatMap { it.genres.orEmpty() }.distinctBy { it.id }.map { Genre(it.id.toString(), it.name) }

    /**
     * Only the live stream is kept as the channel's video; a channel without one gets no video, so
     * its preview url is null.
     */
    private fun Contents.toGuideContent(): Content = Content(
        id.toLong(),
        name,
        image?.let { Content.Image(it.imageUrl) },
        isFreeToPlay,
        getStreamFromType(VideoInfo.TYPE_LIVE)?.let { Content.Video(Content.Stream(it.id)) },
        ageRating?.map { Content.AgeRating(it.countryCode, it.level) },
        scheduling?.map {
            // channelId becomes a Long to match Content ids.
            ScheduleData(it.id, it.name, it.description, it.image?.let { image -> Content.Image(image.imageUrl) }, it.reminderId, it.channelId.toLong(), it.startTime, it.endTime)
        },
    )

    /**
     * Disposes the running fetch when the activity's ViewModel scope ends.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
