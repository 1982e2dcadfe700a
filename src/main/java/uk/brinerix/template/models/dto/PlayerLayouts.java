/*
 * Gson maps the vod, channels and events JSON entries to one PlayerLayout each. An entry missing
 * from the JSON stays null, so callers check the getter before they read its type.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Which player layout each kind of content uses; type is a player key such as "player_e".
 */
public class PlayerLayouts {

    @SerializedName("vod")
    protected PlayerLayout vod;

    @SerializedName("channels")
    protected PlayerLayout channels;

    @SerializedName("events")
    protected PlayerLayout events;

    public PlayerLayout getVod() {
        return vod;
    }

    public PlayerLayout getChannels() {
        return channels;
    }

    public PlayerLayout getEvents() {
        return events;
    }

    /**
     * Holds only the layout key string, handed on as read, with no default and no case folding.
     */
    public static class PlayerLayout {

        @SerializedName("type")
        protected String type;

        public String getType() {
            return type;
        }
    }
}
