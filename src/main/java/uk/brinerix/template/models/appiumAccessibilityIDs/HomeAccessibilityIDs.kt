/*
 * Declares the ids a home layout must expose; WidgetAccessibilityIDs copies the regular playlist
 * title and asset title ids into widgets.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Accessibility ids every home layout (listing, auto-play) offers for its page and regular
 * playlists.
 */
interface HomeAccessibilityIDs {
    val titlePage: String
    val regularPlaylistTitle: String
    val regularPlaylistViewAll: String
    val regularPlaylistAssetTitle: String
}
