/*
 * Groups playback, ad and error events into one listener type; with every body empty, an
 * implementation overrides just the few events it records.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks;

/**
 * Playback events a MultiPlayerView reports to the analytics object it was created with. Every
 * event does nothing unless overridden; the names differ from PlayerCallbacks' so one class may
 * implement both.
 */
public interface PlayerAnalyticsCallbacks {

    /** Playback of a new video began. */
    default void onPlaybackStarted() {
    }

    default void onPlaybackPaused() {
    }

    default void onPlaybackResumed() {
    }

    /**
     * Carries both ends of a seek, so a listener can tell a skip forward from a skip back by
     * comparing the two values.
     */
    default void onPlaybackSeek(long fromPositionMs, long toPositionMs) {
    }

    /** Once a second while the video plays. */
    default void onPlaybackProgress(long positionMs) {
    }

    default void onPlaybackEnded() {
    }

    default void onAdPlaybackStarted() {
    }

    default void onAdPlaybackEnded() {
    }

    default void onPlaybackError(String message) {
    }
}
