/*
 * Creates a profile from one name field through ProfilesPresenter. The name is trimmed and
 * validated in the activity, and an invalid name reaches onError without a request. The screen
 * closes when onProfileCreated arrives, and the presenter is detached in onDestroy.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityCreateProfileBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ValidationUtils

/**
 * A further profile of the account, by its name, created on the server.
 */
class CreateProfileActivity : ProfileScreenActivity(), ProfilesView {

    private lateinit var binding: ActivityCreateProfileBinding
    private val presenter by lazy { ProfilesPresenter(this, CrmRepositoryImpl()) }

    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile)
        setupScreen(binding.toolbar, text(R.string.add_profile_key))
        binding.nameEt.hint = text(R.string.name_key)
        binding.saveBt.text = text(R.string.add_profile_key)
        binding.saveBt.setOnClickListener {
            // The trimmed name is both validated and sent, so surrounding spaces never reach the
            // server.
            val name = binding.nameEt.text.toString().trim()
            if (ValidationUtils.isValidName(name)) presenter.createProfile(name) else onError(Error(text(R.string.invalid_name_key)))
        }
    }

    /**
     * The screen closes as soon as the server confirms the new profile.
     */
    override fun onProfileCreated() = finish()

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }
}
