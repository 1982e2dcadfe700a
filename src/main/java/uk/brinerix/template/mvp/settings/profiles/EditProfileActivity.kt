/*
 * Shows one profile's name and avatar and leads to the rename and picture screens. The profile
 * first arrives in the intent through ProfileScreenActivity. On each resume ProfilesPresenter
 * reloads the whole list, and displayProfiles picks out the entry with the same id and keeps it in
 * shown. Both buttons pass shown once it exists, so the next screen starts from the latest server
 * copy rather than the intent's copy.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityEditProfileBinding
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * One profile of the account, by its name and avatar, to rename or give another picture.
 */
class EditProfileActivity : ProfileScreenActivity(), ProfilesView {

    private lateinit var binding: ActivityEditProfileBinding
    private val presenter by lazy { ProfilesPresenter(this, CrmRepositoryImpl()) }
    /**
     * Null until a load finds this profile; it keeps the last match if a later list lacks it.
     */
    private var shown: ProfilesResponse.Profile? = null

    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        setupScreen(binding.toolbar, profile.name)
        binding.renameBt.text = text(R.string.rename_profile_key)
        binding.changeImageBt.text = text(R.string.change_profile_picture_key)
        binding.renameBt.setOnClickListener { startActivity(profileIntent(this, RenameProfileActivity::class.java, shown ?: profile)) }
        binding.changeImageBt.setOnClickListener { startActivity(profileIntent(this, ChangeProfilePictureActivity::class.java, shown ?: profile)) }
    }

    /** Loaded on every return, to show what the rename or picture screen changed. */
    override fun onResume() {
        super.onResume()
        presenter.loadProfiles()
    }

    override fun displayProfiles(profiles: List<ProfilesResponse.Profile>) {
        // If no listed profile has this id, return runs before the assignment, so shown, the title
        // and the avatar all stay as they were.
        shown = profiles.firstOrNull { it.id == profile.id } ?: return
        title = shown?.name
        binding.avatarTv.text = shown?.avatar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view, so a reply that arrives after destroy calls nothing on this
        // screen.
        presenter.detach()
    }
}
