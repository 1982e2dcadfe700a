/*
 * Declares the callbacks a live event details screen receives: video info, reminder lookup and
 * change results, plus two queries on the current favourite state.
 */
package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView

interface LiveEventDetailsView : BaseLiveEventsView {

    /**
     * Either argument may be null, so live and on-demand info must be handled separately.
     */
    fun onVideoInfo(eventVideoInfo: VideoInfoResponse?, vodVideoInfo: VideoInfoResponse?)

    fun onReminderFound(reminder: LiveEventReminder, assetData: AssetResponse.Data)

    fun onReminderNotFound(assetData: AssetResponse.Data)

    fun onReminderExistsUpdateButton(reminder: LiveEventReminder)

    fun onReminderAdded()

    fun onReminderRemoved()

    fun isFavourite(): Boolean

    fun isFavouriteProcessing(): Boolean
}
