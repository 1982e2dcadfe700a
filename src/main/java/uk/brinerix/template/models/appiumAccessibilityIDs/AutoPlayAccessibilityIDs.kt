/*
 * Builds the accessibility ID strings for an auto-play home section, choosing between video and
 * hero-image string resources according to the menu options. Dagger creates it through the
 * assisted Factory: the caller supplies the Options and the Context is injected. The secondary
 * constructor resolves each ID through getStringOrEmpty and passes the results to the primary
 * constructor. Every field defaults to an empty string, so an instance can also be built directly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

data class AutoPlayAccessibilityIDs(
    override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",
    val fullscreenButton: String = "",
    val optionImage: String = ""
) : HomeAccessibilityIDs {

    /**
     * Dagger generates this factory, so callers pass only the Options and the Context comes from
     * the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(option: Options): AutoPlayAccessibilityIDs
    }

    /**
     * Each when checks isAutoPlayVideoOption before isAutoPlayImageOption, so options with both
     * flags set get the video strings. With neither flag set, every when yields null.
     */
    @AssistedInject
    constructor(
        context: Context?,
        @Assisted menuOptions: Options
    ) : this(
        titlePage = getStringOrEmpty(
            context,
            when {
                // Only the page title also passes originalName, converted to snake lower case, as
                // an extra argument to getStringOrEmpty.
                menuOptions.isAutoPlayVideoOption -> {
                    R.string.appium_home_autoplay_page_title
                }

                menuOptions.isAutoPlayImageOption -> {
                    R.string.appium_home_heroimage_page_title
                }

                else -> null
            },
            menuOptions.originalName.toSnakeLowerCase()
        ),
        regularPlaylistTitle = getStringOrEmpty(
            context,
            when {
                menuOptions.isAutoPlayVideoOption -> {
                    R.string.appium_home_autoplay_playlist_title
                }

                menuOptions.isAutoPlayImageOption -> {
                    R.string.appium_home_heroimage_playlist_title
                }

                else -> null
            }
        ),

        regularPlaylistViewAll = getStringOrEmpty(
            context,
            when {
                menuOptions.isAutoPlayVideoOption -> {
                    R.string.appium_home_autoplay_playlist_view_all
                }

                menuOptions.isAutoPlayImageOption -> {
                    R.string.appium_home_heroimage_playlist_view_all
                }

                else -> null
            }
        ),
        regularPlaylistAssetTitle = getStringOrEmpty(
            context,
            when {
                menuOptions.isAutoPlayVideoOption -> {
                    R.string.appium_home_autoplay_playlist_asset_title
                }

                menuOptions.isAutoPlayImageOption -> {
                    R.string.appium_home_heroimage_playlist_asset_title
                }

                else -> null
            }
        ),
        fullscreenButton = getStringOrEmpty(
            context,
            when {
                // The fullscreen ID has only a video resource, so image options get null here.
                menuOptions.isAutoPlayVideoOption -> {
                    R.string.appium_home_autoplay_fullscreen
                }

                else -> null
            }
        ),
        optionImage = getStringOrEmpty(
            context,
            when {
                // This is the reverse case: only image options get a resource for the option
                // image.
                menuOptions.isAutoPlayImageOption -> {
                    R.string.appium_home_heroimage_image
                }

                else -> null
            }
        )
    )
}
