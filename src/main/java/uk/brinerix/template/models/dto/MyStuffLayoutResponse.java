package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The Class MyStuffLayoutResponse.
 */
public class MyStuffLayoutResponse {

    /**
     * The screen.
     */
    @SerializedName("screen")
    protected Screen screen;

    /**
     * Gets the screen.
     *
     * @return the screen
     */
    public Screen getScreen() {
        // Here screen sits at the top level, not under a "data" object as in MenuOptionResponse.
        return screen;
    }

    /**
     * Sets the screen.
     *
     * @param screen the screen
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
