/*
 * Saves the activity's system UI flags and app bar elevation when it is built. It then switches
 * the window to a landscape player with a transparent, hidden action bar, and afterwards restores
 * the bars, the flags and an orientation. Build it before the player changes anything, and call
 * recoverPreviousActivityState when leaving.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment

/**
 * Turns the host activity into a full-screen landscape player and gives it back as it was: the
 * system UI flags and the app bar elevation are kept when the manager is made.
 */
class PreviousUiStateManager(private val activity: Activity) {

    /**
     * These values are read once, here, so whatever holds at construction is what gets restored.
     * When there is no window or app bar, 0 and 0f are used.
     */
    private val previousUiVisibility = activity.window?.decorView?.systemUiVisibility ?: 0
    private val previousElevation = activity.findViewById<View?>(R.id.app_bar_layout)?.elevation ?: 0f

    fun requestOrientationLandscape() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /** A transparent, hidden action bar; a tap on the toolbar goes to the fragment when it listens. */
    fun hideToolbar(fragment: Fragment) {
        fragment.setHasOptionsMenu(true)
        paintBars(R.color.transparent, 0.1f)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        (fragment as? View.OnClickListener)?.let { activity.findViewById<View?>(R.id.toolbar)?.setOnClickListener(it) }
    }

    fun goFullScreen() = LivePlayerFragment.goFullScreen(activity as? FragmentActivity)

    /** Back to the app's orientation and bars; the "home_c" menu keeps the home button hidden. */
    fun recoverPreviousActivityState(presenter: BasePresenter) {
        // The orientation is not saved. It goes back to landscape on tablets and portrait on
        // phones, following the sensor.
        activity.requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        paintBars(R.color.mainColor, previousElevation)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            // Matched ignoring case, so "HOME_C" counts too. A missing setting leaves the home
            // button flags untouched.
            if (presenter.appSettings?.menuOrientation.equals("home_c", true)) {
                it.setDisplayShowHomeEnabled(false)
                it.setDisplayHomeAsUpEnabled(false)
            }
            it.show()
        }
        // The saved system UI flags come back last, after the action bar is shown again.
        activity.window?.decorView?.systemUiVisibility = previousUiVisibility
    }

    private fun paintBars(colorId: Int, elevation: Float) {
        // Resolved with no theme. The same colour is applied to the toolbar, the app bar and the
        // action bar background.
        val color = activity.resources.getColor(colorId, null)
        activity.findViewById<View?>(R.id.toolbar)?.setBackgroundColor(color)
        activity.findViewById<View?>(R.id.app_bar_layout)?.apply {
            setBackgroundColor(color)
            this.elevation = elevation
        }
        (activity as? AppCompatActivity)?.supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
    }
}
