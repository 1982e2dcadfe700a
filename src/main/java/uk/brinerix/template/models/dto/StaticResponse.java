/*
 * Gson fills the title and text from a static page reply. The one-argument constructor sets only
 * the title, so getText returns null on an instance built that way.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A static page (terms, privacy, help, FAQ): a title and its HTML text.
 */
public class StaticResponse {

    @SerializedName("title")
    protected String title;

    @SerializedName("text")
    protected String text;

    public StaticResponse() {
    }

    public StaticResponse(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
