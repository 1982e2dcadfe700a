/*
 * Assisted factory that builds live playback analytics from arguments supplied by the caller.
 */
package uk.brinerix.template.analytics

import dagger.assisted.AssistedFactory
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

@AssistedFactory
interface LiveFirebaseAnalyticsDataAssistedFactory {
    fun create(getCurrentContent: () -> Contents?, multiPlayerView: MultiPlayerView): LiveAnalyticsPlayerFirebaseAnalyticsData
}
