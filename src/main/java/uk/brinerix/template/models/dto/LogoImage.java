/*
 * Holds the logo url as Gson parses it; setUrl lets a caller replace it afterwards.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The client's logo shown in toolbars and on the about screen.
 */
public class LogoImage {

    @SerializedName("url")
    protected String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
