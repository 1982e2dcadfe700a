// Stand-in for CircularSeekBar (me.tankery.lib.circularseekbar): a round seek bar, a track circle with a progress arc and a thumb; dragging around the circle sets the progress.
package me.tankery.lib.circularseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The attrs are only passed to View, so the cs_ attributes the library reads (max, colours,
 * angles, stroke widths) are ignored, and the arc is always a full turn from the top with max 100.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean)
        fun onStopTrackingTouch(seekBar: CircularSeekBar)
        fun onStartTrackingTouch(seekBar: CircularSeekBar)
    }

    private var listener: OnCircularSeekBarChangeListener? = null
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        color = Color.argb(102, 255, 255, 255)
    }
    private val progressPaint = Paint(trackPaint).apply { color = Color.WHITE }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbRadius = 8 * density
    private val arcBounds = RectF()

    /** The progress of a full turn. */
    private val max = 100f

    private var current = 0f

    /** Clamped to 0..max; a change reaches the listener with fromUser false. */
    var progress: Float
        get() = current
        set(value) = changeProgress(value, false)

    init {
        isClickable = true
    }

    fun setOnSeekBarChangeListener(listener: OnCircularSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun changeProgress(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, max)
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.onProgressChanged(this, clamped, fromUser)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f - thumbRadius
        if (radius <= 0f) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, trackPaint)
        val sweep = 360f * progress / max
        canvas.drawArc(arcBounds, -90f, sweep, false, progressPaint)
        val angle = Math.toRadians((sweep - 90f).toDouble())
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !isClickable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                changeProgress(progressAt(event.x, event.y), true)
            }
            MotionEvent.ACTION_MOVE -> changeProgress(progressAt(event.x, event.y), true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    /** Progress at a touch point: clockwise from the top of the circle. */
    private fun progressAt(x: Float, y: Float): Float {
        val dx = x - (paddingLeft + (width - paddingLeft - paddingRight) / 2f)
        val dy = y - (paddingTop + (height - paddingTop - paddingBottom) / 2f)
        var degrees = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat() + 90f
        if (degrees < 0f) degrees += 360f
        return degrees / 360f * max
    }
}
