/*
 * Holds one horizontal offset for the whole guide and moves every registered time header and
 * programme list to it, either with a jump to the item at that offset or with an animated scroll
 * by the remaining distance. Parents are registered with addParentView; their lists are found by
 * walking the view tree for the two ids each time, so recycled rows are picked up without
 * registering. The offset is clamped against the first registered time header, whose adapter
 * reports the day's end in pixels. Taps are matched against the click parents, deepest and topmost
 * view first.
 */
package se.melravel.tvepg.epgTabletViews.handlers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.melravel.tvepg.epgTabletViews.EPGTabletViews

/**
 * Keeps the time header and every channel's programme list at one horizontal offset (pixels from
 * the start of the day), and hands taps on the guide's touch surface to the view under them.
 * Lists are found by their ids under the parent views added to it.
 */
class SynchronizableParentViewHandler(currentHorizontalOffset: Int, private val timeSlotListId: Int, private val channelEventListId: Int) {
    /**
     * Only the lower bound applies here, since no header is registered yet to give the upper one.
     */
    private var currentHorizontalOffset = currentHorizontalOffset.coerceAtLeast(0)
    private val parents = mutableListOf<View>()
    private val clickParents = mutableListOf<View>()

    /** True while an animated scroll runs; the guide leaves the channel list alone meanwhile. */
    var isSyncing = false
        private set

    /** Adds a parent whose lists follow the offset, and where taps are looked for when searchForClicks. */
    fun addParentView(parent: View, listId: Int, searchForClicks: Boolean) {
        // A parent is kept only if it already holds the given list, and a parent is never added
        // twice.
        if (parent.findViewById<View>(listId) != null && parent !in parents) parents.add(parent)
        if (searchForClicks && parent !in clickParents) clickParents.add(parent)
    }

    fun setCurrentHorizontalOffset(offset: Int) {
        // Clamping uses whatever header is registered now, so the upper bound applies only once
        // one is.
        currentHorizontalOffset = clamp(offset)
    }

    /** Moves the lists under the parent to the current offset. */
    fun resyncRecyclerViewHorizontally(parent: View, animate: Boolean) {
        lists(parent).forEach { position(it, animate) }
    }

    /** Moves the offset by dx: every list follows when all, else only the list under the point. */
    fun scrollSynchronizableViewHorizontally(fromUser: Boolean, rawX: Float, rawY: Float, all: Boolean, dx: Int) {
        // The offset moves even when no list lies under the point.
        currentHorizontalOffset = clamp(currentHorizontalOffset + dx)
        if (all) {
            // Scrolls the user makes are followed with jumps, other scrolls are animated.
            parents.forEach { resyncRecyclerViewHorizontally(it, !fromUser) }
        } else {
            // Only the first list under the point follows, in parent order.
            parents.flatMap { lists(it) }.firstOrNull { contains(it, rawX, rawY) }?.let { position(it, !fromUser) }
        }
    }

    /** Clicks the topmost clickable view under the screen point; false when there is none. */
    fun clickViewByCoordinates(rawX: Float, rawY: Float): Boolean {
        // Parents are tried in the order they were added; the first one with a clickable view
        // under the point decides the result.
        for (parent in clickParents) {
            val view = findClickable(parent, rawX, rawY) ?: continue
            return view.performClick()
        }
        return false
    }

    private fun findClickable(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE || !contains(view, x, y)) return null
        if (view is ViewGroup) {
            // Children are tried from last to first, since later children are drawn above earlier
            // ones.
            for (i in view.childCount - 1 downTo 0) {
                findClickable(view.getChildAt(i), x, y)?.let { return it }
            }
        }
        // A group is returned only when none of its children under the point is clickable.
        return if (view.isClickable && view.isEnabled) view else null
    }

    private fun contains(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height).contains(x.toInt(), y.toInt())
    }

    private fun lists(parent: View): List<RecyclerView> {
        val found = mutableListOf<RecyclerView>()
        fun walk(view: View) {
            // The walk covers the whole tree, so lists nested in a row's inner layouts are found
            // too.
            if (view is RecyclerView && (view.id == timeSlotListId || view.id == channelEventListId)) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(parent)
        return found
    }

    /** The offset stays within the day: the end of the time header less its visible width. */
    private fun clamp(offset: Int): Int {
        val header = parents.firstNotNullOfOrNull { it.findViewById<RecyclerView>(timeSlotListId) }
        val adapter = header?.adapter as? SynchronizableAdapter
        // With 48 slots of 200 px and a header 1000 px wide the bound is 8600, so 9000 becomes
        // 8600 and -50 becomes 0; a header wider than the day gives a negative bound, and the
        // offset becomes 0.
        val max = if (adapter != null && header.width > 0) adapter.getItemOffset(header.adapter!!.itemCount) - header.width else Int.MAX_VALUE
        return offset.coerceAtMost(max).coerceAtLeast(0)
    }

    private fun position(list: RecyclerView, animate: Boolean) {
        val adapter = list.adapter as? SynchronizableAdapter ?: return
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return
        // The shown offset is the first visible item's start less its left edge: item 3 at 600 px
        // with its left at -40 shows 640, so a target of 800 scrolls by 160.
        if (animate && list.isLaidOut) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val firstView = layoutManager.findViewByPosition(first)
            if (firstView != null) {
                isSyncing = true
                list.smoothScrollBy(currentHorizontalOffset - (adapter.getItemOffset(first) - layoutManager.getDecoratedLeft(firstView)), 0)
                // isSyncing is cleared after the animation time whether or not the scroll has
                // finished.
                list.postDelayed({ isSyncing = false }, EPGTabletViews.ONSCROLL_ANIMATION_TIME_MILLISECONDS)
                return
            }
        }
        var position = 0
        // Finds the last item starting at or before the offset: with 200 px items and an offset of
        // 650 it stops at item 3, which is then placed 50 px left of the list's start.
        while (position < count - 1 && adapter.getItemOffset(position + 1) <= currentHorizontalOffset) position++
        layoutManager.scrollToPositionWithOffset(position, adapter.getItemOffset(position) - currentHorizontalOffset)
    }
}
