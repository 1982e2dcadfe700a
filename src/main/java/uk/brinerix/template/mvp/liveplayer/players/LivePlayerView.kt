/*
 * Adds to the LiveTvView calls a three-part displayContent, whose asset response may be null. It
 * also adds two favourite updates: the full list, or one asset id with its new state.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.mvp.livetv.LiveTvView

/**
 * A live player screen as LivePlayerPresenter sees it: the guide with the details of the channel it
 * opened on, and the user's favourites.
 */
interface LivePlayerView : LiveTvView {
    fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?, assetResponse: AssetResponse?)
    fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?)
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
}
