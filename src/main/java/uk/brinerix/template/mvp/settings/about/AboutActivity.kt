/*
 * Builds the About screen: onCreate locks the orientation by device type, inflates the data-bound
 * layout, then styles the toolbar and background from the shared BasePresenter settings. Device
 * facts reach the view in two ways: as binding variables set directly, and as LiveData from
 * AboutViewModel copied into the same text views. A long press on the logo asks
 * PushNotificationsTopicViewModel for topics, and the observer registered earlier in onCreate
 * subscribes each returned topic with Firebase Cloud Messaging.
 */
package uk.brinerix.template.mvp.settings.about

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityAboutBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setOnLongClickListener
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ViewModelFactory
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel
import uk.brinerix.template.widgets.utils.ImageUtils as WidgetsImageUtils

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    /**
     * Built by the activity's default factory; the topic view model below goes through
     * ViewModelFactory instead.
     */
    private val viewModel: AboutViewModel by viewModels()

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val pushNotificationsTopicViewModel: PushNotificationsTopicViewModel by viewModels {
        ViewModelFactory.createViewModelFactory(this)
    }

    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAboutBinding

    companion object {

        /**
         * Hold time handed to the logo's setOnLongClickListener extension.
         */
        const val ABOUT_LOGO_LONG_PRESS_DURATION: Long = 5_000 // 5000 milliseconds

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Landscape on tablets, portrait on phones
        requestedOrientation =
            if (App.isTablet){
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else{
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }

        // Every later binding access depends on this assignment, so the setup steps below must
        // stay after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        setupCastView(CastSettings.disabledCastFeatureSettings)

        setupActionBar(
            toolBar = binding.toolbar
        )

        // If no action bar is attached, the ?. call does nothing.
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // Logo mode clears the text title and shows the logo from the app settings in the toolbar
        // image; a null settings, logo or url skips loading.
        if (BasePresenter.instance.showLogoNavigation()) {
            title = null
            BasePresenter.instance.getAppSettings()?.logoImage?.url?.let { url ->
                ImageUtils.setImage(binding.imageToolbar, url)
            }
        } else {
            binding.imageToolbar.visibility = View.GONE
            title = BasePresenter.instance.loadString(getString(R.string.screen_about_key))
        }

        setToolbarContentDescription(
            binding.toolbar,
            getString(R.string.appium_about_page_title),
            false
        )

        // Use the background image if enabled, otherwise the background color
        if(BasePresenter.instance.isBackgroundImage()) {
            // Tablets get the horizontal image and phones the vertical one, matching the
            // orientation locked above; a null background passes a null url to setImage.
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, BasePresenter.instance.getBackground()?.horizontalImage?.urlHorizontal, false)
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, BasePresenter.instance.getBackground()?.verticalImage?.urlVertical, false)
            }
        } else {
            binding.aboutRl.setBackgroundColor(BasePresenter.instance.getBackgroundColor())
        }

        // Show the version
        viewModel.versionTv.observe(this) { value: String? ->
            binding.versionNumberTv.text = value
        }

        // Show the device name
        viewModel.deviceTv.observe(this) { value: String? ->
            binding.deviceTv.text = value
        }

        // Show the model name
        viewModel.modelTv.observe(this) { value: String? ->
            binding.modelTv.text = value
        }

        // Show unique device id
        viewModel.deviceIdTv.observe(this) { value: String? ->
            binding.deviceIdTv.text = value
        }

        // Set data binding variables
        binding.version = "1.0.20 - P.7377cd5dd"
        // The build number is shown as the string "20".
        binding.build = 20.toString()
        binding.device = Build.MANUFACTURER
        binding.model = Build.MODEL
        binding.deviceId = BasePresenter.instance.getDeviceId()

        // Registers the topic observer before the long-press listener below is attached.
        observeTopicsToSubscribeOnFirebase()

        // Long press on the logo enables testing mode
        binding.logoIv.setOnLongClickListener(ABOUT_LOGO_LONG_PRESS_DURATION) {
            // The topics arrive later through the observer, so the toast appears before any
            // subscription happens.
            fetchTopicToSubscribeOnLongClickAboutLogo()
            showToast(loadStringOrEmpty(R.string.about_testing_mode_enabled_message))
        }

        // Load logo image
        BasePresenter.instance.getAppSettings()?.logoImage?.url?.replace(Regex(" "), "%20")?.let { logoUrl ->
            WidgetsImageUtils.getResizeImageUrl(binding.logoIv, logoUrl) {
                // Spaces were encoded before resizing, e.g. "my logo.png" becomes "my%20logo.png";
                // the resized url arrives in this callback.
                ImageUtils.setImage(binding.logoIv, it, true)
            }
        }
    }

    private fun fetchTopicToSubscribeOnLongClickAboutLogo() {
        // The long-press lambda calls this wrapper, which always passes true.
        pushNotificationsTopicViewModel.fetchTopicToSubscribeOnLongClickAboutLogo(true)
    }

    private fun observeTopicsToSubscribeOnFirebase () {
        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started; an empty list subscribes nothing.
        pushNotificationsTopicViewModel.getTopicToSubscribeOnLongClickAboutLogoLiveData().observe(this){
                topicList ->
            for (topic in topicList) {
                // The Task returned by subscribeToTopic is not awaited, so a failed subscription
                // goes unreported here.
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            }
        }
    }
}
