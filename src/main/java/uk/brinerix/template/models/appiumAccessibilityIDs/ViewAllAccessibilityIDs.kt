package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.mvp.viewall.ViewAllActivity

/**
 * Handles accessibilityIds for View All default scenarios
 *
 * @property titlePage Accessibility id for the page title
 * @property assetTitle Appium accessibility id for Asset Title
 * @property playlistTitle Appium accessibility id for playlist containing asset title
 *
 */

data class ViewAllAccessibilityIDs(
    val titlePage: String = "",
    val assetTitle: String = "",
    val playlistTitle: String = "",
) {
    companion object {
        /**
         * Creates accessibility ids for the View All screen, using the multi-playlist ids for
         * combobox and tab blocks and the single-playlist ids otherwise
         *
         * @return [ViewAllAccessibilityIDs] The Application IDs, or null when no context is given
         */
        fun createAccessibilityIDs(
            context: Context?,
            viewAllCallType: ViewAllActivity.CallType,
            teaserList: List<Blocks>?
        ): ViewAllAccessibilityIDs? {
            // Unlike the static pages, a missing context gives null here, not a default instance.
            if (context == null) return null
            // Only the first block's type decides, and the match is case-sensitive. A null or
            // empty list falls through to the single-playlist ids.
            val accessibilityIDs: ViewAllAccessibilityIDs =
                if (teaserList?.isNullOrEmpty() == false && (teaserList[0].blockType.equals("combobox") || teaserList[0].blockType.equals(
                        "tab"
                    ))
                ) {
                    ViewAllAccessibilityIDs(
                        context.getString(R.string.appium_home_viewall_multiplaylist_page_title),
                        context.getString(R.string.appium_home_viewall_multiplaylist_asset_title),
                        context.getString(R.string.appium_home_viewall_multiplaylist_playlist_title)
                    )
                } else {
                    // playlistTitle is left as its empty-string default in the single-playlist
                    // case.
                    ViewAllAccessibilityIDs(
                        context.getString(R.string.appium_home_viewall_singleplaylist_page_title),
                        context.getString(R.string.appium_home_viewall_singleplaylist_asset_title)
                    )
                }

            // Every call type returns the same ids. With no else branch, adding a CallType value
            // stops this from compiling until it is handled.
            return when (viewAllCallType) {
                ViewAllActivity.CallType.PLAYLIST,
                ViewAllActivity.CallType.SEARCH,
                ViewAllActivity.CallType.MY_STUFF -> accessibilityIDs
            }
        }
    }
}
