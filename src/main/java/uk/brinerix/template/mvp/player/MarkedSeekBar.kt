/*
 * A SeekBar that draws ad-break markers over the normal bar. setMarkersPositions clamps the list
 * and triggers a redraw. onDraw draws one small accent-coloured rectangle per position, after the
 * bar itself, so the marks sit on top.
 */
package uk.brinerix.template.mvp.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import uk.brinerix.template.R

/**
 * The player's seek bar, with a mark where each ad break starts (positions in percent of the
 * video, as the player reports them).
 */
class MarkedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.colorAccent) }
    /**
     * Three density-independent pixels. At density 2.0 this is 6 px, which makes each mark 6 px
     * wide and 12 px tall, because the height is twice this value.
     */
    private val markerWidth = 3 * resources.displayMetrics.density
    private var markers: List<Int> = emptyList()

    fun setMarkersPositions(markersPositions: List<Int>?) {
        // Values are clamped rather than rejected, so -5 draws at 0 % and 140 draws at 100 %. A
        // null list clears all marks.
        markers = markersPositions?.map { it.coerceIn(0, 100) } ?: emptyList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no marks, only the normal bar is drawn.
        if (markers.isEmpty()) return
        val start = paddingLeft.toFloat()
        val trackWidth = (width - paddingLeft - paddingRight).toFloat()
        val centerY = height / 2f
        for (percent in markers) {
            // The position is measured inside the horizontal padding. For a width of 540 with 20
            // px padding on each side, the track is 500 px, so 25 % lands at 20 + 125 = 145.
            val x = start + trackWidth * percent / 100f
            canvas.drawRect(x - markerWidth / 2, centerY - markerWidth, x + markerWidth / 2, centerY + markerWidth, markerPaint)
        }
    }
}
