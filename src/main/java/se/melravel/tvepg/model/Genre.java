/*
 * Holds one genre as an id and a display name, filled by Gson from the JSON keys id and name, or
 * built directly with both values.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/**
 * A genre the guide can be filtered by.
 */
public class Genre {

    @SerializedName("id")
    protected String id;

    @SerializedName("name")
    protected String name;

    public Genre() {
    }

    public Genre(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
