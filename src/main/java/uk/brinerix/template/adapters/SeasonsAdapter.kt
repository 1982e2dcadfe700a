/*
 * Shows a series' seasons as tabs in one of three layouts chosen by viewType. The selection is
 * kept as a season id in selectedSeasonId and compared as a string on every bind, so it does not
 * depend on position. A tap updates that id, redraws the tabs, and then calls onSeasonClicked with
 * a new LinearSmoothScroller. By default that routes to the details A callback or the general one.
 * Subclasses can replace createHolder and onSeasonClicked to change the layout or the routing.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSeasonABinding
import uk.brinerix.template.databinding.ListItemSeasonBinding
import uk.brinerix.template.databinding.ListItemSeasonCompactBinding
import uk.brinerix.template.models.dto.Contents

/**
 * The seasons of a series as tabs; the selected season is highlighted and tapping another one
 * asks the listener to load its episodes (details A has its own callback).
 */
open class SeasonsAdapter(
    protected val seasons: List<Contents>,
    protected val listener: OnSeasonItemClickListener?,
    var selectedSeasonId: String?,
    private val viewType: ViewType = ViewType.DEFAULT
) : RecyclerView.Adapter<SeasonsAdapter.SeasonViewHolder>() {

    enum class ViewType { DEFAULT, DETAILS_A, COMPACT }

    interface OnSeasonItemClickListener {
        fun onLoadSeasonItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?)
        /**
         * Default empty bodies let a listener implement only onLoadSeasonItemClicked.
         */
        fun onLoadSeasonAItemClicked(content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?) {}
        fun onDownloadSeasonItemClicked(content: Contents?) {}
        fun onShareSeasonItemClicked(content: Contents?) {}
    }

    /**
     * Holds just the root and the name view, so one bind works for every layout.
     */
    class SeasonViewHolder(root: android.view.View, val name: TextView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = seasons.size

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SeasonViewHolder {
        val holder = createHolder(LayoutInflater.from(parent.context), parent)
        // The click listener is set once per holder here, not on every bind, so the season is read
        // at tap time from the holder's current position.
        holder.itemView.setOnClickListener {
            // NO_POSITION is negative, so a tap on a row being removed does nothing.
            val position = holder.adapterPosition.takeIf { it >= 0 } ?: return@setOnClickListener
            val season = seasons[position]
            selectedSeasonId = season.id.toString()
            // Every tab is redrawn, so the old highlight is cleared as well as the new one set.
            notifyDataSetChanged()
            // The scroller is built from the list's context and handed over so the listener can
            // scroll with it.
            onSeasonClicked(season, position, LinearSmoothScroller(parent.context))
        }
        return holder
    }

    /**
     * DEFAULT, like any value other than DETAILS_A and COMPACT, uses the standard layout.
     */
    protected open fun createHolder(inflater: LayoutInflater, parent: ViewGroup): SeasonViewHolder = when (viewType) {
        ViewType.DETAILS_A -> ListItemSeasonABinding.inflate(inflater, parent, false).run { SeasonViewHolder(root, seasonTv) }
        ViewType.COMPACT -> ListItemSeasonCompactBinding.inflate(inflater, parent, false).run { SeasonViewHolder(root, seasonTv) }
        else -> ListItemSeasonBinding.inflate(inflater, parent, false).run { SeasonViewHolder(root, seasonTv) }
    }

    protected open fun onSeasonClicked(season: Contents, position: Int, scroller: RecyclerView.SmoothScroller) {
        if (viewType == ViewType.DETAILS_A) listener?.onLoadSeasonAItemClicked(season, position, scroller)
        else listener?.onLoadSeasonItemClicked(season, position, scroller)
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val season = seasons[position]
        // The season's id is turned into a string to compare it with selectedSeasonId.
        val selected = season.id.toString() == selectedSeasonId
        holder.name.text = season.name
        holder.itemView.isSelected = selected
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, if (selected) R.color.colorAccent else R.color.text_color_primary))
    }
}
