/*
 * Extends the channel rows with a mutable list that grows page by page; the base class binds
 * through this overriding list.
 */
package uk.brinerix.template.adapters

import uk.brinerix.template.models.dto.Contents

/**
 * The channel grid of the live TV page; showing its last channel asks for the next page, which
 * addMoreItems appends.
 */
class LiveTvGridAdapter(
    override val items: MutableList<Contents>,
    private val itemClickListener: OnLiveTvItemClickListener?,
    private val loadMoreItemsListener: LoadMoreItemsListener?
) : LiveTvDChannelAdapter(items, null, null) {

    fun addMoreItems(contents: List<Contents>?) {
        // A null or empty page changes nothing.
        if (contents.isNullOrEmpty()) return
        val start = items.size
        items.addAll(contents)
        // Only the new rows are announced. With 20 channels and a page of 10, rows 20 to 29 are
        // inserted.
        notifyItemRangeInserted(start, contents.size)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This fires on every bind of the last row, so the listener may be asked more than once
        // for the same page. Passing this lets it append through addMoreItems.
        if (position == items.size - 1) loadMoreItemsListener?.loadMoreItems(this)
    }

    override fun onChannelClicked(holder: ChannelViewHolder, position: Int) {
        // The whole current list is reported along with the tapped channel.
        itemClickListener?.onLiveTvItemClicked(items[position], items)
    }

    interface LoadMoreItemsListener {
        fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?)
    }

    interface OnLiveTvItemClickListener {
        fun onLiveTvItemClicked(content: Contents?, contentsList: List<Contents>?)
    }
}
