/*
 * Lists the groups of a PlayerGroupCollectionSettings; each row shows the group's title and the
 * title of its selected entry. groupTitle picks the title resource from the group's class. A tap
 * hands the whole group to onGroupClicked. The adapter keeps no state of its own, so a rebind
 * after an entry changes shows the new selection.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemOptionsGroupPlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty

/**
 * The settings groups of the player (audio, subtitles, speed), each with its selected entry; a
 * tap opens the group.
 */
class PlayerOptionsGroupCollectionAdapter(
    private val playerGroupCollectionSettings: PlayerGroupCollectionSettings,
    private val playerOptionsLayout: PlayerOptionsLayout,
    private val onGroupClicked: (PlayerGroupSettings<*>) -> Unit
) : RecyclerView.Adapter<PlayerOptionsGroupCollectionAdapter.ViewHolder>() {

    /** The look of the options popups; player E is the one that has them. */
    enum class PlayerOptionsLayout { PLAYER_OPTIONS_E }

    override fun getItemCount() = playerGroupCollectionSettings.groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemOptionsGroupPlayerEBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = playerGroupCollectionSettings.groups[position]
        val context = holder.binding.root.context
        // The resource id from groupTitle becomes text through loadStringOrEmpty on the row's
        // context.
        holder.binding.groupTitleTv.text = context.loadStringOrEmpty(groupTitle(group))
        // The first selected entry wins. With none selected, the text is cleared.
        holder.binding.selectedEntryTv.text = group.entries.firstOrNull { it.isSelected }?.title
        holder.binding.root.setOnClickListener { onGroupClicked(group) }
    }

    class ViewHolder(val binding: ListItemOptionsGroupPlayerEBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Matches on the group's class: audio tracks, captions and playback speed each get their
         * own title, and any other group gets the general settings title.
         */
        fun groupTitle(group: PlayerGroupSettings<*>) = when (group) {
            is AudioTrackGroupSettings -> R.string.audio_settings_title
            is CaptionsGroupSettings -> R.string.subtitles_settings_title
            is PlaybackSpeedGroupSettings -> R.string.speed_settings_title
            else -> R.string.player_settings_title
        }
    }
}
