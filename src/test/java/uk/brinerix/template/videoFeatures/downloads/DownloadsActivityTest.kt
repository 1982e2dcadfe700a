/*
 * Robolectric tests of the downloads screens against the rule's server, with settings loaded and
 * the account signed in before each test. Episodes are fetched through CmsRepositoryImpl and
 * downloaded on a DownloadsActivity's handler, and a download's state is then read from the item
 * and from DownloadsRepository, keyed by asset id. rows refreshes a screen's list and lays it out
 * so its rows are child views. openSeries taps the series row and builds the series' own
 * DownloadsActivity from the started intent. The server's licence length is set per test to make a
 * download expired or valid.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.brinerix.template.R
import uk.brinerix.template.StandInServerRule
import uk.brinerix.template.StandInServerRule.Companion.waitUntil
import uk.brinerix.template.StartServerRule.Companion.findShown
import uk.brinerix.template.StartServerRule.Companion.shownTexts
import uk.brinerix.template.StartServerRule.Companion.tap
import uk.brinerix.template.StartServerRule.Companion.waitFor
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.utils.SharedPreferencesUtils

@RunWith(RobolectricTestRunner::class)
class DownloadsActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun signIn() {
        standIn.loadSettings()
        standIn.signIn()
    }

    /**
     * Fetches the asset's details synchronously with blockingGet; the three trailing arguments are
     * passed as null.
     */
    private fun episode(id: Int): Contents = CmsRepositoryImpl().fetchAssetDetails("en", "android", "phone", id.toString(), null, null, null).blockingGet().dataAsset

    /** Downloads the episode of Kitchen Rules on the downloads screen's handler, as a details screen does. */
    private fun download(screen: DownloadsActivity, id: Int): Contents {
        val item = episode(id)
        // The completion callback is left empty; waitUntil polls the item until its download has
        // finished.
        item.downloadVideo(screen) {}
        waitUntil { item.isDownloadFinished }
        return item
    }

    private fun rows(screen: DownloadsActivity): RecyclerView {
        // showDownloads reloads the list; the fixed 1080 by 2000 px measure and layout then make
        // its rows child views.
        screen.showDownloads()
        val list = screen.findViewById<RecyclerView>(R.id.downloads_rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }

    /** The series row of the downloads list opens the series' downloads; that screen, laid out. */
    private fun openSeries(screen: DownloadsActivity): DownloadsActivity {
        // With one series downloaded, its row is the first child.
        rows(screen).getChildAt(0).performClick()
        val collection = shadowOf(screen).nextStartedActivity
        assertEquals(DownloadsActivity::class.java.name, collection.component?.className)
        return Robolectric.buildActivity(DownloadsActivity::class.java, collection).setup().get()
    }

    /**
     * Takes the next started intent and keeps it only if it starts a class ending in
     * OfflinePlayerActivity; any other started screen gives null and is used up.
     */
    private fun startedOfflinePlayer(screen: Activity): Intent? =
        shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className?.endsWith("OfflinePlayerActivity") == true }

    /** A finished download's row opens its offline details, whose buttons play it offline and delete it. */
    @Test
    fun anEpisodeDownloadedFromTheServerOpensItsOfflineDetailsFromItsRowWhichPlayAndDelete() {
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        // Before any download, the empty message is visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.downloads_empty_tv).visibility)
        val item = download(screen, 202101)

        val params = screen.downloadHandler!!.createOfflinePlayVideoParams(DownloadsRepository.getInstance().get(202101L)!!, 0L)!!
        // The offline play parameters point at a file uri, and that file is an HLS playlist, so it
        // starts with #EXTM3U.
        assertTrue(File(Uri.parse(params.videoData.url).path!!).readText().startsWith("#EXTM3U"))

        val series = openSeries(screen)
        val list = rows(series)
        assertEquals(1, list.adapter?.itemCount)
        assertTrue(list.getChildAt(0).isShown)
        // The shown texts are the failure message, so a mismatch shows what the row did show.
        assertTrue(shownTexts(list.getChildAt(0)).toString(), "Downloaded · Expires in 30 days" in shownTexts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        // waitFor polls until the row's tap has started a screen, which is then built as the
        // offline details.
        val details = Robolectric.buildActivity(DetailsOfflineActivity::class.java, waitFor { shadowOf(series).nextStartedActivity }).setup().get()
        assertTrue(shownTexts(details.window.decorView).containsAll(listOf("Episode 1", "Expires in 30 days")))
        tap(details, "Play")
        // The offline player is given the download's video id as ARG_TASK_ID.
        assertEquals(item.videoData?.id, waitFor { startedOfflinePlayer(details) }.getSerializableExtra("ARG_TASK_ID"))
        tap(details, "Delete")
        // Delete closes the details screen and removes the repository entry for 202101.
        assertTrue(details.isFinishing)
        assertNull(DownloadsRepository.getInstance().get(202101L))
    }

    @Test
    fun deletingADownloadRemovesItsRowAndItsCopy() {
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        val item = download(screen, 202102)
        val series = openSeries(screen)
        // The row's options button opens a confirmation popup, and confirm deletes the download.
        rows(series).getChildAt(0).findViewById<View>(R.id.download_options_bt).performClick()
        waitUntil { series.mPopupWindow.isShowing }
        series.mPopupWindow.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        waitUntil { series.findViewById<RecyclerView>(R.id.downloads_rv).adapter?.itemCount == 0 }
        assertNull(DownloadsRepository.getInstance().get(202102L))
        // With the download gone, no offline play parameters can be made for the item.
        assertNull(series.downloadHandler!!.createOfflinePlayVideoParams(item, 0L))
        // The first screen's list, refreshed by rows, loses the series row too.
        assertEquals(0, rows(screen).adapter?.itemCount)
    }

    @Test
    fun anExpiredDownloadOffersTheRenewalAndOpensItsOfflineDetailsOnceTheServerRenewsIt() {
        // A licence of -60 s makes the download expired as soon as it finishes.
        standIn.server.setDownloadLicenceSeconds(-60)
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        download(screen, 202103)
        val series = openSeries(screen)
        val row = rows(series).getChildAt(0)

        row.performClick()
        waitUntil { series.mPopupWindow.isShowing }
        // While the download is expired, the tap shows the renewal popup instead of starting the
        // offline player.
        assertNull(startedOfflinePlayer(series))
        series.mPopupWindow.contentView.findViewById<View>(R.id.popup_cancel).performClick()

        // With a 3600 s licence from the server, the same row's tap now opens the offline details.
        standIn.server.setDownloadLicenceSeconds(3600)
        row.performClick()
        assertEquals(DetailsOfflineActivity::class.java.name, waitFor { shadowOf(series).nextStartedActivity }.component?.className)
    }

    /** A tapped expired row that the server does not renew offers its renewal, whose confirm deletes that download. */
    @Test
    fun theRenewalPopupOfATappedExpiredRowDeletesItsDownload() {
        standIn.server.setDownloadLicenceSeconds(-60)
        // The download is made on the first screen before its series screen is opened.
        val series = openSeries(Robolectric.buildActivity(DownloadsActivity::class.java).setup().get().also { download(it, 202201) })
        rows(series).getChildAt(0).performClick()
        waitUntil { series.mPopupWindow.isShowing }
        // Confirming the renewal popup of a row that the server does not renew deletes the
        // download.
        series.mPopupWindow.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        waitUntil { series.findViewById<RecyclerView>(R.id.downloads_rv).adapter?.itemCount == 0 }
        assertNull(DownloadsRepository.getInstance().get(202201L))
    }

    /**
     * With Wi-Fi only on mobile data, a movie's download tapped on its details waits; once details
     * close, Wi-Fi only turned off on the settings that the Downloads screen's overflow menu opens
     * lets it complete. The menu leaves the title its room (text measured as drawn).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDownloadHeldByClosedDetailsGoesOnWhenTheSettingsFromDownloadsAllowIt() {
        // Wi-Fi only is set before the details screen opens and cleared in finally, so other tests
        // start without it.
        SharedPreferencesUtils.setWifiOnly(true)
        try {
            // Details are opened by plain string extras: asset 106 of type movies.
            val details = Robolectric.buildActivity(DetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
                .putExtra("ARG_ASSET_ID", 106).putExtra("ARG_ASSET_TYPE", "movies")).setup()
            tap(details.get(), "Download")
            // Both the toast and the Queued label show that the download waits for Wi-Fi.
            waitUntil { ShadowToast.getTextOfLatestToast() == "Waiting for Wi-Fi" && "Queued" in shownTexts(details.get().window.decorView) }
            // The details screen is taken through pause, stop and destroy; the queued download
            // must still complete afterwards.
            details.pause().stop().destroy()

            // visible() attaches the activity's window, so its views are laid out and isShown can
            // be true.
            val downloads = Robolectric.buildActivity(DownloadsActivity::class.java).setup().visible().get()
            val title = findShown(downloads.window.decorView, "Downloads") as TextView
            // No ellipsis on the title's first line means the overflow menu left the whole title
            // room.
            assertEquals(0, title.layout.getEllipsisCount(0))
            // The overflow button is found by appcompat's overflow content description, in the
            // app's language.
            val more = waitFor { described(downloads.window.decorView, downloads.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)) }
            assertTrue(more.isShown)
            more.performClick()
            // The overflow menu shows in the application's latest popup window.
            var option = waitFor { findShown(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Download on Wi-Fi only") }
            // Climbs from the matched text to the list row that holds it; the row is then clicked
            // at its adapter position, its child index plus the first visible position.
            while (option.parent !is ListView) option = option.parent as View
            (option.parent as ListView).run { performItemClick(option, indexOfChild(option) + firstVisiblePosition, 0) }
            val settings = Robolectric.buildActivity(DownloadsSettingsActivity::class.java, waitFor { shadowOf(downloads).nextStartedActivity }).setup().get()
            val wifiOnly = settings.findViewById<View>(R.id.wifi_only_switch)
            assertTrue(wifiOnly.isShown)
            wifiOnly.performClick()
            // Polls for up to 60 s until the repository has the movie and its licence is active; a
            // missing entry counts as not yet.
            waitUntil(60_000) { DownloadsRepository.getInstance().get(106L)?.let { downloads.downloadHandler!!.isLicenseActive(it) } == true }
        } finally {
            SharedPreferencesUtils.setWifiOnly(false)
        }
    }

    /** The view that the text describes (as the toolbar's overflow button is described), under the view. */
    private fun described(view: View, text: String): View? = when {
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), text) }
        else -> null
    }

    /** Three downloads queued back to back (two copy at once) all complete. */
    @Test
    fun threeDownloadsQueuedBackToBackAllComplete() {
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        // Each episode's download is started on the same screen without waiting for the one
        // before.
        val items = listOf(202101, 202102, 202103).map { id -> episode(id).also { it.downloadVideo(screen) {} } }
        // Polls for up to 60 s until none is in progress, then checks that each one finished.
        waitUntil(60_000) { items.none { it.isDownloadInProgress } }
        assertEquals(listOf(true, true, true), items.map { it.isDownloadFinished })
    }
}
