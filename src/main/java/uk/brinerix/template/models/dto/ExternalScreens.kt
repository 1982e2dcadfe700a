/*
 * Holds two integer screen values read from JSON by Gson and marked for Parceler, and treats any
 * nonzero chromecast value as active.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class ExternalScreens(
    @SerializedName("chromecast")
    var chromecast: Int = 0,
    @SerializedName("airplay")
    var airplay: Int = 0
) {
    fun isChromecastActive(): Boolean {
        return chromecast != 0
    }
}
