/*
 * VOD variant of the playback analytics; apart from the player type value, all behaviour comes
 * from PlayerFirebaseAnalyticsData.
 */
package uk.brinerix.template.analytics.player

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents

/** Playback analytics of a video on demand. */
class VodAnalyticsPlayerFirebaseAnalyticsData @AssistedInject constructor(
    @Assisted multiPlayerView: MultiPlayerView?,
    @Assisted getContent: () -> Contents?
) : PlayerFirebaseAnalyticsData(multiPlayerView, getContent) {
    /**
     * Read only inside log when an event is sent, never during construction of the base class.
     */
    override val playerType = "vod"
}
