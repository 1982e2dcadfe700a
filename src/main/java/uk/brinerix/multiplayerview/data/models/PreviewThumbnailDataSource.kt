/*
 * Holds where a preview-thumbnail track lives, its frame size and bandwidth, and, once a WebVTT
 * stream is parsed, a list of timed entries that map a seek time to an image. create builds a
 * source from a Brightcove PreviewThumbnailFormat. parseThumbnailDataList must run before lookups
 * can find anything, because the list starts out null. Each caption's text becomes an
 * ImageProperties sized to the source, or to the ImageProperties default when the source has no
 * size.
 */
package uk.brinerix.multiplayerview.data.models

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.brightcove.player.captioning.BrightcoveClosedCaption
import com.brightcove.player.captioning.PreviewThumbnailFormat
import com.brightcove.player.captioning.WebVTTParser
import java.io.InputStream
import uk.brinerix.multiplayerview.utils.ImageProperties

data class PreviewThumbnailDataSource (
    val thumbnailDataSourceUri: Uri? = null,
    val thumbnailSize: Size? = null,
    val bandwidth: Int? = null,
    var thumbnailDataList: List<PreviewThumbnailDataEntry>? = null,
) {
    /**
     * Gives -1 when no size is known, as for the default instance built from a null format.
     */
    val width get() = thumbnailSize?.width ?: -1
    val height get() = thumbnailSize?.height ?: -1

    data class PreviewThumbnailDataEntry(
        val startTime: Long = -1,
        val endTime: Long = -1,
        val imageProperties: ImageProperties = ImageProperties()
    ) {
        fun loadBitmap(onResult: ((Bitmap) -> Unit)){
            imageProperties.loadBitmap(isPortrait = false, onResult)
        }
    }

    /**
     * Both bounds are inclusive and find returns the first match in list order, so for entries
     * 0–5000 and 5000–10000 a seek of 5000 gets the first entry. Returns null before parsing or
     * when no entry covers the time.
     */
    fun getPreviewThumbnailDataEntryBySeekTime(seekTime: Long): PreviewThumbnailDataEntry? {
        return thumbnailDataList?.find { it.startTime <= seekTime && it.endTime >= seekTime }
    }

    fun parseThumbnailDataList(stream: InputStream) {
        try {
            // On success the whole list is replaced. Every caption is converted with this source's
            // thumbnailSize.
            val webVTTObject = WebVTTParser.parse(stream, "UTF-8")
            thumbnailDataList = webVTTObject.captions.map {
                createPreviewThumbnailDataEntry(it, thumbnailSize)
            }
        } catch (e: Exception) {
            // Parsing failures are ignored; the list keeps its previous value
        }
    }

    companion object {
        val defaultInstance: PreviewThumbnailDataSource by lazy {
            PreviewThumbnailDataSource()
        }

        val defaultPreviewThumbnailDataEntryInstance: PreviewThumbnailDataEntry by lazy {
            PreviewThumbnailDataEntry()
        }

        fun create(previewThumbnailFormat: PreviewThumbnailFormat?): PreviewThumbnailDataSource {
            // Every null format gets the same shared lazy instance rather than a new object.
            return if (previewThumbnailFormat == null) {
                defaultInstance
            } else {
                PreviewThumbnailDataSource(
                    previewThumbnailFormat.uri,
                    Size(previewThumbnailFormat.width, previewThumbnailFormat.height),
                    previewThumbnailFormat.bandwidth
                )
            }
        }

        fun createPreviewThumbnailDataEntry(brightcoveClosedCaption: BrightcoveClosedCaption?, mSize: Size?): PreviewThumbnailDataEntry {
            // The shared fallback entry has start and end times of -1, so lookups match it only
            // for a seek time of -1.
            return if (brightcoveClosedCaption == null) {
                defaultPreviewThumbnailDataEntryInstance
            } else {
                val size = mSize ?: Size(ImageProperties.defaultInstance.width, ImageProperties.defaultInstance.height)
                PreviewThumbnailDataEntry(
                    brightcoveClosedCaption.beginTime,
                    brightcoveClosedCaption.endTime,
                    ImageProperties(brightcoveClosedCaption.caption, width = size.width, height = size.height)
                )
            }
        }
    }

}
