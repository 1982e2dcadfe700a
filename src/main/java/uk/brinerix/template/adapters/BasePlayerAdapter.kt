/*
 * Lets a player screen hand a further page of items to its list without knowing the adapter class.
 */
package uk.brinerix.template.adapters

import uk.brinerix.template.models.custom.PlayerContent

/**
 * A list of a player screen that takes the next page of its items.
 */
interface BasePlayerAdapter {
    fun addItems(newItems: List<PlayerContent>)
}
