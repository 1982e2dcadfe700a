/*
 * Turns a screen's id set into the playlist-title and asset-title ids of a widget. It then gives
 * that same instance to every widget of every block. Overloads accept My Stuff, View All or home
 * ids.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import uk.brinerix.template.models.dto.Blocks

/**
 * Accessibility ids a widget sets on its playlist title and asset titles. A screen attaches them
 * to its blocks' widgets before the widgets are built.
 */
data class WidgetAccessibilityIDs(
    val playlistTitle: String = "",
    val assetTitle: String = ""
) {
    companion object {
        @JvmStatic
        fun setAccessibilityIDs(accessibilityIDs: MyStuffAccessibilityIDs?, blocks: List<Blocks>?) {
            // With no ids, the widgets keep whatever ids they already had.
            accessibilityIDs ?: return
            // My Stuff has no playlist title id of its own, so its page title id fills that role.
            attach(blocks, WidgetAccessibilityIDs(accessibilityIDs.titlePage, accessibilityIDs.assetTitle))
        }

        @JvmStatic
        fun setAccessibilityIDs(accessibilityIDs: ViewAllAccessibilityIDs?, blocks: List<Blocks>?) {
            accessibilityIDs ?: return
            attach(blocks, WidgetAccessibilityIDs(accessibilityIDs.playlistTitle, accessibilityIDs.assetTitle))
        }

        @JvmStatic
        fun setAccessibilityIDs(accessibilityIDs: HomeAccessibilityIDs?, blocks: List<Blocks>?) {
            accessibilityIDs ?: return
            // Only the regular playlist ids of a home layout reach the widgets.
            attach(blocks, WidgetAccessibilityIDs(accessibilityIDs.regularPlaylistTitle, accessibilityIDs.regularPlaylistAssetTitle))
        }

        /**
         * Null lists, blocks, contents and widgets are skipped. Every widget that remains points
         * at the one ids instance.
         */
        private fun attach(blocks: List<Blocks>?, ids: WidgetAccessibilityIDs) {
            blocks?.forEach { block -> block?.content?.forEach { widget -> widget?.accessibilityIDs = ids } }
        }
    }
}
