/*
 * Extends the base guide views with the title, time, description, watch and reminder views of the
 * chosen programme. One showProgramInfo call fills them all, together with the inherited favourite
 * button and image view. Each view is looked up once at construction and is null when the inflated
 * layout lacks its id, so every update goes through a safe call and skips missing views.
 */
package se.melravel.tvepg.viewComponents

import android.view.View
import android.widget.TextView
import com.squareup.picasso.Picasso
import se.melravel.tvepg.R
import se.melravel.tvepg.app.EpgViewModel
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

/** The guide screen with the chosen programme above the grid: its preview, info and buttons. */
class EpgATabletViewComponents(rootView: View, epgViewModel: EpgViewModel) : EpgViewComponents(rootView, epgViewModel) {
    val programTitle: TextView? = rootView.findViewById(R.id.epg_program_title)
    val programTime: TextView? = rootView.findViewById(R.id.epg_program_time)
    val programDescription: TextView? = rootView.findViewById(R.id.epg_program_description)
    val watchBt: TextView? = rootView.findViewById(R.id.epg_watch_bt)
    val reminderBt: TextView? = rootView.findViewById(R.id.epg_reminder_bt)

    /**
     * Shows the programme: watch for the one on air, a reminder (set or not) for one to come, the
     * channel's favourite state, and its picture (the channel's when it has none) in the preview.
     */
    fun showProgramInfo(channel: Content, scheduleData: ScheduleData, isFavourite: Boolean, hasReminder: Boolean) {
        programTitle?.text = scheduleData.name
        // Shows the channel name, two spaces, then the programme's start and end as DateUtils
        // formats them.
        programTime?.text = "${channel.name}  ${DateUtils.formatStartEnd(scheduleData)}"
        programDescription?.text = scheduleData.description
        // Watch and reminder visibility come from two separate DateUtils checks, so each button is
        // shown or hidden on its own.
        watchBt?.visibility = if (DateUtils.isScheduleActive(scheduleData)) View.VISIBLE else View.GONE
        reminderBt?.visibility = if (DateUtils.isScheduleInFuture(scheduleData)) View.VISIBLE else View.GONE
        // The reminder text is set even when the button is hidden.
        reminderBt?.setText(if (hasReminder) R.string.tvepg_reminder_set else R.string.tvepg_remind_me)
        btnFavoriteIcon?.visibility = View.VISIBLE
        // The label is the full or empty favourite mark, two spaces, then the favourites label.
        setFavouritesStr((if (isFavourite) Constants.FAVOURITES_FULL else Constants.FAVOURITES_EMTPY) + "  " + Constants.FAVOURITES)
        // An empty programme URL is treated like a missing one, so a programme without a usable
        // picture shows the channel's picture instead.
        val image = scheduleData.image?.url?.ifEmpty { null } ?: channel.image?.url
        imageSpaceReserver?.let {
            // With no usable URL from either source, the placeholder is set directly. Otherwise
            // Picasso shows the placeholder while the picture loads.
            if (image.isNullOrEmpty()) it.setImageResource(R.drawable.placeholder_featured)
            else Picasso.get().load(image).placeholder(R.drawable.placeholder_featured).into(it)
        }
    }
}
