/*
 * Contract every details screen fulfils for its presenter: showing loading and errors, updating
 * the favourite state of an asset id, and holding the asset type and playable episodes, which the
 * presenter can both read and write. Errors may arrive as null.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error

/**
 * What every details screen (asset details, live event details, seasons) shows for its presenter:
 * the asset's type and episodes, loading, errors and favourite state. The favourite outcomes
 * have no-op defaults.
 */
interface BaseDetailsView {
    fun displayLoading(isLoading: Boolean)
    fun onError(error: Error?)
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
    fun onFavouriteAdd() {}
    fun onFavouriteRemoved() {}
    fun onFavouriteFailed() {}

    /** The full buttons' adapter is in place (download states can be shown on it). */
    fun onFullAdapterSet()

    /** The episodes the screen plays from. */
    var episodesToPlay: List<Contents>?

    var assetType: String?
}
