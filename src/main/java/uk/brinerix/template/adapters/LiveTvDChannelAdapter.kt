/*
 * Binds channels (Contents) to rows showing logo, name and the name of the current or next
 * programme, and marks the row at selectedPosition. Clicks go through the open onChannelClicked
 * hook, which by default reports the channel and its position to the listener.
 * LiveTvFullScreenAdapter and LiveTvGridAdapter override the hook and, for the grid, the items
 * property, so they reuse these rows with other click handling.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemLiveDChannelBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.utils.ImageUtils

/**
 * The channels of a live player: logo, name and the programme on air; the row at selectedPosition
 * is shown selected. A tap reports the channel and its position.
 */
open class LiveTvDChannelAdapter(
    items: List<Contents>?,
    private val listener: OnLiveDChannelItemClickListener?,
    private val accessibilityIDs: PlayerLiveAccessibilityIDs?
) : RecyclerView.Adapter<LiveTvDChannelAdapter.ChannelViewHolder>() {

    /**
     * This is open so a subclass can supply its own list. A null list becomes empty, which makes
     * getItemCount 0.
     */
    open val items: List<Contents> = items ?: emptyList()
    /**
     * -1 marks no row. Changing it redraws nothing, so the caller must notify the old and new rows
     * itself.
     */
    var selectedPosition = -1

    /** The position of the channel with this id, -1 when it is not listed. */
    fun getItemPositionById(id: Int): Int = items.indexOfFirst { it.id == id }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChannelViewHolder(ListItemLiveDChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = items[position]
        with(holder.binding) {
            root.isSelected = position == selectedPosition
            channelNameTv.text = channel.name
            // With no programme the name is null, which leaves the text empty.
            channelProgramTv.text = LiveTvUtils.getCurrentAndNextSchedule(channel.scheduling).firstOrNull()?.name
            channelLogoIv.contentDescription = accessibilityIDs?.relatedPoster
            channelNameTv.contentDescription = accessibilityIDs?.relatedTitle
            ImageUtils.setImage(channelLogoIv, channel.image?.imageUrl)
            root.setOnClickListener {
                // The position is taken at tap time, and NO_POSITION taps are dropped, so a row
                // being removed reports nothing.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onChannelClicked(holder, it) }
            }
        }
    }

    protected open fun onChannelClicked(holder: ChannelViewHolder, position: Int) {
        listener?.onChannelItemClicked(items[position], position)
    }

    class ChannelViewHolder(val binding: ListItemLiveDChannelBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnLiveDChannelItemClickListener {
        fun onChannelItemClicked(content: Contents?, position: Int)
    }
}
