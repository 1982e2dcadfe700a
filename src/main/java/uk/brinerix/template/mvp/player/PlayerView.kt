/*
 * Declares the callbacks a player screen implements to receive loading states, title and metadata,
 * related assets with paging, favourites, video details, pin and entitlement results, schedules
 * and errors. Every method except onCheckEntitlements returns nothing, and most parameters are
 * nullable, so implementations must handle missing data.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfo

interface PlayerView {
    fun displayLoading(isLoading: Boolean)
    fun setTitle(contents: Contents?)
    fun setMetadata(contents: Contents?)

    fun displayEpisodeLoading()
    fun displayEpisodeLoaded()
    fun displayVideoLoaded()
    fun displayRelated(playlistAssetsResponse: PlaylistAssetsResponse?, nextPageUrl: String?)
    fun displayNoMoreRelated()

    fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?)

    fun onVideo(videoInfo: VideoInfo?, assetId: String?, startAt: Long)
    fun onRelatedUrl(relatedUrl: String?)
    fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?)
    /**
     * The only callback that answers back: the implementer returns a Boolean to the caller.
     */
    fun onCheckEntitlements(
        assetEntitlementResponse: AssetEntitlementResponse?,
        assetResponse: AssetResponse?,
        playerContent: PlayerContent?
    ): Boolean

    fun onAssetDetailsForTrailer(assetResponse: AssetResponse?)
    fun onSchedule(epg: List<Contents>?)

    fun onError(message: String?)
    fun onScheduleError()

    /**
     * Takes a non-null Int id, unlike the nullable String asset id passed to onVideo.
     */
    fun updateFavourite(assetId: Int, isFavourite: Boolean)

    fun displayVideoError(error: uk.brinerix.template.models.dto.Error?)
    fun displayLoadingVideo(playerContent: PlayerContent?)
}
