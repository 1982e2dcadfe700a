/*
 * Forwards name, video data and download fields to the item it holds, while its id comes only from
 * getContainerItemId. Two containers around the same item can therefore have different ids. On an
 * empty container, setters are ignored and getters return null, NOT_QUEUED, 0 or false. The held
 * item is transient, so Java serialization and Gson leave it out.
 */
package uk.brinerix.multiplayerview.data.models;

/**
 * A playlist item that stands for another one, such as a button acting on an asset. Its video
 * data and download state are those of the item it holds; without one it is not queued.
 */
public abstract class ContainerPlaylistItemData implements PlaylistItemData {

    protected transient PlaylistItemData playlistItemData;

    public ContainerPlaylistItemData() {
    }

    public PlaylistItemData getPlaylistItemData() {
        return playlistItemData;
    }

    public void setPlaylistItemData(PlaylistItemData playlistItemData) {
        this.playlistItemData = playlistItemData;
    }

    /**
     * Identifies the container itself, apart from the item it holds.
     */
    public abstract String getContainerItemId();

    /**
     * An item that holds itself counts as empty. Otherwise every forwarding call would call itself
     * without end, for example getName calling getName.
     */
    private PlaylistItemData heldItem() {
        // Reads through the getter, so a subclass that overrides getPlaylistItemData decides what
        // is forwarded to.
        PlaylistItemData item = getPlaylistItemData();
        return item == this ? null : item;
    }

    @Override
    public String getItemId() {
        // Ignores the held item's id, so PlaylistData.filterPlaylistItemsById matches this
        // container by its own id.
        return getContainerItemId();
    }

    @Override
    public String getName() {
        PlaylistItemData item = heldItem();
        return item != null ? item.getName() : null;
    }

    @Override
    public VideoData getVideoData() {
        PlaylistItemData item = heldItem();
        return item != null ? item.getVideoData() : null;
    }

    @Override
    public void setVideoData(VideoData videoData) {
        PlaylistItemData item = heldItem();
        if (item != null) {
            item.setVideoData(videoData);
        }
    }

    @Override
    public DownloadState getDownloadState() {
        PlaylistItemData item = heldItem();
        // An empty container reports NOT_QUEUED rather than null, so callers always get a state.
        return item != null ? item.getDownloadState() : DownloadState.NOT_QUEUED;
    }

    @Override
    public void setDownloadState(DownloadState downloadState) {
        PlaylistItemData item = heldItem();
        if (item != null) {
            item.setDownloadState(downloadState);
        }
    }

    @Override
    public double getDownloadProgress() {
        PlaylistItemData item = heldItem();
        // Returns 0 for an empty container.
        return item != null ? item.getDownloadProgress() : 0;
    }

    @Override
    public void setDownloadProgress(double downloadProgress) {
        PlaylistItemData item = heldItem();
        if (item != null) {
            item.setDownloadProgress(downloadProgress);
        }
    }

    @Override
    public boolean isUserPaused() {
        PlaylistItemData item = heldItem();
        // Returns false when the container is empty.
        return item != null && item.isUserPaused();
    }

    @Override
    public void setUserPaused(boolean userPaused) {
        PlaylistItemData item = heldItem();
        if (item != null) {
            item.setUserPaused(userPaused);
        }
    }
}
