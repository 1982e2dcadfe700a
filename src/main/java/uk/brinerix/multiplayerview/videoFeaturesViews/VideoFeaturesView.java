package uk.brinerix.multiplayerview.videoFeaturesViews;

import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;

/**
 * A screen with every video feature: casting, downloads and a player.
 */
public interface VideoFeaturesView extends CastView, DownloadView, PlayerCallbacks {
}
