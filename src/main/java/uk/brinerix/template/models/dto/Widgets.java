/*
 * Gson model of one widget, plus accessibility ids that the screen attaches afterwards. Layout and
 * playlist can also be replaced through their setters after decoding.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;

/**
 * One widget of a screen block: a playlist and the layout it is shown with.
 */
public class Widgets {

    /**
     * A missing id key leaves 0.
     */
    @SerializedName("id")
    protected int id;

    @SerializedName("layout")
    protected Layout layout;

    @SerializedName("playlist")
    protected Playlist playlist;

    /**
     * Set by the screen before the widget is built; not part of the JSON.
     */
    protected transient WidgetAccessibilityIDs accessibilityIDs;

    /**
     * A no-argument constructor lets Gson create the instance before filling its fields.
     */
    public Widgets() {
    }

    public int getId() {
        return id;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    /**
     * Null until setAccessibilityIDs is called; the transient modifier keeps Gson from reading or
     * writing it.
     */
    public WidgetAccessibilityIDs getAccessibilityIDs() {
        return accessibilityIDs;
    }

    public void setAccessibilityIDs(WidgetAccessibilityIDs accessibilityIDs) {
        this.accessibilityIDs = accessibilityIDs;
    }
}
