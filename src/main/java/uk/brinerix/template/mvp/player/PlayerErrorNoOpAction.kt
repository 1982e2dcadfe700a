package uk.brinerix.template.mvp.player

/**
 * No-op callback for playback error dialogs without custom actions.
 */
internal class PlayerErrorNoOpAction : () -> Unit {
    /**
     * Does nothing, so a dialog can always take a non-null callback.
     */
    override fun invoke() {
        // no-op
    }
}
