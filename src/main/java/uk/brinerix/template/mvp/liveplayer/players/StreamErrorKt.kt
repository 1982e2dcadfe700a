/*
 * Shows a long toast for a live stream that cannot play. A null activity shows nothing.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils

/** Tells the user the live stream cannot play: the stream error, or no connection when offline. */
fun FragmentActivity?.showStreamError(presenter: BasePresenter?) {
    this ?: return
    val message = getString(if (AppUtils.hasInternet()) R.string.player_stream_error_key else R.string.no_internet)
    // Uses the presenter's string for that text when it gives one, and the resource text
    // otherwise.
    Toast.makeText(this, presenter?.loadString(message) ?: message, Toast.LENGTH_LONG).show()
}
