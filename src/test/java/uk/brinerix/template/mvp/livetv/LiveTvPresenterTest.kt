/*
 * Drives LiveTvPresenter through a LiveTvView whose callbacks only store what they receive into
 * the fields guide, entitled, popup and stream. A test calls a presenter method and then reads the
 * field. The io and Android main-thread schedulers are replaced with trampoline, so every callback
 * has run by the time the presenter call returns. Each test starts signed out, and the one that
 * needs an account signs in itself before loading content.
 */
package uk.brinerix.template.mvp.livetv

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.brinerix.standin.StandInServer
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

@RunWith(RobolectricTestRunner::class)
class LiveTvPresenterTest {

    private lateinit var server: StandInServer
    /**
     * Each field stays null until its callback fires, so null means "never called". For example,
     * entitled stays null when the subscribe popup is shown instead.
     */
    private var guide: EpgResponse.Data? = null
    private var entitled: Boolean? = null
    private var popup: PopupUtils.PopupPlaybackType? = null
    private var stream: VideoInfoResponse? = null

    private val presenter by lazy {
        LiveTvPresenter(object : LiveTvView {
            override fun displayLoading(isLoading: Boolean) {}
            override fun onError(error: Error?) {}
            override fun displayContent(data: EpgResponse.Data?) {}
            // Only the two-argument displayContent records the guide; the one-argument overload is
            // ignored.
            override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) { guide = epgData }
            override fun displayNoContent() {}
            override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}
            override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) { stream = videoInfoResponse }
            override fun onEntitlements(isEntitled: Boolean) { entitled = isEntitled }
            override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?, contentToPlay: Contents?) { popup = type }
            override fun onPinCheck(successful: Boolean, message: String?) {}
            override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {}
            override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {}
        }, CmsRepositoryImpl())
    }

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(ApiUtils.SERVER_URL_PROPERTY, server.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        BasePresenter.getInstance().setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        // The session store outlives a test: each test begins signed out.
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

    /**
     * Looks the channel up in the last guide received. It throws if loadLiveTvContent has not run,
     * because guide is null, or if no channel has that id.
     */
    private fun channel(id: Int) = guide!!.channelsBlock.playlist.contents.first { it.id == id }

    /** The page gets every channel with the programme on air and the next one. */
    @Test
    fun theLiveTvPageGetsTheChannelsWithWhatIsOnNowAndNext() {
        presenter.loadLiveTvContent()
        val channels = guide!!.channelsBlock.playlist.contents
        assertEquals(listOf(401, 402, 403, 404), channels.map { it.id })
        // Each channel yields exactly two schedule entries, the programme on air and the next one.
        channels.forEach { assertEquals(2, LiveTvUtils.getCurrentAndNextSchedule(it.scheduling).size) }

        presenter.getVideoInfo(channel(401))
        // url.toString() keeps the message readable when the URL is null.
        assertTrue(stream?.data?.stream?.url.toString(), stream?.data?.stream?.url?.contains("/401/") == true)
    }

    /** A paid channel asks a signed-in viewer to subscribe until the account has the plan; free ones play at once. */
    @Test
    fun aPaidChannelAsksToSubscribeUntilTheAccountHasThePlan() {
        // The login goes to the server's "login" path, and the tokens are saved on the shared
        // BasePresenter, where the presenter reads them.
        val session = CrmRepositoryImpl().login(server.baseUrl() + "login", "viewer@example.com", "watch-1234", "en", "android", "test-device").blockingGet().data
        BasePresenter.getInstance().saveSession(session.authToken, session.accountToken, null)
        presenter.loadLiveTvContent()

        presenter.checkEntitlements(channel(402))
        // For a signed-in account without the plan, the popup type is SUBSCRIBE and onEntitlements
        // is not called.
        assertEquals(PopupUtils.PopupPlaybackType.SUBSCRIBE, popup)
        assertNull(entitled)

        // This changes the account on the server, so the same check made again now reports
        // entitled. popup still holds the earlier value, because nothing resets it.
        server.accounts().grantSubscription("viewer@example.com", "monthly", "google play")
        presenter.checkEntitlements(channel(402))
        assertEquals(true, entitled)
    }
}
