/*
 * Drives player A's list with two row types chosen by each item's isSelected flag: a compact row,
 * and an expanded one with description, side info pane and play button. Tapping a compact row only
 * asks the listener to expand it, and the listener can answer through expand. select then calls
 * notifyItemChanged, which rebinds the row with the other view type. playingPosition is kept apart
 * from the selection, so the expanded item and the playing item can differ. Paging and selection
 * come from PlayerListAdapter.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemPlayerASelectedBinding
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBinding
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils

/**
 * The related list of player A: a tap expands an item (its description and play button); the
 * play button of the expanded item plays it. The playing item is marked as such.
 */
class PlayerAAdapter(
    items: List<PlayerContent>,
    layout: Layout?,
    private val listener: PlayerItemsClickListener?,
    private val isLive: Boolean,
    onLoadMoreListener: OnLoadMoreListener?,
    presenter: BasePresenter?,
    private val showAssetDescription: Boolean,
    private val assetDescriptionSize: Number,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : PlayerListAdapter<RecyclerView.ViewHolder>(items, onLoadMoreListener) {

    interface PlayerItemsClickListener {
        fun play(playerContentPosition: Int, assetId: String)
        fun expand(playerContentPosition: Int)
        fun addOrRemoveFavourite(playerContent: PlayerContent)
        fun getFavourites()
    }

    /** The item that plays, marked in the list. */
    var playingPosition = -1
        set(value) {
            // Both the row it leaves and the row it reaches are redrawn; positions outside the
            // list are skipped. Going from 2 to 5 redraws rows 2 and 5, and setting -1 redraws
            // only the old row.
            val old = field
            field = value
            if (old in items.indices) notifyItemChanged(old)
            if (value in items.indices) notifyItemChanged(value)
        }

    /** Expands the item at position and collapses the others. */
    fun expand(position: Int) = select(position)

    /**
     * The type follows isSelected, so a selection change makes RecyclerView bind the row with a
     * holder of the other type.
     */
    override fun getItemViewType(position: Int) = if (items[position].isSelected) TYPE_SELECTED else TYPE_UNSELECTED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SELECTED) SelectedViewHolder(ListItemPlayerASelectedBinding.inflate(inflater, parent, false))
        else UnselectedViewHolder(ListItemPlayerAUnselectedBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs first so that binding the last row asks for the next page.
        onItemBound(position)
        val item = items[position]
        when (holder) {
            is SelectedViewHolder -> holder.bind(item, position)
            is UnselectedViewHolder -> holder.bind(item, position)
        }
    }

    inner class SelectedViewHolder(private val binding: ListItemPlayerASelectedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerContent, position: Int) {
            binding.playerContent = item
            binding.accessibilityIDs = accessibilityIDs
            binding.showSideAssetInfoPane = showAssetDescription
            binding.showOverlayAssetInfoPane = false
            // The binding flag and the label below both follow playingPosition, which is why its
            // setter redraws the affected rows.
            binding.showCurrentPlayingItem = position == playingPosition
            // Only a live list binds a schedule, the item's first entry; otherwise the schedule is
            // null.
            binding.scheduling = if (isLive) item.scheduling.firstOrNull() else null
            // Runs the binding now, before the direct view assignments below, so the row is
            // complete when first drawn.
            binding.executePendingBindings()
            ImageUtils.setImage(binding.thumbnail, item.thumbnail)
            binding.contentNameTv.text = item.title
            binding.contentAdditionalInfoTv.text = item.subtitle
            binding.contentDescriptionTv.text = item.description
            // The description is limited to the configured number of lines when that number is
            // positive.
            binding.contentDescriptionTv.setDescriptionLines(assetDescriptionSize)
            binding.nowPlayingLabelTv.visibility = if (position == playingPosition) View.VISIBLE else View.GONE
            // The position is read at tap time so it stays correct after inserts above. The asset
            // id comes from the item bound here.
            binding.play.setOnClickListener { listener?.play(bindingAdapterPosition, item.getAssetId()) }
        }
    }

    inner class UnselectedViewHolder(private val binding: ListItemPlayerAUnselectedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerContent, position: Int) {
            ImageUtils.setImage(binding.thumbnail, item.thumbnail)
            binding.contentNameTv.text = item.title
            binding.contentNameTv.contentDescription = accessibilityIDs?.relatedTitle
            // This only asks the listener; this row type never changes the selection itself.
            binding.root.setOnClickListener { listener?.expand(bindingAdapterPosition) }
        }
    }

    companion object {
        /**
         * These are compared in onCreateViewHolder; the two values only need to differ.
         */
        private const val TYPE_SELECTED = 1
        private const val TYPE_UNSELECTED = 0
    }
}
