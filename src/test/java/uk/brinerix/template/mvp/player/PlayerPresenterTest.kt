/*
 * Joins PlayerPresenter and MultiPlayerView through Screen, which implements both PlayerView and
 * PlayerCallbacks. Screen.onCheckEntitlements asks for the stream when the asset is entitled.
 * onVideo hands the stream to the player, and onRelatedUrl sends the related URL back to the
 * presenter, so one getVideo call runs the whole chain. Rx work runs on the test thread, but the
 * player engine loads on its own thread, so tests wait with waitUntil, which advances the
 * Robolectric main looper. The session on the shared BasePresenter is cleared before and after
 * each test.
 */
package uk.brinerix.template.mvp.player

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.PlayerViewDataRepository
import uk.brinerix.template.utils.login.LoginProvider

/**
 * The player's jobs against the stand-in server: the presenter finds, entitles and streams an
 * asset, and a MultiPlayerView plays it, as the player screen joins them (until the Hilt graph
 * starts PlayerActivity itself).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPresenterTest {

    private lateinit var server: StandInServer

    /** A player screen reduced to what the presenter tells it; it plays what it is given. */
    private inner class Screen : PlayerView, PlayerCallbacks {
        /**
         * Both are set in screen() after construction, because the presenter needs this Screen as
         * its view.
         */
        lateinit var presenter: PlayerPresenter
        lateinit var player: MultiPlayerView
        /**
         * Each stays null or false until its callback fires; tests wait on these fields.
         */
        var entitlements: AssetEntitlementResponse? = null
        var asset: AssetResponse? = null
        var videoError: Error? = null
        var trailerDetails: AssetResponse? = null
        var related: List<Contents>? = null
        var ended = false

        /**
         * Non-empty entitlement data counts as entitled; only then is the stream of type "stream"
         * requested. The method returns false in every case.
         */
        override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?, assetResponse: AssetResponse?, playerContent: PlayerContent?): Boolean {
            entitlements = assetEntitlementResponse
            asset = assetResponse
            if (assetEntitlementResponse?.data?.isNotEmpty() == true && playerContent != null) {
                presenter.getVideoInfo(playerContent, assetResponse?.data?.asset?.getStreamFromType("stream")?.id)
            }
            return false
        }

        override fun onAssetDetailsForTrailer(assetResponse: AssetResponse?) {
            trailerDetails = assetResponse
        }

        override fun onVideo(videoInfo: VideoInfo?, assetId: String?, startAt: Long) {
            // startAt is in seconds and is converted to milliseconds, for example 90 becomes
            // 90000. The asset comes from the full details, or from the trailer details when there
            // are none.
            player.playVideo(videoInfo?.createPlayVideoParams(startAt * 1000, asset?.data?.asset ?: trailerDetails?.data?.asset))
        }

        /**
         * The related URL goes straight back to the presenter, and the results arrive in
         * displayRelated.
         */
        override fun onRelatedUrl(relatedUrl: String?) = presenter.loadContentRelated(relatedUrl)
        override fun displayRelated(playlistAssetsResponse: PlaylistAssetsResponse?, nextPageUrl: String?) {
            related = playlistAssetsResponse?.contents
        }
        override fun displayVideoError(error: Error?) {
            videoError = error
        }
        override fun onVideoEnded() {
            ended = true
        }

        /**
         * The remaining callbacks are not needed by these tests and do nothing.
         */
        override fun displayLoading(isLoading: Boolean) = Unit
        override fun setTitle(contents: Contents?) = Unit
        override fun setMetadata(contents: Contents?) = Unit
        override fun displayEpisodeLoading() = Unit
        override fun displayEpisodeLoaded() = Unit
        override fun displayVideoLoaded() = Unit
        override fun displayNoMoreRelated() = Unit
        override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) = Unit
        override fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?) = Unit
        override fun onSchedule(epg: List<Contents>?) = Unit
        override fun onError(message: String?) = Unit
        override fun onScheduleError() = Unit
        override fun updateFavourite(assetId: Int, isFavourite: Boolean) = Unit
        override fun displayLoadingVideo(playerContent: PlayerContent?) = Unit
    }

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Each test starts signed out, because the session outlives a test.
        BasePresenter.getInstance().logout(null, null)
    }

    @After
    fun stopServer() {
        BasePresenter.getInstance().logout(null, null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty(ApiUtils.SERVER_URL_PROPERTY)
        server.stop()
    }

    private fun signIn(email: String = "viewer@example.com", password: String = "watch-1234") {
        val session = CrmRepositoryImpl().login(server.baseUrl() + "login", email, password, "en", "android", "test-device").blockingGet().data
        // Unlike the other test files, the provider type and email are saved with the tokens.
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, LoginProvider.ProviderType.USER_PASSWORD, email)
    }

    /** The screen's player logs its playback as the player screen's analytics do. */
    private fun screen(): Screen {
        // MultiPlayerView needs an activity context and is set as its content so that it is
        // attached.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return Screen().apply {
            presenter = PlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl(), AssetEntitlementResponse.Data())
            player = MultiPlayerView(activity).also { activity.setContentView(it) }
            // The analytics object reads the asset through the lambda, so it reports whichever
            // asset Screen received last.
            player.createPlayerView(this, activity, VodAnalyticsPlayerFirebaseAnalyticsData(player) { asset?.data?.asset })
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; the engine loads on its own thread. */
    private fun waitUntil(condition: () -> Boolean) {
        // The limit is 20 s of wall-clock time; after that, check throws IllegalStateException
        // "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round advances the looper clock by 100 ms and runs the tasks that are due. It
            // then sleeps 10 ms of real time, so the engine thread can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun episode(id: Int) = PlayerContent.create(id.toString(), null, "Episode", null, false, false, false, null)

    /**
     * A free episode handed over as the details screen does plays: its position advances, the
     * position sent as bookmark is the server's, and at its end the next episode of the season
     * is what the server offers to play next, which plays too.
     */
    @Test
    fun anEpisodePlaysKeepsItsBookmarkOnTheServerAndIsFollowedByTheNext() {
        signIn()
        // The view data is stored and then read back through PlayerViewModel, as the player screen
        // does; the fetch completes asynchronously.
        runBlocking { PlayerViewDataRepository.getInstance().insertViewData(PlayerViewData.createInstance(playlist = listOf(episode(202101)))) }
        val viewModel = PlayerViewModel()
        viewModel.fetchViewData()
        waitUntil { viewModel.viewData.isDataValid() }
        val first = viewModel.viewData.content!![0]

        val screen = screen()
        screen.presenter.getVideo(first, PlayerPresenter.VideoType.FULL)
        waitUntil { screen.player.isPlaying }
        assertTrue(screen.player.playVideoParams!!.videoData.url.contains("/202101/"))
        val started = screen.player.playbackPosition
        // Advancing the looper clock by 30 s moves playback forward. The check allows 1 s of slack
        // (29 000 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue("the position advances", screen.player.playbackPosition >= started + 29_000)
        assertTrue(FirebaseAnalytics.getInstance(screen.player.context).loggedEvents.any {
            it.name == PlayerFirebaseAnalyticsData.EVENT_START && it.params?.getInt(PlayerFirebaseAnalyticsData.PARAM_ASSET_ID) == 202101
        })

        // Milliseconds are truncated to whole seconds, for example 31 400 becomes 31.
        val seconds = (screen.player.playbackPosition / 1000).toInt()
        screen.presenter.sendBookmark(first, seconds)
        // The bookmark is read back from the server, and then from the local copy kept by
        // BasePresenter.
        val onServer = CrmRepositoryImpl().getBookmark(BasePresenter.getInstance().authToken, "en", null, 202101, "android").blockingGet()
        assertEquals(seconds, onServer.data.bookmark)
        assertEquals(seconds.toLong(), BasePresenter.getInstance().getBookmarkByAssetId(202101, false))

        // related was filled through onRelatedUrl, and its first four ids are the season in order.
        val season = screen.related!!.map { it.id }
        assertEquals(listOf(202101, 202102, 202103, 202104), season.take(4))
        // Seeking to 2 s before the end lets onVideoEnded fire within waitUntil's limit.
        screen.player.seekTo(screen.player.videoDuration - 2_000)
        waitUntil { screen.ended }
        // The next episode is the item after the current one in the related list.
        val next = screen.related!![season.indexOf(202101) + 1]
        screen.presenter.getVideo(PlayerContent.create(next.id.toString(), null, next.name, next.playlistId, false, false, false, next), PlayerPresenter.VideoType.FULL)
        waitUntil { screen.player.playVideoParams?.videoData?.url?.contains("/202102/") == true && screen.player.isPlaying }
    }

    /**
     * A paid movie the signed-in viewer has not bought gets no entitlement (the screen shows the
     * not-entitled error) and the server refuses its stream; signed out, no request is made.
     */
    @Test
    fun aPaidAssetWithoutEntitlementIsNotEntitledAndNotStreamed() {
        signIn()
        val screen = screen()
        val movie = PlayerContent.create("102", null, "Night Circuit", null, false, false, false, null)
        screen.presenter.getVideo(movie, PlayerPresenter.VideoType.FULL)
        waitUntil { screen.entitlements != null }
        // Empty or null data means not entitled, so Screen did not request the stream.
        assertTrue(screen.entitlements!!.data.isNullOrEmpty())
        assertEquals(102, screen.asset?.data?.asset?.id)
        // The stream is requested directly. The server refuses it, the error reaches
        // displayVideoError, and the player is never given anything to play.
        screen.presenter.getVideoInfo(movie, "102-stream")
        waitUntil { screen.videoError != null }
        assertNull(screen.player.playVideoParams)

        BasePresenter.getInstance().logout(null, null)
        // A new Screen is used, so fields left over from the signed-in attempt cannot satisfy the
        // wait.
        val signedOut = screen()
        signedOut.presenter.getVideo(movie, PlayerPresenter.VideoType.FULL)
        waitUntil { signedOut.entitlements != null }
        // Signed out, the entitlement data is empty, not null.
        assertTrue(signedOut.entitlements!!.data.isEmpty())
    }

    /** A trailer needs no entitlement: its details reach the screen and its trailer stream plays. */
    @Test
    fun aTrailerOfAPaidAssetPlaysWithoutEntitlement() {
        val screen = screen()
        // There is no sign-in here. The content is flagged as a trailer and requested as
        // VideoType.TRAILER.
        screen.presenter.getVideo(PlayerContent.create("102", null, "Night Circuit", null, false, true, false, null), PlayerPresenter.VideoType.TRAILER)
        waitUntil { screen.player.isPlaying }
        assertNotNull(screen.trailerDetails)
        // onCheckEntitlements is never called for a trailer.
        assertNull(screen.entitlements)
        assertTrue(screen.player.playVideoParams!!.videoData.url.contains("/102-trailer/"))
    }
}
