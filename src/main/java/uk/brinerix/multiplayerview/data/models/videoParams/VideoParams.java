/*
 * Base for playable playlist items that keep their VideoData and download state in memory only.
 * Subclasses supply the id and the name. The download component writes state, progress and the
 * pause flag through the interface's updateDownloadState. createPlayVideoParamsFromVideoData turns
 * whatever VideoData is current into a play request.
 */
package uk.brinerix.multiplayerview.data.models.videoParams;

import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.data.models.VideoData;

/**
 * A playlist item that can be played from the VideoData it carries, e.g. a downloaded asset. It
 * keeps its own download state; the fields are transient, so neither Gson nor a parcel writes them.
 */
public abstract class VideoParams implements PlaylistItemData {

    protected transient VideoData videoData;
    /**
     * setDownloadState(null) can leave this null. getDownloadState maps that back to NOT_QUEUED,
     * so the state checks always see a value.
     */
    protected transient DownloadState downloadState = DownloadState.NOT_QUEUED;
    protected transient double downloadProgress;
    protected transient boolean userPaused;

    /**
     * Null when the item has no VideoData yet.
     */
    public PlayVideoParams createPlayVideoParamsFromVideoData(long startPosition) {
        // Reads through getVideoData rather than the field, so a subclass override is used.
        return getVideoData() == null ? null : new PlayVideoParams(getVideoData(), startPosition);
    }

    @Override
    public VideoData getVideoData() {
        return videoData;
    }

    @Override
    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    @Override
    public DownloadState getDownloadState() {
        return downloadState == null ? DownloadState.NOT_QUEUED : downloadState;
    }

    @Override
    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    @Override
    public double getDownloadProgress() {
        return downloadProgress;
    }

    @Override
    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    @Override
    public boolean isUserPaused() {
        return userPaused;
    }

    @Override
    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
    }
}
