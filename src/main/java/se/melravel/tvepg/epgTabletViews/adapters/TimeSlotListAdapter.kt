/*
 * Builds the guide's time header from the day's slots, each cell as wide as the computed slot
 * width so that getItemOffset gives the pixel start that SynchronizableParentViewHandler scrolls
 * to. A handler on the main thread rebinds all cells every REFRESH_FREQUENCY, which moves the
 * current-slot colour as time passes. The timer starts when the adapter is built and runs until
 * onDetach or detaching from the RecyclerView removes it.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableAdapter
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.interfaces.ComputedProperties

/** The guide's time header: one "HH:mm" cell per slot, the current slot marked and the mark moved every minute. */
class TimeSlotListAdapter(private val epgData: EPGData, private val computedProperties: ComputedProperties) :
    RecyclerView.Adapter<TimeSlotListAdapter.ViewHolder>(), SynchronizableAdapter {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var showCurrentTimeSlot = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each run, so it ticks until removeCallbacks takes it off the queue.
     */
    private val refresh = object : Runnable {
        override fun run() {
            notifyDataSetChanged()
            handler.postDelayed(this, Constants.REFRESH_FREQUENCY)
        }
    }

    init {
        // Starts at construction, so the timer runs even before the adapter is attached.
        handler.postDelayed(refresh, Constants.REFRESH_FREQUENCY)
    }

    override fun getItemCount(): Int = epgData.timeSlotList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER_VERTICAL })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slot = epgData.timeSlotList[position]
        val context = holder.textView.context
        // Cell width must equal the width getItemOffset multiplies by, or the header drifts from
        // the programme rows.
        holder.textView.layoutParams = RecyclerView.LayoutParams(
            computedProperties.timeSlotItemWidth, context.resources.getDimensionPixelSize(R.dimen.time_slot_item_height),
        )
        holder.textView.text = DateUtils.formatTimeOfDay(slot.start)
        // Colours the slot holding the current time of day, unless updateCurrentTimeSlot turned
        // the mark off.
        val current = showCurrentTimeSlot && slot.isInsideTimeInterval(computedProperties.currentTimeOfDay)
        holder.textView.setTextColor(ContextCompat.getColor(context, if (current) R.color.colorAccent else R.color.text_color_primary))
    }

    /**
     * All cells share one width: with 200 px slots, position 3 starts at 600 px, and position 48,
     * the count of half-hour slots, gives 9600 px, the end of the day.
     */
    override fun getItemOffset(position: Int): Int = position * computedProperties.timeSlotItemWidth

    /** Marks the current slot, or no slot while a channel row is open. */
    fun updateCurrentTimeSlot(show: Boolean) {
        showCurrentTimeSlot = show
        notifyDataSetChanged()
    }

    fun onDetach() {
        handler.removeCallbacks(refresh)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        onDetach()
    }
}
