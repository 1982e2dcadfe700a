/*
 * Lists the entries of one PlayerGroupSettings group and marks the selected ones. A tap marks the
 * entry through updateIsSelected, redraws the list, and then passes the entry to onEntryClicked,
 * so the callback runs after the mark has moved.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.template.databinding.ListItemOptionsEntryPlayerEBinding

/**
 * The entries of one player settings group; a tap selects the entry (the player applies it) and
 * reports it.
 */
class PlayerOptionsGroupAdapter(
    private val playerGroupSettings: PlayerGroupSettings<*>,
    private val playerOptionsLayout: PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout,
    private val onEntryClicked: (PlayerEntrySettings) -> Unit
) : RecyclerView.Adapter<PlayerOptionsGroupAdapter.ViewHolder>() {

    override fun getItemCount() = playerGroupSettings.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemOptionsEntryPlayerEBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = playerGroupSettings.entries[position]
        holder.binding.entryTitleTv.text = entry.title
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not an entry is
        // selected.
        holder.binding.selectedIconTv.visibility = if (entry.isSelected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            entry.updateIsSelected(true)
            // Every row is redrawn, not just the tapped one, so any other entry whose flag changed
            // is updated too.
            notifyDataSetChanged()
            onEntryClicked(entry)
        }
    }

    class ViewHolder(val binding: ListItemOptionsEntryPlayerEBinding) : RecyclerView.ViewHolder(binding.root)
}
