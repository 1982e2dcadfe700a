/*
 * Carries the Gson-filled list of named server URLs; each Api pairs a display name with its url,
 * and the list is null when the "apis" key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The servers a test build may point at, for the API picker.
 */
public class ApisResponse {

    @SerializedName("apis")
    protected List<Api> apis;

    public List<Api> getApis() {
        return apis;
    }

    public static class Api {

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
