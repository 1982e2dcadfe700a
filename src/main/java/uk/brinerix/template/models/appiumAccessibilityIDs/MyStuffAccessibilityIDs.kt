/*
 * Holds the My Stuff screen's accessibility identifier strings, built from string resources by
 * createAccessibilityIDs. That method returns null when there is no Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

@Parcel
data class MyStuffAccessibilityIDs(
    val titlePage: String = "",
    val recentlyWatched: String = "",
    val favourites: String = "",
    val assetTitle: String = ""
) {

    companion object {
        /**
         * The page title is formatted with originalName passed through toSnakeLowerCase even when
         * options is null, because the safe call leaves a null name that is still converted.
         */
        fun createAccessibilityIDs(context: Context?, options: Options?): MyStuffAccessibilityIDs? {
            return context?.let {
                MyStuffAccessibilityIDs(
                    titlePage = it.getString(R.string.appium_mystuff_page_title, options?.originalName.toSnakeLowerCase()),
                    recentlyWatched = it.getString(R.string.appium_mystuff_recently_watched),
                    favourites = it.getString(R.string.appium_mystuff_favorites),
                    assetTitle = it.getString(R.string.appium_mystuff_asset_title))
            }
        }
    }
}
