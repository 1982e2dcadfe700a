/*
 * A menu option as Gson parses it, extending MenuOption with its original name, background and
 * target screen, and parcelled through Options$$Parcelable. Helpers classify it by optionType and
 * give DEFAULT_ID when there is no option.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A menu entry: what it opens (optionType, e.g. "listing", "autoplay_video", "autoplay_image",
 * "live_tv", "epg", "search", "my_stuff", "settings"), its background and the screen it shows.
 */
@Parcel
public class Options extends MenuOption {

    public static final String OPTION_TYPE_AUTOPLAY_VIDEO = "autoplay_video";
    public static final String OPTION_TYPE_AUTOPLAY_IMAGE = "autoplay_image";
    /**
     * Returned by getIdOrDefault for a null option; for example, getIdOrDefault(null) gives -1.
     */
    public static final int DEFAULT_ID = -1;

    @SerializedName("original_name")
    protected String originalName;

    @SerializedName("background")
    protected Background background;

    @SerializedName("screen")
    protected Screen screen;

    public Options() {
    }

    /**
     * The option's id, or DEFAULT_ID when there is no option.
     */
    public static int getIdOrDefault(Options options) {
        return options != null ? options.getId() : DEFAULT_ID;
    }

    public String getOriginalName() {
        return originalName;
    }

    public Background getBackground() {
        return background;
    }

    public Screen getScreen() {
        return screen;
    }

    public boolean isAutoPlayVideoOption() {
        // The constant is the receiver, so a null optionType gives false instead of throwing;
        // matching ignores case.
        return OPTION_TYPE_AUTOPLAY_VIDEO.equalsIgnoreCase(optionType);
    }

    public boolean isAutoPlayImageOption() {
        return OPTION_TYPE_AUTOPLAY_IMAGE.equalsIgnoreCase(optionType);
    }
}
