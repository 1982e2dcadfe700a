/*
 * Maps a response whose "data" array becomes Contents items, with the "pagination" object stored
 * alongside them.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetRelatedResponse  {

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
