/*
 * Gson fills a screen from JSON, and Parceler copies it through Screen$$Parcelable. The nested
 * ScreenLayout is parcelled by its own wrapper, with its background inside it. blocks exist only
 * in the object Gson built: after a trip through a Parcel they stay null until setBlocks stores a
 * list.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * A screen of a menu option, playlist or stream response: its title, its layout and its blocks.
 */
@Parcel
public class Screen {

    @SerializedName("id")
    protected int id;

    @SerializedName("title")
    protected String title;

    @SerializedName("layout")
    protected ScreenLayout layout;

    /**
     * Not parcelled: a screen passed on with a menu option keeps only its title and layout.
     */
    @Transient
    @SerializedName("blocks")
    protected List<Blocks> blocks;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ScreenLayout getLayout() {
        return layout;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }

    /**
     * Stores the list as given, with no copy.
     */
    public void setBlocks(List<Blocks> blocks) {
        this.blocks = blocks;
    }

    /**
     * type is the screen or player key (e.g. "listing_a", "player_e"); the title shows only when
     * showScreenTitle is 1.
     */
    @Parcel
    public static class ScreenLayout {

        @SerializedName("type")
        protected String type;

        @SerializedName("show_screen_title")
        protected int showScreenTitle;

        @SerializedName("background")
        protected Background background;

        public String getType() {
            return type;
        }

        /**
         * Returned as the raw int. Callers compare it with 1 themselves, since no boolean helper
         * exists here.
         */
        public int getShowScreenTitle() {
            return showScreenTitle;
        }

        public Background getBackground() {
            return background;
        }
    }
}
