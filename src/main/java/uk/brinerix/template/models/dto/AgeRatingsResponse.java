/*
 * Serves as the Gson target for an age-ratings response: the JSON "data" array becomes the
 * AgeRating list that getData returns. Gson leaves that list null when the key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgeRatingsResponse {

    @SerializedName("data")
    protected List<AgeRating> data;

    public List<AgeRating> getData() {
        return data;
    }

    public static class Image {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }
}
