package uk.brinerix.template.mvp.mystuff

import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.mvp.listing.ListingView

/**
 * A my-stuff category screen: a listing whose playlists are the signed-in user's own lists.
 */
interface MyStuffView : ListingView {

    /** The asset types the user's lists may hold (the app settings' enabled favourites). */
    val myStuffAssetTypes: List<String?>?

    /** keepBlockList leaves the lists shown under the loading indicator. */
    fun displayLoading(displayLoading: Boolean, keepBlockList: Boolean)

    /** The category's layout, its playlists filled with the user's assets. */
    fun onLayout(myStuffLayoutResponse: MyStuffLayoutResponse)

    /** The category has a layout but the user has no assets in it. */
    fun displayNoAssets()

    /** My stuff needs a signed-in user. */
    fun onLoginRequired()
}
