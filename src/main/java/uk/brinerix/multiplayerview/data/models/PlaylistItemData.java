/*
 * Defines the entry that the player, the playlists and the download component all share: an id and
 * a name, the VideoData to play, and a download state with its progress and a user-pause flag. The
 * download component writes all three of those together through updateDownloadState. The is...
 * checks only read getDownloadState, so an implementation whose getter never returns null keeps
 * them consistent. isSameItemId first strips ContainerPlaylistItemData wrappers on both sides, so
 * two wrappers around one item also match.
 */
package uk.brinerix.multiplayerview.data.models;

/**
 * One item of a player playlist: it has an id and a name, and it may carry the VideoData and the
 * download state that the player library's download component keeps up to date. A playlist that
 * is itself listed as an item (e.g. a downloaded season) implements it too.
 */
public interface PlaylistItemData {

    /**
     * Download states in the order an item passes through them. PENDING, DOWNLOADING and PAUSED
     * count as in progress.
     */
    enum DownloadState { NOT_QUEUED, PENDING, DOWNLOADING, PAUSED, FINISHED, ERROR }

    String getItemId();

    String getName();

    VideoData getVideoData();

    void setVideoData(VideoData videoData);

    DownloadState getDownloadState();

    void setDownloadState(DownloadState downloadState);

    /**
     * Percentage from 0 to 100.
     */
    double getDownloadProgress();

    void setDownloadProgress(double downloadProgress);

    /**
     * True when the user paused the download, as opposed to a pause for lost network.
     */
    boolean isUserPaused();

    void setUserPaused(boolean userPaused);

    /**
     * Containers are compared by the item they hold, so a button holding an asset matches that
     * asset.
     */
    default boolean isSameItemId(PlaylistItemData other) {
        PlaylistItemData self = unwrap(this);
        PlaylistItemData that = unwrap(other);
        // Answers false when either side is null or this side has no id. A null id on the other
        // side just fails equals.
        if (self == null || that == null || self.getItemId() == null) {
            return false;
        }
        return self.getItemId().equals(that.getItemId());
    }

    private static PlaylistItemData unwrap(PlaylistItemData item) {
        // Follows nested containers down to the innermost item. A container that returns itself
        // ends the loop instead of spinning forever, and a null inner item comes back as null.
        while (item instanceof ContainerPlaylistItemData) {
            PlaylistItemData inner = ((ContainerPlaylistItemData) item).getPlaylistItemData();
            if (inner == item) {
                break;
            }
            item = inner;
        }
        return item;
    }

    /**
     * Takes over the state the download component reports for this item.
     */
    default void updateDownloadState(DownloadState state, double progress, boolean userPaused) {
        // All three values come from one report, so the state checks and the progress shown stay
        // in step.
        setDownloadState(state);
        setDownloadProgress(progress);
        setUserPaused(userPaused);
    }

    default boolean isDownloadNotQueued() {
        return getDownloadState() == DownloadState.NOT_QUEUED;
    }

    default boolean isDownloadPending() {
        return getDownloadState() == DownloadState.PENDING;
    }

    default boolean isDownloading() {
        return getDownloadState() == DownloadState.DOWNLOADING;
    }

    default boolean isDownloadPaused() {
        return getDownloadState() == DownloadState.PAUSED;
    }

    default boolean isDownloadFinished() {
        return getDownloadState() == DownloadState.FINISHED;
    }

    default boolean isDownloadError() {
        return getDownloadState() == DownloadState.ERROR;
    }

    default boolean isDownloadInProgress() {
        DownloadState state = getDownloadState();
        // NOT_QUEUED, FINISHED and ERROR are not in progress, so DownloadHandler.deleteDownload of
        // a finished copy sends no cancel event.
        return state == DownloadState.PENDING || state == DownloadState.DOWNLOADING || state == DownloadState.PAUSED;
    }
}
