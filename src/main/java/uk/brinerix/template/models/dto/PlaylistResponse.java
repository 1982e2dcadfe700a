/*
 * Wraps the Screen that a view-all request returns under the screen JSON key. The setter lets
 * callers swap in another screen.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A playlist shown as a screen (view-all).
 */
public class PlaylistResponse {

    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
