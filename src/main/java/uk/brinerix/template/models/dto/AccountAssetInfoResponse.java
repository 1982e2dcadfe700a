/*
 * Holds the Gson-filled access data for one asset. The @Parcel annotation lets the $$Parcelable
 * wrappers move it between screens, and those wrappers read and write its protected fields
 * directly. The season of the last watched episode is read with a -1 fallback, and updateEpisode
 * replaces that episode locally from a Contents item.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * What the account may do with one asset, and for a series the episode the user watched last.
 */
@Parcel
public class AccountAssetInfoResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * Season of the recently watched episode, or -1 when there is none.
     */
    public int getRecentEpisodeSeasonId() {
        // Returns -1 when data or its recentEpisode is missing; a stored season of 0 comes back as
        // 0.
        return data != null && data.recentEpisode != null ? data.recentEpisode.seasonId : -1;
    }

    /**
     * Makes the given episode the recently watched one.
     */
    public void updateEpisode(Contents episode) {
        if (data == null || episode == null) {
            return;
        }
        RecentEpisode recent = new RecentEpisode();
        recent.episodeId = episode.getId();
        try {
            // A season id "3" becomes 3; a null id, or one such as "S3" that parseInt rejects,
            // becomes -1.
            recent.seasonId = episode.getSeasonId() != null ? Integer.parseInt(episode.getSeasonId()) : -1;
        } catch (NumberFormatException e) {
            recent.seasonId = -1;
        }
        // A new RecentEpisode replaces the old one rather than editing it, so code holding the old
        // object keeps the old ids.
        data.recentEpisode = recent;
    }

    @Parcel
    public static class Data {

        @SerializedName("asset_id")
        protected int assetId;

        @SerializedName("is_entitled")
        protected boolean entitled;

        @SerializedName("download_enabled")
        protected int downloadEnabled;

        @SerializedName("recent_episode")
        protected RecentEpisode recentEpisode;

        public int getAssetId() {
            return assetId;
        }

        public boolean isEntitled() {
            return entitled;
        }

        public boolean isDownloadEnabled() {
            return downloadEnabled == 1;
        }

        public RecentEpisode getRecentEpisode() {
            return recentEpisode;
        }
    }

    @Parcel
    public static class RecentEpisode {

        @SerializedName("episode_id")
        protected int episodeId;

        @SerializedName("season_id")
        protected int seasonId;

        public int getEpisodeId() {
            return episodeId;
        }

        public int getSeasonId() {
            return seasonId;
        }
    }
}
