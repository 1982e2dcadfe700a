/*
 * Gives a player screen one property through which its playback analytics are reached.
 */
package uk.brinerix.template.analytics

import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData

/**
 * A screen with a player whose playback is logged to Firebase Analytics.
 */
interface PlayerFirebaseAnalyticsDataView {
    val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData
}
