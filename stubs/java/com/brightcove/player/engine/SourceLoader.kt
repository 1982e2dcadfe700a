// Stand-in for the Brightcove player SDK's source loading: fetches a source's playlist (http(s),
// file or content URLs) the way the engine's buffering would, and reads what it offers.
package com.brightcove.player.engine

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

object SourceLoader {

    private const val TIMEOUT_MS = 10_000

    /** Opens a URL for reading; throws IOException on HTTP errors or missing files. */
    @JvmStatic
    fun open(url: String): InputStream {
        val uri = URI(url)
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                if (connection.responseCode >= 400) {
                    connection.disconnect()
                    throw IOException("HTTP ${connection.responseCode} for $url")
                }
                connection.inputStream
            }
            "file", null -> File(if (uri.scheme == null) url else uri.path).inputStream()
            else -> throw IOException("Unsupported source: $url")
        }
    }

    @JvmStatic
    fun readText(url: String): String = open(url).use { it.readBytes().toString(Charsets.UTF_8) }

    /**
     * An HLS source is read for its renditions, variants, duration, live state and ad cues; any
     * other source (a progressive file) offers no tracks and needs its duration given.
     */
    @JvmStatic
    fun load(source: VideoSource): SourceInfo {
        val text = open(source.url).use { stream ->
            val head = ByteArray(16)
            var read = 0
            while (read < head.size) {
                val n = stream.read(head, read, head.size - read)
                if (n < 0) break
                read += n
            }
            val start = String(head, 0, read, Charsets.UTF_8)
            if (!HlsPlaylist.isPlaylist(start)) null else start + stream.readBytes().toString(Charsets.UTF_8)
        }
        if (text == null) {
            if (source.durationMs <= 0 && !source.isLive) throw IOException("Unknown duration for ${source.url}")
            return SourceInfo(source.durationMs, source.isLive, false)
        }
        val playlist = HlsPlaylist.parse(text, source.url)
        // The first variant's media playlist gives the duration, the end of the stream and the ads.
        val media = if (playlist.isMaster) {
            playlist.variants.firstOrNull()?.uri?.let { HlsPlaylist.parse(readText(it), it) }
        } else playlist
        // The playlist decides: a stream announced as live whose playlist has ended plays to its end.
        val isLive = if (media != null) !media.hasEndList else source.isLive
        val windowMs = media?.durationMs ?: 0L
        val durationMs = when {
            isLive -> windowMs
            source.durationMs > 0 -> source.durationMs
            windowMs > 0 -> windowMs
            else -> throw IOException("Unknown duration for ${source.url}")
        }
        val renditions = playlist.renditions
        return SourceInfo(
            durationMs = durationMs,
            isLive = isLive,
            isDvr = isLive && windowMs > 0 && (media?.playlistType == "EVENT" || windowMs >= DVR_MIN_WINDOW_MS),
            textTracks = renditions.filter { it.type == MediaTrack.Type.TEXT },
            audioTracks = renditions.filter { it.type == MediaTrack.Type.AUDIO },
            videoTracks = playlist.variants,
            adBreaks = media?.adBreaks ?: emptyList(),
            thumbnailFormats = playlist.thumbnailFormats
        )
    }

    /** A live window this long or longer can be sought in. */
    const val DVR_MIN_WINDOW_MS = 60_000L
}
