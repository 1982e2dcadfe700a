/*
 * Reads whether an asset is a favourite from the JSON "data" object, where the flag arrives as an
 * int. isFavourite turns it into a boolean.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetIsFavouriteResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public boolean isFavourite() {
        // A missing data object counts as not favourite instead of throwing.
        return this.data != null && this.data.isFavourite();
    }

    public static class Data {
        @SerializedName("asset_id")
        protected int assetId;
        @SerializedName("favourite")
        protected int favourite;

        public int getFavourite() {
            return favourite;
        }

        public boolean isFavourite() {
            // Any nonzero value means favourite; a missing key reads as 0 and so as false.
            return favourite != 0;
        }

        public int getAssetId() {
            return assetId;
        }
    }
}
