/*
 * onCreate fixes the orientation, fills the form with texts looked up through the presenter and
 * builds the gender and country spinners. register() checks name, email and password, shows an
 * error for each bad field and only passes the form to the presenter when all three pass. The
 * presenter answers through displayLoading, onError and displayRegistrationSuccessful. Spinner
 * positions map back to values through the genders and countries lists, so those lists must stay
 * in the same order as the adapters.
 */
package uk.brinerix.template.mvp.register

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityRegisterBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.RegisterPresenterFactory
import uk.brinerix.template.utils.ValidationUtils

/**
 * Create an account: name, email, password and the optional address, country, gender and birth
 * date. Once the server made it, the new account is signed in and the screen ends with RESULT_OK.
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), RegisterView {

    @Inject
    lateinit var presenterFactory: RegisterPresenterFactory

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Lazy because presenterFactory is only set by injection. The first call to text() in onCreate
     * creates the presenter.
     */
    private val presenter: RegisterPresenter by lazy { presenterFactory.create(this) }
    /**
     * ISO country codes. Position i here is the country at position i of the country spinner,
     * whose labels come from this list.
     */
    private val countries = Locale.getISOCountries().toList()
    /**
     * The values sent for spinner positions 0 and 1, in the same order as the male and female
     * labels in the gender adapter.
     */
    private val genders = listOf("male", "female")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held in landscape and phones in portrait, while the sensor can still flip
        // each orientation.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        setupActionBar(binding.toolbar)
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        title = text(R.string.create_an_account_key)

        with(binding.registerForm.fieldsContainer) {
            isRegister = true
            accessibilityIDs = FormFieldsAccessibilityIDs.createAccessibilityIDs(this@RegisterActivity)
            nameText = text(R.string.name_key)
            usernameText = text(R.string.username_key)
            passwordText = text(R.string.password_key)
            addressText = text(R.string.address_key)
            birthDateText = text(R.string.birth_date_key)
            maleText = text(R.string.male_key)
            femaleText = text(R.string.female_key)
            nameErrorText = text(R.string.invalid_name_key)
            userEmailErrorText = text(R.string.invalid_email_key)
            // The {{min}} placeholder is replaced by the configured minimum, so a minimum of 8
            // puts 8 into the message.
            passwordErrorText = text(R.string.recover_password_short_password).replace("{{min}}", LocalConfigUtils.getPasswordMinChars().toString())
            associatedIDLayout.setVisible(false)
            genderSpinner.adapter = ArrayAdapter(this@RegisterActivity, android.R.layout.simple_spinner_dropdown_item,
                listOf(text(R.string.male_key), text(R.string.female_key)))
            countrySpinner.adapter = ArrayAdapter(this@RegisterActivity, android.R.layout.simple_spinner_dropdown_item,
                countries.map { Locale("", it).displayCountry })
            // indexOf gives -1 when the default locale's country is empty or not in the list. The
            // -1 is raised to 0, which selects the first country.
            countrySpinner.setSelection(countries.indexOf(Locale.getDefault().country).coerceAtLeast(0))
            // Errors start hidden and appear only after a failed register() check.
            listOf(userNameError, userEmailError, passwordError).forEach { it.setVisible(false) }
            executePendingBindings()
        }
        binding.registerForm.registerBt.text = text(R.string.create_an_account_key)
        binding.registerForm.registerBt.setOnClickListener { register() }
    }

    /**
     * Resolves the resource string as a key and returns the presenter's text for it.
     */
    private fun text(key: Int): String = presenter.loadString(getString(key))

    private fun register() = with(binding.registerForm.fieldsContainer) {
        // All three checks run before anything returns, so every invalid field shows its error at
        // once.
        val nameValid = ValidationUtils.isValidName(nameTiet.text?.toString())
        val emailValid = ValidationUtils.isValid(usernameTiet, ValidationUtils.RULE_EMAIL)
        val passwordValid = ValidationUtils.isValid(passwordTiet, ValidationUtils.RULE_PASSWORD)
        userNameError.setVisible(!nameValid)
        userEmailError.setVisible(!emailValid)
        passwordError.setVisible(!passwordValid)
        // Leaves after updating the error views. The presenter is only called when all three
        // fields pass.
        if (!nameValid || !emailValid || !passwordValid) return@with
        // Name, email and the optional fields are trimmed, but the password is sent exactly as
        // typed. A spinner with no selection has position -1, which getOrNull turns into a null
        // country or gender.
        presenter.register(usernameTiet.text.toString().trim(), passwordTiet.text.toString(), nameTiet.text.toString().trim(),
            addressTiet.text?.toString()?.trim(), countries.getOrNull(countrySpinner.selectedItemPosition),
            genders.getOrNull(genderSpinner.selectedItemPosition), birthDate.text?.toString()?.trim())
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
        // The button is disabled while a request runs, so repeated taps cannot send the form
        // twice.
        binding.registerForm.registerBt.isEnabled = !isLoading
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    override fun displayRegistrationSuccessful(hasSubscriptionActive: Boolean) {
        // Runs for every new account, whatever happens next. Its result does not hold up closing
        // the screen.
        presenter.getActiveSubscriptions(this)
        // The plan choice starts only for an account without an active subscription, and only when
        // subscriptions are supported. RESULT_OK and finish follow in every case.
        if (!hasSubscriptionActive && presenter.supportsSubscriptions()) SelectSubscriptionPlansActivity.startActivityForResult(this, false)
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy presenter without presenterFactory set would throw. The check skips
        // detach when injection never happened.
        if (::presenterFactory.isInitialized) presenter.detach()
    }
}
