/*
 * Sets the horizontal gaps of each related-list item from its adapter position, taking main_margin
 * in pixels from the list's resources.
 */
package uk.brinerix.template.mvp.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R

/**
 * Spacing of the related list of players B and D: the list starts at the screen margin and its
 * items are half a margin apart.
 */
class PlayerBItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = parent.resources.getDimensionPixelSize(R.dimen.main_margin)
        val position = parent.getChildAdapterPosition(view)
        // With main_margin at 16 px: the first item gets 16 on the left and 4 on the right, middle
        // items get 4 on each side (8 between items), and the last gets 16 on the right. margin /
        // 4 is integer division, so 10 gives 2.
        outRect.left = if (position == 0) margin else margin / 4
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) margin else margin / 4
    }
}
