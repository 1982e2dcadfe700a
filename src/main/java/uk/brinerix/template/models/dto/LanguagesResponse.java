/*
 * Parses the list of offered languages and carries a selection flag on each one for the language
 * list.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages the app is offered in.
 */
public class LanguagesResponse {

    @SerializedName("data")
    protected List<Language> languages;

    /**
     * Never null.
     */
    public List<Language> getLanguages() {
        // When the key was absent, each call returns a new empty list, so items added to it are
        // not kept.
        return languages == null ? new ArrayList<>() : languages;
    }

    public static class Language {

        /**
         * ISO code, e.g. "en".
         */
        @SerializedName("code")
        protected String code;

        @SerializedName("name")
        protected String name;

        /**
         * Selection state for the language list.
         */
        protected transient boolean isSelected;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Because the field is transient, Gson neither reads nor writes it. Every parsed language
         * starts unselected, and only this setter changes it.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
