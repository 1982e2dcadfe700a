/*
 * Shared base for the profile screens. Subclasses bind their layout, then call setupScreen from
 * onCreate, and supply loadingView for displayLoading. The profile property is parsed lazily from
 * the JSON extra that profileIntent writes. Errors from any presenter become short toasts. Button
 * and title texts come through text, which maps a resource key to the server's wording via
 * BasePresenter.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.LocalConfigUtils

/**
 * The profile and password screens of my account: set up as my account's own screens, with their
 * loading indicator and errors as toasts. A screen of one profile gets it in its intent.
 */
abstract class ProfileScreenActivity : BaseActivity(), BaseView {

    /**
     * Read by displayLoading, so it must point to a view that exists once the subclass has set its
     * layout.
     */
    protected abstract val loadingView: View

    /** The profile the screen was started for (profileIntent). */
    protected val profile: ProfilesResponse.Profile by lazy {
        // Parsed once, on first access, from the extra that profileIntent wrote; later reads
        // return the same object, so changes saved on other screens are not seen through it.
        Gson().fromJson(intent.getStringExtra(EXTRA_PROFILE), ProfilesResponse.Profile::class.java)
    }

    protected fun setupScreen(toolbar: Toolbar, title: String?) {
        // Tablets are held in landscape and phones in portrait, each still turning with the sensor
        // between its two orientations of that kind.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        setupActionBar(toolbar)
        // Where the local configuration asks for it, the up arrow is drawn as a close icon; only
        // the icon changes.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        // Cast features are switched off on all profile screens.
        setupCastView(CastSettings.disabledCastFeatureSettings)
        this.title = title
    }

    /** The server's text of a key resource. */
    protected fun text(key: Int): String = BasePresenter.getInstance().loadString(getString(key))

    override fun displayLoading(isLoading: Boolean) {
        loadingView.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The extension is called on a possibly null error, so it supplies the default text
        // itself.
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The one key that profileIntent writes and the profile property reads; both depend on it
         * matching.
         */
        private const val EXTRA_PROFILE = "EXTRA_PROFILE"

        /** Starts the screen of the profile, which goes as JSON, the way the session keeps a profile. */
        fun profileIntent(context: Context, screen: Class<out ProfileScreenActivity>, profile: ProfilesResponse.Profile): Intent =
            Intent(context, screen).putExtra(EXTRA_PROFILE, Gson().toJson(profile))
    }
}
