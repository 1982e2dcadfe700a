/*
 * Plays PlayVideoParams on a PlayerComponent and turns its events into host callbacks and
 * analytics. create must run first: it builds the component, the cast handler and a fresh
 * coroutine scope, and destroy releases them again. playVideo, resume and load feed a VideoSource
 * to the component, and componentListener routes state changes, source info and position ticks
 * back into onEngineState, onSource and onPosition. Per-video state (loadedParams, sourceInfo,
 * adBreakIndex, startReported, lastProgressSecond) is cleared together by resetVideo, and
 * sourceInfo is what the ad, track and settings members read from.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.app.AlertDialog
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brightcove.player.engine.AdBreak
import com.brightcove.player.engine.MediaTrack
import com.brightcove.player.engine.SourceInfo
import com.brightcove.player.engine.SourceLoader
import com.brightcove.player.engine.VideoEngine
import com.brightcove.player.engine.VideoSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BaseCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerAnalyticsCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.template.R

/**
 * What a MultiPlayerView does: plays the PlayVideoParams it is given on its PlayerComponent (or on
 * the cast session), reports to the host's callbacks and the analytics, follows the ad breaks of the
 * stream, and offers its subtitles, audio tracks, qualities and speeds.
 */
class PlayerController(private val view: FrameLayout) {

    var callbacks: PlayerCallbacks? = null
        private set
    private var analytics: PlayerAnalyticsCallbacks? = null
    var settings: BasePlayerSettings? = null
        private set
    var castHandler: CastHandler? = null
        private set
    var component: PlayerComponent? = null
        private set

    /** The video to play; null after a refresh or before any. */
    var playVideoParams: PlayVideoParams? = null

    /**
     * The params last passed to load. playVideo compares them by identity to decide between
     * continuing the loaded video and loading again, and resume loads when this is null.
     */
    private var loadedParams: PlayVideoParams? = null
    private var sourceInfo: SourceInfo? = null
    /**
     * Index into adBreaks of the break holding the last ticked position, or -1 outside ads;
     * isAdRunning, currentAdIndex and adExternalUrl all derive from it.
     */
    private var adBreakIndex = -1
    /**
     * Ensures onPlaybackStarted is sent once per loaded video, on its first READY while playing;
     * resume reports onPlaybackResumed only after that.
     */
    private var startReported = false
    /**
     * Whole second of the last progress report, so onPosition reports at most once per second of
     * position.
     */
    private var lastProgressSecond = -1L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced in create because destroy cancels it, and a cancelled scope launches nothing.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Destruction of the owner releases the player but keeps any cast session running
     * (applyOnCastSession is false).
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = destroy(false)
    }

    /**
     * Every event from the component passes through here. Errors go to both the host and analytics
     * without changing per-video state.
     */
    private val componentListener = object : PlayerComponent.Listener {
        override fun onStateChanged(state: VideoEngine.State) = onEngineState(state)
        override fun onSourceLoaded(info: SourceInfo) = onSource(info)
        override fun onError(message: String) {
            callbacks?.onPlayerError(message)
            analytics?.onPlaybackError(message)
        }
        override fun onTick(positionMs: Long) = onPosition(positionMs)
    }

    val isPlayerViewCreated: Boolean get() = component != null

    private val engine: VideoEngine? get() = component?.engine

    /**
     * Builds the player of the settings' type in the view; casting goes through the host when it
     * is a CastView. The host hears onPlayerInitialized, then onPlayerReady(true), once the view is
     * set up. The player is destroyed with the owner.
     */
    fun create(callbacks: PlayerCallbacks?, owner: LifecycleOwner?, analytics: PlayerAnalyticsCallbacks?, settings: BasePlayerSettings?) {
        // A second create first releases the previous component, observer and cast handler, so two
        // players never share the view.
        if (isPlayerViewCreated) destroy(false)
        MultiPlayerViewSettings.attachContext(view.context)
        val playerSettings = settings ?: BasePlayerSettings()
        this.callbacks = callbacks
        this.analytics = analytics
        this.settings = playerSettings
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        component = PlayerComponent(view, playerSettings.playerType, playerSettings.scaleType, componentListener)
        // A cast handler exists only when the host callbacks are also a CastView.
        castHandler = (callbacks as? CastView)?.let { BaseCastHandler.createCastHandler(it, view.context) }
        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(lifecycleObserver)
        // Posted so the host hears of the player after create returns. A destroy or a newer create
        // in the meantime changes component or callbacks, and the identity check drops the stale
        // notification.
        mainHandler.post {
            if (!isPlayerViewCreated || this.callbacks !== callbacks) return@post
            callbacks?.onPlayerInitialized()
            callbacks?.onPlayerReady(true)
        }
    }

    /**
     * Plays params (or, when null, the current ones). With applyOnCastSession and a cast session
     * the video goes to the receiver and the local player pauses; the current video already loaded
     * plays on, from the start once it has ended.
     */
    fun playVideo(applyOnCastSession: Boolean, params: PlayVideoParams?) {
        // With null params the current video is replayed; with no current video either, nothing
        // happens.
        if (params != null) playVideoParams = params
        val current = playVideoParams ?: return
        val cast = castHandler
        // The cast handler is told in every case, with the flag passed through; only a live
        // session with the flag set keeps playback off the local player.
        cast?.castVideo(applyOnCastSession, current)
        if (applyOnCastSession && cast?.isCastSessionAvailable() == true) {
            engine?.pause()
            return
        }
        val engine = engine ?: return
        // Identity, not equality: passing a new params object, even an equal one, reloads. An
        // engine in ERROR or IDLE is also reloaded instead of resumed.
        if (params == null && loadedParams === current && engine.state != VideoEngine.State.ERROR && engine.state != VideoEngine.State.IDLE) {
            // An ended video restarts from 0 instead of replaying its last frame.
            if (engine.state == VideoEngine.State.ENDED) engine.seekTo(0)
            engine.play()
            return
        }
        load(current)
    }

    fun pause(applyOnCastSession: Boolean) {
        val engine = engine
        // Only a player that would play is paused, so onPlaybackPaused is not reported twice in a
        // row.
        if (engine != null && engine.playWhenReady) {
            engine.pause()
            analytics?.onPlaybackPaused()
            reportPlayWhenReady()
        }
        if (applyOnCastSession && castHandler?.isCastSessionAvailable() == true) castHandler?.pauseCast()
    }

    /**
     * Resumes the cast stream when it is the one on the receiver, else the local player (loading
     * the current video if nothing is loaded).
     */
    fun resume(applyOnCastSession: Boolean) {
        val cast = castHandler
        // The receiver is resumed only when the session exists and already has this stream;
        // otherwise playback resumes locally.
        if (applyOnCastSession && cast != null && cast.isCastSessionAvailable() && cast.isCurrentStreamLoaded()) {
            cast.resumeCast()
            return
        }
        val engine = engine ?: return
        val current = playVideoParams
        // Nothing loaded yet while a video is set: loading starts playback, so play() is not
        // needed.
        if (loadedParams == null && current != null) return load(current)
        if (!engine.playWhenReady) {
            engine.play()
            // Before the first start, resuming reports nothing here; onEngineState reports
            // onPlaybackStarted on the READY that follows.
            if (startReported) analytics?.onPlaybackResumed()
            reportPlayWhenReady()
        }
    }

    /** A ready player that is paused or resumed is ready again, playing or not, as the host's controls show. */
    private fun reportPlayWhenReady() {
        // Re-sends READY so onPlayerReady receives the new playWhenReady value; in other states
        // the host is not told.
        if (engine?.state == VideoEngine.State.READY) onEngineState(VideoEngine.State.READY)
    }

    fun seekTo(positionMs: Long) {
        val engine = engine ?: return
        // Read before the seek so analytics gets both the old and the new position.
        val from = engine.currentPosition
        engine.seekTo(positionMs)
        analytics?.onPlaybackSeek(from, positionMs)
    }

    /** Stops the current video and forgets it, so the next playVideo starts afresh. */
    fun refreshPlayer(applyOnCastSession: Boolean) {
        // Stops playback and clears per-video state, but keeps the component, so playVideo with
        // new params can load into it.
        component?.stop()
        resetVideo()
        playVideoParams = null
        if (applyOnCastSession && castHandler?.isCastSessionAvailable() == true) castHandler?.pauseCast()
    }

    /** Releases the player; with applyOnCastSession the cast session ends too. */
    fun destroy(applyOnCastSession: Boolean) {
        // Removed before release, so a later owner destroy does not call destroy on a player
        // already gone.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        component?.release()
        component = null
        resetVideo()
        // Cancels a running preview thumbnail load; create builds a new scope.
        scope.cancel()
        if (applyOnCastSession) castHandler?.endCastSession()
        castHandler?.release()
        castHandler = null
    }

    // region state

    val isPlaying: Boolean get() = engine?.isPlaying == true

    val isBuffering: Boolean get() = engine?.state == VideoEngine.State.BUFFERING

    /**
     * False while no player exists, so a missing player does not look paused.
     */
    val isPaused: Boolean get() = isPlayerViewCreated && engine?.playWhenReady != true

    val playbackPosition: Long get() = engine?.currentPosition ?: 0L

    /**
     * A negative (unknown) engine duration reads as 0, which turns off the percentages and
     * progress updates.
     */
    val videoDuration: Long get() = (engine?.duration ?: 0L).coerceAtLeast(0L)

    /**
     * Example: position 30000 of 120000 ms gives 25.0.
     */
    val playingPercentage: Float
        get() = if (videoDuration > 0) playbackPosition * 100f / videoDuration else 0f

    /**
     * Integer division truncates: 59999 ms buffered of 120000 gives 49.
     */
    val bufferedPercentage: Int
        get() = if (videoDuration > 0) ((engine?.bufferedPosition ?: 0L) * 100 / videoDuration).toInt() else 0

    /**
     * Progress is shown only for a known duration while READY or ENDED, not while buffering or
     * idle.
     */
    fun shouldUpdatePlayerProgress(): Boolean =
        isPlayerViewCreated && videoDuration > 0 && (engine?.state == VideoEngine.State.READY || engine?.state == VideoEngine.State.ENDED)

    val isDvrSupported: Boolean get() = sourceInfo?.isDvr == true

    private val adBreaks: List<AdBreak> get() = sourceInfo?.adBreaks ?: emptyList()

    val isAdRunning: Boolean get() = adBreakIndex >= 0

    /** 1 for the first ad break of the video; 0 outside ads. */
    val currentAdIndex: Int get() = adBreakIndex + 1

    val numberOfAds: Int get() = adBreaks.size

    /**
     * Outside ads getOrNull(-1) is null, so there is no URL; a blank click-through is also treated
     * as none.
     */
    val adExternalUrl: Uri?
        get() = adBreaks.getOrNull(adBreakIndex)?.clickThroughUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }

    // endregion

    // region tracks and settings

    private val textTracks get() = sourceInfo?.textTracks ?: emptyList()
    private val audioTracks get() = sourceInfo?.audioTracks ?: emptyList()
    private val videoTracks get() = sourceInfo?.videoTracks ?: emptyList()

    val hasSubtitles: Boolean get() = textTracks.isNotEmpty()

    /** More than one audio track to choose from. */
    val hasAudioTracks: Boolean get() = audioTracks.size > 1

    val hasVideoQuality: Boolean get() = videoTracks.size > 1

    val isSubtitlesEnabled: Boolean get() = component?.isSubtitlesEnabled == true

    /**
     * A settings popup has something to offer: tracks to choose, or (for the host's own popup)
     * the playback speed; never during an ad.
     */
    fun canShowPopup(): Boolean {
        // Nothing is offered before the source is known or during an ad, even when custom speed
        // settings are on.
        if (!isPlayerViewCreated || sourceInfo == null || isAdRunning) return false
        return hasSubtitles || hasAudioTracks || hasVideoQuality || settings?.displayCustomPlayerSettingsPopup == true
    }

    fun showSubtitles() {
        val component = component ?: return
        // With no track chosen yet, the default track is picked, else the first. With no text
        // tracks it returns before updateOptions.
        if (component.engine.selectedTextTrack == null) {
            component.selectTextTrack(textTracks.firstOrNull { it.isDefault } ?: textTracks.firstOrNull() ?: return)
        } else component.showSubtitles(true)
        updateOptions()
    }

    fun hideSubtitles() {
        component?.selectTextTrack(null)
        updateOptions()
    }

    /** Null turns subtitles off. */
    fun selectSubtitleTrack(videoSettings: VideoSettings?) {
        // An id not found among the current tracks also ends up as null, which turns subtitles
        // off.
        component?.selectTextTrack(videoSettings?.let { setting -> textTracks.firstOrNull { it.id == setting.id } })
        updateOptions()
    }

    /** Null goes back to the stream's default audio. */
    fun selectAudioTrack(videoSettings: VideoSettings?) {
        // Falls back to the default, then the first track, so some audio stays selected whenever
        // any exists.
        val track = videoSettings?.let { setting -> audioTracks.firstOrNull { it.id == setting.id } }
            ?: audioTracks.firstOrNull { it.isDefault } ?: audioTracks.firstOrNull()
        engine?.selectAudioTrack(track)
        updateOptions()
    }

    /** Null is automatic quality. */
    fun selectVideoTrack(videoSettings: VideoSettings?) {
        component?.selectVideoTrack(videoSettings?.let { setting -> videoTracks.firstOrNull { it.id == setting.id } })
        updateOptions()
    }

    /** The audio, subtitle and speed choices for the host's own settings popup. */
    val playerGroupCollectionSettings: PlayerGroupCollectionSettings
        get() {
            val engine = engine
            val context = view.context
            val groups = ArrayList<PlayerGroupSettings<*>>()
            if (hasAudioTracks) {
                groups.add(AudioTrackGroupSettings(audioTracks.map {
                    PlayerEntrySettings(it.id, it.label, it, it == engine?.selectedAudioTrack)
                }) { entry -> selectAudioTrack(audioTracks.firstOrNull { it.id == entry.id }?.let { settingOf(VideoSettings.Type.AUDIO, it, true) }) })
            }
            if (hasSubtitles) {
                // The Off entry is checked exactly when subtitles are disabled, and a track only
                // when they are enabled and it is the selected one.
                val off = PlayerEntrySettings(OFF_ID, context.getString(R.string.multiplayerview_subtitles_off), null, !isSubtitlesEnabled)
                groups.add(CaptionsGroupSettings(listOf(off) + textTracks.map {
                    PlayerEntrySettings(it.id, it.label, it, isSubtitlesEnabled && it == engine?.selectedTextTrack)
                }) { entry -> selectSubtitleTrack(textTracks.firstOrNull { it.id == entry.id }?.let { settingOf(VideoSettings.Type.SUBTITLE, it, true) }) })
            }
            // Speeds are offered only once the source is known and it is not live.
            if (sourceInfo != null && sourceInfo?.isLive != true) {
                val speed = engine?.playbackSpeed ?: 1f
                groups.add(PlaybackSpeedGroupSettings(SPEEDS.map {
                    // Float formatting gives titles like "0.5x" and "2.0x"; 1f uses the localised
                    // normal label.
                    val title = if (it == 1f) context.getString(R.string.multiplayerview_speed_normal) else "${it}x"
                    PlayerEntrySettings("speed:$it", title, it, it == speed)
                }) { entry -> (entry.value as? Float)?.let { this.engine?.playbackSpeed = it } })
            }
            return PlayerGroupCollectionSettings(groups)
        }

    fun showAudioLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?) {
        val tracks = audioTracks
        // indexOf gives -1 when no track is selected, which leaves the dialog with nothing
        // checked.
        val selected = tracks.indexOf(engine?.selectedAudioTrack)
        showChoiceDialog(R.string.multiplayerview_audio_dialog_title, tracks.map { it.label }, selected, playerSettingsCallbacks) { index ->
            tracks.getOrNull(index)?.let { selectAudioTrack(settingOf(VideoSettings.Type.AUDIO, it, true)) }
        }
    }

    /** The first choice is "Off". */
    fun showSubtitlesLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?) {
        val tracks = textTracks
        // Shifted by one because "Off" is first: the second track (index 1) is choice 2. Enabled
        // subtitles whose track is not in the list give -1 + 1, so Off.
        val selected = if (isSubtitlesEnabled) tracks.indexOf(engine?.selectedTextTrack) + 1 else 0
        val labels = listOf(view.context.getString(R.string.multiplayerview_subtitles_off)) + tracks.map { it.label }
        // Choice 0 maps to getOrNull(-1), which is null and turns subtitles off.
        showChoiceDialog(R.string.multiplayerview_subtitles_dialog_title, labels, selected, playerSettingsCallbacks) { index ->
            selectSubtitleTrack(tracks.getOrNull(index - 1)?.let { settingOf(VideoSettings.Type.SUBTITLE, it, true) })
        }
    }

    // endregion

    // region captions

    fun findClosedCaptionMargin(): Int = component?.findClosedCaptionMargin() ?: 0

    fun moveClosedCaptionToVisibleSpace(marginPx: Int) { component?.moveClosedCaptionToVisibleSpace(marginPx) }

    fun restoreClosedCaptionPosition() { component?.restoreClosedCaptionPosition() }

    // endregion

    private fun load(params: PlayVideoParams) {
        val component = component ?: return
        // Per-video state is cleared before the new params are recorded, so ad end and counters
        // from the previous video do not leak into this one.
        resetVideo()
        val videoData = params.videoData
        val url = videoData?.url
        // Recorded even when the URL is missing, so resume does not retry a load that already
        // reported its error.
        loadedParams = params
        if (url.isNullOrBlank()) {
            val message = view.context.getString(R.string.multiplayerview_error_no_stream)
            callbacks?.onPlayerError(message)
            analytics?.onPlaybackError(message)
            return
        }
        component.load(VideoSource(url, 0L, videoData.isLive), params.startPosition, true)
    }

    private fun resetVideo() {
        // An ad still running is closed out first, keeping the host's and analytics' start and end
        // calls paired.
        if (adBreakIndex >= 0) {
            adBreakIndex = -1
            callbacks?.onAdBreakEnded()
            analytics?.onAdPlaybackEnded()
        }
        loadedParams = null
        sourceInfo = null
        startReported = false
        lastProgressSecond = -1L
    }

    private fun onEngineState(state: VideoEngine.State) {
        when (state) {
            VideoEngine.State.BUFFERING -> callbacks?.onBuffering()
            VideoEngine.State.READY -> {
                val playing = engine?.playWhenReady == true
                callbacks?.onPlayerReady(playing)
                if (playing && !startReported) {
                    startReported = true
                    analytics?.onPlaybackStarted()
                }
            }
            VideoEngine.State.ENDED -> {
                analytics?.onPlaybackEnded()
                // The end of a live stream means the server stopped sending it, reported as an
                // error instead of onVideoEnded.
                if (loadedParams?.videoData?.isLive == true) {
                    callbacks?.onServerStoppedStreamingError(view.context.getString(R.string.multiplayerview_error_stream_stopped))
                } else callbacks?.onVideoEnded()
            }
            else -> Unit
        }
    }

    private fun onSource(info: SourceInfo) {
        sourceInfo = info
        if (info.adBreaks.isNotEmpty()) {
            // At least 1 ms, so a zero duration cannot divide by zero. Example: a break at 30000
            // ms of 120000 ms is marker 25 percent.
            val duration = info.durationMs.coerceAtLeast(1L)
            callbacks?.onAdMarkerListLoaded(info.adBreaks.map { it.startMs },
                info.adBreaks.map { (it.startMs * 100 / duration).toInt() })
        }
        // DVR status is reported only for live streams.
        if (info.isLive) callbacks?.onDvrStatusChanged(info.isDvr)
        updateOptions()
        loadPreviewThumbnails(info)
    }

    /** Ad breaks start and end as the position enters and leaves them; progress once a second. */
    private fun onPosition(positionMs: Long) {
        // The first break containing the position, or -1 when none does.
        val index = adBreaks.indexOfFirst { it.contains(positionMs) }
        // Moving straight from one break into another reports the end of the first and then the
        // start of the next.
        if (index != adBreakIndex) {
            val wasInAd = adBreakIndex >= 0
            adBreakIndex = index
            if (wasInAd) {
                callbacks?.onAdBreakEnded()
                analytics?.onAdPlaybackEnded()
            }
            if (index >= 0) {
                callbacks?.onAdBreakStarted()
                analytics?.onAdPlaybackStarted()
            }
        }
        // Example: ticks at 1200 and 1800 ms share second 1, so only the first is reported, and
        // only while playing.
        val second = positionMs / 1000
        if (isPlaying && second != lastProgressSecond) {
            lastProgressSecond = second
            analytics?.onPlaybackProgress(positionMs)
        }
    }

    /**
     * The video's thumbnail tracks, when it has no thumbnails yet, are read (through the app's
     * VideoDataApi when there is one) and kept on its VideoData for the seek bar preview.
     */
    private fun loadPreviewThumbnails(info: SourceInfo) {
        // The VideoData is captured here, so the result is stored on this video even if another is
        // loaded before the coroutine finishes.
        val videoData = loadedParams?.videoData ?: return
        val existing = videoData.previewThumbnailDataSourceCollection
        // Nothing to do when the stream has no thumbnail tracks or the video already has a
        // non-empty collection.
        if (info.thumbnailFormats.isEmpty() || (existing != null && !existing.isEmpty)) return
        val collection = PreviewThumbnailDataSourceCollection.create(info.thumbnailFormats)
        val api = MultiPlayerViewSettings.videoDataApi
        scope.launch {
            // A failed fetch or parse becomes null, and the video keeps what it had.
            val loaded = try {
                if (api != null) api.fetchPreviewThumbnailImageSources(collection)
                else withContext(Dispatchers.IO) {
                    val uri = collection.preferredPreviewThumbnailDataSource.thumbnailDataSourceUri.toString()
                    PreviewThumbnailDataSourceCollection.create(collection).apply {
                        SourceLoader.open(uri).use { parseThumbnailDataList(it) }
                    }
                }
            } catch (e: Exception) {
                null
            }
            // An empty result is dropped, so a later load of the same video can try again.
            if (loaded != null && !loaded.isEmpty) videoData.previewThumbnailDataSourceCollection = loaded
        }
    }

    private fun updateOptions() {
        // Without a player the host is not told; the three lists mark the engine's current
        // selections.
        val engine = engine ?: return
        val subtitles = ArrayList(textTracks.map { settingOf(VideoSettings.Type.SUBTITLE, it, isSubtitlesEnabled && it == engine.selectedTextTrack) })
        val audio = ArrayList(audioTracks.map { settingOf(VideoSettings.Type.AUDIO, it, it == engine.selectedAudioTrack) })
        val video = ArrayList(videoTracks.map { settingOf(VideoSettings.Type.VIDEO, it, it == engine.selectedVideoTrack) })
        callbacks?.updateOptions(subtitles, audio, video)
    }

    private fun settingOf(type: VideoSettings.Type, track: MediaTrack, selected: Boolean) =
        VideoSettings(type, track.id, track.label, track.language, track.bandwidth, selected)

    private fun showChoiceDialog(
        titleRes: Int,
        labels: List<String>,
        selected: Int,
        playerSettingsCallbacks: PlayerSettingsCallbacks?,
        onChosen: (Int) -> Unit
    ) {
        // Starts at the current selection, so OK without a new pick re-applies it; -1 (nothing
        // checked) makes OK choose nothing.
        var choice = selected
        AlertDialog.Builder(view.context)
            .setTitle(titleRes)
            .setSingleChoiceItems(labels.toTypedArray(), selected) { _, which -> choice = which }
            .setPositiveButton(R.string.multiplayerview_ok) { _, _ ->
                if (choice >= 0) onChosen(choice)
                // Runs after onChosen, so the host sees the new track already applied.
                playerSettingsCallbacks?.onAccept()
            }
            .setNegativeButton(R.string.multiplayerview_cancel) { _, _ -> playerSettingsCallbacks?.onCancel() }
            .setOnCancelListener { playerSettingsCallbacks?.onCancel() }
            .show()
    }

    companion object {
        /**
         * Id of the Off entry, distinct from track ids in the captions group.
         */
        private const val OFF_ID = "subtitles:off"
        /**
         * Speeds offered for non-live videos; 1f is shown with the normal label.
         */
        private val SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
    }
}
