/*
 * The callbacks LiveTvPresenter and LivePlayerPresenter make on a live screen. They cover guide
 * data, loading and no-content states, entitlement and PIN results, a channel's stream, and
 * playlist pages.
 */
package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * A screen that plays live channels: what LiveTvPresenter hands back on the main thread.
 */
interface LiveTvView : BaseView {
    fun displayContent(data: EpgResponse.Data?)
    /**
     * Receives the guide and the on-now data from one combined request. Either may be null.
     */
    fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?)
    fun displayNoContent()
    fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?)
    fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
    fun onEntitlements(isEntitled: Boolean)
    fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?, contentToPlay: Contents?)
    fun onPinCheck(successful: Boolean, message: String?)
    fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?)
    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
}
