/*
 * Turns the programme handed to setEvent into a row of text buttons, chosen by whether the
 * programme is on air or still to come, and reports each tap to the listener with the button's
 * type and that programme. The list is rebuilt only by setEvent; the favourite state can also be
 * changed alone through isFavourite, which redraws the buttons. The reminder label is read from
 * the guide's reminders list at each bind, so a rebind is enough after a reminder changes.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.melravel.tvepg.R
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils

/**
 * The buttons of an opened channel row: play for the programme on air, the channel's favourite
 * state, and a reminder for a programme still to come.
 */
class ExpandedAreaButtonListAdapter(private val listener: OnExpandedAreaButtonClickListener) :
    RecyclerView.Adapter<ExpandedAreaButtonListAdapter.ViewHolder>() {

    enum class ButtonType { PLAY, FAVORITES, REMINDERS }

    interface OnExpandedAreaButtonClickListener {
        fun onExpandedAreaButtonClick(buttonType: ButtonType, epgEvent: EPGEvent)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Null until setEvent is first called; binding a button before that leaves it blank.
     */
    private var event: EPGEvent? = null
    private var buttons: List<ButtonType> = emptyList()
    var isFavourite = false
        set(value) {
            field = value
            // Rebinds every button, though only the favourites label depends on this value.
            notifyDataSetChanged()
        }

    fun setEvent(event: EPGEvent, isFavourite: Boolean) {
        this.event = event
        // PLAY and REMINDERS never appear together, since a programme cannot be both on air and in
        // the future: on air gives PLAY and FAVORITES, to come gives FAVORITES and REMINDERS, and
        // a past programme gives FAVORITES alone.
        buttons = listOfNotNull(
            ButtonType.PLAY.takeIf { DateUtils.isScheduleActive(event.scheduleData) },
            ButtonType.FAVORITES,
            ButtonType.REMINDERS.takeIf { DateUtils.isScheduleInFuture(event.scheduleData) },
        )
        // Assigning through the setter also notifies the list, which covers the new button list as
        // well.
        this.isFavourite = isFavourite
    }

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.tvepg_spacing)
        return ViewHolder(TextView(parent.context).apply {
            // Each button is followed by a spacing gap, and the same spacing pads its text on all
            // sides.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = spacing }
            setPadding(spacing, spacing, spacing, spacing)
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_no_6))
            setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            isClickable = true
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = buttons[position]
        val event = event ?: return
        holder.textView.text = when (type) {
            ButtonType.PLAY -> holder.textView.context.getString(R.string.tvepg_play)
            // The mark in front of the label follows the channel's favourite state.
            ButtonType.FAVORITES -> (if (isFavourite) Constants.FAVOURITES_FULL else Constants.FAVOURITES_EMTPY) + "  " + Constants.FAVOURITES
            ButtonType.REMINDERS -> holder.textView.context.getString(
                if (EPGManager.getRemindersList()?.contains(event.scheduleData.reminderId) == true) R.string.tvepg_reminder_set else R.string.tvepg_remind_me,
            )
        }
        // The click captures the type and programme of this bind, so a tap reports what the button
        // showed.
        holder.textView.setOnClickListener { listener.onExpandedAreaButtonClick(type, event) }
    }
}
