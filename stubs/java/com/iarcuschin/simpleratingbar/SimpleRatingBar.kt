// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar): a row of five stars filled up to the rating; touching a star sets the rating to it.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean)
    }

    /**
     * The attrs are only passed to View, so the srb_ attributes the library reads (star count,
     * star size, colours, step size) are ignored and there are always five amber stars.
     */
    private val numberOfStars = 5
    private val density = resources.displayMetrics.density
    private val starPath = Path()
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = Color.rgb(255, 193, 7)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 193, 7) }
    private var listener: OnRatingBarChangeListener? = null
    private var current = 0f

    /** Clamped to 0..5 stars; a change reaches the listener with fromUser false. */
    var rating: Float
        get() = current
        set(value) = changeRating(value, false)

    init {
        isClickable = true
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun changeRating(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, numberOfStars.toFloat())
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.onRatingChanged(this, clamped, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val star = (24 * density).toInt()
        val wanted = numberOfStars * star + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(wanted, widthMeasureSpec),
            resolveSize(star + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    private fun starSize(): Float =
        min((width - paddingLeft - paddingRight) / numberOfStars.toFloat(), (height - paddingTop - paddingBottom).toFloat())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        for (i in 0 until numberOfStars) {
            val left = paddingLeft + i * size
            buildStar(left + size / 2, paddingTop + size / 2, size * 0.45f)
            val filled = (current - i).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * filled, paddingTop + size)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
            canvas.drawPath(starPath, outlinePaint)
        }
    }

    /** A five-pointed star centred on (cx, cy), first point up. */
    private fun buildStar(cx: Float, cy: Float, radius: Float) {
        starPath.reset()
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else radius * 0.4f
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = cx + r * cos(angle).toFloat()
            val y = cy + r * sin(angle).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !isClickable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val size = starSize()
                // A touch rounds up to a whole star, for example 1.2 star widths from the left
                // gives 2, while the library steps by its stepSize attribute.
                if (size > 0f) changeRating(ceil((event.x - paddingLeft) / size), true)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }
}
