/*
 * Checks DetailsPresenter against a StandInServer, with a DetailsView built as a dynamic proxy
 * that logs every call by method name and arguments. Before each test the server is started and
 * its URL is set as a system property. The app settings are fetched, a user signs in, and the
 * session is saved on the BasePresenter singleton. The Rx io and main schedulers are swapped for
 * trampoline, so each presenter call has finished its view callbacks by the time it returns.
 * Assertions then read the most recent logged call of a given name.
 */
package uk.brinerix.template.mvp.details

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * DetailsPresenter's rules against the stand-in server, with a view that records what it is told,
 * as DetailsActivity drives it (the screen itself: DetailsActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class DetailsPresenterTest {

    private lateinit var server: StandInServer
    /**
     * Every view call in order, as method name and argument list. A call with no arguments is
     * stored with an empty list.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Java's Proxy throws when a handler returns null for a primitive return type, so
     * Boolean-returning view methods answer false. All other methods get null.
     */
    private val view = Proxy.newProxyInstance(DetailsView::class.java.classLoader, arrayOf(DetailsView::class.java)) { _, method, args ->
        calls.add(method.name to (args?.toList() ?: emptyList()))
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as DetailsView
    /**
     * Lazy, so the presenter is built on first use inside a test, after signIn has set the server
     * property and saved the session.
     */
    private val presenter by lazy { DetailsPresenter(view, CmsRepositoryImpl(), CrmRepositoryImpl()) }

    /**
     * Arguments of the latest call to the named method. Kotlin's last throws
     * NoSuchElementException if that method was never called, which fails the test.
     */
    private fun last(name: String): List<Any?> = calls.last { it.first == name }.second

    @Before
    fun signIn() {
        server = StandInServer.start(0)
        System.setProperty("backend.server.url", server.baseUrl())
        // Trampoline runs scheduled work on the calling thread, so subscribeOn(io) and
        // observeOn(main) both complete synchronously here.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val base = BasePresenter.getInstance()
        // blockingGet waits for each Single, so settings and session are in place before any test
        // body runs.
        base.setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        val session = CrmRepositoryImpl().login(ApiUtils.getBaseUrl() + "login", "viewer@example.com", "watch-1234", "en", "android", "test")
            .blockingGet().data
        // Storing the tokens on the singleton makes later repository calls in the test act as the
        // signed-in user.
        base.saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, "viewer@example.com")
    }

    @After
    fun stop() {
        // BasePresenter is a process-wide singleton, so the session is cleared to keep it from
        // leaking into the next test.
        BasePresenter.getInstance().userRepository.clear()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty("backend.server.url")
        server.stop()
    }

    /** As DetailsActivity.loadContents: account info, then favourite and rating, then the details. */
    private fun open(assetId: Int, type: String, seriesId: String? = null, seasonId: String? = null): AssetResponse {
        // Params are built the same way the screen does, with only the asset id, type, series and
        // season set.
        val params = DetailsAssetParams.createDetailsAssetParams()
        params.updateAssetParams(assetId, null, type, seriesId, seasonId, null)
        // The callback receives the account info as it and starts the favourite and rating lookups
        // before the details are shown.
        presenter.getAccountAssetInfo(params.assetId, false) {
            presenter.getIsFavourite(params.assetIdOrDefault)
            presenter.getUserRating(params, it)
            false
        }
        // Because of trampolining, displayAssetDetails has already been logged when
        // getAccountAssetInfo returns.
        return last("displayAssetDetails")[0] as AssetResponse
    }

    /** As DetailsActivity for a guest: the details load without account info. */
    @Test
    fun aGuestSeesTheDetailsWithoutAccountInfo() {
        // Clears the session that signIn saved, so this test runs as a guest.
        BasePresenter.getInstance().userRepository.clear()
        presenter.loadAssetDetails(DetailsAssetParams.createDetailsAssetParams().apply { updateAssetParams(102, null, "movies", null, null, null) }, null)
        assertEquals("Night Circuit", (last("displayAssetDetails")[0] as AssetResponse).dataAsset.name)
    }

    /** A stream the account may not play is refused as not entitled (HTTP 403). */
    @Test
    fun aPaidMoviesStreamIsRefused() {
        val movie = open(102, "movies")
        // getStreamFromType may yield null, and that null id is passed on unchanged.
        presenter.getStream("102", movie.dataAsset.getStreamFromType("stream")?.id, null)
        assertEquals("403", (last("onError")[0] as Error).code)
    }

    /** Choosing another season of a series loads that season's episodes. */
    @Test
    fun anotherSeasonsEpisodesLoadWhenChosen() {
        val series = open(201, "series")
        presenter.loadEpisodes("201", 2012, 1, 20, series.episodePlaylistWidget.layout.id, false)
        val episodes = last("displayEpisodes")[0] as EpisodesResponse
        // Episode ids carry their season in the leading digits. For example, 201202 / 100 is 2012
        // by integer division, so each episode must match season 2012 both by seasonId and by id.
        assertTrue(episodes.data!!.isNotEmpty() && episodes.data!!.all { it.seasonId == "2012" && it.id / 100 == 2012 })
    }

    /** An episode opens its series, with the episode's own season. */
    @Test
    fun anEpisodeOpensItsSeriesWithItsOwnSeason() {
        // Episode 201202 is opened with its series 201 and season 2012. The details shown are the
        // series asset, whose playlist holds that episode.
        val series = open(201202, "episodes", seriesId = "201", seasonId = "2012")
        assertEquals(201, series.dataAsset.id)
        assertTrue(series.episodePlaylist!!.any { it.id == 201202 })
    }
}
