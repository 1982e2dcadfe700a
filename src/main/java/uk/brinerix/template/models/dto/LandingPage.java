/*
 * Describes the landing screen as Gson parses it. The only mutator, setButtons, lets a caller
 * replace the parsed button list.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The landing screen shown before sign-in: its layout type, background and buttons.
 */
public class LandingPage {

    @SerializedName("type")
    protected String type;

    @SerializedName("background")
    protected Background background;

    /**
     * Null when the key is absent; getButtons returns it unchecked.
     */
    @SerializedName("buttons")
    protected List<Button> buttons;

    public String getType() {
        return type;
    }

    public Background getBackground() {
        return background;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    /**
     * Replaces the reference outright; nothing is merged with the previous list.
     */
    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    /**
     * One landing button; action names the screen it opens (e.g. "login", "register", "skip").
     */
    public static class Button {

        @SerializedName("title")
        protected String title;

        @SerializedName("action")
        protected String action;

        /**
         * Read as a plain string; no value is checked here.
         */
        @SerializedName("type")
        protected String type;

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }

        public String getType() {
            return type;
        }
    }
}
