/*
 * Holds one Gson-filled page of per-episode access entries and finds the entry for a given episode
 * by id. Entries for episodes on other pages are not in this list, so a lookup that misses may
 * only mean the episode is on another page.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the account may do with each episode of a season, one page at a time.
 */
public class AccountEpisodesInfoResponse {

    @SerializedName("data")
    protected List<Data> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Data> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * The entry of the given episode on this page, or null.
     */
    public Data findAccountEpisodeInfo(Contents episode) {
        if (data == null || episode == null) {
            return null;
        }
        // Scans in list order, skips null entries and returns the first entry whose assetId equals
        // the episode id.
        for (Data info : data) {
            if (info != null && info.assetId == episode.getId()) {
                return info;
            }
        }
        return null;
    }

    public static class Data {

        @SerializedName("asset_id")
        protected int assetId;

        @SerializedName("is_entitled")
        protected boolean entitled;

        @SerializedName("download_enabled")
        protected int downloadEnabled;

        public int getAssetId() {
            return assetId;
        }

        public boolean isEntitled() {
            return entitled;
        }

        /**
         * Only 1 counts as enabled; 0 or any other value is false.
         */
        public boolean isDownloadEnabled() {
            return downloadEnabled == 1;
        }
    }
}
