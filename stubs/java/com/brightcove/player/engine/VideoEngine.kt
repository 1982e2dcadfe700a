// Stand-in for the Brightcove player SDK's playback engine (the SDK is not served and nothing
// renders video here): it loads a source's playlist, then "plays" by advancing a clock over the
// source's duration, and reports position, buffering, the end and errors, the text, audio and video
// tracks of the source and the cues of the selected text track.
package com.brightcove.player.engine

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.brightcove.player.captioning.BrightcoveClosedCaption
import com.brightcove.player.captioning.WebVTTParser
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * All calls and callbacks run on the looper given (the main one by default); loading runs on a
 * worker thread.
 */
class VideoEngine @JvmOverloads constructor(looper: Looper = Looper.getMainLooper()) {

    enum class State { IDLE, BUFFERING, READY, ENDED, ERROR }

    interface Listener {
        fun onStateChanged(state: State) {}
        fun onSourceLoaded(info: SourceInfo) {}
        fun onError(message: String) {}
    }

    var listener: Listener? = null

    var state = State.IDLE
        private set

    var sourceInfo: SourceInfo? = null
        private set

    var playWhenReady = false
        private set

    var playbackSpeed = 1f
        set(value) {
            anchor()
            field = value
            scheduleEnd()
        }

    var selectedTextTrack: MediaTrack? = null
        private set
    var selectedAudioTrack: MediaTrack? = null
        private set
    /** Null is automatic selection. */
    var selectedVideoTrack: MediaTrack? = null
        private set

    private val handler = Handler(looper)
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "VideoEngine").apply { isDaemon = true } }
    private var generation = 0
    private var anchorPosition = 0L
    private var anchorTime = 0L
    private var loadTime = 0L
    private var cues: List<BrightcoveClosedCaption> = emptyList()
    private val endRunnable = Runnable { checkEnd() }

    val isPlaying: Boolean get() = playWhenReady && state == State.READY

    val isLive: Boolean get() = sourceInfo?.isLive == true

    /**
     * The duration of a VOD source; for a live one the seekable window, which grows with the
     * live edge. -1 before a source is loaded.
     */
    val duration: Long
        get() {
            val info = sourceInfo ?: return -1L
            return if (info.isLive) info.durationMs + (now() - loadTime) else info.durationMs
        }

    val currentPosition: Long
        get() {
            if (sourceInfo == null) return anchorPosition
            val advanced = if (isPlaying) ((now() - anchorTime) * playbackSpeed).toLong() else 0L
            return (anchorPosition + advanced).coerceIn(0L, duration.coerceAtLeast(0L))
        }

    /** The engine keeps 30 s ahead of the position once ready. */
    val bufferedPosition: Long
        get() = if (state == State.READY || state == State.ENDED)
            (currentPosition + BUFFER_AHEAD_MS).coerceAtMost(duration.coerceAtLeast(0L)) else currentPosition

    /**
     * Loads the source on a worker thread (BUFFERING), then is READY at startPositionMs; a live
     * source starts at its live edge unless a position is given. A load that fails ends in ERROR.
     */
    fun load(source: VideoSource, startPositionMs: Long) {
        val loadGeneration = ++generation
        handler.removeCallbacks(endRunnable)
        sourceInfo = null
        cues = emptyList()
        selectedTextTrack = null
        selectedAudioTrack = null
        selectedVideoTrack = null
        anchorPosition = startPositionMs.coerceAtLeast(0L)
        setState(State.BUFFERING)
        worker.execute {
            val result = try {
                Result.success(SourceLoader.load(source))
            } catch (e: Exception) {
                Result.failure(e)
            }
            handler.post {
                if (loadGeneration != generation) return@post
                result.onSuccess { info ->
                    sourceInfo = info
                    loadTime = now()
                    if (info.isLive && startPositionMs <= 0) anchorPosition = info.durationMs
                    anchorPosition = anchorPosition.coerceAtMost(info.durationMs)
                    selectedAudioTrack = info.audioTracks.firstOrNull { it.isDefault } ?: info.audioTracks.firstOrNull()
                    listener?.onSourceLoaded(info)
                    anchorTime = now()
                    setState(State.READY)
                    scheduleEnd()
                }.onFailure { fail(it.message ?: it.javaClass.simpleName) }
            }
        }
    }

    fun play() {
        if (playWhenReady) return
        anchor()
        playWhenReady = true
        anchorTime = now()
        if (state == State.ENDED) seekTo(0)
        scheduleEnd()
    }

    fun pause() {
        if (!playWhenReady) return
        anchor()
        playWhenReady = false
        handler.removeCallbacks(endRunnable)
    }

    /** A seek buffers briefly, then the engine is READY again at the new position. */
    fun seekTo(positionMs: Long) {
        val info = sourceInfo ?: run { anchorPosition = positionMs.coerceAtLeast(0L); return }
        if (state == State.ERROR) return
        handler.removeCallbacks(endRunnable)
        anchorPosition = positionMs.coerceIn(0L, duration.coerceAtLeast(0L))
        anchorTime = now()
        setState(State.BUFFERING)
        val seekGeneration = generation
        handler.post {
            if (seekGeneration != generation || sourceInfo !== info) return@post
            anchorTime = now()
            setState(State.READY)
            scheduleEnd()
        }
    }

    fun selectAudioTrack(track: MediaTrack?) {
        selectedAudioTrack = track?.takeIf { sourceInfo?.audioTracks?.contains(it) == true } ?: selectedAudioTrack
    }

    fun selectVideoTrack(track: MediaTrack?) {
        selectedVideoTrack = track?.takeIf { sourceInfo?.videoTracks?.contains(it) == true }
    }

    /**
     * Null turns text off. The cues of the track's WebVTT file (or of the WebVTT segments of its
     * playlist) are read on the worker thread.
     */
    fun selectTextTrack(track: MediaTrack?) {
        val chosen = track?.takeIf { sourceInfo?.textTracks?.contains(it) == true }
        selectedTextTrack = chosen
        cues = emptyList()
        val uri = chosen?.uri ?: return
        val textGeneration = generation
        worker.execute {
            val loaded = try { readCues(uri) } catch (e: Exception) { emptyList() }
            handler.post { if (textGeneration == generation && selectedTextTrack == chosen) cues = loaded }
        }
    }

    /** The text of the selected track's cue at the position, or null. */
    fun captionAt(positionMs: Long): String? =
        cues.filter { positionMs >= it.beginTime && positionMs < it.endTime }
            .mapNotNull { it.caption }.takeIf { it.isNotEmpty() }?.joinToString("\n")

    fun stop() {
        generation++
        handler.removeCallbacks(endRunnable)
        anchor()
        playWhenReady = false
        sourceInfo = null
        cues = emptyList()
        setState(State.IDLE)
    }

    fun release() {
        stop()
        listener = null
        worker.shutdownNow()
    }

    private fun readCues(uri: String): List<BrightcoveClosedCaption> {
        val text = SourceLoader.readText(uri)
        if (!HlsPlaylist.isPlaylist(text)) return WebVTTParser.parse(text.byteInputStream(), "UTF-8").captions
        return HlsPlaylist.parse(text, uri).references.flatMap {
            SourceLoader.open(it).use { stream -> WebVTTParser.parse(stream, "UTF-8").captions }
        }
    }

    private fun fail(message: String) {
        handler.removeCallbacks(endRunnable)
        anchor()
        setState(State.ERROR)
        listener?.onError(message)
    }

    private fun anchor() {
        anchorPosition = currentPosition
        anchorTime = now()
    }

    /** A VOD source ends at its duration; a live one has no end. */
    private fun scheduleEnd() {
        handler.removeCallbacks(endRunnable)
        val info = sourceInfo ?: return
        if (!isPlaying || info.isLive) return
        val remaining = ((info.durationMs - currentPosition) / playbackSpeed).toLong()
        handler.postDelayed(endRunnable, remaining.coerceAtLeast(0L))
    }

    private fun checkEnd() {
        val info = sourceInfo ?: return
        if (isPlaying && currentPosition >= info.durationMs) {
            anchorPosition = info.durationMs
            anchorTime = now()
            setState(State.ENDED)
        } else scheduleEnd()
    }

    private fun setState(newState: State) {
        if (state == newState) return
        state = newState
        listener?.onStateChanged(newState)
    }

    private fun now() = SystemClock.elapsedRealtime()

    companion object {
        const val BUFFER_AHEAD_MS = 30_000L
    }
}
