/*
 * Rebuilds the gradient drawable of an image view for each scroll position. loadImage waits for
 * layout to draw the fully visible state, and applyTransformer computes the stops each time it is
 * called.
 */
package uk.brinerix.template.mvp.autoPlay

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView

/**
 * Fills an image view with a vertical gradient over an asset's image: clear at the top, then a
 * transition, then the colour. The clear part is translucentVisibleHeightPercentage of the view
 * while the asset's image is fully visible and shrinks as the image scrolls away
 * (applyTransformer); the bottom opaquePartPercentage is always opaque.
 */
class GradientTransformerImageViewLoader(
    imageView: ImageView,
    color: Int,
    private val translucentVisibleHeightPercentage: Float,
    private val opaquePartPercentage: Float,
    private val transitionSpacePercentage: Float
) : ImageViewLoader(imageView, color) {

    /** Draws the gradient for a fully visible image once the view is laid out, then calls onLoaded. */
    fun loadImage(onLoaded: () -> Unit) {
        imageView.post {
            applyTransformer(1f)
            onLoaded()
        }
    }

    /** The gradient for an asset image of which this part (0..1) is visible. */
    fun applyTransformer(assetVisibleHeightPercentage: Float) {
        // A null colour gives 0, which makes the whole gradient transparent.
        val opaque = color ?: 0
        // The same colour with its alpha cleared, so the gradient changes only in transparency.
        val clear = opaque and 0x00FFFFFF
        // For example, with translucent 0.6, opaque 0.2 and transition 0.1: visible 1 gives
        // min(0.8, 0.7) = 0.7 and clearTo 0.6; visible 0.5 gives 0.4 and 0.3; visible 0 gives 0.1
        // and 0.
        val opaqueFrom = minOf(1f - opaquePartPercentage, translucentVisibleHeightPercentage * assetVisibleHeightPercentage.coerceIn(0f, 1f) + transitionSpacePercentage).coerceIn(0f, 1f)
        val clearTo = (opaqueFrom - transitionSpacePercentage).coerceIn(0f, opaqueFrom)
        imageView.setImageDrawable(PaintDrawable().apply {
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
                    intArrayOf(clear, clear, opaque, opaque), floatArrayOf(0f, clearTo, opaqueFrom, 1f), Shader.TileMode.CLAMP)
            }
        })
    }
}
