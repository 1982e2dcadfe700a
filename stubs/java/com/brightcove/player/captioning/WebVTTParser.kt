// Stand-in for the Brightcove player SDK's WebVTT parser: reads a WebVTT file into its cues.
package com.brightcove.player.captioning

import java.io.IOException
import java.io.InputStream

/**
 * The cues of one WebVTT file, in file order.
 */
class WebVTTDocument(val captions: List<BrightcoveClosedCaption>)

object WebVTTParser {

    private val timestamp = Regex("""(?:(\d+):)?(\d{1,2}):(\d{2})[.,](\d{3})""")

    /**
     * Throws IOException when the stream is not WebVTT (no "WEBVTT" first line). NOTE, STYLE and
     * REGION blocks are skipped; a cue's text lines are joined with "\n", markup kept.
     */
    @JvmStatic
    fun parse(stream: InputStream, charsetName: String): WebVTTDocument {
        val lines = stream.bufferedReader(charset(charsetName)).readLines()
        val first = lines.firstOrNull()?.removePrefix("\uFEFF")
        if (first == null || !(first == "WEBVTT" || first.startsWith("WEBVTT ") || first.startsWith("WEBVTT\t"))) {
            throw IOException("Not a WebVTT file")
        }
        val captions = ArrayList<BrightcoveClosedCaption>()
        var i = 1
        while (i < lines.size) {
            // Blocks are separated by blank lines; a cue block has a timing line as its first or
            // second line (after an optional identifier).
            if (lines[i].isBlank()) { i++; continue }
            val blockStart = i
            while (i < lines.size && lines[i].isNotBlank()) i++
            val block = lines.subList(blockStart, i)
            val timingIndex = block.indexOfFirst { it.contains("-->") }
            if (timingIndex < 0 || timingIndex > 1 || block[0].startsWith("NOTE")) continue
            val times = parseTiming(block[timingIndex]) ?: continue
            val text = block.subList(timingIndex + 1, block.size).joinToString("\n")
            captions.add(BrightcoveClosedCaption(times.first, times.second, text))
        }
        return WebVTTDocument(captions)
    }

    private fun parseTiming(line: String): Pair<Long, Long>? {
        val parts = line.split("-->")
        if (parts.size != 2) return null
        val begin = toMillis(parts[0].trim()) ?: return null
        val end = toMillis(parts[1].trim().substringBefore(' ').substringBefore('\t')) ?: return null
        return begin to end
    }

    private fun toMillis(value: String): Long? {
        val match = timestamp.matchEntire(value) ?: return null
        val (h, m, s, ms) = match.destructured
        return ((h.ifEmpty { "0" }.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + ms.toLong()
    }
}
