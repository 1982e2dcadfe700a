/*
 * Changes the account password with a form that validates in the activity. changePassword checks
 * the password rule first and then the confirmation, and only when both pass does it send the old
 * and new passwords to ProfilesPresenter. Success shows the server's description and closes the
 * screen. Each failure goes to onError with a message from the presenter's strings, and the
 * presenter is detached in onDestroy.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityChangePasswordBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ValidationUtils

/**
 * The current password and a new one, typed twice; the server checks the current one and the new
 * one signs in from then on.
 */
class ChangePasswordActivity : ProfileScreenActivity(), ProfilesView {

    private lateinit var binding: ActivityChangePasswordBinding
    private val presenter by lazy { ProfilesPresenter(this, CrmRepositoryImpl()) }

    /**
     * Gives the base screen this layout's progress bar as its loading view.
     */
    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setupScreen(binding.toolbar, text(R.string.change_password_key))
        binding.oldPasswordEt.hint = text(R.string.current_password_key)
        binding.newPasswordEt.hint = text(R.string.new_password)
        binding.confirmPasswordEt.hint = text(R.string.confirm_password)
        binding.changePasswordBt.text = text(R.string.change_password_key)
        binding.changePasswordBt.setOnClickListener { changePassword() }
    }

    /** The new password must follow the password rule and match its confirmation, as on a reset. */
    private fun changePassword() = with(binding) {
        val password = newPasswordEt.text.toString()
        when {
            // The {{min}} placeholder is replaced by the configured minimum length; with a minimum
            // of 8, the message shows 8.
            !ValidationUtils.isValid(newPasswordEt, ValidationUtils.RULE_PASSWORD) -> onError(Error(
                text(R.string.recover_password_short_password).replace("{{min}}", LocalConfigUtils.getPasswordMinChars().toString())))
            // The two passwords are compared exactly, untrimmed, so a trailing space makes them
            // differ.
            password != confirmPasswordEt.text.toString() -> onError(Error(text(R.string.recover_password_password_not_match_error)))
            else -> presenter.changePassword(oldPasswordEt.text.toString(), password)
        }
    }

    override fun onPasswordChanged(successResponse: SuccessResponse?) {
        // The toast shows the server's description, which may be null.
        Toast.makeText(this, successResponse?.description, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
