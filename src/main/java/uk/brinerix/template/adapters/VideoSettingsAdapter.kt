/*
 * Shows the options given to setItems after a number of leading rows that stand for no particular
 * option. Binding maps a position to an option by subtracting leadingRows. A click is reported to
 * the hosting context only if that context implements OnVideoOptionClickedListener; otherwise the
 * tap does nothing.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerSettingsBinding

/**
 * A list of the subtitles, audio tracks or video qualities of the playing video. Leading rows
 * come first: "disabled" for subtitles (turns them off), "auto" for the others (the stream's
 * default); a tap on one reports a null option. The option in use is highlighted.
 */
class VideoSettingsAdapter(
    private val context: Context,
    private val optionType: OptionType,
    private val disabled: String,
    private val auto: String
) : RecyclerView.Adapter<VideoSettingsAdapter.ViewHolder>() {

    enum class OptionType { SUBTITLE, AUDIO, VIDEO }

    interface OnVideoOptionClickedListener {
        fun onClick(format: VideoSettings?, optionType: OptionType?)
    }

    private val items = ArrayList<VideoSettings>()
    private var leadingRows = 0

    fun setItems(items: ArrayList<VideoSettings>?, leadingRows: Int) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        // An empty or null list shows no rows at all, not even leading ones: no items with
        // leadingRows 1 gives a count of 0.
        this.leadingRows = if (this.items.isEmpty()) 0 else leadingRows
        notifyDataSetChanged()
    }

    override fun getItemCount() = leadingRows + items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPlayerSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A leading position gives a negative index and so a null option. With leadingRows 1 and
        // three items, position 0 is the leading row and position 2 is items[1].
        val option = items.getOrNull(position - leadingRows)
        // A leading row counts as selected only when no real option is selected.
        val selected = option?.isSelected ?: items.none { it.isSelected }
        holder.binding.settingTv.text = option?.label ?: if (optionType == OptionType.SUBTITLE) disabled else auto
        holder.binding.settingTv.setTextColor(context.getColor(if (selected) R.color.colorAccent else R.color.text_color_primary))
        holder.binding.root.setOnClickListener { (context as? OnVideoOptionClickedListener)?.onClick(option, optionType) }
    }

    class ViewHolder(val binding: ListItemPlayerSettingsBinding) : RecyclerView.ViewHolder(binding.root)
}
