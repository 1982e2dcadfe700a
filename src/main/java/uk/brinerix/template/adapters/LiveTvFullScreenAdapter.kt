/*
 * Reuses LiveTvDChannelAdapter's rows without its listener or accessibility ids and replaces only
 * the click handling.
 */
package uk.brinerix.template.adapters

import uk.brinerix.template.models.dto.Contents

/**
 * The channel strip of the full-screen live player in the "home_c" menu: a tap reports the
 * channel with the horizontal middle of its row, so the strip can centre it.
 */
class LiveTvFullScreenAdapter(
    items: List<Contents>?,
    private val listener: OnHomeCMenuItemClickListener?
) : LiveTvDChannelAdapter(items, null, null) {

    override fun onChannelClicked(holder: ChannelViewHolder, position: Int) {
        val view = holder.itemView
        // The middle is the row's left edge plus half its width, so left 300 and width 200 give
        // 400. The position is passed both as position and as largePosition.
        listener?.onChannelItemClicked(items[position], position, view.left + view.width / 2, position)
    }

    interface OnHomeCMenuItemClickListener {
        fun onChannelItemClicked(content: Contents?, position: Int, middlePoint: Int, largePosition: Int)
    }
}
