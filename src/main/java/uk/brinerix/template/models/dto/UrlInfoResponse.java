/*
 * Gson model of the app-code lookup reply. AppCodeFormPresenter reads data.url from it and treats
 * a null data, a null url or an empty url as a failure.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The server an app code stands for.
 */
public class UrlInfoResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("name")
        protected String name;

        @SerializedName("url")
        protected String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
