package se.melravel.tvepg.epgTabletViews.handlers

/** An adapter of a list that scrolls with the guide's time line: where each item starts, in pixels. */
interface SynchronizableAdapter {
    /** The start of the item at the position; at itemCount, the end of the last item. */
    fun getItemOffset(position: Int): Int
}
