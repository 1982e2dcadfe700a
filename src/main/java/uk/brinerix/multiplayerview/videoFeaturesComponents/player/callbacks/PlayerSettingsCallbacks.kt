/*
 * The two answers a settings dialog reports; having no bodies, both must be implemented.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

/**
 * The outcome of a player settings dialog (audio or subtitles).
 */
interface PlayerSettingsCallbacks {
    fun onAccept()
    fun onCancel()
}
