// Stand-in for AspectRatioImageView (com.santalu.aspectratioimageview): an ImageView whose height follows its width at a fixed ratio (16:9, the app's reserved image frames).
package com.santalu.aspectratioimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Height per width. */
    private val ratio = 9f / 16f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // The ratio is fixed here, while the library reads it from the ari_ratio attribute.
        if (width > 0) setMeasuredDimension(width, (width * ratio).toInt())
    }
}
