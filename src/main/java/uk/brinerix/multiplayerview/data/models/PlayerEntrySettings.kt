/*
 * An entry starts with the selection state passed in. It gets its group when a PlayerGroupSettings
 * is built around it, and that group then keeps selection exclusive.
 */
package uk.brinerix.multiplayerview.data.models

/**
 * One choice of a player settings group (an audio track, a subtitle, a speed). value is what the
 * player applies when the entry is selected.
 */
open class PlayerEntrySettings(
    val id: String,
    val title: String,
    val value: Any? = null,
    isSelected: Boolean = false
) {
    /**
     * Anyone can read it, but only module code can write it. Outside code goes through
     * updateIsSelected.
     */
    var isSelected: Boolean = isSelected
        internal set

    internal var group: PlayerGroupSettings<*>? = null

    /**
     * Selecting an entry unselects the others of its group and tells the group's listener.
     * Unselecting only clears this entry.
     */
    fun updateIsSelected(selected: Boolean) {
        val owner = group
        if (selected && owner != null) {
            owner.select(this)
        } else {
            // Also reached for an entry without a group. Selecting then only sets this flag, and
            // no listener is told.
            isSelected = selected
        }
    }
}
