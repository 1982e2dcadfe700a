/*
 * Lets a list refuse scrolling on demand. Both scroll checks report false while isScrollLocked is
 * set; otherwise they defer to LinearLayoutManager's own check of its orientation.
 */
package se.melravel.tvepg.epgTabletViews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A linear layout manager whose scrolling can be locked, so the list only moves with the guide's time line. */
class LockableScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    var isScrollLocked = false

    override fun canScrollHorizontally(): Boolean = !isScrollLocked && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = !isScrollLocked && super.canScrollVertically()
}
