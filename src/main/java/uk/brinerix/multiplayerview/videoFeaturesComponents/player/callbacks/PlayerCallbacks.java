/*
 * Covers the player's whole life as its host sees it: creation, readiness, buffering, the end of a
 * video, errors, ad breaks with their markers, DVR support and the subtitle, audio and quality
 * choices. VideoFeaturesView extends this interface, so a screen with every video feature is also
 * the player's host.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.settings.VideoSettings;

/**
 * What a MultiPlayerView tells its host, on the main thread. Every callback does nothing unless
 * the host overrides it.
 */
public interface PlayerCallbacks {

    /** The player view is created and can be given videos. */
    default void onPlayerInitialized() {
    }

    /**
     * The player is ready to play; playOnReady tells whether it plays at once.
     */
    default void onPlayerReady(boolean playOnReady) {
    }

    default void onBuffering() {
    }

    default void onVideoEnded() {
    }

    /**
     * General playback errors arrive here with their message; a server ending a live stream goes
     * to its own callback instead.
     */
    default void onPlayerError(String errorMessage) {
    }

    /** A live stream was ended by its server. */
    default void onServerStoppedStreamingError(String message) {
    }

    /**
     * The ad breaks of the video, as start times (ms) and as percentages of the duration.
     */
    default void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {
    }

    default void onAdBreakStarted() {
    }

    default void onAdBreakEnded() {
    }

    /** Whether the live stream can be sought back in (DVR). */
    default void onDvrStatusChanged(boolean isDvrSupported) {
    }

    /** The subtitles, audio tracks and video qualities of the video, the one in use selected. */
    default void updateOptions(ArrayList<VideoSettings> subtitlesOptions, ArrayList<VideoSettings> audioOptions,
                               ArrayList<VideoSettings> videoOptions) {
    }
}
