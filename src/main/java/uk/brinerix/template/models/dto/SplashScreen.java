/*
 * Gson reads the splash image, background colour and duration from JSON. All three are handed on
 * unchanged, so a missing duration is 0 and a missing image or colour is null.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Splash screen settings from the app settings.
 */
public class SplashScreen {

    @SerializedName("image")
    protected String image;

    @SerializedName("background_color")
    protected String backgroundColor;

    /**
     * Seconds the splash stays at least on screen.
     */
    @SerializedName("duration")
    protected int duration;

    public String getImage() {
        return image;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getDuration() {
        return duration;
    }
}
