package uk.brinerix.template.utils

import kotlin.jvm.internal.Ref

import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

/**
 * Clicking on a player options entry behavior
 * @param resumePlayerOnDismiss: the flag for whether should resume the player on dismissal of the
 *      popup
 * @param onPlayerOptionsEntryClickedListener: the listener to see which was the selected option
 */
class ResumeOnPlayerOptionsEntryClickListener(
    private val resumePlayerOnDismiss: Ref.BooleanRef,
    private val onPlayerOptionsEntryClickedListener: (PlayerEntrySettings?) -> Unit
) : (PlayerEntrySettings?) -> Unit {
    /**
     * The shared flag is set before the listener runs, so anything the listener triggers, such as
     * dismissing the popup, already sees the resume request.
     */
    override fun invoke(entry: PlayerEntrySettings?) {
        // Resume the player once the popup is dismissed
        resumePlayerOnDismiss.element = true
        // Invoke the actions for the clicked entry
        onPlayerOptionsEntryClickedListener(entry)
    }
}
