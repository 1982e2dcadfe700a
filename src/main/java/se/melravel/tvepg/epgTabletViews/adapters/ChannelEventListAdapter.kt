/*
 * Binds one channel's row of the guide. Each event becomes a cell whose width is the difference of
 * two pixel offsets from getItemOffset, and those offsets are also exposed through
 * SynchronizableAdapter. A tap passes the cell's adapter position to onEventClick.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableAdapter
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.interfaces.ComputedProperties

/**
 * A channel's programmes on the time line: each takes the width of the time from its start to the
 * next programme's start (the first one from the start of the day), at the header's pixels per
 * millisecond. The programme on air and the chosen one are coloured.
 */
class ChannelEventListAdapter(
    val channelEventList: MutableList<EPGEvent>,
    private val computedProperties: ComputedProperties,
    private val selectedIndex: Int,
    private val onEventClick: (Int) -> Unit,
) : RecyclerView.Adapter<ChannelEventListAdapter.ViewHolder>(), SynchronizableAdapter {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val background: View = view.findViewById(R.id.epg_event_background)
        val title: TextView = view.findViewById(R.id.epg_event_title)
        val time: TextView = view.findViewById(R.id.epg_event_time)
    }

    override fun getItemCount(): Int = channelEventList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.epg_event_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = channelEventList[position]
        // Example: events start at 0 and 3,600,000 ms, the last ends at 7,200,000, and a slot is
        // 200 px per 1,800,000 ms. Cell 0 is 400 − 0 = 400 px, and cell 1 is 800 − 400 = 400 px.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(getItemOffset(position + 1) - getItemOffset(position), ViewGroup.LayoutParams.MATCH_PARENT)
        holder.title.text = event.scheduleData.name
        holder.time.text = DateUtils.formatStartEnd(event.scheduleData)
        // The chosen cell takes the accent colour even when it is on air.
        val colour = when {
            position == selectedIndex -> R.color.colorAccent
            DateUtils.isScheduleActive(event.scheduleData) -> R.color.color_no_6
            else -> R.color.color_no_5
        }
        holder.background.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, colour))
        // bindingAdapterPosition is read at tap time, so the index follows moved items; it is
        // RecyclerView.NO_POSITION (-1) while the cell is being removed.
        holder.itemView.setOnClickListener { onEventClick(holder.bindingAdapterPosition) }
    }

    override fun getItemOffset(position: Int): Int {
        // Position 0 starts at 0 px, not at the first event's start, so any gap before the first
        // event is folded into its cell.
        if (position <= 0) return 0
        // Past the last index, the last event's end is used, which gives the row's right edge.
        val time = if (position < channelEventList.size) channelEventList[position].start else channelEventList.last().end
        // The duration is kept at least 1 so that it never divides by zero; the result is
        // truncated to whole pixels.
        return (time * computedProperties.timeSlotItemWidth / computedProperties.timeSlotItemDuration.coerceAtLeast(1)).toInt()
    }
}
