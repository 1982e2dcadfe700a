/*
 * Shows a preview thumbnail card above the thumb of a seek bar while the user drags it. After
 * inflation, the view searches the whole view tree for a MarkedSeekBar and a MultiPlayerView and
 * attaches a seek listener to the seek bar. During a user drag, the progress is converted to a
 * seek time, the matching preview bitmap is loaded into the card, and the card is moved over the
 * thumb. The card's visibility is set when the drag starts and it is hidden when the drag ends.
 * Touches on this overlay are not consumed.
 */
package uk.brinerix.template.mvp.player

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import kotlin.math.roundToLong
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.databinding.TrickPlayViewBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.getAllChildrenByType
// aliased: android-all's View has a hidden no-argument getLocationOnScreen() that would win
import uk.brinerix.template.extensions.getLocationOnScreen as locationOnScreen

class TrickPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnTouchListener {

    private var binding: TrickPlayViewBinding? = null

    init {
        binding = TrickPlayViewBinding.inflate(LayoutInflater.from(context), this, true)
        setOnTouchListener(this)
    }


    internal val previewThumbnailCardView get() = binding?.previewThumbnailCardView
    internal val previewThumbnailImage get() = binding?.previewThumbnailImage
    /**
     * Each access searches the tree again from the root view and takes the first match, so the
     * result follows the current tree rather than a cached reference.
     */
    private val markedSeekBar get() = rootView?.rootView?.getAllChildrenByType(MarkedSeekBar::class)?.firstOrNull()
    internal val playerView get() = rootView?.rootView?.getAllChildrenByType(MultiPlayerView::class)?.firstOrNull()
    private val markedSeekBarLocation get() = markedSeekBar?.locationOnScreen()
    private val markedSeekBarThumbBounds get() = markedSeekBar?.thumb?.bounds
    /**
     * A value of -1 means no seek bar was found, and this -1 feeds every position calculation
     * below.
     */
    private val markedSeekBarThumbOffset get() = markedSeekBar?.thumbOffset ?: -1

    // Centre of the seek bar thumb in screen coordinates
    private val markedSeekBarThumbLocation: Point
        get() {
            val thumbBounds = markedSeekBarThumbBounds
            val seekBarLocation = markedSeekBarLocation

            // Thumb bounds are relative to the seek bar, so the seek bar's screen position is
            // added. For example, a seek bar at x=100 with thumb left 40 and right 80 gives 140
            // and 180, which makes the middle 160.
            val thumbLeft = seekBarLocation?.let { it.x + (thumbBounds?.left ?: -1) } ?: -1
            val thumbRight = seekBarLocation?.let { it.x + (thumbBounds?.right ?: -1) } ?: -1
            val thumbTop = seekBarLocation?.let { it.y + (thumbBounds?.top ?: -1) } ?: -1
            val thumbBottom = seekBarLocation?.let { it.y + (thumbBounds?.bottom ?: -1) } ?: -1

            val thumbMiddleX = thumbLeft + (thumbRight - thumbLeft) / 2
            val thumbMiddleY = thumbTop + (thumbBottom - thumbTop) / 2

            return Point(thumbMiddleX, thumbMiddleY)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The listener is set inside the addViewObserver callback. It replaces any listener
        // already set on that seek bar.
        addViewObserver {
            markedSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress changes made by code are ignored, so only drags update the preview.
                    if (fromUser) {
                        val percentage = seekBar?.progress ?: -1
                        // Progress is treated as a percentage. For example, progress 25 with a
                        // duration of 200000 gives a seek time of 50000.
                        val progressTTS = (percentage / 100f * (playerView?.videoDuration ?: -1)).roundToLong()
                        val previewThumbnailDataEntry = playerView?.playVideoParams?.videoData?.previewThumbnailDataSourceCollection?.preferredPreviewThumbnailDataSource?.getPreviewThumbnailDataEntryBySeekTime(progressTTS)
                        // The image is set only when the bitmap callback fires. If no entry
                        // matches, the old image stays but the card still moves.
                        previewThumbnailDataEntry?.loadBitmap { bitmap ->
                            previewThumbnailImage?.setImageBitmap(bitmap)
                        }

                        animateThumbnailTranslation()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    previewThumbnailCardView?.apply {
                        // The App setting is read at the start of each drag, so a change to it
                        // applies on the next drag.
                        visibility = if (App.instance.useTrickPlayPreview) View.VISIBLE else View.GONE
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    previewThumbnailCardView?.visibility = View.GONE
                }
            })
        }
    }

    // Places the preview above the thumb, kept within the seek bar's padded bounds
    internal fun animateThumbnailTranslation() {
        val seekBarLocation = markedSeekBarLocation
        val thumbLocation = markedSeekBarThumbLocation
        val thumbOffset = markedSeekBarThumbOffset
        val thumbHalfOffset = thumbOffset / 2
        val thumbQuarterOffset = thumbOffset / 4
        val seekBarWidth = markedSeekBar?.width ?: -1
        val seekBarHeight = markedSeekBar?.height
        val seekBarStartPadding = markedSeekBar?.paddingStart ?: -1
        val seekBarEndPadding = markedSeekBar?.paddingEnd ?: -1
        val viewWidth = previewThumbnailCardView?.width ?: -1
        val viewHeight = previewThumbnailCardView?.height ?: -1

        val seekBarLocationX = seekBarLocation?.x ?: -1
        // The card's left edge may go a quarter thumb offset past the padded start. maxX keeps its
        // right edge the same distance past the padded end.
        val minX = seekBarLocationX + seekBarStartPadding - thumbQuarterOffset
        val maxX = seekBarLocationX + seekBarWidth - seekBarEndPadding - viewWidth + thumbQuarterOffset
        // The card is centred on the thumb and then shifted right by half the thumb offset. For
        // example, with a thumb at 160, a width of 80 and an offset of 16, the result is 160 - 40
        // + 8 = 128.
        var calcX = thumbLocation.x.toFloat() - viewWidth / 2 + thumbHalfOffset
        // The card sits above the thumb by its own height plus twice the thumb offset.
        val calcY = thumbLocation.y.toFloat() - viewHeight - thumbOffset.toFloat()*2

        val xMin = minX.toFloat()
        val xMax = maxX.toFloat()
        
        previewThumbnailCardView?.apply {
            if (calcX < xMin)
                calcX = xMin
            else if (calcX > xMax)
                calcX = xMax

            x = calcX
        }
        previewThumbnailCardView?.y = calcY
    }

    /**
     * Returning false lets touches pass through to the seek bar and player beneath.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

}
