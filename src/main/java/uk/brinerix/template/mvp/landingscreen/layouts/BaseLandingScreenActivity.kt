/*
 * Drives the landing screen. onCreate binds the subclass's layout, handles a launch notification
 * once, shows the logo from the kept settings and asks the presenter for the landing page. The
 * page comes back through displayLoading and displayLandingPage. Each landing button runs
 * onLandingAction, which does one of four things: signs in with a device session, launches the
 * login screen for a result, opens registration or goes to the main screen. Subclass members are
 * read only from onCreate on, after injection and binding.
 */
package uk.brinerix.template.mvp.landingscreen.layouts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ViewHolderLandingButtonBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.utils.login.LoginProvider

/**
 * A landing screen: the app's logo and the buttons of the settings' landing page (sign in,
 * register, sign in with the Facebook or Twitter session the device has, or browse signed out);
 * signing in or browsing goes on to the main screen. A notification the app was opened from is
 * opened first.
 */
abstract class BaseLandingScreenActivity<T : ViewDataBinding> : BaseActivity(), LandingScreenView, LoginView {

    protected lateinit var binding: T

    /** The Facebook session the device already has (null: none). */
    private var facebookSession: FacebookLoginProviderImpl? = null

    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    open fun setFacebookLoginProvider(facebookLoginProvider: FacebookLoginProviderImpl?) {
        facebookSession = facebookLoginProvider
    }

    protected abstract val layoutId: Int
    protected abstract val presenter: LandingScreenPresenter
    protected abstract val loginPresenter: LoginPresenter
    protected abstract val notificationsHandler: LandingScreenNotificationsHandler
    protected abstract val buttonsContainer: LinearLayout
    protected abstract val logoView: ImageView
    protected abstract val backgroundView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here, before any subclass getter such as buttonsContainer reads it.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // A login ending with RESULT_OK goes on to the main screen. Any other result leaves the
        // landing screen as it is.
        loginLauncher = AppUtils.createLoginLauncher(this) { if (it.resultCode == RESULT_OK) openMain() }
        // Runs only on first creation, so a restored activity does not open the notification's
        // asset again.
        if (savedInstanceState == null) notificationsHandler.handleNotification(this, intent)
        ImageUtils.setImage(logoView, presenter.appSettings?.logoImage?.url, false)
        presenter.loadLandingPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        loginPresenter.detach()
    }

    override fun displayLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the container's space, so the layout does not shift
        // when the buttons appear.
        buttonsContainer.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error?.description, Toast.LENGTH_SHORT).show()
    }

    override fun displayLandingPage(landingPage: LandingPage?) {
        AppUtils.setBackground(binding.root, backgroundView, BasePresenter.getInstance(), null)
        // Cleared first, so a second call replaces the buttons instead of adding to them.
        buttonsContainer.removeAllViews()
        val buttons = landingPage?.buttons.orEmpty()
        // Example: no page, or a page without buttons, gives two buttons, sign in (ACTION_LOGIN)
        // and browse (ACTION_SKIP). A page with one register button gives that button alone.
        if (buttons.isEmpty()) {
            addButton(presenter.loadString(getString(R.string.sign_in_key)), ACTION_LOGIN)
            addButton(getString(R.string.home_browse), ACTION_SKIP)
        }
        buttons.forEach { addButton(it.title, it.action) }
    }

    private fun addButton(title: String?, action: String?) {
        // attachToRoot true adds each button to the container in the order of the calls.
        val button = ViewHolderLandingButtonBinding.inflate(layoutInflater, buttonsContainer, true)
        button.landingBt.text = title
        button.landingBt.setOnClickListener { onLandingAction(action) }
    }

    /** The session of a social sign-in the device already has, for the action (null: none). */
    protected open fun socialLoginProvider(action: String?): LoginProvider? = if (action == ACTION_FACEBOOK) facebookSession else null

    /**
     * login opens the login screen, a social sign-in signs in with the device's session (else the
     * login screen), register the sign-up, others browse.
     */
    protected open fun onLandingAction(action: String?) {
        val socialProvider = socialLoginProvider(action)
        // A session for the action wins over the login screen. Example: "facebook" with no session
        // launches LoginActivity. "skip", null or an unknown action opens the main screen.
        when {
            socialProvider != null -> loginPresenter.login(socialProvider)
            action == ACTION_LOGIN || action == ACTION_FACEBOOK || action == ACTION_TWITTER ->
                loginLauncher?.launch(Intent(this, LoginActivity::class.java))
            // Starts registration on top, without finishing the landing screen or waiting for a
            // result.
            action == ACTION_REGISTER -> startActivity(Intent(this, RegisterActivity::class.java))
            else -> openMain()
        }
    }

    /**
     * Goes to the main screen whether or not a subscription is active.
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) = openMain()

    override fun reloadAppSettings(onFinish: Runnable?) {
        onFinish?.run()
    }

    protected fun openMain() {
        startActivity(MainActivity.createIntent(this))
        // Finished, so going back from the main screen does not return here.
        finish()
    }

    companion object {
        const val ACTION_LOGIN = "login"
        const val ACTION_REGISTER = "register"
        const val ACTION_SKIP = "skip"
        const val ACTION_FACEBOOK = "facebook"
        const val ACTION_TWITTER = "twitter"
    }
}
