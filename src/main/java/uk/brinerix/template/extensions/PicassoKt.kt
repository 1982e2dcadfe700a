package uk.brinerix.template.extensions

import android.widget.ImageView

import com.squareup.picasso.Picasso

import uk.brinerix.template.R

/**
 *  Photo loading extension.
 */
fun Picasso.loadImage(imageUrl: String?, imageView: ImageView?) {
    // Unlike ImageView.loadImage, this has no null or empty check and no error drawable.
    this.load(imageUrl)
        .placeholder(R.drawable.placeholder_featured)
        .into(imageView)
}
