// Stand-in for the Brightcove player SDK's stream parsing: reads the HLS playlist tags the engine
// needs (renditions, durations, live or not, ad cues, image thumbnail tracks).
package com.brightcove.player.engine

import android.net.Uri
import com.brightcove.player.captioning.PreviewThumbnailFormat
import java.net.URI

/**
 * One parsed HLS playlist. A master playlist lists renditions (EXT-X-MEDIA), variants
 * (EXT-X-STREAM-INF) and image tracks (EXT-X-IMAGE-STREAM-INF, whose URI is a WebVTT thumbnail
 * file). A media playlist lists segments (EXTINF); EXT-X-CUE-OUT[:DURATION=s][,X-AD-CLICK-URL="u"]
 * opens an ad break and EXT-X-CUE-IN closes it.
 */
class HlsPlaylist private constructor(val isMaster: Boolean) {
    val renditions = ArrayList<MediaTrack>()
    val variants = ArrayList<MediaTrack>()
    val thumbnailFormats = ArrayList<PreviewThumbnailFormat>()
    val adBreaks = ArrayList<AdBreak>()
    /** URIs of every playlist, segment and rendition this playlist references, resolved. */
    val references = ArrayList<String>()
    var durationMs = 0L
        private set
    var hasEndList = false
        private set
    var playlistType: String? = null
        private set

    companion object {
        fun isPlaylist(text: String) = text.trimStart('\uFEFF', ' ', '\n', '\r').startsWith("#EXTM3U")

        fun parse(text: String, baseUrl: String): HlsPlaylist {
            val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
            val playlist = HlsPlaylist(lines.any { it.startsWith("#EXT-X-STREAM-INF") })
            var pendingVariant: Map<String, String>? = null
            var openAd: Triple<Long, Long?, String?>? = null
            for (line in lines) {
                when {
                    line.startsWith("#EXT-X-MEDIA:") -> playlist.addRendition(attributes(line), baseUrl)
                    line.startsWith("#EXT-X-STREAM-INF:") -> pendingVariant = attributes(line)
                    line.startsWith("#EXT-X-IMAGE-STREAM-INF:") -> playlist.addThumbnails(attributes(line), baseUrl)
                    line.startsWith("#EXTINF:") ->
                        playlist.durationMs += ((line.substringAfter(':').substringBefore(',').toDoubleOrNull() ?: 0.0) * 1000).toLong()
                    line == "#EXT-X-ENDLIST" -> playlist.hasEndList = true
                    line.startsWith("#EXT-X-PLAYLIST-TYPE:") -> playlist.playlistType = line.substringAfter(':')
                    line.startsWith("#EXT-X-CUE-OUT") -> {
                        val value = line.substringAfter(':', "")
                        val attrs = attributes(line)
                        val seconds = attrs["DURATION"]?.toDoubleOrNull() ?: value.substringBefore(',').toDoubleOrNull()
                        openAd = Triple(playlist.durationMs, seconds?.let { (it * 1000).toLong() }, attrs["X-AD-CLICK-URL"])
                    }
                    line.startsWith("#EXT-X-CUE-IN") -> openAd?.let {
                        playlist.adBreaks.add(AdBreak(it.first, it.second ?: (playlist.durationMs - it.first), it.third))
                        openAd = null
                    }
                    line.startsWith("#") -> Unit
                    else -> {
                        val url = resolve(baseUrl, line)
                        playlist.references.add(url)
                        pendingVariant?.let { playlist.addVariant(it, url) }
                        pendingVariant = null
                    }
                }
            }
            // A cue-out with a duration and no cue-in still makes a break.
            openAd?.let { ad -> ad.second?.let { playlist.adBreaks.add(AdBreak(ad.first, it, ad.third)) } }
            return playlist
        }

        fun resolve(baseUrl: String, reference: String): String =
            try { URI(baseUrl).resolve(reference.replace(" ", "%20")).toString() } catch (e: Exception) { reference }

        /** Parses an attribute list (KEY=value,KEY="quoted, value") after the tag's colon. */
        fun attributes(line: String): Map<String, String> {
            val result = LinkedHashMap<String, String>()
            val text = line.substringAfter(':', "")
            var i = 0
            while (i < text.length) {
                val eq = text.indexOf('=', i)
                if (eq < 0) break
                val key = text.substring(i, eq).trim()
                var j = eq + 1
                val value: String
                if (j < text.length && text[j] == '"') {
                    val close = text.indexOf('"', j + 1).let { if (it < 0) text.length else it }
                    value = text.substring(j + 1, close)
                    j = close + 1
                } else {
                    val comma = text.indexOf(',', j).let { if (it < 0) text.length else it }
                    value = text.substring(j, comma)
                    j = comma
                }
                result[key] = value
                i = text.indexOf(',', j).let { if (it < 0) text.length else it + 1 }
            }
            return result
        }
    }

    private fun addRendition(attrs: Map<String, String>, baseUrl: String) {
        val type = when (attrs["TYPE"]) {
            "SUBTITLES", "CLOSED-CAPTIONS" -> MediaTrack.Type.TEXT
            "AUDIO" -> MediaTrack.Type.AUDIO
            else -> return
        }
        val uri = attrs["URI"]?.let { resolve(baseUrl, it) }
        uri?.let { references.add(it) }
        val name = attrs["NAME"] ?: attrs["LANGUAGE"] ?: "${renditions.size + 1}"
        renditions.add(MediaTrack(type, "${type.name.lowercase()}:${attrs["GROUP-ID"]}:$name", name,
            attrs["LANGUAGE"], uri, attrs["DEFAULT"] == "YES"))
    }

    private fun addVariant(attrs: Map<String, String>, url: String) {
        val size = attrs["RESOLUTION"]?.split('x')
        val height = size?.getOrNull(1)?.toIntOrNull() ?: 0
        val bandwidth = attrs["BANDWIDTH"]?.toIntOrNull() ?: 0
        val label = if (height > 0) "${height}p" else "${bandwidth / 1000} kbps"
        variants.add(MediaTrack(MediaTrack.Type.VIDEO, "video:$url", label, null, url, false, bandwidth,
            size?.getOrNull(0)?.toIntOrNull() ?: 0, height))
    }

    private fun addThumbnails(attrs: Map<String, String>, baseUrl: String) {
        val uri = attrs["URI"] ?: return
        val size = attrs["RESOLUTION"]?.split('x')
        thumbnailFormats.add(PreviewThumbnailFormat(Uri.parse(resolve(baseUrl, uri)),
            size?.getOrNull(0)?.toIntOrNull() ?: -1, size?.getOrNull(1)?.toIntOrNull() ?: -1,
            attrs["BANDWIDTH"]?.toIntOrNull()))
    }
}
