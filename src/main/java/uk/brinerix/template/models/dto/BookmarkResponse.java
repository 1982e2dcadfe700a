/*
 * Mirrors a bookmark response whose payload sits under the JSON key "data": a bookmark value, the
 * runtime and the asset id. getData returns null when the response carries no data object.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class BookmarkResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All three values are primitive ints, so a key missing from the JSON reads as 0 rather than
     * null.
     */
    public static class Data {
        @SerializedName("bookmark")
        private int bookmark;
        @SerializedName("runtime")
        private int runtime;
        @SerializedName("asset_id")
        private int assetId;

        public int getBookmark() {
            return bookmark;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public int getRuntime() {
            return runtime;
        }

        public void setRuntime(int runtime) {
            this.runtime = runtime;
        }

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

    }

}
