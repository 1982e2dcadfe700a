/*
 * Gson reads three page links, one per JSON key. Each getter returns its string unchanged, or null
 * when that key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The client's social network pages.
 */
public class SocialNetwork {

    @SerializedName("facebook")
    protected String facebook;

    @SerializedName("twitter")
    protected String twitter;

    @SerializedName("instagram")
    protected String instagram;

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }
}
