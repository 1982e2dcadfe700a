/*
 * Edits one profile's name. The field starts with the name from the intent. Update trims and
 * validates the text, and ChangeInfoPresenter sends it as a plain-text request body. A name that
 * fails validation shows the localized error toast through the inherited onError and sends
 * nothing. Once the server confirms, the screen closes, and EditProfileActivity reloads the
 * profile on resume.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityRenameProfileBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoPresenter
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ValidationUtils

/**
 * A new name for one profile of the account, sent to the server with Update.
 */
class RenameProfileActivity : ProfileScreenActivity(), ChangeInfoView {

    private lateinit var binding: ActivityRenameProfileBinding
    private val presenter by lazy { ChangeInfoPresenter(this, CrmRepositoryImpl()) }

    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rename_profile)
        setupScreen(binding.toolbar, text(R.string.rename_profile_key))
        binding.nameEt.hint = text(R.string.name_key)
        binding.nameEt.setText(profile.name)
        binding.saveBt.text = text(R.string.update_key)
        binding.saveBt.setOnClickListener {
            val name = binding.nameEt.text.toString().trim()
            // The trimmed text is what gets validated and sent; for example, "  Kid " becomes
            // "Kid", and a field of only spaces becomes empty before the check.
            if (ValidationUtils.isValidName(name)) presenter.updateProfile(profile.id, RequestBody.create(MediaType.parse("text/plain"), name), null, null)
            else onError(Error(text(R.string.invalid_name_key)))
        }
    }

    /**
     * Closing is all that happens here; the edit screen behind shows the new name from its own
     * reload on resume.
     */
    override fun displayProfileUpdated(profile: ProfilesResponse.Profile) = finish()

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
