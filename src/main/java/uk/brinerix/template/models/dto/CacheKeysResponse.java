/*
 * Gson maps the response's data object onto a string-to-string map, which is null when the key is
 * absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Version keys of the server's cached data: a changed key means that data must be fetched again.
 */
public class CacheKeysResponse {

    @SerializedName("data")
    protected Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
