package uk.brinerix.template.mvp.player

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that snaps the target item to the start horizontally.
 */
class PlayerSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Aligns the target item's start edge with the list's start edge.
     */
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
