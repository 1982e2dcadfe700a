package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View

/**
 * The surface of a player screen that takes the touches which show and hide its controls.
 */
class PlayerLayoutComponents(val playerView: View?)
