/*
 * Binds player B's list with one row type: thumbnail, title and description with accessibility
 * ids. The selected row has a highlighted background and shows its description when
 * showAssetDescription is set. A tap selects the row through PlayerListAdapter.select and asks the
 * listener to play it. setScrollPosition must be called before the adapter is attached, because
 * the scroll happens only in onAttachedToRecyclerView.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerBBinding
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils

/**
 * The related list of players B and D: a tap selects an item and plays it; the selected one shows
 * its description when the layout asks for descriptions.
 */
class PlayerBAdapter(
    items: List<PlayerContent>,
    private val listener: PlayerAAdapter.PlayerItemsClickListener?,
    presenter: BasePresenter?,
    layout: Layout?,
    onLoadMoreListener: OnLoadMoreListener?,
    private val showAssetDescription: Boolean,
    private val assetDescriptionSize: Number,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : PlayerListAdapter<PlayerBAdapter.ViewHolder>(items, onLoadMoreListener) {

    /**
     * Defaults to 0, so an adapter attached without setScrollPosition starts at the top when it
     * has items.
     */
    private var scrollPosition = 0

    /** The position the list scrolls to once laid out. */
    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // An out-of-range position is ignored, which includes any position when the list is empty.
        if (scrollPosition in items.indices) recyclerView.scrollToPosition(scrollPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPlayerBBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding the last row asks for the next page.
        onItemBound(position)
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemPlayerBBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerContent) {
            ImageUtils.setImage(binding.thumbnail, item.thumbnail)
            binding.thumbnail.contentDescription = accessibilityIDs?.relatedPoster
            binding.contentNameTv.text = item.title
            binding.contentNameTv.contentDescription = accessibilityIDs?.relatedTitle
            binding.contentDescriptionTv.text = item.description
            binding.contentDescriptionTv.setDescriptionLines(assetDescriptionSize)
            // The description is hidden on every unselected row, and on all rows when descriptions
            // are off.
            binding.contentDescriptionTv.visibility = if (showAssetDescription && item.isSelected) View.VISIBLE else View.GONE
            binding.root.setBackgroundResource(if (item.isSelected) R.color.color_no_6 else R.color.transparent)
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A row being removed reports NO_POSITION, and its tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Selecting before play means the row is already highlighted; only rows whose flag
                // changed are redrawn.
                select(position)
                listener?.play(position, item.getAssetId())
            }
        }
    }
}
