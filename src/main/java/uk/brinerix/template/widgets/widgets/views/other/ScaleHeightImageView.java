/*
 * Measures an image view's height from the width it is given and the drawable's intrinsic aspect
 * ratio, all within onMeasure.
 */
package uk.brinerix.template.widgets.widgets.views.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that keeps its width and takes the height that shows the whole image at the
 * image's own aspect ratio. Without an image (or with an exact height) it measures as usual.
 */
public class ScaleHeightImageView extends AppCompatImageView {

    public ScaleHeightImageView(Context context) {
        super(context);
    }

    public ScaleHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A size of zero or less gives no ratio to scale by, and a zero width would divide by zero
        // below.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the image's own width is used, so a 1600 x 900 image measures 1600 x
        // 900.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = drawable.getIntrinsicWidth();
        }
        // For example a 1600 x 900 image in a 320 px wide view gives 180 px.
        int height = Math.round(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        // A height bound still wins: the example's 180 px with at most 150 px allowed gives 150.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec));
    }
}
