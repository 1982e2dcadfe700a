/*
 * Sends the user on from a launch with no network connection. A retry press and a reconnect signal
 * from the injected ConnectivityWatcher both lead to a full app restart through AppUtils. The
 * downloads button opens DownloadsActivity in the meantime. watcher is set through
 * OfflineScreenActivity_MembersInjector.injectWatcher and must be in place before onCreate reads
 * it.
 */
package uk.brinerix.template.mvp.offline

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOfflineScreenBinding
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity

/**
 * The start without a network (LOCAL_OFFLINE builds): the downloads can still be watched; the
 * app starts again once the network is back or the user tries again.
 */
@AndroidEntryPoint
class OfflineScreenActivity : Hilt_OfflineScreenActivity() {

    @Inject
    lateinit var watcher: ConnectivityWatcher

    private lateinit var binding: ActivityOfflineScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_screen)
        // A press while AppUtils.hasInternet() is false does nothing and shows nothing, so the
        // user stays on this screen.
        binding.tryAgainBt.setOnClickListener { if (AppUtils.hasInternet()) AppUtils.restartApp(this) }
        binding.downloadsBt.setOnClickListener { startActivity(Intent(this, DownloadsActivity::class.java)) }
        // Both the LiveData value and hasInternet() must be true to restart. The observer is bound
        // to this activity's lifecycle and stops with the screen. A true value the LiveData
        // already holds is delivered once the screen starts.
        watcher.connectivityLiveData.observe(this) { connected -> if (connected && AppUtils.hasInternet()) AppUtils.restartApp(this) }
    }
}
