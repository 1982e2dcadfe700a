/*
 * Binds settings rows from a list of SettingsItem. Each bind fills the icon, title and button from
 * the item and wires both the row and its button to the same listener call, so either tap reports
 * that item. setItems replaces the whole list and redraws every row, and a null list, whether
 * given here or in the constructor, counts as empty.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemSettingsBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.custom.SettingsItem

/**
 * The rows of the settings: title, button label and, when showIcons is set, the row's icon. A
 * click on the row or its button reports the item.
 */
class SettingsAdapter(
    items: List<SettingsItem>?,
    private val listener: OnSettingsItemClickListener,
    private val showIcons: Boolean
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    private var items: List<SettingsItem> = items.orEmpty()

    fun setItems(items: List<SettingsItem>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            iconTv.text = item.icon
            // The flag is true only when this adapter shows icons and the item has a non-empty
            // icon.
            iconTv.setVisible(showIcons && !item.icon.isNullOrEmpty())
            // An empty staticTitle counts as absent, so staticTitle "" with title "Audio" shows
            // "Audio".
            titleTv.text = item.staticTitle?.takeIf { it.isNotEmpty() } ?: item.title
            settingsBt.text = item.buttonText
            // The flag is false when buttonText is null or empty; the button's click listener is
            // still set.
            settingsBt.setVisible(!item.buttonText.isNullOrEmpty())
            root.contentDescription = item.accessibilityId
            root.setOnClickListener { listener.onSettingsItemClicked(item) }
            settingsBt.setOnClickListener { listener.onSettingsItemClicked(item) }
        }
    }

    class ViewHolder(val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSettingsItemClickListener {
        fun onSettingsItemClicked(settingsItem: SettingsItem)
    }
}
