/*
 * Gives any hosting activity default ActivityCallbacks that work on its own views. Each view is
 * looked up by id on every call and skipped when findViewById returns null, so a layout without a
 * logo or loading view still works. host casts this, so an implementer that is not a BaseActivity
 * fails with ClassCastException on the first call.
 */
package uk.brinerix.template.mvp.main

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils

/**
 * An activity (a BaseActivity) that hosts option screens (listing, search, view all ...): the
 * ActivityCallbacks they ask of it, on its views with the ids toolbar, image_toolbar (logo) and
 * loading_pb. Menu options it does not show itself open in the main screen.
 */
interface ActivityCallbacksHost : ActivityCallbacks {

    private val host: BaseActivity
        get() = this as BaseActivity

    override fun setToolbarTitle(title: String?, logoUrl: String?, showLogo: Boolean, showScreenTitle: Boolean, accessibilityId: String?) {
        // Example: showLogo true with an empty logoUrl shows no logo, and the title is then shown
        // whatever showScreenTitle says.
        val logo = showLogo && !logoUrl.isNullOrEmpty()
        host.findViewById<ImageView>(R.id.image_toolbar)?.let {
            it.visibility = if (logo) View.VISIBLE else View.GONE
            if (logo) ImageUtils.setImage(it, logoUrl, false)
        }
        // When a logo is shown the title is cleared, unless showScreenTitle asks for both.
        host.title = if (!logo || showScreenTitle) title else ""
        host.setToolbarContentDescription(host.findViewById<Toolbar>(R.id.toolbar), accessibilityId, logo)
    }

    override fun selectMenu(optionId: Int) {}

    override fun clickOnMenu(optionId: Int) {
        host.startActivity(MainActivity.createIntent(host, optionId))
    }

    override fun hideKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from.
        val view = host.currentFocus ?: return
        (host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun setIsLoading(isLoading: Boolean) {
        host.findViewById<View>(R.id.loading_pb)?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onLoadingError(error: Error?) {
        setIsLoading(false)
        // An empty description counts as none, so the localized generic error text is shown
        // instead.
        val message = error?.description?.takeIf { it.isNotEmpty() }
            ?: BasePresenter.getInstance().loadString(host.getString(R.string.error_occurred_key))
        Toast.makeText(host, message, Toast.LENGTH_SHORT).show()
    }

    /** After a sign-out the app starts again in its signed-out state. */
    override fun handleLogout() {
        AppUtils.restartApp(host)
    }
}
