/*
 * Pairs an asset id with a favourite value, both defaulting to -1, for Gson and Parceler.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class Favorite(
    @SerializedName("asset_id")
    var assetId: Int = -1,
    @SerializedName("favourite")
    var favourite: Int = -1
)
