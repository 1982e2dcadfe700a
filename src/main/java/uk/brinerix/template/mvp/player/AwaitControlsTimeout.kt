package uk.brinerix.template.mvp.player

import kotlinx.coroutines.delay

/**
 * Waits for the given controls timeout and hides the controls.
 */
suspend fun PlayerActivity.awaitControlsTimeout(controlsTimeout: Long) {
    // Cancelling the calling coroutine during the delay skips hiding the controls.
    delay(controlsTimeout)
    hideControls()
}
