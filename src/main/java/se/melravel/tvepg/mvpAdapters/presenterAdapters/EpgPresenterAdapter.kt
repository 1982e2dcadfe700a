/*
 * Base class the app extends. It is built with the view adapter, which subclasses reach through
 * epgViewAdapter. The toggle reports through a callback rather than a return value, so its result
 * may arrive later.
 */
package se.melravel.tvepg.mvpAdapters.presenterAdapters

import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter

/**
 * What the app hands the guide for the account's favourite channels: their ids and the toggle,
 * which reports the new state to onChangeFavourites. The guide passes that state on to
 * epgViewAdapter.
 */
abstract class EpgPresenterAdapter(val epgViewAdapter: EpgViewAdapter) {
    abstract fun getFavouritesIDs(): List<Long>

    abstract fun toggleFavorites(assetId: Long, onChangeFavourites: (Boolean) -> Unit)
}
