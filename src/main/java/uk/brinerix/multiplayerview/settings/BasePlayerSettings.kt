/*
 * Holds per-view player options. Scale type and player type are resolved against the app-wide
 * PlayerSettings once, when the object is built, so a later change to
 * MultiPlayerViewSettings.playerSettings does not reach an existing instance.
 */
package uk.brinerix.multiplayerview.settings

/**
 * Settings of one player view. A null scale type or player type takes the app-wide one from
 * MultiPlayerViewSettings.playerSettings. displayCustomPlayerSettingsPopup tells that the host
 * shows its own settings popup (built from playerGroupCollectionSettings) instead of the player's
 * dialogs.
 */
class BasePlayerSettings @JvmOverloads constructor(
    scaleType: PlayerSettings.ScaleType? = null,
    playerType: PlayerSettings.PlayerType? = null,
    val displayCustomPlayerSettingsPopup: Boolean = false
) {
    val scaleType: PlayerSettings.ScaleType = scaleType ?: MultiPlayerViewSettings.playerSettings.scaleType
    val playerType: PlayerSettings.PlayerType = playerType ?: MultiPlayerViewSettings.playerSettings.currentPlayerType
}
