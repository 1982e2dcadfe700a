/*
 * View helpers: visibility toggles that ignore a null view, a long press with a chosen delay,
 * font-scale and full-screen adjustments, and callbacks tied to measuring and layout. The long
 * press keeps its state in the closure of a single touch listener, which replaces any touch
 * listener set before. addViewObserver removes its listener before running the action, so each
 * call runs once.
 */
@file:JvmName("ViewKt")

package uk.brinerix.template.extensions

import android.annotation.SuppressLint
import android.graphics.Point
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import kotlin.reflect.KClass

import uk.brinerix.template.widgets.utils.DimensionUtils

/** Shown, or gone. */
fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hidden but keeping its space, or shown. */
fun View?.setInvisible(invisible: Boolean) {
    this?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Gone, or shown. */
fun View?.setGone(gone: Boolean) {
    this?.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Runs the action once the view has been pressed for the given time; releasing earlier is an
 * ordinary click.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongClickListener(durationMillis: Long, onLongPress: () -> Unit) {
    // Set when the long press has run, so the release that follows is not also a click; each new
    // press resets it.
    var fired = false
    val longPress = Runnable {
        fired = true
        onLongPress()
    }
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fired = false
                // If the finger is still down after durationMillis, longPress runs on the view's
                // UI thread.
                view.postDelayed(longPress, durationMillis)
            }
            MotionEvent.ACTION_UP -> {
                view.removeCallbacks(longPress)
                // performClick keeps click listeners and accessibility click events working, since
                // this listener consumes the touch.
                if (!fired) view.performClick()
            }
            // A cancelled gesture, such as a parent taking over a scroll, neither long-presses nor
            // clicks.
            MotionEvent.ACTION_CANCEL -> view.removeCallbacks(longPress)
        }
        // Every event is consumed, so the view's own press and long-click handling never runs.
        true
    }
}

/** Keeps the text at its own size whatever font scale the user chose in the system settings. */
fun TextView.removeFontScale() {
    val fontScale = resources.configuration.fontScale
    // textSize already includes the scale, and dividing undoes it: with fontScale 1.3, 26 px
    // becomes 20 px, the size at scale 1. The check above rules out dividing by zero.
    if (fontScale > 0f && fontScale != 1f) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / fontScale)
}

/** Hides the status and navigation bars while this view is shown; a swipe brings them back briefly. */
@Suppress("DEPRECATION")
fun View.launchInFullScreenMode() {
    // The LAYOUT_ flags lay content out behind the bars, so it does not jump when a swipe reveals
    // them.
    systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

/** The activity goes full screen, without its system bars. */
fun AppCompatActivity.setFullscreen() {
    window?.decorView?.launchInFullScreenMode()
}

/** Runs the callback once the view has been measured (at once if it already is). */
fun View.getViewDimensions(onMeasured: () -> Unit) {
    DimensionUtils.getViewDimensions(this) { _, _ -> onMeasured() }
}

/** The view's top-left corner in screen coordinates. */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/** This view and every view below it of the given type, depth first. */
fun <T : Any> View.getAllChildrenByType(type: KClass<T>): List<T> {
    val found = mutableListOf<T>()
    // The view is checked before its children, so it comes first in the result.
    if (type.isInstance(this)) found.add(type.java.cast(this)!!)
    if (this is ViewGroup) {
        for (i in 0 until childCount) found.addAll(getChildAt(i).getAllChildrenByType(type))
    }
    return found
}

/** Runs the action once, after the next layout pass of the view's tree. */
fun View.addViewObserver(onLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed before the action runs, so a layout that the action causes
            // does not run it again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onLayout()
        }
    })
}
