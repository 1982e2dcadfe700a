package uk.brinerix.multiplayerview.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

/**
 * An image to load at a size. A URL may carry a media fragment "#xywh=x,y,w,h" (a tile of a
 * thumbnail sprite, as WebVTT thumbnail tracks use): the tile is cut out of the loaded image.
 */
data class ImageProperties(
    val url: String? = null,
    val width: Int = DEFAULT_WIDTH,
    val height: Int = DEFAULT_HEIGHT
) {
    /**
     * Picasso holds targets weakly, so the pending one is kept here until it is called.
     */
    @Transient
    private var pendingTarget: Target? = null

    /**
     * Loads the image (its tile, if the URL has one) scaled to width x height, or height x width
     * for a portrait image, and hands it to onResult on the main thread. Nothing is called when
     * there is no URL or the load fails.
     */
    fun loadBitmap(isPortrait: Boolean, onResult: (Bitmap) -> Unit) {
        val source = url?.takeIf { it.isNotBlank() } ?: return
        val imageUrl = source.substringBefore('#')
        val tile = parseTile(source.substringAfter('#', ""))
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                pendingTarget = null
                onResult(bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                pendingTarget = null
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        pendingTarget = target
        var request = Picasso.get().load(Uri.parse(imageUrl))
        val (targetWidth, targetHeight) = if (isPortrait) height to width else width to height
        // Picasso resizes before it transforms, so a tile (in the sprite's own pixels) is cut
        // first and scaled by its transformation.
        if (tile != null) request = request.transform(TileTransformation(tile, targetWidth, targetHeight))
        else if (targetWidth > 0 && targetHeight > 0) request = request.resize(targetWidth, targetHeight)
        request.into(target)
    }

    private class TileTransformation(private val tile: IntArray, private val width: Int, private val height: Int) : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val x = tile[0].coerceIn(0, source.width - 1)
            val y = tile[1].coerceIn(0, source.height - 1)
            val w = tile[2].coerceIn(1, source.width - x)
            val h = tile[3].coerceIn(1, source.height - y)
            val cut = Bitmap.createBitmap(source, x, y, w, h)
            val result = if (width > 0 && height > 0) Bitmap.createScaledBitmap(cut, width, height, true) else cut
            if (cut != result && cut != source) cut.recycle()
            if (result != source) source.recycle()
            return result
        }

        override fun key(): String = "tile:" + tile.joinToString(",") + ":" + width + "x" + height
    }

    companion object {
        const val DEFAULT_WIDTH = 160
        const val DEFAULT_HEIGHT = 90

        @JvmStatic
        val defaultInstance: ImageProperties by lazy { ImageProperties() }

        /** "xywh=10,0,160,90" (pixels; "xywh=pixel:..." too) to [x, y, w, h]. */
        private fun parseTile(fragment: String): IntArray? {
            if (!fragment.startsWith("xywh=")) return null
            val values = fragment.removePrefix("xywh=").removePrefix("pixel:").split(',').mapNotNull { it.trim().toIntOrNull() }
            return if (values.size == 4) values.toIntArray() else null
        }
    }
}
