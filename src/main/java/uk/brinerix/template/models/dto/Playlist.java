/*
 * Gson builds a playlist from JSON. As PlaylistData, its contents list doubles as the items that
 * getItems and setItems expose, so both pairs of accessors read and write the same field.
 * view_all_filter is kept raw and turned into a ViewAllFilter on each call, while pagination and
 * genres pass through untouched.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.data.models.PlaylistData;

/**
 * A server playlist of assets. Its contents are also its player playlist items. playlistRef,
 * when set, points to a playlist that is fetched separately (e.g. the user's own lists).
 */
public class Playlist extends PlaylistData<Contents> {

    /**
     * How a view-all screen of this playlist is split: NONE shows it as it is, GENRES makes one
     * row per genre. A missing or unknown value is NOT_DEFINED.
     */
    public enum ViewAllFilter {
        NONE, NOT_DEFINED, GENRES;

        /**
         * Matching ignores case, so "Genres" and "GENRES" both give GENRES. null, an empty string
         * or any other text gives NOT_DEFINED.
         */
        public static ViewAllFilter fromValue(String value) {
            if (value == null) {
                return NOT_DEFINED;
            }
            switch (value.toLowerCase()) {
                case "none":
                    return NONE;
                case "genres":
                    return GENRES;
                default:
                    return NOT_DEFINED;
            }
        }
    }

    @SerializedName("id")
    protected String id;

    @SerializedName("name")
    protected String name;

    @SerializedName("contents")
    protected List<Contents> contents;

    @SerializedName("pagination")
    protected Pagination pagination;

    /**
     * Kept as the raw string; read it through getViewAllFilterEnum.
     */
    @SerializedName("view_all_filter")
    protected String viewAllFilter;

    @SerializedName("genres")
    protected List<Genres> genres;

    @SerializedName("playlist_ref")
    protected String playlistRef;

    public Playlist() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Contents> getContents() {
        return contents;
    }

    /**
     * Stores the caller's list as is, unlike setItems. getContents and getItems then hand back
     * that same live list.
     */
    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    @Override
    public List<Contents> getItems() {
        return contents;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list don't
     * reach this playlist. null becomes an empty list, so getItems is non-null after this call.
     */
    @Override
    public void setItems(List<Contents> items) {
        contents = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Parsed again on each call. For example, "none" gives NONE, and a missing field gives
     * NOT_DEFINED.
     */
    public ViewAllFilter getViewAllFilterEnum() {
        return ViewAllFilter.fromValue(viewAllFilter);
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public String getPlaylistRef() {
        return playlistRef;
    }
}
