/*
 * Builds the accessibility id strings of a details screen from string resources, each formatted
 * with the screen type taken from the asset response. The @Parcel annotation lets the matching
 * Parcelable wrapper carry the result between screens, which reads it back through the default
 * constructor.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.AssetResponse

/**
 * Accessibility ids of a details screen; each names the screen type (e.g. details_a) so tests can
 * tell the layouts apart. Every property defaults to "" so the parcel reader has a no-argument
 * constructor.
 */
@Parcel
data class DetailsAccessibilityIDs(
    val titlePage: String = "",
    val poster: String = "",
    val assetTitle: String = "",
    val description: String = "",
    val selectedEpisodeTitle: String = "",
    val selectedEpisodeNumber: String = "",
    val seasonsListContainer: String = "",
    val viewAllButton: String = ""
) {
    companion object {
        /**
         * Ids for the screen type of the given response; without one, the type is "default".
         */
        fun createAccessibilityIDs(context: Context, assetResponse: AssetResponse?): DetailsAccessibilityIDs {
            // A missing or empty screen type turns into null before toSnakeLowerCase, which takes
            // a nullable receiver and must yield a String. If that String is empty, it is replaced
            // by "default", so a response without a layout gives the default ids.
            val screenType = assetResponse?.layout?.screenType?.takeIf { it.isNotEmpty() }.toSnakeLowerCase().ifEmpty { "default" }
            // All eight resources get the same screenType as their format argument, so every id of
            // one screen names the same type.
            return DetailsAccessibilityIDs(
                titlePage = context.getString(R.string.appium_details_page_title, screenType),
                poster = context.getString(R.string.appium_details_poster, screenType),
                assetTitle = context.getString(R.string.appium_details_asset_title, screenType),
                description = context.getString(R.string.appium_details_description, screenType),
                selectedEpisodeTitle = context.getString(R.string.appium_details_selected_episode_title, screenType),
                selectedEpisodeNumber = context.getString(R.string.appium_details_selected_episode_number, screenType),
                seasonsListContainer = context.getString(R.string.appium_details_seasons_list_container, screenType),
                viewAllButton = context.getString(R.string.appium_details_view_all_button, screenType)
            )
        }
    }
}
