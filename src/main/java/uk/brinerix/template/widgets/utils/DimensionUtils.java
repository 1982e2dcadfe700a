/*
 * Works in pixel sizes. getViewDimensions reports a view's size at once, or later through a global
 * layout listener that removes itself once the view has a size. dpToPx converts
 * density-independent pixels to whole pixels for the context's display.
 */
package uk.brinerix.template.widgets.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sizes of views and units.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Hands the view's width and height (px) to the callback: at once when the view already has a
     * size, otherwise after the first layout pass that gives it one. A null view gets no callback.
     */
    public static void getViewDimensions(View view, Function2<Integer, Integer, Unit> callback) {
        if (view == null || callback == null) {
            return;
        }

        // Either side being positive counts as having a size, so a view 0 wide and 50 high is
        // reported at once as (0, 50).
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            callback.invoke(view.getWidth(), view.getHeight());
            return;
        }

        // The listener stays on the view's tree observer until a layout gives the view a size, so
        // the callback runs at most once through it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for a layout that gives the view a size; a zero-sized view keeps waiting.
                if (view.getWidth() <= 0 && view.getHeight() <= 0) {
                    return;
                }
                // Removed before the callback runs, so a layout the callback triggers cannot call
                // it a second time.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.invoke(view.getWidth(), view.getHeight());
            }
        });
    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and Math.round gives the nearest
        // pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
