/*
 * Defines what the search screen must show for the presenter: results, empty states, further
 * playlist pages, the pin popup and the final handling of a tap. It also takes on the list's
 * load-more, tab and item-click listener roles.
 */
package uk.brinerix.template.mvp.search

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListenerWithDefaults
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

interface SearchView : BaseView, OnLoadMoreListener, OnTabClickListener, OnItemClickedListenerWithDefaults {

    fun displaySearchResults(searchResponse: SearchResponse?)

    fun displayNoResults()

    fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?)

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>?)

    fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents>?)

    /**
     * Called with successful true and no message when the pin is accepted, or with false and an
     * error message otherwise.
     */
    fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents>?)
}
