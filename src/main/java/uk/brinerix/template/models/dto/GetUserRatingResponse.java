/*
 * Parses a user's rating for an asset from the JSON "data" object into an int rating and an asset
 * id. getData is null when the object is absent, and a missing number reads as 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetUserRatingResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("asset_id")
        protected int assetId;
        @SerializedName("rating")
        protected int rating;

        public int getRating() {
            return rating;
        }

        public int getAssetId() {
            return assetId;
        }
    }
}
