/*
 * Shows a channel's programmes from schedulingList, the very list passed in. updateProgramList
 * clears and refills it in place, so the caller's list changes too. Each row shows times and name;
 * the programme whose isLive is set is selected and shows its progress. livePosition and
 * getItemPositionById search the list on every call, letting the caller find rows to scroll to.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemLiveDInfoBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvUtils

/**
 * The programmes of the selected channel in a live player: times, name, and the progress of the one
 * on air, which is shown selected. A tap reports the programme (a future one takes a reminder).
 */
class LiveTvDProgramAdapter(
    val schedulingList: ArrayList<Scheduling>,
    private val listener: OnLiveDProgramItemClickListener?,
    private val accessibilityIDs: PlayerLiveAccessibilityIDs?
) : RecyclerView.Adapter<LiveTvDProgramAdapter.ProgramViewHolder>() {

    /** The position of the programme on air, -1 when none is. */
    val livePosition: Int
        get() = schedulingList.indexOfFirst { it.isLive }

    fun updateProgramList(programs: List<Scheduling>?) {
        schedulingList.clear()
        // A null list leaves the adapter empty.
        schedulingList.addAll(programs ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Programme ids are Long, so the Int id is widened before comparing. For example 42 matches an
     * id of 42L, and no match gives -1.
     */
    fun getItemPositionById(id: Int): Int = schedulingList.indexOfFirst { it.id == id.toLong() }

    override fun getItemCount(): Int = schedulingList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProgramViewHolder(ListItemLiveDInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val program = schedulingList[position]
        with(holder.binding) {
            root.isSelected = program.isLive
            programTimeTv.text = LiveTvUtils.getTimeInfo(program)
            programNameTv.text = program.name
            programNameTv.contentDescription = accessibilityIDs?.relatedTitle
            // Only the live row shows its bar. INVISIBLE keeps the space so rows line up, and the
            // progress is still set on every row.
            programProgressPb.visibility = if (program.isLive) View.VISIBLE else View.INVISIBLE
            programProgressPb.progress = LiveTvUtils.getProgress(program)
            root.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { listener?.onProgramItemClicked(schedulingList[it], it) }
            }
        }
    }

    class ProgramViewHolder(val binding: ListItemLiveDInfoBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnLiveDProgramItemClickListener {
        fun onProgramItemClicked(scheduling: Scheduling?, position: Int)
    }
}
