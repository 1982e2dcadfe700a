/*
 * Shows that two DetailsViewModel instances share the same details data. One model stores the
 * asset and an entitlement, and a second model sets the episode through its own detailsViewData.
 * Both changes are then visible through the first model. Named arguments to updateViewData touch
 * only the fields they name, so passing null clears just that field. fetchViewData then publishes
 * the stored data to detailsViewLiveData, which is read after idling the main looper.
 */
package uk.brinerix.template.mvp.details

import android.os.Looper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel
import uk.brinerix.template.repositories.local.SettingsRepository

/** The details data a screen opened from the details (the seasons screen) works on. */
@RunWith(RobolectricTestRunner::class)
class DetailsViewModelTest {

    private val gson = Gson()
    /**
     * Each call builds a new view model with its own SettingsRepository. Any state the two models
     * share is therefore not held on either instance.
     */
    private fun model() = DetailsViewModel(RuntimeEnvironment.getApplication(), SettingsRepository())

    /** Another screen's view model works on the stored asset; its changes (null clears only what is named) reach the details page when it fetches. */
    @Test
    fun theSeasonsScreenSharesTheDetailsAndItsUpdatesReachThem() {
        val details = model()
        val series = gson.fromJson("""{"data":{"asset":{"id":201,"type":"series"}}}""", AssetResponse::class.java)
        details.storeAssetResponse(series)
        val entitlement = AssetEntitlementResponse()
        details.detailsViewData.updateViewData(details, assetEntitlementResponse = entitlement)

        val seasons = model()
        val episode = gson.fromJson("""{"id":201202,"type":"episodes"}""", Contents::class.java)
        // Only episode is named, so the asset and entitlement set through the other model stay as
        // they were.
        seasons.detailsViewData.updateViewData(seasons, episode = episode)
        assertSame(series, details.detailsViewData.assetResponse)
        assertSame(episode, details.detailsViewData.episode)
        assertSame(entitlement, details.detailsViewData.assetEntitlementResponse)

        // Passing null explicitly clears the entitlement, while the unnamed episode keeps its
        // value.
        seasons.detailsViewData.updateViewData(seasons, assetEntitlementResponse = null)
        assertNull(details.detailsViewData.assetEntitlementResponse)
        assertSame(episode, details.detailsViewData.episode)

        // Back on the details page (its resume) the stored data is shown.
        details.fetchViewData()
        var shown: DetailsViewData? = null
        // observeForever needs no lifecycle owner. Idling the main looper delivers the value that
        // fetchViewData posted.
        details.detailsViewLiveData.observeForever { shown = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Data holding only the series differs from what is shown, because the shown data also
        // carries the episode.
        assertFalse(shown!!.isSameViewData(DetailsViewData(series)))
        assertEquals(201202, shown!!.episode?.id)
    }
}
