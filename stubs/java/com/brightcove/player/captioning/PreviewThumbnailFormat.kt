// Stand-in for the Brightcove player SDK's preview thumbnail format: where a source's WebVTT
// thumbnail track is, and the size and bandwidth of its images.
package com.brightcove.player.captioning

import android.net.Uri

data class PreviewThumbnailFormat(
    val uri: Uri?,
    val width: Int,
    val height: Int,
    val bandwidth: Int? = null
)
