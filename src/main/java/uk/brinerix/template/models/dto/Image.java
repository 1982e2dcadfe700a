/*
 * An image record that Gson fills and that is parcelled through Image$$Parcelable. Callers that
 * cannot take null use getImageUrl instead of getUrl.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An image of an asset, menu option or rating. code names the image template it was made for
 * (e.g. a poster or a background), so an asset can carry one image per template.
 */
@Parcel
public class Image {

    @SerializedName("url")
    protected String url;

    @SerializedName("code")
    protected String code;

    /**
     * Needed because the url constructor removes the implicit one, and Image$$Parcelable.read
     * calls new Image().
     */
    public Image() {
    }

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Never null: a missing url reads as "".
     */
    public String getImageUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }
}
