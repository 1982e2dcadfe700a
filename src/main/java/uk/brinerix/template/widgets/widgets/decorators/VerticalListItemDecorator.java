/*
 * Gives each item of a vertical list its offsets from its adapter position and the item count of
 * the current layout pass. Spacing sits only above items, so two neighbours are always
 * verticalSpacing apart, and the outer margins go only on the first and last items.
 */
package uk.brinerix.template.widgets.widgets.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: verticalSpacing px between items, plus the given margins around
 * the whole list (top before the first item, bottom after the last, left and right on each).
 * Negative values count as 0.
 */
public class VerticalListItemDecorator extends RecyclerView.ItemDecoration {

    private final int verticalSpacing;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public VerticalListItemDecorator(int verticalSpacing, int left, int top, int right, int bottom) {
        this.verticalSpacing = Math.max(0, verticalSpacing);
        this.left = Math.max(0, left);
        this.top = Math.max(0, top);
        this.right = Math.max(0, right);
        this.bottom = Math.max(0, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int itemCount = state.getItemCount();
        outRect.left = left;
        outRect.right = right;
        outRect.top = position == 0 ? top : verticalSpacing;
        // With 5 items only position 4 gets the bottom margin; a single item gets both the top and
        // the bottom margin.
        outRect.bottom = position == itemCount - 1 ? bottom : 0;
    }
}
