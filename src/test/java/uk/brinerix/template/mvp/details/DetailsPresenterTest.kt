package uk.brinerix.template.mvp.details

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * DetailsPresenter against the stand-in server, with a view that records what it is told, as
 * DetailsActivity drives it for a signed-in viewer.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsPresenterTest {

    private lateinit var server: StandInServer
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = Proxy.newProxyInstance(DetailsView::class.java.classLoader, arrayOf(DetailsView::class.java)) { _, method, args ->
        calls.add(method.name to (args?.toList() ?: emptyList()))
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as DetailsView
    private val presenter by lazy { DetailsPresenter(view, CmsRepositoryImpl(), CrmRepositoryImpl()) }

    private fun last(name: String): List<Any?> = calls.last { it.first == name }.second

    @Before
    fun signIn() {
        server = StandInServer.start(0)
        System.setProperty("backend.server.url", server.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val base = BasePresenter.getInstance()
        base.setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        val session = CrmRepositoryImpl().login(ApiUtils.getBaseUrl() + "login", "viewer@example.com", "watch-1234", "en", "android", "test")
            .blockingGet().data
        base.saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, "viewer@example.com")
    }

    @After
    fun stop() {
        BasePresenter.getInstance().userRepository.clear()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty("backend.server.url")
        server.stop()
    }

    /** As DetailsActivity.loadContents: account info, then favourite and rating, then the details. */
    private fun open(assetId: Int, type: String, seriesId: String? = null, seasonId: String? = null): AssetResponse {
        val params = DetailsAssetParams.createDetailsAssetParams()
        params.updateAssetParams(assetId, null, type, seriesId, seasonId, null)
        presenter.getAccountAssetInfo(params.assetId, false) {
            presenter.getIsFavourite(params.assetIdOrDefault)
            presenter.getUserRating(params, it)
            false
        }
        return last("displayAssetDetails")[0] as AssetResponse
    }

    /** The actions of the full buttons a template shows for the entitlements checked (free content counts as entitled). */
    private fun shownButtons(response: AssetResponse): List<String?> {
        val entitlement = last("onCheckEntitlements")[0] as AssetEntitlementResponse?
        val isEntitled = entitlement?.isEntitled == true || response.dataAsset.isFreeToPlay
        response.setupFilteredConditionalButtons(entitlement, null, null)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        DetailsUtils.setFullButtonsAdapter(list, response.layout.buttonsPositioning.fullButton, null,
            response.layout.screenType, null, isEntitled, false)
        return (list.adapter as ConditionalButtonsAdapter).playlistContent.map { it?.action }
    }

    @Test
    fun aFreeMovieShowsItsDetailsAndPlays() {
        val movie = open(101, "movies")
        assertEquals("The Long Road", movie.dataAsset.name)
        assertTrue(shownButtons(movie).contains("play"))

        presenter.getStream("101", movie.dataAsset.getStreamFromType("stream")?.id, null)
        val stream = last("onStreamLoaded")[0] as VideoInfoResponse
        assertTrue(stream.data.stream.url, stream.data.stream.url.endsWith("master.m3u8"))
    }

    /** As DetailsActivity for a guest: the details load without account info. */
    @Test
    fun aGuestSeesTheDetailsWithoutAccountInfo() {
        BasePresenter.getInstance().userRepository.clear()
        presenter.loadAssetDetails(DetailsAssetParams.createDetailsAssetParams().apply { updateAssetParams(102, null, "movies", null, null, null) }, null)
        assertEquals("Night Circuit", (last("displayAssetDetails")[0] as AssetResponse).dataAsset.name)
    }

    @Test
    fun aPaidMovieOffersSubscribeAndItsStreamIsRefused() {
        val movie = open(102, "movies")
        val buttons = shownButtons(movie)
        assertTrue(buttons.toString(), buttons.contains("subscribe"))
        assertFalse(buttons.contains("play"))

        presenter.getStream("102", movie.dataAsset.getStreamFromType("stream")?.id, null)
        assertEquals("403", (last("onError")[0] as Error).code)
    }

    @Test
    fun aSeriesListsTheEpisodesOfEachSeason() {
        val series = open(201, "series")
        assertEquals("Harbour Lights", series.dataAsset.name)
        assertTrue(series.episodePlaylist!!.all { it.seasonId == "2011" && it.id / 100 == 2011 })

        presenter.loadEpisodes("201", 2012, 1, 20, series.episodePlaylistWidget.layout.id, false)
        val episodes = last("displayEpisodes")[0] as EpisodesResponse
        assertTrue(episodes.data!!.isNotEmpty() && episodes.data!!.all { it.seasonId == "2012" && it.id / 100 == 2012 })
    }

    @Test
    fun anEpisodeOpensItsSeriesWithItsOwnSeason() {
        val series = open(201202, "episodes", seriesId = "201", seasonId = "2012")
        assertEquals(201, series.dataAsset.id)
        assertTrue(series.episodePlaylist!!.any { it.id == 201202 })
    }

    @Test
    fun theFavouriteTogglesOnTheServer() {
        presenter.setFavourite(104)
        presenter.getIsFavourite(104)
        assertEquals(listOf<Any?>(104, true), last("updateFavourite"))

        presenter.removeFavourite(104)
        presenter.getIsFavourite(104)
        assertEquals(listOf<Any?>(104, false), last("updateFavourite"))
        assertEquals(listOf("onFavouriteAdd", "onFavouriteRemoved"), calls.map { it.first }.filter { it.startsWith("onFavourite") })
    }
}
