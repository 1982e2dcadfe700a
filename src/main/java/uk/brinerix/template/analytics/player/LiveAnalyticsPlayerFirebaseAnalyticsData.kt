/*
 * Live variant of the playback analytics; apart from the player type value, all behaviour comes
 * from PlayerFirebaseAnalyticsData.
 */
package uk.brinerix.template.analytics.player

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents

/** Playback analytics of a live channel or event. */
class LiveAnalyticsPlayerFirebaseAnalyticsData @AssistedInject constructor(
    @Assisted multiPlayerView: MultiPlayerView?,
    @Assisted getCurrentContent: () -> Contents?
) : PlayerFirebaseAnalyticsData(multiPlayerView, getCurrentContent) {
    /**
     * Read only inside log when an event is sent, never during construction of the base class.
     */
    override val playerType = "live"
}
