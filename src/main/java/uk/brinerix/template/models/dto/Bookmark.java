/*
 * Holds one stored playback position together with its asset, profile, sync state and offline
 * flag.
 */
package uk.brinerix.template.models.dto;

/**
 * A stored playback position of one asset for one profile. bookmark is in seconds. synced is "1"
 * for a position that came from the server and "0" for one only saved on this device; offline
 * marks positions of downloaded videos.
 */
public class Bookmark {

    protected int bookmark;
    protected String synced;
    protected String assetId;
    protected int profileId;
    protected boolean offline;

    public Bookmark(int bookmark, String synced, String assetId, int profileId, boolean offline) {
        this.bookmark = bookmark;
        this.synced = synced;
        this.assetId = assetId;
        this.profileId = profileId;
        this.offline = offline;
    }

    public int getBookmark() {
        return bookmark;
    }

    /**
     * Only the position can change after construction; the asset, profile and flags stay fixed.
     */
    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getSynced() {
        return synced;
    }

    /**
     * Only the exact string "1" counts as synced; null, "0" or any other value gives false.
     */
    public boolean isSynced() {
        return "1".equals(synced);
    }

    public String getAssetId() {
        return assetId;
    }

    public int getProfileId() {
        return profileId;
    }

    public boolean isOffline() {
        return offline;
    }
}
