/*
 * A fun interface, so a Kotlin lambda taking the asset id and the new state can implement it.
 */
package se.melravel.tvepg.mvpAdapters.viewAdapters

/** Where the guide reports a channel's changed favourite state, for the views to show it. */
fun interface EpgViewAdapter {
    fun onFavouriteUpdated(assetId: Long, isFavourite: Boolean)
}
