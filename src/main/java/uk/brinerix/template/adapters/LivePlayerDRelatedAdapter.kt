/*
 * Binds each PlayerContent of live player D's list to a row: title, thumbnail, and the first
 * programme that LiveTvUtils reports as current or next, with its time and a progress bar. The
 * layout decides whether titles show. The presenter supplies the text for a channel with no
 * programme. A tap forwards the row's playlist id, position and content to the listener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener

/**
 * The channels list over live player D: each channel with the programme on air and its progress;
 * the playing one is selected. A tap hands the channel to the listener.
 */
class LivePlayerDRelatedAdapter(
    private val contents: List<PlayerContent>,
    private val layout: Layout,
    private val listener: OnItemClickedListener?,
    private val presenter: BasePresenter?
) : RecyclerView.Adapter<LivePlayerDRelatedAdapter.RelatedViewHolder>() {

    override fun getItemCount(): Int = contents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RelatedViewHolder(ViewHolderRelatedLivePlayerDBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RelatedViewHolder, position: Int) {
        val item = contents[position]
        // Only the first programme is used. A channel with no scheduling gets null here, which
        // leads to the fallback text and the hidden bar below.
        val program = LiveTvUtils.getCurrentAndNextSchedule(item.scheduling).firstOrNull()
        with(holder.binding) {
            root.isSelected = item.isSelected
            titleTv.text = item.title
            // A showElementsTitle of "none" hides every title; any other value shows them.
            titleTv.visibility = if (layout.showElementsTitle == "none") View.GONE else View.VISIBLE
            programTv.text = program?.let { "${LiveTvUtils.getTimeInfo(it)}  ${it.name.orEmpty()}" }
                ?: presenter?.loadString(root.context.getString(uk.brinerix.template.R.string.no_schedule_text))
            // INVISIBLE rather than GONE keeps the bar's space, so rows look the same size with or
            // without a programme.
            programProgressPb.visibility = if (program == null) View.INVISIBLE else View.VISIBLE
            programProgressPb.progress = program?.let { LiveTvUtils.getProgress(it) } ?: 0
            ImageUtils.setImage(thumbnailIv, item.thumbnail)
            root.setOnClickListener {
                // The position is read at tap time because the row may have moved since binding. A
                // row being removed reports NO_POSITION, and its tap is dropped.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { listener?.onItemClicked(null, item.playlistId, it, item.content) }
            }
        }
    }

    class RelatedViewHolder(val binding: ViewHolderRelatedLivePlayerDBinding) : RecyclerView.ViewHolder(binding.root)
}
