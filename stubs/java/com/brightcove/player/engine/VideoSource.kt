// Stand-in for the Brightcove player SDK's video source and track types: what the engine is given
// to play, and what it finds in it (tracks, ad breaks, thumbnail tracks).
package com.brightcove.player.engine

import com.brightcove.player.captioning.PreviewThumbnailFormat

/**
 * durationMs 0 means unknown: the engine then takes it from the source's playlist.
 */
data class VideoSource(val url: String, val durationMs: Long = 0, val isLive: Boolean = false)

data class MediaTrack(
    val type: Type,
    val id: String,
    val label: String,
    val language: String? = null,
    val uri: String? = null,
    val isDefault: Boolean = false,
    val bandwidth: Int = 0,
    val width: Int = 0,
    val height: Int = 0
) {
    enum class Type { TEXT, AUDIO, VIDEO }
}

/**
 * An ad break of the stream, from startMs for durationMs; clickThroughUrl is the advertiser's page.
 */
data class AdBreak(val startMs: Long, val durationMs: Long, val clickThroughUrl: String? = null) {
    val endMs: Long get() = startMs + durationMs

    fun contains(positionMs: Long) = positionMs >= startMs && positionMs < endMs
}

/**
 * What loading a source found. For a live source durationMs is the seekable window at load time
 * (0 when the stream keeps none) and isDvr tells whether that window can be sought in.
 */
data class SourceInfo(
    val durationMs: Long,
    val isLive: Boolean,
    val isDvr: Boolean,
    val textTracks: List<MediaTrack> = emptyList(),
    val audioTracks: List<MediaTrack> = emptyList(),
    val videoTracks: List<MediaTrack> = emptyList(),
    val adBreaks: List<AdBreak> = emptyList(),
    val thumbnailFormats: List<PreviewThumbnailFormat> = emptyList()
)
