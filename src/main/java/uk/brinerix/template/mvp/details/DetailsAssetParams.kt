/*
 * Records the identifiers a details screen was opened with and works out which asset to load.
 * Instances come only from the companion factory and start with assetId -1. updateAssetParams
 * refills them as a whole, and an id counts only when it parses to a positive integer.
 */
package uk.brinerix.template.mvp.details

/**
 * What a details screen was opened with. An episode or a season is opened with its series id: the
 * details then load the series (assetIdOrDefault) and select the episode or season.
 */
class DetailsAssetParams private constructor() {

    companion object {
        fun createDetailsAssetParams(): DetailsAssetParams = DetailsAssetParams()
    }

    var assetId: Int = -1
        private set
    var assetName: String? = null
        private set
    var assetType: String? = null
        private set
    var seriesId: String? = null
        private set
    /**
     * This is the only field writable from outside, so a season switch leaves the other
     * identifiers untouched.
     */
    var seasonId: String? = null
    var playlistId: String? = null
        private set

    fun updateAssetParams(assetId: Int, assetName: String?, assetType: String?, seriesId: String?, seasonId: String?, playlistId: String?) {
        this.assetId = assetId
        this.assetName = assetName
        this.assetType = assetType
        this.seriesId = seriesId
        this.seasonId = seasonId
        this.playlistId = playlistId
    }

    /** The asset whose details load: the series of an episode or season, else the asset itself. */
    val assetIdOrDefault: Int
        get() = if (isValidSeriesId()) seriesId!!.toInt() else assetId

    val assetIdOrDefaultStr: String
        get() = assetIdOrDefault.toString()

    val isValidSeasonId: Boolean
        get() = (seasonId?.toIntOrNull() ?: 0) > 0

    val isAssetTypeEvents: Boolean
        get() = assetType.equals("events", true)

    fun isValidSeriesId(): Boolean = (seriesId?.toIntOrNull() ?: 0) > 0

    fun isAssetTypeSeries(): Boolean = assetType.equals("series", true)
}
