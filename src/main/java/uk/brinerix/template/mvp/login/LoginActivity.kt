/*
 * Sign-in screen backed by a LoginPresenter made from the injected factory. Form sign-in checks
 * the fields before calling the presenter, while social sign-in hands over a provider.
 * lastProvider records which kind ran last, so the same sign-in can repeat after the device list
 * returns RESULT_OK. On success the screen asks for active subscriptions, may open the plan list,
 * and closes with RESULT_OK.
 */
package uk.brinerix.template.mvp.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityLoginBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl

/**
 * Sign-in: email (or login) and password, Facebook or Twitter when the server offers them, forgot
 * password, and the way to a new account. Ends with RESULT_OK once signed in. Over the device
 * limit it opens the device list with the temporary session, and signs in again once a device
 * was signed out there.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginView {

    /**
     * Injected by the Hilt base from its context listener. The lazy presenter below needs it on
     * first use.
     */
    @Inject
    lateinit var presenterFactory: LoginPresenterFactory

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created on first use, which is the title line in onCreate. This activity is its view.
     */
    private val presenter: LoginPresenter by lazy { presenterFactory.create(this) }
    /**
     * The social provider of the last attempt. It is null after a form attempt, so a retry resends
     * the form.
     */
    private var lastProvider: LoginProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets lock to landscape and phones to portrait, following the sensor either way.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        setupActionBar(binding.toolbar)
        // Swaps the up arrow for a close icon when the local config asks for it.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        // Every visible string is resource text passed through presenter.loadString, which returns
        // the text that is shown.
        title = presenter.loadString(getString(R.string.sign_in_key))
        loadViewStyles()

        with(binding.loginForm) {
            loginFacebookBt.setVisible(LoginProvider.hasFacebookProvider())
            loginTwitterBt.setVisible(LoginProvider.hasTwitterProvider())
            // The providers spinner stays hidden on this screen.
            providersSpinner.setVisible(false)
            // The field errors stay hidden until login() checks the form.
            listOf(usernameError, passwordError).forEach { it.setVisible(false) }
            ImageUtils.setImage(logoImage, presenter.appSettings?.logoImage?.url)
            loginBt.setOnClickListener { login() }
            forgotPasswordLabelTv.setOnClickListener { PopupUtils.showForgotPasswordAlert(this@LoginActivity, presenter) }
            noAccountLabelTv.setOnClickListener { startActivity(Intent(this@LoginActivity, RegisterActivity::class.java)) }
            loginFacebookBt.setOnClickListener { loginWith(FacebookLoginProviderImpl.getInstance()) }
            loginTwitterBt.setOnClickListener { loginWith(TwitterLoginProviderImpl.getInstance()) }
        }
    }

    private fun loadViewStyles() = with(binding.loginForm) {
        usernameText = presenter.loadString(getString(R.string.username_key))
        passwordText = presenter.loadString(getString(R.string.password_key))
        loginText = presenter.loadString(getString(R.string.sign_in_key))
        enterYourCredentialsText = presenter.loadString(getString(R.string.enter_your_credentials_key))
        forgotPasswordText = presenter.loadString(getString(R.string.forgot_password_key))
        dontHaveAccountText = presenter.loadString(getString(R.string.dont_have_account_key))
        loginWithFacebookText = presenter.loadString(getString(R.string.login_with_facebook_key))
        loginWithTwitterText = presenter.loadString(getString(R.string.login_with_twitter_key))
        usernameErrorText = presenter.loadString(getString(R.string.invalid_email_key))
        passwordErrorText = presenter.loadString(getString(R.string.invalid_password_key))
        // Applies the bound texts at once instead of at the next frame.
        executePendingBindings()
    }

    /** An email is asked for when the server's provider signs in by email; the password must not be empty. */
    private fun login() = with(binding.loginForm) {
        lastProvider = null
        // With email and password auth, the username must pass the email rule; otherwise any
        // non-blank login is accepted. For example, "jo" passes the non-blank check but fails the
        // email rule.
        val emailValid = if (LoginProvider.hasAuthTypeEmailPassword()) ValidationUtils.isValid(usernameTiet, ValidationUtils.RULE_EMAIL)
        else !usernameTiet.text.isNullOrBlank()
        val passwordValid = !passwordTiet.text.isNullOrBlank()
        usernameError.setVisible(!emailValid)
        passwordError.setVisible(!passwordValid)
        // Both field errors update together. The username is trimmed, but the password is sent
        // exactly as typed.
        if (emailValid && passwordValid) presenter.login(usernameTiet.text.toString().trim(), passwordTiet.text.toString())
    }

    /** Facebook and Twitter give no provider when their sign-in is not available on the device. */
    private fun loginWith(provider: LoginProvider?) {
        // A null provider means that sign-in cannot run on this device. An error is shown, and
        // lastProvider keeps its old value.
        if (provider != null) {
            lastProvider = provider
            presenter.login(provider)
        }
        else onError(Error(presenter.loadString(getString(R.string.login_provider_unavailable_key))))
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
        // The sign-in button is disabled while loading, so a second tap cannot start another
        // request.
        binding.loginForm.loginBt.isEnabled = !isLoading
    }

    override fun displayLoadingSimple(isLoading: Boolean) = displayLoading(isLoading)

    override fun onError(error: Error?) {
        // A null error still produces a message through getDescriptionOrDefault.
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) =
        startDeviceListForLimit(this, temporaryAuthToken, temporaryAccountToken)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the device list's request code together with RESULT_OK repeats the sign-in: either
        // the same provider again, or login() with the form's current fields.
        if (requestCode == DeviceListActivity.DEVICE_LIST_CODE && resultCode == RESULT_OK) {
            val provider = lastProvider
            if (provider != null) presenter.login(provider) else login()
        }
    }

    /** The signed-in user may have other settings and strings: they are loaded again. */
    override fun reloadAppSettings(onFinish: Runnable?) {
        // A new SplashScreenPresenter with this activity as its view loads the configs. onFinish,
        // when given, runs once they are loaded.
        SplashScreenPresenter(this).loadConfigs { onFinish?.run() }
    }

    /** Without a subscription, where the app sells them, the plans are offered next. */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        // Active subscriptions are requested first. Even when the plan list opens, this screen
        // still closes at once with RESULT_OK.
        presenter.getActiveSubscriptions(this)
        if (!hasSubscriptionActive && presenter.supportsSubscriptions()) SelectSubscriptionPlansActivity.startActivityForResult(this, false)
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is lazy and needs the injected factory. If injection never happened,
        // reading the presenter would throw, so detach is skipped.
        if (::presenterFactory.isInitialized) presenter.detach()
    }

    companion object {

        /** The device list with the session opened over the device limit; RESULT_OK once a device is free. */
        @JvmStatic
        fun startDeviceListForLimit(activity: Activity, temporaryAuthToken: String?, temporaryAccountToken: String?) {
            // The temporary tokens from the device-limit reply go to the device list as extras.
            val intent = Intent(activity, DeviceListActivity::class.java)
                .putExtra(DeviceListActivity.ARG_TEMPORARY_AUTH_TOKEN, temporaryAuthToken)
                .putExtra(DeviceListActivity.ARG_TEMPORARY_ACCOUNT_TOKEN, temporaryAccountToken)
            // onActivityResult waits for DEVICE_LIST_CODE before it repeats the sign-in.
            activity.startActivityForResult(intent, DeviceListActivity.DEVICE_LIST_CODE)
        }

        /** Shown underlined, as a link to the forgot-password popup. */
        @BindingAdapter("setForgotPasswordText")
        @JvmStatic
        fun setForgotPasswordText(textView: TextView, text: String?) = setLinkText(textView, text, true)

        /** The way to a new account shows only where the server lets users register. */
        @BindingAdapter("setDontHaveAccountText")
        @JvmStatic
        fun setDontHaveAccountText(textView: TextView, text: String?) =
            setLinkText(textView, text, BasePresenter.getInstance().appSettings?.userConfigurations?.supportsRegistration() == true)

        private fun setLinkText(textView: TextView, text: String?, visible: Boolean) {
            // The underline spans the whole text. A null text becomes an empty string with an
            // empty span.
            textView.text = SpannableString(text.orEmpty()).apply { setSpan(UnderlineSpan(), 0, length, 0) }
            // Hidden when the caller passes false or when there is no text. Both binding adapters
            // use this: the forgot-password link always passes true, and the registration link
            // passes the server's supportsRegistration flag.
            textView.setVisible(visible && !text.isNullOrEmpty())
        }
    }
}
