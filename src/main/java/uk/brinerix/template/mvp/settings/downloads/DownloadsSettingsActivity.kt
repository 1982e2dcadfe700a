package uk.brinerix.template.mvp.settings.downloads

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDownloadSettingsBinding
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.setBackground
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * DownloadsSettingsActivity represents the downloads settings screen, handling the settings related to downloads.
 */
class DownloadsSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityDownloadSettingsBinding

    /**
     * One shared presenter instance, fetched on first use. It supplies the localized strings and
     * the background.
     */
    private val presenter: BasePresenter by lazy {
        BasePresenter.getInstance()
    }

    /**
     * Android lifecycle event. It is invoked when a new activity is instantiating.
     * It initializes all the activity views, activity's content and action bar.
     *
     * @param savedInstanceState Bundle containing the last saved data. If onCreate did not receive Bundle it is default value will be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets are locked to landscape and phones to portrait. The sensor variants still allow
        // either rotation within that orientation.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_settings)

        setupActionBar(binding.toolbar)
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)

        binding.wifi_only_title = presenter.loadString(getString(R.string.wifi_only_key))
        binding.wifi_only_description = presenter.loadString(getString(R.string.wifi_only_error))
        // The preference is stored before the handler is notified, so the handler reads the new
        // Wi-Fi-only value when it reacts to the current connection. If downloadHandler is null,
        // only the stored setting changes.
        binding.setOnWifiOnlyStateChangedListener { _, isChecked ->
            SharedPreferencesUtils.setWifiOnly(isChecked)
            val downloadHandler = this.downloadHandler
            downloadHandler?.onNetworkConnectionChange(this.downloadHandler?.networkConnection)
        }

        setBackground(presenter, binding.backgroundLayout.backgroundIv)
    }

    /**
     * Android lifecycle event. It is invoked when the Activity is becoming visible in the screen.
     * Activity and the user can interact from this point.
     */
    override fun onResume() {
        super.onResume()
        setTitle(presenter.loadString(getString(R.string.downloads_key)))
    }
}
