/*
 * Unwraps the JSON "data" object of a channels response into an AssetScreen; the package-private
 * field stays null when that key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class ChannelsResponse {
    @SerializedName("data")
    AssetScreen assetScreen;

    public AssetScreen getAssetScreen() {
        return assetScreen;
    }

    public void setAssetScreen(AssetScreen assetScreen) {
        this.assetScreen = assetScreen;
    }
}
