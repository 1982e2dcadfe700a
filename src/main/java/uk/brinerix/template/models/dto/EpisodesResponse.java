/*
 * Holds one page of episode contents together with its pagination data, and looks episodes up by
 * id within that page. getEpisodeByIdOrFirst falls back to the page's first item when the id
 * lookup finds nothing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.template.utils.ListUtils;

public class EpisodesResponse {

    @SerializedName("pagination")
    protected Pagination pagination;
    @SerializedName("data")
    protected List<Contents> data;

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }

    @Nullable
    public List<Contents> getData() {
        return data;
    }

    @Nullable
    public Contents getEpisode(int id) {
        // Compares each item's id with the argument through the predicate given to
        // ListUtils.findFirstOrNull; a null result is what triggers the fallback in
        // getEpisodeByIdOrFirst.
        return ListUtils.findFirstOrNull(getData(), contents -> contents.getId() == id);
    }

    @Nullable
    public Contents getEpisodeByIdOrFirst(int id) {
        Contents contents = getEpisode(id);
        if (contents == null) {
            // With items whose ids are 3 and 5, asking for 7 returns the item with id 3. A null or
            // empty data list returns null.
            contents = getData() != null && getData().size() > 0 ? getData().get(0) : null;
        }

        return contents;
    }

}
