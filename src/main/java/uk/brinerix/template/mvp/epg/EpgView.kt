/*
 * Callbacks through which EpgPresenter returns results to the guide screen.
 */
package uk.brinerix.template.mvp.epg

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.PopupUtils

interface EpgView : BaseView {

	fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
	fun onEntitlementsResponse(isEntitled: Boolean, channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean)
	/**
	 * On success the message is null. On failure it carries the error text, and the channel,
	 * schedule and goToPlayer values are echoed back from the request.
	 */
	fun onPinCheck(successful: Boolean, message: String?, channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean)
	fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?)
	fun onFavouritesReceived(data: List<Contents>?)
	/**
	 * From the presenter, isFavourite is the state after the request: true when an add succeeds,
	 * false when a removal succeeds.
	 */
	fun updateFavourite(assetId: Long, isFavourite: Boolean, message: String?)
}
