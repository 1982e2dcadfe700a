/*
 * Sends image loads down one of three paths. Plain URLs go through the loadImage extensions.
 * Picasso takes a caller's drawable as the placeholder. Resized URLs from ImageResizeProperties
 * load through Picasso with the featured placeholder. The Java callers reach all of these through
 * @JvmStatic entry points, and setCastImage and setPlayerImage both end in loadResized.
 */
package uk.brinerix.template.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.squareup.picasso.Picasso

import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadImage
import uk.brinerix.template.extensions.loadImageWithoutPlaceholder
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties

/**
 * Loads the app's images into views. URLs are resized to the view through the widgets library;
 * a null view or an empty URL leaves the view as it is.
 */
object ImageUtils {

    /**
     * The two-argument form always asks for a placeholder.
     */
    @JvmStatic
    fun setImage(imageView: ImageView?, imageUrl: String?) = setImage(imageView, imageUrl, true)

    /** withPlaceholder false suits backgrounds, which show their colour while loading. */
    @JvmStatic
    fun setImage(imageView: ImageView?, imageUrl: String?, withPlaceholder: Boolean) {
        if (withPlaceholder) imageView.loadImage(imageUrl) else imageView.loadImageWithoutPlaceholder(imageUrl)
    }

    /** The drawable shows while the image loads and stays when it cannot be loaded. */
    @JvmStatic
    fun setImageWithDrawablePlaceholder(imageView: ImageView?, imageUrl: String?, placeholder: Drawable) {
        if (imageView == null) return
        // A null or empty URL shows the drawable at once and never reaches Picasso, so the view is
        // not left blank or loading.
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(placeholder)
            return
        }
        Picasso.get().load(imageUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** The artwork of the asset being cast, at the size the properties give. */
    @JvmStatic
    fun setCastImage(imageView: ImageView?, properties: ImageResizeProperties?) = loadResized(imageView, properties)

    /** A thumbnail in the player's related list. */
    @JvmStatic
    fun setPlayerImage(imageView: ImageView?, properties: ImageResizeProperties?) = loadResized(imageView, properties)

    private fun loadResized(imageView: ImageView?, properties: ImageResizeProperties?) {
        val url = properties?.resizeUrl
        // Unlike setImageWithDrawablePlaceholder, a missing view, properties or URL returns
        // without touching the view, so whatever it showed before stays.
        if (imageView == null || url.isNullOrEmpty()) return
        // The one featured placeholder serves both while loading and when the load fails, whether
        // the image is for casting or for the player list.
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.placeholder_featured)
            .error(R.drawable.placeholder_featured)
            .into(imageView)
    }
}
