package uk.brinerix.template.mvp.player

import android.view.View

import kotlinx.coroutines.delay

/**
 * Waits for the configured timeout and hides player controls.
 */
suspend fun PlayerActivity.hideAdBreakControlsAfterDelay() {
    // If the coroutine is cancelled during this delay, the controls are not hidden.
    delay(onPlayControlsTimeout)
    showAdHideControllersPlayerE(viewComponents?.backButton?.visibility == View.VISIBLE)
}
