/*
 * Maps a PlayerType to the matching PlayerFirebaseAnalyticsData subclass without dependency
 * injection. The two subclasses differ only in the player type string they send.
 */
package uk.brinerix.template.analytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

/**
 * Builds the playback analytics of a player screen.
 */
object FirebaseAnalyticsDataFactory {

    enum class PlayerType { LIVE, VOD }

    /** getContent gives the asset playing when an event is logged. */
    @JvmStatic
    fun createPlayerFirebaseAnalyticsData(
        playerType: PlayerType,
        getContent: () -> Contents?,
        multiPlayerView: MultiPlayerView?
    ): PlayerFirebaseAnalyticsData = when (playerType) {
        // The lambda is passed on, not called, so each event reads the content current at logging
        // time. A null multiPlayerView makes every event a no-op.
        PlayerType.LIVE -> LiveAnalyticsPlayerFirebaseAnalyticsData(multiPlayerView, getContent)
        PlayerType.VOD -> VodAnalyticsPlayerFirebaseAnalyticsData(multiPlayerView, getContent)
    }
}
