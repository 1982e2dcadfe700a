/*
 * Declares what the details presenter calls on its screen, on top of the live-event view: asset
 * details, episodes and playlist pages, account state, PIN and entitlement results, and the
 * stream. Most members are abstract. onAssetNotSubscribed and updateEventStatus do nothing by
 * default, so an implementer overrides them only if it needs them. onStreamLoaded has a body: it
 * reads the stored bookmark from the BasePresenter singleton and passes it on to displayStream.
 */
package uk.brinerix.template.mvp.details

import java.util.concurrent.TimeUnit
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * What DetailsPresenter shows: the asset, its episodes and related rows, the account's state for
 * it (favourite, rating, entitlements) and the stream to play.
 */
interface DetailsView : BaseLiveEventsView {
    /**
     * The episode the screen is working with; null when none is set.
     */
    var currentEpisode: Contents?

    fun setCanUpdateFavourite(canUpdateFavourite: Boolean?)
    fun updateUserRating(assetId: Int?, rating: Int?)
    fun updateAccountAssetInfo(accountAssetInfoResponse: AccountAssetInfoResponse?)
    fun updateAccountEpisodesInfo(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?)
    fun displayAssetDetails(assetResponse: AssetResponse?)
    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
    fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents>?, nextPageUrl: String?)
    fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?)
    fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?)
    fun displayEpisodes(episodesResponse: EpisodesResponse?, isEntitled: Boolean?, loadLimitedEpisodes: Boolean?)
    fun onPinCheck(successful: Boolean?, message: String?)
    fun onPinCheckForEpisodes(successful: Boolean?, message: String?, episodes: List<Contents>?, positionToShow: Int?, episode: Contents?)
    fun updateEpisodeList(data: List<Contents>?, currentEpisode: Contents?)
    fun setCurrentEpisode(episodesList: List<Contents>?, currentEpisode: Contents?)
    /**
     * The bookmark arrives in milliseconds, as onStreamLoaded converts it before calling here.
     */
    fun displayStream(data: VideoInfoResponse.Data?, bookmark: Long?, isPinSuccessful: Boolean?)

    /** A subscription-only episode the account may not play (HTTP 403). */
    fun onAssetNotSubscribed(currentEpisode: Contents?) {}

    fun updateEventStatus(eventStatusResponse: LiveEventStatusResponse?) {}

    /**
     * The stream arrived and its bookmark is stored: it is shown from the stored position (seconds
     * in the store, milliseconds for the player).
     */
    fun onStreamLoaded(videoInfoResponse: VideoInfoResponse, assetId: String, isPinSuccessful: Boolean) {
        // An asset id that is not a number, such as "abc", is looked up as -1.
        val seconds = BasePresenter.getInstance().getBookmarkByAssetId(assetId.toIntOrNull() ?: -1, false)
        // The stored seconds are converted for the player: a stored 90 reaches displayStream as
        // 90000.
        displayStream(videoInfoResponse.data, TimeUnit.SECONDS.toMillis(seconds), isPinSuccessful)
    }
}
