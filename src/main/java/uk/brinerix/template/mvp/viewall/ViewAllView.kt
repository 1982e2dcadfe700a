/*
 * Callbacks ViewAllPresenter sends to the screen: the first playlist, further pages or their end
 * for a given widget, and the steps of the parental PIN check around a click, each carrying the
 * clicked object and tab items along.
 */
package uk.brinerix.template.mvp.viewall

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * A whole playlist or search result on one screen, driven by ViewAllPresenter.
 */
interface ViewAllView : BaseView {

    fun displayPlaylist(playlistResponse: PlaylistResponse?)

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    fun displayPlaylistPage(widget: BasicWidget?, playListItems: List<Contents>?, nextPageUrl: String?)

    /** The click may go on without asking for the parental PIN. */
    fun goToDealWithClick(clickedObject: Contents?, tabItems: List<Contents>?)

    fun displayPinPopup(clickedObject: Contents?, tabItems: List<Contents>?)

    /** On failure message holds the error's description. */
    fun onPinCheck(check: Boolean, message: String?, clickedObject: Contents?, tabItems: List<Contents>?)
}
