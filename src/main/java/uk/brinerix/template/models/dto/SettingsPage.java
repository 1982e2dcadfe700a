/*
 * Holds one layout key read by Gson. The setter lets code replace it, with no check that the new
 * key is known.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Which settings page layout the app shows (e.g. "settings_a").
 */
public class SettingsPage {

    @SerializedName("type")
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
