/*
 * Lists the account's profiles in a vertical RecyclerView and acts on a tap according to the
 * EXTRA_MANAGE flag, which is read once from the intent. ProfilesPresenter reloads the list on
 * every resume. displayProfiles then replaces the adapter and decides whether Add profile is
 * visible. A tap either opens EditProfileActivity with the profile as JSON or asks the presenter
 * to switch, after which onProfileSwitched closes the screen.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySelectProfileBinding
import uk.brinerix.template.databinding.ListItemProfileBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The account's profiles: a tap switches the app to the profile. Started to manage them
 * (EXTRA_MANAGE), a tap opens the profile's edit screen and Add profile creates one, up to the
 * settings' profile limit.
 */
class SelectProfileActivity : ProfileScreenActivity(), ProfilesView {

    private lateinit var binding: ActivitySelectProfileBinding
    private val presenter by lazy { ProfilesPresenter(this, CrmRepositoryImpl()) }
    /**
     * A missing extra means false, which is selection mode, where a tap switches the profile.
     */
    private val manage by lazy { intent.getBooleanExtra(EXTRA_MANAGE, false) }

    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_profile)
        // The title follows the mode: the manage-profiles text when managing, the switch-profile
        // text otherwise.
        setupScreen(binding.toolbar, text(if (manage) R.string.my_account_manager_profiles_key else R.string.switch_profile_key))
        binding.profilesRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.addProfileBt.text = text(R.string.add_profile_key)
        // The click is always wired, but displayProfiles keeps the button hidden outside manage
        // mode.
        binding.addProfileBt.setOnClickListener { startActivity(Intent(this, CreateProfileActivity::class.java)) }
    }

    /** Loaded on every return, as a profile may have been created or changed meanwhile. */
    override fun onResume() {
        super.onResume()
        presenter.loadProfiles()
    }

    override fun displayProfiles(profiles: List<ProfilesResponse.Profile>) {
        // Shown only when managing and below the limit. With a limit of 3, two profiles show the
        // button and three hide it. Without settings the limit counts as 0, so the button stays
        // hidden.
        binding.addProfileBt.setVisible(manage && profiles.size < (presenter.appSettings?.profilesLimit ?: 0))
        // Each load builds a new adapter, so the whole list is replaced rather than updated row by
        // row.
        binding.profilesRv.adapter = ProfilesAdapter(profiles)
    }

    private fun onProfileClicked(profile: ProfilesResponse.Profile) {
        if (manage) startActivity(profileIntent(this, EditProfileActivity::class.java, profile))
        else presenter.switchProfile(profile)
    }

    /** The screens left behind show the profile as they resume (BaseActivity.onAccountChanged). */
    override fun onProfileSwitched() = finish()

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    /**
     * Inner, so its rows can call the activity's onProfileClicked; it holds the list it was built
     * with until the next load replaces it.
     */
    private inner class ProfilesAdapter(private val profiles: List<ProfilesResponse.Profile>) : RecyclerView.Adapter<ProfileHolder>() {
        override fun getItemCount(): Int = profiles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProfileHolder(ListItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
            holder.binding.nameTv.text = profiles[position].name
            // The listener is set again on every bind, so a recycled row acts on the profile it
            // currently shows.
            holder.binding.root.setOnClickListener { onProfileClicked(profiles[position]) }
        }
    }

    private class ProfileHolder(val binding: ListItemProfileBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Public, so other screens can start this one in manage mode by passing true under this
         * key.
         */
        const val EXTRA_MANAGE = "EXTRA_MANAGE"
    }
}
