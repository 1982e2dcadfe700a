/*
 * Shows the splash while SplashScreenPresenter loads the configuration, then follows its decision:
 * an update page, a locked static page, or the next screen. The presenter is built lazily from the
 * injected factory, so it must not be touched before super.onCreate has run injection. shownAt
 * records when the activity was created and displaySplash records the server's duration.
 * openScreen waits out whatever remains of that duration before starting the next screen in a
 * fresh task. Retry hides the error panel and runs the whole load again.
 */
package uk.brinerix.template.mvp.splashscreen

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.parceler.Parcels

import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySplashScreenBinding
import uk.brinerix.template.databinding.ActivityUpdateBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SplashScreen
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.SplashScreenPresenterFactory

/**
 * The splash of the start: loads the configuration through its presenter and opens what it leads
 * to once the server's splash has been shown for its duration.
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity(), SplashScreenView {

    @Inject
    lateinit var presenterFactory: SplashScreenPresenterFactory

    private val presenter: SplashScreenPresenter by lazy {
        // A missing ARG_IGNORE_LOGIN means false, which is the normal start with the sign-in
        // checks.
        presenterFactory.create(this, intent.getBooleanExtra(ARG_IGNORE_LOGIN, false))
    }

    private lateinit var binding: ActivitySplashScreenBinding

    /**
     * Taken when the activity object is built, before onCreate; uptimeMillis is not moved by
     * changes to the wall clock.
     */
    private val shownAt = SystemClock.uptimeMillis()

    /**
     * Stays 0 when no splash data has arrived, so openScreen then moves on at once.
     */
    private var splashDurationMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // The splash of the last start, until the server's settings are loaded again.
        displaySplash(presenter.appSettings?.splashScreen)
        binding.retryBt.setOnClickListener {
            binding.errorLayout.setVisible(false)
            // The same entry as the first start, so the configuration is reloaded and routing runs
            // again from the beginning.
            presenter.start()
        }
        presenter.start()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so no reply reaches views that are being torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // The server's description comes first; otherwise the generic error key is used, resolved
        // to the server's wording.
        binding.errorTv.text = error?.description ?: presenter.loadString(getString(R.string.error_occurred_key))
        binding.errorLayout.setVisible(true)
    }

    override fun displaySplash(splashScreen: SplashScreen?) {
        splashScreen ?: return
        // Seconds to milliseconds: a duration of 3 gives 3000.
        splashDurationMillis = splashScreen.duration * MILLIS_PER_SECOND
        splashScreen.backgroundColor?.let { color ->
            try {
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB; anything else throws and
                // is caught below.
                binding.splashRoot.setBackgroundColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // Not a colour: the theme's background stays.
            }
        }
        // A null or empty image leaves the current picture in place.
        if (!splashScreen.image.isNullOrEmpty()) ImageUtils.setImage(binding.splashIv, splashScreen.image, false)
    }

    override fun displayUpdate(isForced: Boolean) {
        // Replaces the whole content view with the update layout, so the splash views leave the
        // screen.
        val update: ActivityUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_update)
        update.updateHintTv.setText(if (isForced) R.string.hilt_update_required_hint else R.string.hilt_update_optional_hint)
        update.goToStoreBt.setOnClickListener { AppUtils.openPlayStore(this) }
        // A forced update hides Later, leaving only the store button.
        update.updateLaterBt.setVisible(!isForced)
        // Later resumes the routing that the update check interrupted, via the presenter's
        // continueStart.
        update.updateLaterBt.setOnClickListener { presenter.continueStart() }
    }

    override fun displayLockedPage(slug: String?) {
        // Only the slug and the informative static type are set; the other fields are null.
        val page = SettingsItem(slug, null, SettingsItem.STATIC_TYPE_INFORMATIVE, null, null, null)
        startActivity(Intent(this, StaticActivity::class.java).putExtra(StaticActivity.ARG_STATIC, Parcels.wrap(page)))
        // Finished, so Back does not return to the splash.
        finish()
    }

    override fun openScreen(screen: Class<*>) {
        // Time left of the splash: with 3000 ms and 1200 ms since creation, 1800 ms remain. Once
        // the duration has passed the value is negative and is clamped to 0 below.
        val remaining = splashDurationMillis - (SystemClock.uptimeMillis() - shownAt)
        window.decorView.postDelayed({
            // If the splash was closed during the wait, nothing is opened.
            if (isFinishing) return@postDelayed
            // The extras the app was opened with (a notification's) go on to the next screen.
            startActivity(Intent(this, screen).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }, remaining.coerceAtLeast(0))
    }

    companion object {
        private const val ARG_IGNORE_LOGIN = "ARG_IGNORE_LOGIN"
        private const val MILLIS_PER_SECOND = 1000L

        /** Loads the configuration again; with ignoreLogin it goes straight to the main screen. */
        @JvmStatic
        fun startActivity(context: Context, ignoreLogin: Boolean) {
            // A new, cleared task makes the splash the only screen, whatever the caller's back
            // stack was.
            context.startActivity(Intent(context, SplashScreenActivity::class.java).putExtra(ARG_IGNORE_LOGIN, ignoreLogin)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
