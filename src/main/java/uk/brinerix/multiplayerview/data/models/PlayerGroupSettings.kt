/*
 * Each group claims its entries at construction by setting their group field, so
 * PlayerEntrySettings.updateIsSelected can call back into select. The three concrete groups differ
 * only by type. The collection keeps only groups that have entries: for example, audio with two
 * entries and empty captions leave one group.
 */
package uk.brinerix.multiplayerview.data.models

/**
 * A group of player settings entries of which at most one is selected. onEntrySelected is called
 * when an entry of the group gets selected, so the player can apply it.
 */
abstract class PlayerGroupSettings<T : PlayerEntrySettings>(
    val entries: List<T>,
    var onEntrySelected: ((T) -> Unit)? = null
) {
    init {
        // An entry placed in two groups answers to whichever group was built last.
        entries.forEach { it.group = this }
    }

    val isEmpty: Boolean
        get() = entries.isEmpty()

    internal fun select(entry: PlayerEntrySettings) {
        // Matches by identity, not equals, so an equal entry from another list is not found.
        val index = entries.indexOfFirst { it === entry }
        // An entry that is not in this group changes nothing and fires no callback.
        if (index < 0) return
        entries.forEach { it.isSelected = it === entry }
        // Fires even when the entry was already selected.
        onEntrySelected?.invoke(entries[index])
    }
}

class AudioTrackGroupSettings(entries: List<PlayerEntrySettings>, onEntrySelected: ((PlayerEntrySettings) -> Unit)? = null) :
    PlayerGroupSettings<PlayerEntrySettings>(entries, onEntrySelected)

class CaptionsGroupSettings(entries: List<PlayerEntrySettings>, onEntrySelected: ((PlayerEntrySettings) -> Unit)? = null) :
    PlayerGroupSettings<PlayerEntrySettings>(entries, onEntrySelected)

class PlaybackSpeedGroupSettings(entries: List<PlayerEntrySettings>, onEntrySelected: ((PlayerEntrySettings) -> Unit)? = null) :
    PlayerGroupSettings<PlayerEntrySettings>(entries, onEntrySelected)

/**
 * The settings groups the player offers for the current video; groups without entries are left
 * out.
 */
class PlayerGroupCollectionSettings(groups: List<PlayerGroupSettings<*>>) {
    val groups: List<PlayerGroupSettings<*>> = groups.filter { !it.isEmpty }
}
