/*
 * Pairs the VideoData to play with a start position, for the player, the cast receiver or offline
 * playback; nothing changes it after construction.
 */
package uk.brinerix.multiplayerview.data.models.videoParams;

import uk.brinerix.multiplayerview.data.models.VideoData;

/**
 * A request to play a video from a position in milliseconds.
 */
public class PlayVideoParams {

    protected VideoData videoData;
    protected long startPosition;

    public PlayVideoParams(VideoData videoData, long startPosition) {
        this.videoData = videoData;
        // Negative positions are clamped, e.g. -500 starts at 0.
        this.startPosition = Math.max(0, startPosition);
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public long getStartPosition() {
        return startPosition;
    }
}
