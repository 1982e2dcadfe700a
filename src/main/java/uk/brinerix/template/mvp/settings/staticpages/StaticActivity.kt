/*
 * Shows one static content page picked by a SettingsItem passed in the intent extras. onCreate
 * unwraps the item, builds the layout and toolbar, and shows the item's title at once. It then
 * asks StaticPresenter to fetch the page content. The presenter reports back through
 * displayLoading and onStatic, or through onError, which shows a toast and closes the screen. The
 * background is either an image picked for tablet or phone, or a plain colour, both read from the
 * presenter.
 */
package uk.brinerix.template.mvp.settings.staticpages

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityStaticBinding
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils

class StaticActivity : BaseActivity(), StaticView {

    private lateinit var binding: ActivityStaticBinding
    private lateinit var presenter: StaticPresenter
    /**
     * Starts with default IDs and is replaced once the item is known; loadViewStyles and onStatic
     * read it, so that replacement must come before loadViewStyles runs.
     */
    private var accessibilityIDs: StaticActivityAccessibilityIDs = StaticActivityAccessibilityIDs.createAccessibilityIDs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Missing extras or a missing ARG_STATIC entry leave staticItem null.
        val staticItem: SettingsItem? = intent?.extras?.let { Parcels.unwrap<SettingsItem>(it.getParcelable(ARG_STATIC)) }
        if (staticItem == null) {
            // Returning before binding and presenter are assigned leaves those lateinit fields
            // unset, so nothing below may run without an item.
            finish()
            return
        }

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        setupActionBar(binding.toolbar)

        // Toolbar title text uses the custom font
        for (childIndex in 0 until binding.toolbar.childCount) {
            // Only direct children of the toolbar are checked, and a new Typeface is created for
            // each TextView found.
            val toolbarItem = binding.toolbar.getChildAt(childIndex)
            if (toolbarItem is TextView) {
                val tf = Typeface.createFromAsset(assets, resources.getString(R.string.font_path_normal))
                toolbarItem.typeface = tf
            }
        }
        // Seeds the binding with a response holding only the title, so the title shows before the
        // fetch ends; onStatic falls back to it.
        binding.staticItem = StaticResponse(staticItem.title)
        accessibilityIDs = StaticActivityAccessibilityIDs.createAccessibilityIDs(this, staticItem)
        binding.accessibilityIDs = accessibilityIDs

        loadViewStyles()

        // The binding must already be assigned here, because getStaticText calls
        // displayLoading(true) on this view straight away.
        presenter = StaticPresenter(this, CmsRepositoryImpl())
        presenter.getStaticText(staticItem)

        if (presenter.isBackgroundImage) {
            if (App.isTablet) {
                // Tablets use the horizontal image and phones the vertical one, matching the
                // orientation locked at the top of onCreate.
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.background?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.background?.verticalImage?.urlVertical, false)
            }
        } else {
            binding.staticRl.setBackgroundColor(presenter.backgroundColor)
        }

    }

    private fun loadViewStyles() {
        // Lets links inside the page text respond to taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        // Blanks the activity title until onStatic supplies the real one.
        title = ""
        binding.toolbar.setToolbarContentDescription(accessibilityIDs.pageTitle, false)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loading.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        var descriptionError: String = error.descriptionOrDefault
        // Without a connection, the server's description is replaced by the no-internet text
        // passed through presenter.loadString.
        if (!AppUtils.hasInternet()) {
            descriptionError = presenter.loadString(getString(R.string.no_internet))
        }
        Toast.makeText(this, descriptionError, Toast.LENGTH_SHORT).show()
        // Any error closes the page, so it is never left open without content.
        finish()
    }

    override fun onStatic(staticItem: StaticResponse?) {
        // A null response or a null title keeps the seeded title; for example, a response with no
        // title still shows the SettingsItem's title.
        title = staticItem?.title ?: binding.staticItem?.title
        binding.staticItem = staticItem
        // Reapplied so the content description follows the new title.
        binding.toolbar.setToolbarContentDescription(accessibilityIDs.pageTitle, false)
    }

    companion object {
        /**
         * Intent extra key; its value must be a Parcels-wrapped SettingsItem.
         */
        const val ARG_STATIC = "ARG_STATIC"
    }
}
