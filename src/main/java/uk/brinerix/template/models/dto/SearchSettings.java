/*
 * Gson reads two int fields. Only an advanced_search of 1 turns advanced search on, and
 * minCharacters is passed on raw, so a missing key gives 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Search settings. A default instance (nothing set) means simple search only.
 */
public class SearchSettings {

    @SerializedName("advanced_search")
    protected int advancedSearch;

    @SerializedName("min_characters")
    protected int minCharacters;

    public SearchSettings() {
    }

    public boolean isAdvancedSearch() {
        return advancedSearch == 1;
    }

    public int getMinCharacters() {
        return minCharacters;
    }
}
