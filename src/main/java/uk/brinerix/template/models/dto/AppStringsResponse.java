/*
 * Reads a JSON object of key-to-text pairs under "data" and turns each entry into a
 * StringResource.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.models.custom.StringResource;

public class AppStringsResponse {

    @SerializedName("data")
    protected JsonObject data;

    public JsonObject getData() {
        return data;
    }

    /**
     * Walks the entries in the JsonObject's own order. data must be non-null, and each value must
     * be a JSON primitive; numbers and booleans become their text.
     */
    public List<StringResource> getStrings() {
        List<StringResource> strings = new ArrayList<>();

        for (Map.Entry<String, JsonElement> value : data.entrySet()) {
            StringResource string = new StringResource(value.getKey(), value.getValue().getAsString());
            strings.add(string);
        }

        return strings;
    }
}
