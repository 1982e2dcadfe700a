/*
 * Holds mutable app-wide player defaults. BasePlayerSettings copies them when a view's settings
 * are built, so a change here applies only to views created afterwards.
 */
package uk.brinerix.multiplayerview.settings

/**
 * The player engine and how the video fills the view, for every player the app creates unless a
 * player's own BasePlayerSettings says otherwise.
 */
class PlayerSettings(
    var currentPlayerType: PlayerType = PlayerType.BRIGHTCOVE,
    var scaleType: ScaleType = ScaleType.FIT_CENTER
) {
    enum class PlayerType { EXOPLAYER, BRIGHTCOVE }

    /**
     * FIT_CENTER shows the whole video inside the view; CENTER_CROP fills the view and crops the
     * video's overflow.
     */
    enum class ScaleType { FIT_CENTER, CENTER_CROP }
}
