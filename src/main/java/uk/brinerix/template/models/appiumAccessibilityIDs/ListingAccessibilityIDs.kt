/*
 * Holds the accessibility identifier strings for the home listing screen. The injected constructor
 * takes the four shared fields from an AutoPlayAccessibilityIDs when one is given and otherwise
 * falls back to string resources. The two featured fields always come from resources. Factory lets
 * callers pass Options and an optional autoplay source, while Dagger supplies the Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

/**
 * Every parameter has a default so that a no-argument constructor exists for the Parcel wrapper's
 * read path.
 */
@Parcel
data class ListingAccessibilityIDs (override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",

    val featuredPlaylistTitle: String = "",
    val featuredPlaylistAssetTitle: String = "") : HomeAccessibilityIDs {
    /**
     * With no autoplay source and a null option, titlePage is an empty string; with an option, the
     * resource is formatted with originalName converted by toSnakeLowerCase.
     */
    @AssistedInject
    constructor(context: Context, @Assisted option: Options?, @Assisted autoPlayAccessibilityIDs: AutoPlayAccessibilityIDs?) : this(
        titlePage = autoPlayAccessibilityIDs?.titlePage ?:
                if (option != null) context.getStringOrEmpty(R.string.appium_home_listing_page_title,
                    option.originalName.toSnakeLowerCase()) else "",

        regularPlaylistTitle = autoPlayAccessibilityIDs?.regularPlaylistTitle ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_title),
        regularPlaylistViewAll = autoPlayAccessibilityIDs?.regularPlaylistViewAll ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_view_all),
        regularPlaylistAssetTitle = autoPlayAccessibilityIDs?.regularPlaylistAssetTitle ?: context.getStringOrEmpty(R.string.appium_home_listing_playlist_asset_title),

        featuredPlaylistTitle = context.getStringOrEmpty(R.string.appium_home_listing_carousel_playlist_title),
        featuredPlaylistAssetTitle = context.getStringOrEmpty(R.string.appium_home_listing_carousel_asset_title))

    @AssistedFactory
    interface Factory {
        // Leaving autoPlayAccessibilityIDs null makes all four shared fields fall back to string
        // resources.
        fun create(option: Options?, autoPlayAccessibilityIDs: AutoPlayAccessibilityIDs? = null): ListingAccessibilityIDs
    }
}
