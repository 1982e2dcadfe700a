/*
 * Gson reads the title, description and keywords strings from JSON, and Parceler copies them
 * through Seo$$Parcelable. All three are read-only here and are null when their key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Search-engine fields of a menu option.
 */
@Parcel
public class Seo {

    @SerializedName("title")
    protected String title;

    @SerializedName("description")
    protected String description;

    @SerializedName("keywords")
    protected String keywords;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeywords() {
        return keywords;
    }
}
