/*
 * Keeps one DetailsViewData in the companion, shared by every instance, and publishes it through
 * LiveData. Storing an asset either resets the rest of the data or keeps it, depending on the
 * asset id. Storing view data replaces the whole snapshot, and fetching sends it again. Observers
 * receive view data by post and the asset response directly.
 */
package uk.brinerix.template.mvp.details.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.base.BaseViewModel
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.repositories.local.SettingsRepository

/**
 * The details of the asset on screen. The data is kept app-wide, so a screen opened from the
 * details (the seasons list) works on the same asset and its changes reach the details page.
 */
@HiltViewModel
class DetailsViewModel @Inject constructor(application: Application, settingsRepository: SettingsRepository) :
    BaseViewModel(application, settingsRepository) {

    private val assetResponseData = MutableLiveData<AssetResponse?>()
    private val viewData = MutableLiveData<DetailsViewData>()

    val assetResponseLiveData: LiveData<AssetResponse?> = assetResponseData
    val detailsViewLiveData: LiveData<DetailsViewData> = viewData

    val detailsViewData: DetailsViewData
        get() = stored

    /** The asset's response; an empty one before any is stored. */
    val assetResponse: AssetResponse
        get() = stored.assetResponse ?: AssetResponse()

    /** A new response of the same asset keeps the episode and account data chosen so far. */
    fun storeAssetResponse(assetResponse: AssetResponse?) {
        // Compares ids: with asset 5 stored, a new response for asset 5 keeps the episode, while
        // asset 6 starts afresh. Two absent ids also count as equal.
        stored = if (stored.assetResponse?.dataAsset?.id == assetResponse?.dataAsset?.id) stored.copy(assetResponse = assetResponse)
        else DetailsViewData(assetResponse)
        // Set directly, so this must run on the main thread.
        assetResponseData.value = assetResponse
    }

    /** Sends the stored data to the observers (posted, like the updates, so the latest always arrives last). */
    fun fetchViewData() {
        // Several values posted before the main thread runs are merged, so observers may see only
        // the last one.
        viewData.postValue(stored)
    }

    /** Posted, so a screen storing data while it draws sees the update once it has drawn. */
    fun storeViewData(data: DetailsViewData) {
        stored = data
        viewData.postValue(data)
    }

    companion object {
        private var stored = DetailsViewData()
    }
}
