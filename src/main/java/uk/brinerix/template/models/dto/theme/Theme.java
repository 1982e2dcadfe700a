/*
 * Gson model holding the theme colours as raw strings. Nothing here parses or validates them, and
 * each getter returns null when its key is missing, so callers need their own fallback colour.
 */
package uk.brinerix.template.models.dto.theme;

import com.google.gson.annotations.SerializedName;

/**
 * Colours of the app theme as sent by the server ("#RRGGBB").
 */
public class Theme {

    @SerializedName("primary_color")
    protected String primaryColor;

    @SerializedName("secondary_color")
    protected String secondaryColor;

    @SerializedName("background_color")
    protected String backgroundColor;

    @SerializedName("text_color")
    protected String textColor;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
