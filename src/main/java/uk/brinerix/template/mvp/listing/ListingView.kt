/*
 * Defines the callbacks a listing screen implements on top of BaseView. Through them it receives
 * menu data to display, PIN prompts and PIN check results for a clicked item along with its
 * surrounding list, and video info. It also receives favourite updates, playlist pages with a
 * next-page URL, and empty or not-entitled outcomes.
 */
package uk.brinerix.template.mvp.listing

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface ListingView : BaseView {
    fun displayContent(menuOptionResponseData: MenuOptionResponse.Data?)
    fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents?>?)
    fun onPinCheck(
        successful: Boolean,
        message: String?,
        clickedObject: Contents?,
        listItems: List<Contents?>?,
    )

    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents?>?, displayParental: Boolean)
    fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?)
    fun showToastMessage(message: String?)
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
    fun setCanUpdateFavourite(canUpdateFavourite: Boolean)
    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
    fun displayPlaylistPage(widget: BasicWidget?, content: List<Contents?>?, nextPageUrl: String?)
    fun onNotEntitled()
    fun displayNoContent()
    fun displayPlaylistRefContent(menuOption: Options?)
}
