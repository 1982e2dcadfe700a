package uk.brinerix.multiplayerview.data.models;

/**
 * One item of a player playlist: it has an id and a name, and it may carry the VideoData and the
 * download state that the player library's download component keeps up to date. Those fields are
 * transient, so neither Gson nor a parcel writes them.
 */
public abstract class PlaylistItemData {

    /**
     * Download states in the order an item passes through them. PENDING, DOWNLOADING and PAUSED
     * count as in progress.
     */
    public enum DownloadState { NOT_QUEUED, PENDING, DOWNLOADING, PAUSED, FINISHED, ERROR }

    protected transient VideoData videoData;
    protected transient DownloadState downloadState = DownloadState.NOT_QUEUED;
    /**
     * Percentage from 0 to 100.
     */
    protected transient double downloadProgress;
    /**
     * True when the user paused the download, as opposed to a pause for lost network.
     */
    protected transient boolean userPaused;

    public abstract String getItemId();

    public abstract String getName();

    /**
     * Containers are compared by the item they hold, so a button holding an asset matches that
     * asset.
     */
    public boolean isSameItemId(PlaylistItemData other) {
        PlaylistItemData self = unwrap(this);
        PlaylistItemData that = unwrap(other);
        if (self == null || that == null || self.getItemId() == null) {
            return false;
        }
        return self.getItemId().equals(that.getItemId());
    }

    private static PlaylistItemData unwrap(PlaylistItemData item) {
        while (item instanceof ContainerPlaylistItemData) {
            PlaylistItemData inner = ((ContainerPlaylistItemData) item).getPlaylistItemData();
            if (inner == item) {
                break;
            }
            item = inner;
        }
        return item;
    }

    public VideoData getVideoData() {
        return videoData;
    }

    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
    }

    public DownloadState getDownloadState() {
        return downloadState == null ? DownloadState.NOT_QUEUED : downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public double getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(double downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isUserPaused() {
        return userPaused;
    }

    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
    }

    /**
     * Copies the download state of another item, e.g. of the copy the download component holds.
     */
    public void updateDownloadState(DownloadState state, double progress, boolean userPaused) {
        setDownloadState(state);
        setDownloadProgress(progress);
        setUserPaused(userPaused);
    }

    public boolean isDownloadNotQueued() {
        return getDownloadState() == DownloadState.NOT_QUEUED;
    }

    public boolean isDownloadPending() {
        return getDownloadState() == DownloadState.PENDING;
    }

    public boolean isDownloading() {
        return getDownloadState() == DownloadState.DOWNLOADING;
    }

    public boolean isDownloadPaused() {
        return getDownloadState() == DownloadState.PAUSED;
    }

    public boolean isDownloadFinished() {
        return getDownloadState() == DownloadState.FINISHED;
    }

    public boolean isDownloadError() {
        return getDownloadState() == DownloadState.ERROR;
    }

    public boolean isDownloadInProgress() {
        DownloadState state = getDownloadState();
        return state == DownloadState.PENDING || state == DownloadState.DOWNLOADING || state == DownloadState.PAUSED;
    }
}
