/*
 * Wraps the Screen that Gson reads from the screen key of a search reply; it is null when that key
 * is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Search results as a screen: each block holds playlists of matching assets.
 */
public class SearchResponse {

    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }
}
