/*
 * Wraps one VideoEngine in a FrameLayout. The constructor adds a black surface view, sized to the
 * video's aspect ratio, and a hidden caption TextView, then routes engine events to the Listener.
 * Once the engine reports READY, a main-looper ticker reads the position every 250 ms, redraws the
 * caption for that position and passes the position to onTick. It stops itself when the engine has
 * no source. Whether captions show depends on both captionsVisible and the engine's selected text
 * track. Their height is a bottom margin that findClosedCaptionMargin recomputes from the measured
 * surface. stop clears the ticker and the caption; release also removes both views from the
 * container.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.brightcove.player.engine.MediaTrack
import com.brightcove.player.engine.SourceInfo
import com.brightcove.player.engine.VideoEngine
import com.brightcove.player.engine.VideoSource
import uk.brinerix.multiplayerview.settings.PlayerSettings

/**
 * The player of one engine type inside a MultiPlayerView: it drives the engine, shows the video
 * surface sized by the scale type and the captions of the selected text track, and ticks four
 * times a second while a source is loaded.
 */
class PlayerComponent(
    private val container: FrameLayout,
    val playerType: PlayerSettings.PlayerType,
    scaleType: PlayerSettings.ScaleType,
    private val listener: Listener
) {
    /**
     * Adds a periodic position callback to the engine's own events; engine events reach it only
     * after the component's own handling.
     */
    interface Listener : VideoEngine.Listener {
        fun onTick(positionMs: Long)
    }

    private val context: Context = container.context
    val engine = VideoEngine()
    private val surface = VideoSurfaceView(context, scaleType)
    private val captionView = TextView(context)
    /**
     * Main-looper handler, so the ticker and the caption redraws it triggers run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * User toggle; a caption shows only while this is true and the engine returns text for the
     * position.
     */
    private var captionsVisible = true
    /**
     * Base bottom margin in pixels. findClosedCaptionMargin raises it by the letterbox band, and
     * moveClosedCaptionToVisibleSpace never goes below it.
     */
    private var defaultCaptionMargin = dp(CAPTION_MARGIN_DP)

    /**
     * Reposts itself every TICK_MS. Returning early when the engine has no source ends the loop
     * until startTicking runs again.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (engine.sourceInfo == null) return
            val position = engine.currentPosition
            showCaption(position)
            listener.onTick(position)
            handler.postDelayed(this, TICK_MS)
        }
    }

    init {
        // Added before the caption view, so the captions draw on top of the video.
        container.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        captionView.setTextColor(Color.WHITE)
        captionView.setBackgroundColor(CAPTION_BACKGROUND)
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        captionView.gravity = Gravity.CENTER
        captionView.setPadding(dp(6), dp(2), dp(6), dp(2))
        // Hidden until showCaption finds text for the current position.
        captionView.visibility = View.GONE
        container.addView(captionView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = defaultCaptionMargin
        })
        // Replaces any engine listener, so state, source and error events pass through here first
        // and then go to the outer listener.
        engine.listener = object : VideoEngine.Listener {
            override fun onStateChanged(state: VideoEngine.State) {
                // Every READY restarts the ticker; startTicking removes a pending run first, so
                // repeated READY states never stack two loops.
                if (state == VideoEngine.State.READY) startTicking()
                listener.onStateChanged(state)
            }

            override fun onSourceLoaded(info: SourceInfo) {
                // Sizes the surface from the first video track. A missing track gives 0 x 0, which
                // setVideoSize ignores, so the previous ratio is kept.
                surface.setVideoSize(info.videoTracks.firstOrNull()?.width ?: 0, info.videoTracks.firstOrNull()?.height ?: 0)
                listener.onSourceLoaded(info)
            }

            override fun onError(message: String) = listener.onError(message)
        }
    }

    val isSubtitlesEnabled: Boolean
        get() = captionsVisible && engine.selectedTextTrack != null

    fun load(source: VideoSource, startPositionMs: Long, playWhenReady: Boolean) {
        // Clears any caption left from the previous source before loading.
        showCaption(-1)
        engine.load(source, startPositionMs)
        if (playWhenReady) engine.play() else engine.pause()
    }

    /** Shows or hides the captions; the selected text track stays selected. */
    fun showSubtitles(show: Boolean) {
        captionsVisible = show
        // Redraws at once for the current position instead of waiting for the next tick.
        showCaption(engine.currentPosition)
    }

    /** Null turns the captions off. */
    fun selectTextTrack(track: MediaTrack?) {
        engine.selectTextTrack(track)
        // Selecting a real track switches captions back on, even after showSubtitles(false).
        if (track != null) captionsVisible = true
        showCaption(engine.currentPosition)
    }

    fun selectVideoTrack(track: MediaTrack?) {
        engine.selectVideoTrack(track)
        // Null means automatic quality; the surface then takes the first track's size for its
        // ratio.
        val shown = track ?: engine.sourceInfo?.videoTracks?.firstOrNull()
        surface.setVideoSize(shown?.width ?: 0, shown?.height ?: 0)
    }

    /**
     * The caption margin that keeps captions on the video: the empty band below a letterboxed
     * video plus the base margin.
     */
    fun findClosedCaptionMargin(): Int {
        // Uses measured sizes, so the band is only meaningful after layout. Example: a 1000 px
        // container holding a 562 px surface gives (1000 - 562) / 2 = 219 px. A cropped surface
        // taller than the container gives a negative band, which is clamped to 0.
        val band = ((container.height - surface.measuredHeight) / 2).coerceAtLeast(0)
        defaultCaptionMargin = band + dp(CAPTION_MARGIN_DP)
        setCaptionMargin(defaultCaptionMargin)
        return defaultCaptionMargin
    }

    /** Lifts the captions to at least marginPx above the bottom, e.g. above shown controls. */
    fun moveClosedCaptionToVisibleSpace(marginPx: Int) = setCaptionMargin(maxOf(marginPx, defaultCaptionMargin))

    fun restoreClosedCaptionPosition() = setCaptionMargin(defaultCaptionMargin)

    fun stop() {
        // Removing the ticker first stops position callbacks for the stopped source.
        handler.removeCallbacks(ticker)
        engine.stop()
        showCaption(-1)
    }

    fun release() {
        handler.removeCallbacks(ticker)
        engine.release()
        // Both views leave the container, so a later component adds its own.
        container.removeView(surface)
        container.removeView(captionView)
    }

    private fun startTicking() {
        // Cancels a queued run first, so only one tick loop is active.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    private fun setCaptionMargin(marginPx: Int) {
        // The view was added with FrameLayout params in init, so this cast holds from then on.
        val params = captionView.layoutParams as? FrameLayout.LayoutParams ?: return
        params.bottomMargin = marginPx
        // Reassigning the params makes the view lay out again with the new margin.
        captionView.layoutParams = params
    }

    /** Cue markup (<b>, <i>, <c.x>, <v Name>) is dropped and entities decoded. */
    private fun showCaption(positionMs: Long) {
        // A negative position is how load and stop clear the caption.
        val text = if (captionsVisible && positionMs >= 0) engine.captionAt(positionMs) else null
        if (text == null) {
            captionView.visibility = View.GONE
            captionView.text = null
            return
        }
        // All tags are stripped first, then newlines become <br> so that Html.fromHtml keeps the
        // line breaks while decoding entities; toString drops any spans. Example:
        // "<i>Hi</i>\n&amp; bye" shows Hi, a line break, then "& bye".
        @Suppress("DEPRECATION")
        captionView.text = Html.fromHtml(text.replace(Regex("<[^>]*>"), "").replace("\n", "<br>")).toString()
        captionView.visibility = View.VISIBLE
    }

    /**
     * Converts dp to pixels, truncating; at density 2.75, 16 dp becomes 44 px.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    /**
     * Where the engine's picture would be drawn: centred, at the video's aspect ratio (16:9 while
     * unknown), inside the view (FIT_CENTER) or covering it (CENTER_CROP).
     */
    private class VideoSurfaceView(context: Context, private val scaleType: PlayerSettings.ScaleType) : View(context) {
        // Together these give a 16:9 ratio until a real size arrives.
        private var videoWidth = 16
        private var videoHeight = 9

        init {
            setBackgroundColor(Color.BLACK)
        }

        fun setVideoSize(width: Int, height: Int) {
            // Zero or negative sizes keep the current ratio.
            if (width <= 0 || height <= 0) return
            videoWidth = width
            videoHeight = height
            requestLayout()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // A zero dimension is taken as is, which also avoids dividing by a zero height.
            if (width == 0 || height == 0) return setMeasuredDimension(width, height)
            val videoRatio = videoWidth.toFloat() / videoHeight
            val viewRatio = width.toFloat() / height
            // Fits the width when the video is wider than the view under FIT_CENTER, or narrower
            // than it under CENTER_CROP. Example: a 16:9 video in a 1080x1920 view measures
            // 1080x607 under FIT_CENTER and 3413x1920 under CENTER_CROP.
            val fitWidth = (videoRatio > viewRatio) == (scaleType == PlayerSettings.ScaleType.FIT_CENTER)
            if (fitWidth) setMeasuredDimension(width, (width / videoRatio).toInt())
            else setMeasuredDimension((height * videoRatio).toInt(), height)
        }
    }

    companion object {
        /**
         * Four ticks a second; the controller thins its progress reports down to one per whole
         * second.
         */
        private const val TICK_MS = 250L
        private const val CAPTION_MARGIN_DP = 16
        /**
         * The ARGB literal is a Long in Kotlin, so toInt is needed to pass it as a color.
         */
        private const val CAPTION_BACKGROUND = 0x99000000.toInt()
    }
}
