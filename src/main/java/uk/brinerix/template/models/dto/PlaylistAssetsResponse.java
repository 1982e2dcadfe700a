/*
 * Gson fills one page of playlist assets from the data and pagination JSON keys. getContents hides
 * a missing data array behind an empty list.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a playlist's assets.
 */
public class PlaylistAssetsResponse {

    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    /**
     * Never null.
     */
    public List<Contents> getContents() {
        // The fallback list is new on each call and is not stored, so items added to it are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
