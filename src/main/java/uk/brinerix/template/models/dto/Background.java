/*
 * Holds a background's type and its two image URLs, a horizontal and a vertical one, each in its
 * own nested class. Gson maps the snake_case JSON keys onto the fields through @SerializedName,
 * and @Parcel lets the object cross a Parcel. The fields are protected, which lets the parcel
 * wrapper in this package read and assign them directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Background {

    @SerializedName("background_type")
    protected String backgroundType;
    @SerializedName("horizontal_image")
    protected HorizontalImage horizontalImage;
    @SerializedName("vertical_image")
    protected VerticalImage verticalImage;

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public HorizontalImage getHorizontalImage() {
        return horizontalImage;
    }

    public void setHorizontalImage(HorizontalImage horizontalImage) {
        this.horizontalImage = horizontalImage;
    }

    public VerticalImage getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(VerticalImage verticalImage) {
        this.verticalImage = verticalImage;
    }

    @Parcel
    public static class VerticalImage {

        @SerializedName("url")
        protected String urlVertical;

        /**
         * The empty constructor lets a deserializer create the object first and set urlVertical
         * afterwards.
         */
        public VerticalImage() {}

        public VerticalImage(String urlVertical) {
            this.urlVertical = urlVertical;
        }

        public String getUrlVertical() {
            return urlVertical;
        }

        public void setUrlVertical(String urlVertical) {
            this.urlVertical = urlVertical;
        }

    }

    @Parcel
    public static class HorizontalImage {

        /**
         * Both image classes read the same JSON key "url"; which class a URL lands in depends on
         * whether it sits under horizontal_image or vertical_image.
         */
        @SerializedName("url")
        protected String urlHorizontal;

        public HorizontalImage() {}

        public HorizontalImage(String urlHorizontal) {
            this.urlHorizontal = urlHorizontal;
        }

        public String getUrlHorizontal() {
            return urlHorizontal;
        }

        public void setUrlHorizontal(String urlHorizontal) {
            this.urlHorizontal = urlHorizontal;
        }

    }
}
