package uk.brinerix.template.extensions

import android.widget.ImageView

import com.squareup.picasso.Picasso

import uk.brinerix.template.R

/**
 *  Photo loading extension.
 */
fun Picasso.loadImage(imageUrl: String?, imageView: ImageView?) {
    // Unlike ImageView.loadImage, this has no error drawable.
    if (imageView == null) return
    this.load(imageUrl?.takeIf { it.isNotBlank() })
        .placeholder(R.drawable.placeholder_featured)
        .into(imageView)
}
