package uk.brinerix.template.models.extensions

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.VideoInfo

/**
 * True when the asset has a trailer stream.
 */
fun AssetResponse.hasTrailer(): Boolean = dataAsset?.doesStreamsContainsType(VideoInfo.TYPE_TRAILER) == true
