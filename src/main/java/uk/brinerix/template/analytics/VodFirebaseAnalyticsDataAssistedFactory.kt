/*
 * Assisted factory that builds VOD playback analytics from arguments supplied by the caller.
 */
package uk.brinerix.template.analytics

import dagger.assisted.AssistedFactory
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

@AssistedFactory
interface VodFirebaseAnalyticsDataAssistedFactory {
    fun create(getContent: () -> Contents?, multiPlayerView: MultiPlayerView): VodAnalyticsPlayerFirebaseAnalyticsData
}
