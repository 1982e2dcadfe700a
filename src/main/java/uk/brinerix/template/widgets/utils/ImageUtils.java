/*
 * Builds image URLs that ask the server for a size, and loads them into image views with Picasso.
 * loadImage starts from the view. The ImageView overload of getResizeImageUrl picks fit or crop
 * from the view's scale type and takes the size from the layout params or, failing that, the
 * measured size through DimensionUtils. The string overload then adds the query parameters.
 * ImageResizeProperties keeps a URL with its size and type, so the sized URL can be rebuilt later
 * or sent in a parcel.
 */
package uk.brinerix.template.widgets.utils;

import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.parceler.Parcel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Image URLs sized for the views that show them, and loading them with Picasso.
 *
 * A resized URL asks the image server for a given size by query parameters: the original URL
 * plus width and height in pixels and resize, "fit" (whole image inside the box) or "crop"
 * (box filled, overflow cut).
 */
public final class ImageUtils {

    /**
     * Values of the resize query parameter; input is compared ignoring case.
     */
    public static final String RESIZE_FIT = "fit";
    public static final String RESIZE_CROP = "crop";

    private ImageUtils() {
    }

    /**
     * The URL resized to width x height. A null URL gives "", and a URL is kept as it is when
     * either size is not positive. A null or unknown type counts as crop.
     */
    public static String getResizeImageUrl(String imageUrl, int width, int height, String resizeType) {
        // A URL of only spaces is treated like null.
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            return "";
        }
        // Zero or negative sizes, such as the 0 x 0 of a view not yet measured, leave the URL
        // without size parameters.
        if (width <= 0 || height <= 0) {
            return imageUrl;
        }

        // FIT, fit or Fit give fit; crop, any other word or null give crop.
        String type = RESIZE_FIT.equalsIgnoreCase(resizeType) ? RESIZE_FIT : RESIZE_CROP;
        // Uri.Builder encodes the parameters and adds them after any query the URL already has:
        // 300 x 200 with fit adds width=300, height=200 and resize=fit.
        return Uri.parse(imageUrl).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .appendQueryParameter("resize", type)
                .build()
                .toString();
    }

    /**
     * Hands the URL resized to the image view's size to the callback, once the view has a size.
     * The view's scale type picks fit or crop. A hidden (gone) view gets the URL as it is.
     */
    public static void getResizeImageUrl(ImageView imageView, String imageUrl, Function1<String, Unit> callback) {
        if (callback == null) {
            return;
        }
        // A gone view is not laid out and never gets a size, so waiting for one could never end; a
        // null URL still gives "".
        if (imageView == null || imageView.getVisibility() == View.GONE) {
            callback.invoke(imageUrl != null ? imageUrl : "");
            return;
        }

        String type = getResizeType(imageView.getScaleType());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Fixed sizes in the layout params are used at once; MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) fail the test and wait for the measured size.
        if (params != null && params.width > 0 && params.height > 0) {
            callback.invoke(getResizeImageUrl(imageUrl, params.width, params.height, type));
            return;
        }

        // The callback may run after layout, and so after this method has already returned.
        DimensionUtils.getViewDimensions(imageView, (width, height) -> {
            callback.invoke(getResizeImageUrl(imageUrl, width, height, type));
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads the URL, resized to the view, into the view. An empty URL shows the placeholder; a
     * placeholder of 0 means none.
     */
    public static void loadImage(ImageView imageView, String imageUrl, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        if (imageUrl == null || imageUrl.trim().isEmpty()) {
            // Cancels any load still running for this view, such as a recycled row's earlier URL,
            // so it cannot replace the placeholder later.
            Picasso.get().cancelRequest(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }

        // Nothing is requested until the size is known, so a view still waiting for layout keeps
        // what it shows until then.
        getResizeImageUrl(imageView, imageUrl, resizedUrl -> {
            RequestCreator request = Picasso.get().load(resizedUrl);
            if (placeholderRes != 0) {
                // The same resource also stands in when loading fails.
                request = request.placeholder(placeholderRes).error(placeholderRes);
            }
            request.into(imageView);
            return Unit.INSTANCE;
        });
    }

    /**
     * FIT_* and CENTER_INSIDE keep the whole image in view, so they ask for fit; CENTER_CROP,
     * CENTER and MATRIX fall through to crop.
     */
    static String getResizeType(ImageView.ScaleType scaleType) {
        if (scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.FIT_START
                || scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.FIT_XY
                || scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            return RESIZE_FIT;
        }
        return RESIZE_CROP;
    }

    /**
     * What to ask the image server for: an image URL with the size and resize type to fetch it at.
     */
    @Parcel
    public static class ImageResizeProperties {

        /**
         * ImageUtils$ImageResizeProperties$$Parcelable reads and writes these fields one by one,
         * so any change to a field must be matched there.
         */
        protected String url;
        protected String resizeType;
        protected int width;
        protected int height;

        /**
         * read() uses this constructor and then sets the fields directly.
         */
        public ImageResizeProperties() {
        }

        public ImageResizeProperties(String url, String resizeType, int width, int height) {
            this.url = url;
            this.resizeType = resizeType;
            this.width = width;
            this.height = height;
        }

        /**
         * Another URL with the size and type of the given properties; null properties give no
         * size, so the URL stays as it is.
         */
        public ImageResizeProperties(String url, ImageResizeProperties properties) {
            this.url = url;
            if (properties != null) {
                this.resizeType = properties.resizeType;
                this.width = properties.width;
                this.height = properties.height;
            }
        }

        /**
         * The whole screen, fit: for images shown full screen, such as notification pictures.
         */
        public static ImageResizeProperties getScreenSizeImageResizeProperties() {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // url is null here, so getResizeUrl on this object alone gives ""; pair it with an
            // image URL through the constructor that takes properties.
            return new ImageResizeProperties(null, RESIZE_FIT, metrics.widthPixels, metrics.heightPixels);
        }

        public String getResizeUrl() {
            // Rebuilt from the current fields on every call; a zero width or height returns url
            // unchanged.
            return getResizeImageUrl(url, width, height, resizeType);
        }

        public String getUrl() {
            return url;
        }

        public String getResizeType() {
            return resizeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
