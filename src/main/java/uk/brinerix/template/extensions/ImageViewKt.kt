/*
 * Loads a remote image into an ImageView with Picasso, using whatever URL the
 * ImageUtils.getResizeImageUrl callback supplies. A null view or an empty URL does nothing, and
 * exceptions thrown while starting the load are swallowed.
 */
package uk.brinerix.template.extensions

import android.widget.ImageView

import com.squareup.picasso.Picasso

import uk.brinerix.template.R
import uk.brinerix.template.widgets.utils.ImageUtils

fun ImageView?.loadImage(imageUrl: String?, placeholder: Int = R.drawable.placeholder_featured) {
    if (this == null || imageUrl.isNullOrEmpty()) return
    ImageUtils.getResizeImageUrl(this, imageUrl) {
        try {
            Picasso.get()
                .load(it)
                .placeholder(placeholder)
                .error(placeholder)
                .into(this)
        } catch (e: Exception) {
        }
    }
}

fun ImageView?.loadImageWithoutPlaceholder(imageUrl: String?) {
    if (this == null || imageUrl.isNullOrEmpty()) return
    ImageUtils.getResizeImageUrl(this, imageUrl) {
        try {
            // With no placeholder, an empty callback URL leaves the view as it was.
            if (!it.isNullOrEmpty()) {
                Picasso.get()
                    .load(it)
                    .into(this)
            }
        } catch (e: Exception) {
        }
    }
}
