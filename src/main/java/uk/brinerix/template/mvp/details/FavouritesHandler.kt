/*
 * Lets shared code set a screen's favourite flag and see whether a toggle is pending.
 */
package uk.brinerix.template.mvp.details

/**
 * A screen that toggles the favourite state of its asset: the state shown and whether a request
 * changing it is still running.
 */
interface FavouritesHandler {
    var isFavourite: Boolean
    val isFavouriteProcessing: Boolean
}
