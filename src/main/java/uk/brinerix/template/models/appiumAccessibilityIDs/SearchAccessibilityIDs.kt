/*
 * Holds the search screen ids. It can be built two ways: the injector calls the Context
 * constructor, which reads the ids from resources, and the parcel reader uses the primary
 * constructor, whose defaults are blank.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import javax.inject.Inject
import org.parceler.Parcel
import uk.brinerix.template.R

/**
 * Accessibility ids of the search screens. Injected with the app context; the no-argument
 * constructor gives blank ids and lets the parcel reader rebuild it.
 */
@Parcel
data class SearchAccessibilityIDs(
    val pageTitle: String = "",
    val searchField: String = "",
    val resultAssetTitle: String = "",
    val noResults: String = ""
) {
    @Inject
    constructor(context: Context) : this(
        pageTitle = context.getString(R.string.appium_search_page_title),
        searchField = context.getString(R.string.appium_search_field),
        resultAssetTitle = context.getString(R.string.appium_search_asset_title),
        noResults = context.getString(R.string.appium_search_no_results)
    )
}
