package uk.brinerix.template.mvp.player

/**
 * Navigates back from the player on a connectivity change.
 */
internal class ConnectivityBackAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke() {
        // Goes through the activity's normal back handling to leave the player.
        activity.onBackPressed()
    }
}
