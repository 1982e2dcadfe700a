/*
 * Carries one page of Contents items and its Pagination as Gson fills them; either getter returns
 * null when its key was missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's assets (favourites, bookmarks).
 */
public class AssetListResponse {

    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
