/*
 * Lists the avatar names from a string array resource and marks the one the current profile
 * already has. A tap sends only that name to ChangeInfoPresenter.updateProfile for the profile's
 * id, as a plain-text body. When the presenter reports the updated profile, the screen closes.
 */
package uk.brinerix.template.mvp.settings.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType
import okhttp3.RequestBody
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBinding
import uk.brinerix.template.databinding.ListItemAvatarBinding
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoPresenter
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoView
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * The avatars one profile may take; a tap gives it that avatar on the server.
 */
class ChangeProfilePictureActivity : ProfileScreenActivity(), ChangeInfoView {

    private lateinit var binding: ActivityChangeProfilePictureBinding
    private val presenter by lazy { ChangeInfoPresenter(this, CrmRepositoryImpl()) }

    override val loadingView get() = binding.loadingPb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_profile_picture)
        setupScreen(binding.toolbar, text(R.string.change_profile_picture_key))
        binding.avatarsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The avatar list is fixed when the screen is created, so a bound position always indexes
        // the same name.
        binding.avatarsRv.adapter = AvatarsAdapter(resources.getStringArray(R.array.profile_avatars))
    }

    private fun onAvatarClicked(avatar: String) =
        presenter.updateProfile(profile.id, null, null, RequestBody.create(MediaType.parse("text/plain"), avatar))

    /**
     * Closes without redrawing the list, so the new selection is never shown here.
     */
    override fun displayProfileUpdated(profile: ProfilesResponse.Profile) = finish()

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    private inner class AvatarsAdapter(private val avatars: Array<String>) : RecyclerView.Adapter<AvatarHolder>() {
        override fun getItemCount(): Int = avatars.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AvatarHolder(ListItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
            holder.binding.nameTv.text = avatars[position]
            // Selected only on an exact string match with the profile's avatar.
            holder.binding.root.isSelected = avatars[position] == profile.avatar
            holder.binding.root.setOnClickListener { onAvatarClicked(avatars[position]) }
        }
    }

    private class AvatarHolder(val binding: ListItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
