/*
 * Picks the first screen once, on first creation, from build flags, connectivity and the base URL
 * saved in ApiUtils. It then either finishes into another activity or leaves a server-choosing
 * fragment in frame_layout. onServerChosen is public and is the way on from such a fragment. It
 * signs out only on a real server change, saves the URL and opens the splash. Intent extras travel
 * with every hand-off.
 */
package uk.brinerix.template

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityLaunchScreenBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.offline.OfflineScreenActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.utils.AppUtils

/**
 * The launcher. Without a network (LOCAL_OFFLINE builds) it leads to the offline screen; a build
 * that lets the user choose its server (SHOW_API_CHOOSER, DISPLAY_APP_CODE_FORM) asks for it here
 * until one was chosen; then the splash loads the configuration.
 */
@AndroidEntryPoint
class LaunchScreenActivity : Hilt_LaunchScreenActivity() {

    @Inject
    lateinit var presenter: BasePresenter

    private lateinit var binding: ActivityLaunchScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No launch video is configured: the player stays hidden.
        binding.playerView.setVisible(false)
        // After re-creation the fragment manager restores the fragment already shown. Routing
        // again would replace it or start a second screen, so routing happens only when there is
        // no saved state.
        if (savedInstanceState != null) return
        val serverChosen = ApiUtils.getChosenBaseUrl() != null
        // The first matching branch wins. An offline build with no connection goes to the offline
        // screen even when no server was chosen. A build with both chooser flags and no server
        // shows the API picker, never the app code form.
        when {
            BuildConfig.LOCAL_OFFLINE && !AppUtils.hasInternet() -> open(OfflineScreenActivity::class.java)
            BuildConfig.SHOW_API_CHOOSER && !serverChosen -> show(ApiPickerFragment())
            BuildConfig.DISPLAY_APP_CODE_FORM == true && !serverChosen -> show(AppCodeFormFragment())
            else -> open(SplashScreenActivity::class.java)
        }
    }

    /**
     * The API chooser or the app code gave the server. The session of another server is not
     * valid on this one, so choosing a new server signs out.
     */
    fun onServerChosen(url: String) {
        val previous = ApiUtils.getChosenBaseUrl()
        // Only a change of server signs out. The first choice (previous is null) or choosing the
        // same URL again keeps the session.
        if (previous != null && previous != url) presenter.logout(null, null)
        // Saved before the splash opens, so the splash starts with the new server already set.
        ApiUtils.setBaseUrl(url)
        open(SplashScreenActivity::class.java)
    }

    private fun show(fragment: Fragment) {
        // Replace, not add, so only one chooser ever sits in the frame.
        supportFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment).commit()
    }

    /** The extras the app was opened with (a notification's) go on to the next screen. */
    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen).putExtras(intent))
        // Finishing takes the launcher off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
