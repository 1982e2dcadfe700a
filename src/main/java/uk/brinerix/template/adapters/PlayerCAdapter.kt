/*
 * Binds player C's list like PlayerBAdapter but adds a favourite button to each row. The button
 * shows only when the presenter reports a signed-in user, and its icon follows the item's
 * isFavourite flag. Tapping it only asks the listener to add or remove the favourite, so the icon
 * changes once the item is updated and rebound. A tap elsewhere on the row selects the item and
 * asks the listener to play it.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerCBinding
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils

/**
 * The related list of player C: like player B's, and each item has a favourite button (for a
 * signed-in user) that adds it to or removes it from the account's favourites.
 */
class PlayerCAdapter(
    items: List<PlayerContent>,
    private val listener: PlayerAAdapter.PlayerItemsClickListener?,
    private val presenter: BasePresenter?,
    layout: Layout?,
    onLoadMoreListener: OnLoadMoreListener?,
    private val showAssetDescription: Boolean,
    private val assetDescriptionSize: Number,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : PlayerListAdapter<PlayerCAdapter.ViewHolder>(items, onLoadMoreListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemPlayerCBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This must run on every bind so that the last row triggers paging.
        onItemBound(position)
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ListItemPlayerCBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlayerContent) {
            ImageUtils.setImage(binding.thumbnail, item.thumbnail)
            binding.thumbnail.contentDescription = accessibilityIDs?.relatedPoster
            binding.contentNameTv.text = item.title
            binding.contentNameTv.contentDescription = accessibilityIDs?.relatedTitle
            binding.contentDescriptionTv.text = item.description
            binding.contentDescriptionTv.setDescriptionLines(assetDescriptionSize)
            binding.contentDescriptionTv.visibility = if (showAssetDescription && item.isSelected) View.VISIBLE else View.GONE
            // A null presenter counts as signed out, so the button is hidden.
            binding.favouriteBt.visibility = if (presenter?.isUserLoggedIn() == true) View.VISIBLE else View.GONE
            binding.favouriteBt.setText(if (item.isFavourite) R.string.fa_heart else R.string.fa_heart_o)
            // The adapter never flips isFavourite itself; the listener owns that change.
            binding.favouriteBt.setOnClickListener { listener?.addOrRemoveFavourite(item) }
            binding.root.setBackgroundResource(if (item.isSelected) R.color.color_no_6 else R.color.transparent)
            // The favourite button has its own click listener, so a tap on it does not reach this
            // one.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Selecting first moves the highlight before playback is asked for; only rows
                // whose flag changed are redrawn.
                select(position)
                listener?.play(position, item.getAssetId())
            }
        }
    }
}
