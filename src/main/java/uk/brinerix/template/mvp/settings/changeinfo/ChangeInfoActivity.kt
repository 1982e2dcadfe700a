/*
 * Edits the signed-in account's name, email, address, gender and birth date on a profile form that
 * starts filled from presenter.getAccount(). Update validates name and email in the activity, and
 * only if both pass does it call presenter.updateProfileMaster. The presenter then reports through
 * displayLoading, displayProfileUpdated (a toast, then the screen closes) or onError. Every label
 * comes from presenter.loadString, and the presenter is detached in onDestroy.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityChangeInfoBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ValidationUtils

/**
 * Change info: the account's name, email, address and birth date, sent to the server with Update.
 */
class ChangeInfoActivity : BaseActivity(), ChangeInfoView {

    private lateinit var binding: ActivityChangeInfoBinding
    /**
     * Lazy, so the presenter is built on its first use in onCreate, once the activity exists.
     */
    private val presenter by lazy { ChangeInfoPresenter(this, CrmRepositoryImpl()) }
    /**
     * The values sent to the server, in the same order as the spinner's labels, so a spinner
     * position is also an index into this list.
     */
    private val genders = listOf("male", "female")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_info)
        setupActionBar(binding.toolbar)
        // Shows a close icon in place of the back arrow when the local configuration asks for it.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        setupCastView(CastSettings.disabledCastFeatureSettings)
        title = text(R.string.my_account_change_info)
        val accessibilityIDs = ChangeInfoAccessibilityIDs.createAccessibilityIDs(this)
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.pageTitle, false)

        with(binding.profileForm) {
            this.accessibilityIDs = accessibilityIDs
            updateButtonText = text(R.string.update_key)
            topButtonsContainer.setVisible(false)
            visitWebsiteLabelTv.setVisible(false)
            updateBt.setOnClickListener { update() }
        }
        with(binding.profileForm.fieldsContainer) {
            isRegister = false
            this.accessibilityIDs = accessibilityIDs.fields
            nameText = text(R.string.name_key)
            usernameText = text(R.string.username_key)
            addressText = text(R.string.address_key)
            birthDateText = text(R.string.birth_date_key)
            nameErrorText = text(R.string.invalid_name_key)
            userEmailErrorText = text(R.string.invalid_email_key)
            account = presenter.getAccount()
            associatedIDLayout.setVisible(false)
            countrySpinner.setVisible(false)
            genderSpinner.adapter = ArrayAdapter(this@ChangeInfoActivity, android.R.layout.simple_spinner_dropdown_item,
                listOf(text(R.string.male_key), text(R.string.female_key)))
            // indexOf gives -1 for a null or unknown gender, so coerceAtLeast(0) selects the first
            // entry; for example, gender "other" shows the male label.
            genderSpinner.setSelection(genders.indexOf(presenter.getAccount()?.gender).coerceAtLeast(0))
            listOf(userNameError, userEmailError, passwordError).forEach { it.setVisible(false) }
            // Applies any pending binding updates now, before the texts below are set, so a later
            // binding pass cannot replace those texts.
            executePendingBindings()
            // nameTiet gets the account's username and usernameTiet its email, matching update(),
            // which checks usernameTiet as an email and sends it as the first argument.
            nameTiet.setText(presenter.getAccount()?.username)
            usernameTiet.setText(presenter.getAccount()?.email)
        }
    }

    /**
     * The resource string is used as a key for the presenter's loaded strings.
     */
    private fun text(key: Int): String = presenter.loadString(getString(key))

    private fun update() = with(binding.profileForm.fieldsContainer) {
        // Both fields are checked before either error is shown, so every invalid field is flagged
        // in one pass.
        val nameValid = ValidationUtils.isValidName(nameTiet.text?.toString())
        val emailValid = ValidationUtils.isValid(usernameTiet, ValidationUtils.RULE_EMAIL)
        userNameError.setVisible(!nameValid)
        userEmailError.setVisible(!emailValid)
        // Name and email are trimmed; address and birth date become null when their text is null;
        // the fourth argument is always null, and the gender is null when the spinner has no
        // selection.
        if (nameValid && emailValid) presenter.updateProfileMaster(usernameTiet.text.toString().trim(), nameTiet.text.toString().trim(),
            addressTiet.text?.toString()?.trim(), null, genders.getOrNull(genderSpinner.selectedItemPosition), birthDate.text?.toString()?.trim())
    }

    override fun displayProfileUpdated(profile: ProfilesResponse.Profile) {
        Toast.makeText(this, text(R.string.my_account_change_info), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
        // Disabling Update while a request runs keeps a second request from being sent.
        binding.profileForm.updateBt.isEnabled = !isLoading
    }

    override fun onError(error: Error?) {
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
