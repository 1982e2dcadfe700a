/*
 * Carries one video's identity, stream and surrounding assets for playback, casting and downloads,
 * as a mutable bean. getId falls back to assetId while no explicit id is set, so the download
 * store key follows the asset until setId gives another one, and setId(null) brings the fallback
 * back. The asset container list is copied on the way in and is never null, but its getter returns
 * the held list itself, so a caller that edits it edits this object. The licence timestamp and the
 * preview thumbnail collection start as null and are filled later.
 */
package uk.brinerix.multiplayerview.data.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the player and the download component need to play or keep one video: the stream, the
 * asset it belongs to, the assets around it (episode, season, series) and, for downloads, when the
 * licence must be renewed.
 */
public class VideoData {

    /**
     * Key of the video in the download store; the asset id unless set otherwise.
     */
    protected Long id;
    protected long assetId;
    protected String videoId;
    protected String playlistId;
    protected String url;
    protected String type;
    protected String title;
    protected String thumbnailUrl;
    protected boolean live;
    /**
     * Starts empty so an object made with the no-argument constructor also keeps the never-null
     * rule of getAssetContainerList.
     */
    protected List<AssetContainer> assetContainerList = new ArrayList<>();
    /**
     * Null until known. DownloadHandler hands it to the engine as the licence expiry and
     * overwrites it after a renewal.
     */
    protected Date renewLicenseTimestamp;
    /**
     * May stay null; nothing here creates a default collection.
     */
    protected PreviewThumbnailDataSourceCollection previewThumbnailDataSourceCollection;

    public VideoData() {
    }

    public VideoData(long assetId, String videoId, String playlistId, String url, String type, String title,
                     String thumbnailUrl, boolean live, List<AssetContainer> assetContainerList) {
        this.assetId = assetId;
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.url = url;
        this.type = type;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.live = live;
        // Goes through the setter, so a null list becomes empty and the caller's list is copied.
        setAssetContainerList(assetContainerList);
    }

    public Long getId() {
        // Example: assetId 42 with no id set gives 42; after setId(7) it gives 7.
        return id != null ? id : assetId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * Never null.
     */
    public List<AssetContainer> getAssetContainerList() {
        return assetContainerList;
    }

    public void setAssetContainerList(List<AssetContainer> assetContainerList) {
        // The copy means later edits to the passed list do not reach this object. Null gives a
        // fresh empty list, not a shared one.
        this.assetContainerList = assetContainerList == null ? new ArrayList<>() : new ArrayList<>(assetContainerList);
    }

    public Date getRenewLicenseTimestamp() {
        return renewLicenseTimestamp;
    }

    public void setRenewLicenseTimestamp(Date renewLicenseTimestamp) {
        this.renewLicenseTimestamp = renewLicenseTimestamp;
    }

    public PreviewThumbnailDataSourceCollection getPreviewThumbnailDataSourceCollection() {
        return previewThumbnailDataSourceCollection;
    }

    public void setPreviewThumbnailDataSourceCollection(PreviewThumbnailDataSourceCollection previewThumbnailDataSourceCollection) {
        this.previewThumbnailDataSourceCollection = previewThumbnailDataSourceCollection;
    }
}
