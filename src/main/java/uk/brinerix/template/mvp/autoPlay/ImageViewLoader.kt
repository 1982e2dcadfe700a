/*
 * Base loader whose loadImage sets a ColorDrawable of color. GradientTransformerImageViewLoader
 * extends it and reads its imageView and color.
 */
package uk.brinerix.template.mvp.autoPlay

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

/**
 * Fills an image view with a plain colour (a layer whose alpha a screen then changes); a null
 * colour leaves it empty.
 */
open class ImageViewLoader(protected val imageView: ImageView, protected val color: Int?) {

    open fun loadImage() {
        imageView.setImageDrawable(color?.let { ColorDrawable(it) })
    }
}
