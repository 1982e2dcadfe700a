/*
 * Turns six int switches from the server, parsed by Gson, into one boolean getter per asset type
 * that can be a favourite.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Asset types users may add to their favourites; each flag is on only when exactly 1.
 */
public class EnabledFavorites {

    /**
     * Gson leaves an absent key at 0, so each flag defaults to off; values such as 2 or -1 also
     * read as off.
     */
    @SerializedName("movies")
    protected int movies;

    @SerializedName("series")
    protected int series;

    @SerializedName("seasons")
    protected int seasons;

    @SerializedName("episodes")
    protected int episodes;

    /**
     * The field name is singular but the JSON key is plural; the same holds for event and
     * "events".
     */
    @SerializedName("channels")
    protected int channel;

    @SerializedName("events")
    protected int event;

    public boolean isMoviesFavoritesActive() {
        return movies == 1;
    }

    public boolean isSeriesFavoritesActive() {
        return series == 1;
    }

    public boolean isSeasonsFavoritesActive() {
        return seasons == 1;
    }

    public boolean isEpisodesFavoritesActive() {
        return episodes == 1;
    }

    public boolean isChannelFavoritesActive() {
        return channel == 1;
    }

    public boolean isEventFavoritesActive() {
        return event == 1;
    }
}
