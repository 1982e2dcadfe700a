/*
 * Adds the player's result callbacks to the live events view contract. LiveEventPlayerPresenter
 * calls them on the main thread with video info, asset details or a status update.
 */
package uk.brinerix.template.mvp.liveEvents.player

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView

interface LiveEventPlayerView : BaseLiveEventsView {
    fun onVideoInfo(videoInfo: VideoInfoResponse?)
    fun onFetchAssetDetails(assetResponse: AssetResponse?)
    /**
     * Called with each status response from getEventStatus. Errors from that request go to onError
     * instead.
     */
    fun onStatusUpdated(liveEventStatusResponse: LiveEventStatusResponse?)
}
