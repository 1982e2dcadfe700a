/*
 * Subclasses call onItemBound from onBindViewHolder and select from their click handlers, while
 * the screen appends pages through addItems. All of these work on the single items list. The
 * items' isSelected flags are the selection state, so rows read it straight from the item when
 * they bind.
 */
package uk.brinerix.template.adapters

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.custom.PlayerContent

/**
 * What the related lists of players A, B and C share: they show the screen's own list of items
 * (pages the screen adds to it show up once notified), ask for the next page when the last item
 * is bound, and keep one item selected.
 */
abstract class PlayerListAdapter<VH : RecyclerView.ViewHolder>(
    items: List<PlayerContent>,
    private val onLoadMoreListener: OnLoadMoreListener?
) : RecyclerView.Adapter<VH>(), BasePlayerAdapter {

    /**
     * A list that is already mutable is used as it is, so the screen and the adapter share it; any
     * other list is copied.
     */
    protected val items: MutableList<PlayerContent> = items as? MutableList<PlayerContent> ?: items.toMutableList()

    override fun getItemCount() = items.size

    override fun addItems(newItems: List<PlayerContent>) {
        val positionStart = items.size
        items.addAll(newItems)
        // Only the new range is announced. With 10 items and 5 added, rows 10 to 14 are inserted;
        // an empty page inserts nothing.
        notifyItemRangeInserted(positionStart, newItems.size)
    }

    /** Selects the item at position (none when out of range) and redraws the rows that changed. */
    open fun select(position: Int) {
        items.forEachIndexed { index, item ->
            val selected = index == position
            // Only rows whose flag actually changes are redrawn, so selecting the row that is
            // already selected redraws nothing.
            if (item.isSelected != selected) {
                item.isSelected = selected
                notifyItemChanged(index)
            }
        }
    }

    /**
     * -1 matches no index, so every flag is cleared.
     */
    fun clearAllSelection() = select(-1)

    /** Asks for the next page when the last item is bound. */
    protected fun onItemBound(position: Int) {
        // An empty list never triggers this, since size - 1 is -1. Every rebind of the last row
        // calls loadMore again.
        if (position == items.size - 1) onLoadMoreListener?.loadMore()
    }

    /** The layout's asset description size is the number of lines the description shows. */
    protected fun TextView.setDescriptionLines(assetDescriptionSize: Number) {
        // toInt truncates, so 2.9 gives two lines. Zero or less keeps the layout's own limit.
        if (assetDescriptionSize.toInt() > 0) maxLines = assetDescriptionSize.toInt()
    }
}
