/*
 * A plain genre record that Gson fills and that is parcelled through Genres$$Parcelable.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A genre of an asset or of a playlist filter; slug is what the server filters by.
 */
@Parcel
public class Genres {

    /**
     * Protected, so Genres$$Parcelable in the same package can read and set the fields directly.
     */
    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("slug")
    protected String slug;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }
}
