/*
 * Drives DetailsActivity end to end under Robolectric against the server started by
 * StartServerRule; before each test the app settings are loaded and the viewer is signed in.
 * Screens are built through rule.build with the asset id and type extras. Because data arrives
 * asynchronously, the helpers use waitFor and waitUntil to wait for adapters, lists and started
 * intents, and they search view trees for a ListView or an EpisodesAdapter. Buttons are found by
 * their action string in the adapters' playlistContent. startWithScreen swaps the catalog the
 * server reads so an asset type uses another screen type.
 */
package uk.brinerix.template.mvp.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.brinerix.template.R
import uk.brinerix.template.StartServerRule
import uk.brinerix.template.StartServerRule.Companion.shownTexts
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.StartServerRule.Companion.waitUntil
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.repositories.local.PlayerViewDataRepository

/** The details screen of a signed-in viewer against the stand-in server, opened as a row tap opens it. */
@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    @get:Rule
    val rule = StartServerRule()

    @Before
    fun signIn() {
        // The server has to be running before app settings can be fetched from it.
        rule.start()
        // Settings are fetched and set on the shared presenter before the sign-in.
        BasePresenter.getInstance().setAppSettings(CmsRepositoryImpl().fetchAppSettings("en", "android", "phone", 1).blockingGet().data)
        rule.signIn()
    }

    @After
    fun stop() {
        // Clears the stored user so the signed-in state does not carry over into the next test.
        BasePresenter.getInstance().userRepository.clear()
    }

    /**
     * Carries the extras a row tap puts on the intent, ARG_ASSET_ID and ARG_ASSET_TYPE, and
     * returns the built activity.
     */
    private fun open(id: Int, type: String): DetailsActivity = rule.build(DetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ARG_ASSET_ID", id).putExtra("ARG_ASSET_TYPE", type))
        .get()

    /**
     * Waits for the RecyclerView with that id to hold an adapter of the wanted class with at least
     * one item. takeIf yields null until then, which keeps waitFor polling, so the cast is only
     * applied to a matching adapter.
     */
    private fun <T> DetailsActivity.adapter(id: Int, type: Class<T>): T =
        waitFor { type.cast(findViewById<RecyclerView>(id)?.adapter?.takeIf { type.isInstance(it) && it.itemCount > 0 }) }

    /** Details left behind while the viewer signs out elsewhere are built again, for the guest, when they show again. */
    @Test
    fun detailsShownAgainAfterASignOutAreFilledAgain() {
        // The controller is kept, not only the activity, so that pause and resume can be driven.
        val controller = rule.build(DetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("ARG_ASSET_ID", 101).putExtra("ARG_ASSET_TYPE", "movies"))
        val details = controller.get()
        waitUntil { shownTexts(details.window.decorView).contains("The Long Road") }
        controller.pause()
        // The stored user is cleared while the screen is paused, leaving it built for a signed-in
        // viewer.
        BasePresenter.getInstance().userRepository.clear()
        controller.resume()
        // The title has to show again after resume, now built for the guest.
        waitUntil { shownTexts(details.window.decorView).contains("The Long Road") }
    }

    /** A paid movie (template A) shows its title and subscribe, not play; subscribe lists the server's plans and a plan goes to payment. */
    @Test
    fun aPaidMovieOffersSubscribeWithTheServersPlans() {
        val details = open(102, "movies")
        val full = details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java)
        val buttons = full.playlistContent.map { it?.action }
        // The action list is the failure message, so a missing subscribe shows which actions were
        // offered instead.
        assertTrue(buttons.toString(), buttons.contains("subscribe"))
        assertFalse(buttons.contains("play"))
        assertTrue(shownTexts(details.window.decorView).contains("Night Circuit"))

        // Calls the activity's button callback directly with the subscribe entry, as a row tap
        // would.
        details.onConditionalButtonItemClicked(full.playlistContent.first { it?.action == "subscribe" }, null)
        // Polls until the subscription_dialog fragment has a dialog whose view tree holds a
        // ListView with at least one plan.
        val plans = waitFor {
            (details.supportFragmentManager.findFragmentByTag("subscription_dialog") as? SubscriptionsDialogFragment)
                ?.dialog?.window?.decorView?.let { findList(it) }?.takeIf { it.adapter.count > 0 }
        }
        // Clicking position 0 chooses the first plan, which must start PaymentMethodsActivity.
        plans.performItemClick(plans, 0, 0)
        assertEquals(PaymentMethodsActivity::class.java.name, waitFor { shadowOf(details).nextStartedActivity }.component?.className)
    }

    /**
     * Searches depth first and returns the first ListView found, or null when the tree holds none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Play starts the player; favourite sets the asset's favourite on the server and a second tap removes it. */
    @Test
    fun aFreeMoviePlaysAndItsFavouriteTogglesOnTheServer() {
        val details = open(101, "movies")
        val full = details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java)
        details.onConditionalButtonItemClicked(full.playlistContent.first { it?.action == "play" }, null)
        // Polled because nextStartedActivity stays null until the activity starts something.
        val player = waitFor { shadowOf(details).nextStartedActivity }
        assertEquals(PlayerActivity::class.java.name, player.component?.className)

        // Asks the server on every call, so the check follows the server's state rather than the
        // button's look.
        val favourite = { CrmRepositoryImpl().getIsFavourite(BasePresenter.getInstance().authToken, "en",
            BasePresenter.getInstance().accountToken, "android", 101).blockingGet().isFavourite }
        // Finds the favourite button's position in the fabs adapter, then clicks the holder bound
        // there; the !! fails if that row has no holder.
        val tapFavourite = { details.findViewById<RecyclerView>(R.id.fabs_recycler_view).findViewHolderForAdapterPosition(
            details.adapter(R.id.fabs_recycler_view, FabButtonsAdapter::class.java).playlistContent.indexOfFirst { it?.action == "favorite" })!!.itemView.performClick() }
        tapFavourite()
        // Waits until the server reports the asset as a favourite; takeIf turns false into null,
        // so waitFor keeps polling.
        waitFor { favourite().takeIf { it } }
        tapFavourite()
        waitFor { favourite().takeIf { !it } }
    }

    /** A series (template I) lists the episodes of its first season. */
    @Test
    fun aSeriesShowsTheEpisodesOfItsSeason() {
        val details = open(201, "series")
        // Searches under details_container for an EpisodesAdapter that already has rows.
        val episodes = waitFor {
            (details.findViewById<View>(R.id.details_container) as ViewGroup).let { findEpisodes(it) }?.takeIf { it.itemCount > 0 }
        }
        // Every listed episode belongs to season 2011, the series' first season.
        assertTrue(episodes.episodes.all { it.seasonId == "2011" })
    }

    /** The seasons screen (details I on tablets) works on the series on the details page; another season shows its episodes. */
    @Test
    fun theSeasonsScreenShowsTheEpisodesOfTheChosenSeason() {
        val details = open(201, "series")
        waitFor { findEpisodes(details.window.decorView)?.takeIf { it.itemCount > 0 } }
        // Built with no extras, the seasons screen works on the series the details page loaded,
        // which is why the episodes are awaited first.
        val seasonsScreen = Robolectric.buildActivity(ViewAllSeasonsActivity::class.java).setup().get()
        // Two season rows are expected; position 1 is the second season.
        val seasons = waitFor { seasonsScreen.findViewById<RecyclerView>(R.id.seasons_rv)?.takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        seasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits until the list holds episodes and all of them belong to season 2012.
        waitFor { findEpisodes(seasonsScreen.window.decorView)?.takeIf { it.episodes.isNotEmpty() && it.episodes.all { e -> e.seasonId == "2012" } } }
    }

    /** Trailer starts the player on the trailer (the stream answer names its player), not on the film. */
    @Test
    fun theTrailerButtonPlaysTheTrailer() {
        val details = open(101, "movies")
        val full = details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java)
        details.onConditionalButtonItemClicked(full.playlistContent.first { it?.action == "trailer" }, null)
        assertEquals(PlayerActivity::class.java.name, waitFor { shadowOf(details).nextStartedActivity }.component?.className)
        // The player view data saved locally has trailerMode set; runBlocking runs the suspend
        // read on this thread.
        assertTrue(runBlocking { PlayerViewDataRepository.getInstance().getViewDataFromLocalStorage() }!!.trailerMode)
    }

    /** The phone's season picker (details I) shows the chosen season's name and episodes (its scrim decodes as on a device: NATIVE). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSeasonPickerShowsTheEpisodesOfTheChosenSeason() {
        val details = open(201, "series")
        waitFor { findEpisodes(details.window.decorView)?.takeIf { it.itemCount > 0 } }
        details.findViewById<View>(R.id.select_season_layout).performClick()
        // The picker opens in a PopupWindow, reached through the application shadow's latest
        // popup.
        val seasons = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.seasons_list)
        // The popup's list is measured and laid out by hand at 1080 by 2000, because a
        // RecyclerView that has not been laid out has no bound holders and
        // findViewHolderForAdapterPosition would return null.
        seasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        seasons.layout(0, 0, 1080, 2000)
        seasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { findEpisodes(details.window.decorView)?.takeIf { it.episodes.isNotEmpty() && it.episodes.all { e -> e.seasonId == "2012" } } }
        // The picker's label shows the name of the chosen season.
        assertTrue(shownTexts(details.window.decorView).contains("Season 2"))
    }

    /** A series on details I offers play (its first episode), as on details A. */
    @Test
    fun aSeriesOnDetailsIOffersPlay() {
        val details = open(202, "series")
        // On this template play sits in the fabs list, whose adapter is a
        // ProgressBarButtonsAdapter.
        waitUntil { (details.findViewById<RecyclerView>(R.id.fabs_recycler_view)?.adapter as? ProgressBarButtonsAdapter)?.playlistContent?.any { it?.action == "play" } == true }
    }

    /** The details (template I) show the asset's description from the server. */
    @Test
    fun aSeriesShowsItsDescription() {
        val details = open(201, "series")
        waitUntil { shownTexts(details.window.decorView).contains("A coastal town keeps its secrets, season after season.") }
    }

    /** A signed-in viewer with downloads on gets download on a downloadable movie; its tap starts the download. */
    @Test
    fun theDownloadButtonStartsTheDownload() {
        val details = open(101, "movies")
        // The outer waitFor keeps polling until download is among the buttons, not merely until
        // some button shows.
        val full = waitFor { details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java).takeIf { it.playlistContent.any { b -> b?.action == "download" } } }
        val buttons = details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)
        val download = full.playlistContent.indexOfFirst { it?.action == "download" }
        // Scrolls so that the download row gets bound; positions that are not laid out have no
        // holder.
        buttons.scrollToPosition(download)
        waitFor { buttons.findViewHolderForAdapterPosition(download) }.itemView.performClick()
        // Waits until DownloadsRepository holds an entry for asset 101, which shows the download
        // has started.
        waitFor { DownloadsRepository.getInstance().get(101L) }
    }

    /** Starts the server again on a copy of the catalog whose asset type's details use the screen type. */
    private fun startWithScreen(type: String, screenType: String) {
        // Reads the catalog file, relative to the working directory, as a JSON object.
        val catalog = JsonParser.parseString(File("stubs/server/catalog.json").readText()).asJsonObject
        // Sets screen_type on the asset_layouts entry for the given type.
        catalog.getAsJsonObject("asset_layouts").getAsJsonObject(type).addProperty("screen_type", screenType)
        // The catalog path is handed over through the standin.catalog property; the temporary copy
        // is deleted when the JVM exits.
        System.setProperty("standin.catalog", File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(catalog.toString()) }.path)
        // signIn starts the server again so it picks up the new catalog, then reloads the settings
        // and signs in.
        signIn()
    }

    /** Details with the G layout open and show their buttons. */
    @Test
    fun templateGShowsItsButtons() {
        startWithScreen("movies", "details_page_g")
        val details = open(101, "movies")
        val full = details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java)
        assertTrue(full.playlistContent.map { it?.action }.contains("play"))
    }

    /** Play on a free series (template A) plays its first episode's stream; at its end the next episode plays. */
    @Test
    fun aSeriesPlaysItsFirstEpisodeThenTheNext() {
        startWithScreen("series", "details_page_a")
        val details = open(202, "series")
        val full = details.adapter(R.id.full_buttons_recycler_view, ConditionalButtonsAdapter::class.java)
        details.onConditionalButtonItemClicked(full.playlistContent.first { it?.action == "play" }, null)
        // The player is built from the intent the details screen started, so it gets the same
        // extras.
        val player = rule.build(PlayerActivity::class.java, waitFor { shadowOf(details).nextStartedActivity }).get()
        // The first stream URL names episode 202101.
        val url = waitFor { player.videoView?.playVideoParams?.videoData?.url }
        assertTrue(url, url.contains("/202101/"))
        val video = waitFor { player.videoView?.takeIf { it.isPlaying } }
        // Seeks to two seconds before the end so that the video finishes and the player loads the
        // next episode, 202102.
        video.seekTo(video.videoDuration - 2_000)
        waitFor { player.videoView?.playVideoParams?.videoData?.url?.takeIf { it.contains("/202102/") } }
    }

    /**
     * The same depth-first search as findList, this time for a RecyclerView whose adapter is an
     * EpisodesAdapter.
     */
    private fun findEpisodes(view: View): EpisodesAdapter? = when {
        view is RecyclerView && view.adapter is EpisodesAdapter -> view.adapter as EpisodesAdapter
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEpisodes(view.getChildAt(it)) }
        else -> null
    }
}
