/*
 * Turns taps on the player surface into fixed backward or forward seeks, chosen by which half of
 * the player view was touched. A double tap records a flag and timestamp on the activity and
 * seeks; single taps confirmed soon after seek again in the same direction. Both callbacks share
 * that state through the activity's fields.
 */
package uk.brinerix.template.mvp.player

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Handles double/single tap gestures on the player surface and triggers fixed seeks.
 */
internal class PlayerGestureListener(
    private val activity: PlayerActivity
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the touch so the detector goes on to report taps and double taps.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(event: MotionEvent): Boolean {
        // With no view the width is 0, so the midpoint is 0; a tap exactly on the midpoint matches
        // neither branch and does nothing.
        val viewWidth = activity.viewComponents?.playerLayoutComponents?.playerView?.width ?: 0
        val widthOfPlayer = viewWidth / 2
        when {
            event.x < widthOfPlayer -> {
                activity.isDoubleTappedBackward = true
                activity.backwardClickedTime = System.currentTimeMillis()
                // A backward seek needs playback running and a position above zero; a null
                // videoView yields -1 and is rejected.
                if (activity.videoView?.isPlaying == true && (activity.videoView?.playbackPosition ?: -1L) > 0) {
                    activity.playerFixedSeek(true)
                }
            }
            event.x > widthOfPlayer -> {
                activity.isDoubleTappedForward = true
                activity.forwardClickedTime = System.currentTimeMillis()
                if (activity.videoView?.isPlaying == true) {
                    activity.playerFixedSeek(false)
                }
            }
        }
        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean = true

    override fun onLongPress(event: MotionEvent) {
        super.onLongPress(event)
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val viewWidth = activity.viewComponents?.playerLayoutComponents?.playerView?.width ?: 0
        val widthOfPlayer = viewWidth / 2

        when {
            // Only reached after an earlier tap set backwardClickedTime; a value of 0 means there
            // was no recent backward tap, so nothing happens.
            event.x < widthOfPlayer && activity.backwardClickedTime > 0 -> {
                // First tap after a double tap: clear the flag and restart the window. For
                // example, taps 500 ms apart keep seeking while each lands within
                // timeToAcceptNewTap.
                if (activity.isDoubleTappedBackward &&
                    (System.currentTimeMillis() - activity.backwardClickedTime) < activity.timeToAcceptNewTap
                ) {
                    if (activity.videoView?.isPlaying == true &&
                        (activity.videoView?.playbackPosition ?: -1L) > 0
                    ) {
                        activity.isDoubleTappedBackward = false
                        activity.backwardClickedTime = System.currentTimeMillis()
                        activity.playerFixedSeek(true)
                        return super.onSingleTapConfirmed(event)
                    }
                } else if ((System.currentTimeMillis() - activity.backwardClickedTime) < activity.timeToAcceptNewTap) {
                    if (activity.videoView?.isPlaying == true &&
                        (activity.videoView?.playbackPosition ?: -1L) > 0
                    ) {
                        activity.backwardClickedTime = 0
                        activity.playerFixedSeek(true)
                        return super.onSingleTapConfirmed(event)
                    }
                }
            }

            // Forward mirrors backward but uses a fixed 2000 ms window instead of
            // timeToAcceptNewTap, and it does not check the playback position.
            event.x > widthOfPlayer && activity.forwardClickedTime > 0 -> {
                if (activity.isDoubleTappedForward &&
                    (System.currentTimeMillis() - activity.forwardClickedTime) < 2000L
                ) {
                    if (activity.videoView?.isPlaying == true) {
                        activity.isDoubleTappedForward = false
                        activity.forwardClickedTime = System.currentTimeMillis()
                        activity.playerFixedSeek(false)
                        return super.onSingleTapConfirmed(event)
                    }
                } else if ((System.currentTimeMillis() - activity.forwardClickedTime) < 2000L) {
                    if (activity.videoView?.isPlaying == true) {
                        activity.forwardClickedTime = 0
                        activity.playerFixedSeek(false)
                        return super.onSingleTapConfirmed(event)
                    }
                }
            }
        }
        return super.onSingleTapConfirmed(event)
    }
}
