/*
 * Sets the offsets of each item so that spacing appears only between neighbouring items. Each
 * adapter position is split into a line and a span within it, and only items after the first line
 * or first span get an offset on their leading side. Nothing is ever added after an item, so the
 * last ones need no special case.
 */
package uk.brinerix.template.widgets.widgets.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the items of a carousel or grid: horizontalSpacing px between columns and
 * verticalSpacing px between rows, none before the first or after the last ones. spanCount is
 * the number of rows of a horizontal list or columns of a vertical one (1 for a plain list).
 */
public class ItemDecorator extends RecyclerView.ItemDecoration {

    protected final int horizontalSpacing;
    protected final int verticalSpacing;
    protected final int orientation;
    protected final int spanCount;

    /**
     * @param orientation RecyclerView.HORIZONTAL or RecyclerView.VERTICAL, the scroll direction
     */
    public ItemDecorator(int horizontalSpacing, int verticalSpacing, int orientation, int spanCount) {
        // Negative spacings become 0 and a spanCount below 1 becomes 1, so the division below
        // never divides by zero.
        this.horizontalSpacing = Math.max(0, horizontalSpacing);
        this.verticalSpacing = Math.max(0, verticalSpacing);
        this.orientation = orientation;
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Items fill the spans one line after the other: line = position / spanCount.
        int line = position / spanCount;
        int span = position % spanCount;
        if (orientation == RecyclerView.HORIZONTAL) {
            // In a horizontal list the lines are columns and the spans are rows, so a later column
            // is pushed right and a lower row is pushed down.
            outRect.left = line > 0 ? horizontalSpacing : 0;
            outRect.top = span > 0 ? verticalSpacing : 0;
        } else {
            outRect.top = line > 0 ? verticalSpacing : 0;
            outRect.left = span > 0 ? horizontalSpacing : 0;
        }
    }

    /**
     * Return the clamped values, which are never negative.
     */
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }
}
