/*
 * Holds one display layout configuration that Gson fills from JSON keys given by @SerializedName
 * and that Parceler makes parcelable through Layout$$Parcelable. Most members are plain accessors.
 * The rest derive values: orientation and image-resize tests by string comparison, and an item's
 * pixel size in a list from one list dimension, rows or columns, element spacing and
 * assetsFormatRatio. Spacing is read through App.getInstance() display metrics, so the sizing
 * methods need that App instance to exist.
 */
package uk.brinerix.template.models.dto;

import android.util.Size;
import android.util.TypedValue;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import org.parceler.Parcel;

import uk.brinerix.template.App;

@Parcel
public class Layout {

    @SerializedName("id")
    protected int id;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("type")
    protected String type;

    @SerializedName("layout_type")
    protected String layoutType;

    /**
     * Float divisor of the list height in getItemDimensionsForVerticalLists, so a fractional value
     * such as 2.5 gives partial rows.
     */
    @SerializedName("rows")
    protected float rows;

    /**
     * Float divisor of the list width for horizontal sizing; a value of exactly 1 also makes
     * isVerticalList true.
     */
    @SerializedName("columns")
    protected float columns;

    @SerializedName("number_max_elements")
    protected int numberMaxElements;

    /**
     * Matched as text: the orientation tests look for a substring, while isVerticalList needs an
     * exact case-insensitive match.
     */
    @SerializedName("orientation")
    protected String orientation;

    @SerializedName("navigation_type")
    protected String navigationType;

    @SerializedName("pagination_indicator")
    protected String paginationIndicator;

    @SerializedName("view_all_position")
    protected String viewAllPosition;

    @SerializedName("move_after_behaviour")
    protected String moveAfterBehaviour;

    @SerializedName("move_after_index_vertical")
    protected int moveAfterIndexVertical;

    @SerializedName("move_after_index_horizontal")
    protected int moveAfterIndexHorizontal;

    @SerializedName("show_element_loader")
    protected int showElementLoader;

    /**
     * Subtracted once from each item's share of the list height, taken as pixels.
     */
    @SerializedName("element_vertical_spacing")
    protected int elementVerticalSpacing;

    /**
     * Subtracted once from each item's share of the list width, taken as pixels.
     */
    @SerializedName("element_horizontal_spacing")
    protected int elementHorizontalSpacing;

    /**
     * Width-to-height factor: vertical sizing multiplies the height by it and horizontal sizing
     * divides the width by it.
     */
    @SerializedName("assets_format_ratio")
    protected float assetsFormatRatio;

    @SerializedName("presentation_order")
    protected String presentationOrder;

    @SerializedName("style")
    protected String style;

    @SerializedName("animation_transition_speed")
    protected int animationTransitionSpeed;

    @SerializedName("autoscroll_timeout")
    protected int autoscrollTimeout;

    @SerializedName("show_elements_view_bookmark")
    protected String showElementsViewBookmark;

    @SerializedName("show_elements_rating")
    protected String showElementsRating;

    @SerializedName("show_elements_title")
    protected String showElementsTitle;

    @SerializedName("show_elements_favorite")
    protected String showElementsFavorite;

    @SerializedName("element_placeholder_image")
    protected String elementPlaceholderImage;

    @SerializedName("show_playlist_title")
    protected int showPlaylistTitle;

    @SerializedName("show_asset_description")
    protected int showAssetDescription;

    @SerializedName("asset_description_size")
    protected float assetDescriptionSize;

    @SerializedName("metadata_position")
    protected String metadataPosition;

    /**
     * Compared case-insensitively with crop and fit; any other value makes both tests false.
     */
    @SerializedName("image_resize_type")
    protected String imageResizeType;

    /**
     * @return {@link #id}
     */
    public int getId() {
        return id;
    }

    /**
     * @return {@link #slug}
     */
    public String getSlug() {
        return slug;
    }

    /**
     * @return {@link #type}
     */
    public String getType() {
        return type;
    }

    /**
     * @return {@link #layoutType}
     */
    public String getLayoutType() {
        return layoutType;
    }

    /**
     * @return {@link #rows}
     */
    public float getRows() {
        return rows;
    }

    /**
     * @return {@link #columns}
     */
    public float getColumns() {
        return columns;
    }

    /**
     * @return {@link #numberMaxElements}
     */
    public int getNumberMaxElements() {
        return numberMaxElements;
    }

    /**
     * @return {@link #orientation}
     */
    public String getOrientation() {
        return orientation;
    }

    /**
     * Case-insensitive substring test, so any value containing vertical matches; orientation must
     * be non-null or this throws NullPointerException. The two orientation tests are independent,
     * so a value containing both words satisfies both.
     */
    public boolean isVerticalOrientation(){
        return orientation.toLowerCase().contains("vertical");
    }

    public boolean isHorizontalOrientation() {
        return orientation.toLowerCase().contains("horizontal");
    }

    /**
     * @return {@link #navigationType}
     */
    public String getNavigationType() {
        return navigationType;
    }

    /**
     * @return {@link #paginationIndicator}
     */
    public String getPaginationIndicator() {
        return paginationIndicator;
    }

    /**
     * @return {@link #viewAllPosition}
     */
    public String getViewAllPosition() {
        return viewAllPosition;
    }

    /**
     * @return {@link #moveAfterBehaviour}
     */
    public String getMoveAfterBehaviour() {
        return moveAfterBehaviour;
    }

    /**
     * @return {@link #moveAfterIndexVertical}
     */
    public int getMoveAfterIndexVertical() {
        return moveAfterIndexVertical;
    }

    /**
     * @return {@link #moveAfterIndexHorizontal}
     */
    public int getMoveAfterIndexHorizontal() {
        return moveAfterIndexHorizontal;
    }

    /**
     * @return {@link #showElementLoader}
     */
    public int getShowElementLoader() {
        return showElementLoader;
    }

    /**
     * @return {@link #elementVerticalSpacing}
     */
    public int getElementVerticalSpacing() {
        return elementVerticalSpacing;
    }

    /**
     * @return {@link #elementHorizontalSpacing}
     */
    public int getElementHorizontalSpacing() {
        return elementHorizontalSpacing;
    }

    /**
     * @return {@link #assetsFormatRatio}
     */
    public float getAssetsFormatRatio() {
        return assetsFormatRatio;
    }

    /**
     * True when there is one column, even if orientation says horizontal. The || short-circuits,
     * so orientation is read, and must then be non-null, only when columns is not exactly 1, and
     * here it must equal vertical rather than merely contain it.
     */
    public boolean isVerticalList() {
        return columns == 1f || orientation.equalsIgnoreCase("vertical");
    }

    /**
     * imageResizeType must be non-null for either resize test.
     */
    public boolean isImageResizeTypeCrop() {
        return imageResizeType.equalsIgnoreCase("crop");
    }

    public boolean isImageResizeTypeFit() {
        return imageResizeType.equalsIgnoreCase("fit");
    }

    @Nullable
    public Size getItemDimensionsForLists(@Nullable Size listSize) {
        if(listSize != null) {
            return getItemDimensionsForLists(listSize.getHeight(), listSize.getWidth());
        }

        return null;
    }

    @Nullable
    public Size getItemDimensionsForLists(@Nullable Integer listHeight, @Nullable Integer listWidth) {
        // Vertical lists are sized from the height only and horizontal lists from the width only,
        // so the unused argument may be null.
        if(isVerticalList()) {
            return getItemDimensionsForVerticalLists(listHeight);
        }

        return getItemDimensionsForHorizontalLists(listWidth);
    }

    @Nullable
    public Size getItemDimensionsForVerticalLists(@Nullable Integer listHeight) {
        if(listHeight == null) {
            return null;
        }

        // Example: listHeight 1000, rows 2 and vertical spacing 20 give round(500 - 20) = 480. The
        // float cast keeps the division fractional; rows of 0 gives Infinity, which Math.round
        // turns into Integer.MAX_VALUE.
        int height = Math.round((float) listHeight / rows - getVerticalSpacingInPx());
        // The width comes from the height times the ratio: with 480 and a ratio of 1.5 it is 720,
        // and Size takes width first, so the result is 720 x 480.
        int ratio = Math.round(height * assetsFormatRatio);

        return new Size(ratio, height);
    }

    @Nullable
    public Size getItemDimensionsForHorizontalLists(@Nullable Integer listWidth) {
        if(listWidth == null) {
            return null;
        }

        // Example: listWidth 1000, columns 4 and horizontal spacing 10 give round(250 - 10) = 240.
        int width = Math.round((float) listWidth / columns - getHorizontalSpacingInPx());
        // The int width is divided by the float ratio, so nothing is truncated before rounding:
        // 240 / 1.5 = 160, giving a 240 x 160 Size.
        int ratio = Math.round(width / assetsFormatRatio);

        return new Size(width, ratio);
    }

    public float getHorizontalSpacingInPx() {
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this is the stored
        // spacing rounded and returned as a float; App.getInstance() must already be available
        // when it runs.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, elementHorizontalSpacing, App.getInstance().getResources().getDisplayMetrics()));
    }

    public int getVerticalSpacingInPx() {
        // Same pixel conversion as the horizontal spacing, returned as an int.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, elementVerticalSpacing, App.getInstance().getResources().getDisplayMetrics()));
    }

    /**
     * @return {@link #presentationOrder}
     */
    public String getPresentationOrder() {
        return presentationOrder;
    }

    /**
     * @return {@link #style}
     */
    public String getStyle() {
        return style;
    }

    /**
     * @return {@link #animationTransitionSpeed}
     */
    public int getAnimationTransitionSpeed() {
        return animationTransitionSpeed;
    }

    /**
     * @return {@link #autoscrollTimeout}
     */
    public int getAutoscrollTimeout() {
        return autoscrollTimeout;
    }

    /**
     * @return {@link #showElementsViewBookmark}
     */
    public String getShowElementsViewBookmark() {
        return showElementsViewBookmark;
    }

    /**
     * @return {@link #showElementsRating}
     */
    public String getShowElementsRating() {
        return showElementsRating;
    }

    /**
     * @return {@link #showElementsTitle}
     */
    public String getShowElementsTitle() {
        return showElementsTitle;
    }

    /**
     * @return {@link #showElementsFavorite}
     */
    public String getShowElementsFavorite() {
        return showElementsFavorite;
    }

    /**
     * @return {@link #elementPlaceholderImage}
     */
    public String getElementPlaceholderImage() {
        return elementPlaceholderImage;
    }

    /**
     * @return {@link #showPlaylistTitle}
     */
    public int getShowPlaylistTitle() {
        return showPlaylistTitle;
    }

    /**
     * @return {@link #showAssetDescription}
     */
    public int getShowAssetDescription() {
        return showAssetDescription;
    }

    /**
     * @return {@link #assetDescriptionSize}
     */
    public float getAssetDescriptionSize() {
        return assetDescriptionSize;
    }

    /**
     * @return {@link #metadataPosition}
     */
    public String getMetadataPosition() {
        return metadataPosition;
    }

    public void setMetadataPosition(String metadataPosition) {
        this.metadataPosition = metadataPosition;
    }

    /**
     * @return {@link #imageResizeType}
     */
    public String getImageResizeType() {
        return imageResizeType;
    }

    /**
     * The setters store raw values with no checks, so rows or columns of 0 or a null orientation
     * or resize type are accepted here and only surface in the sizing and test methods.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setRows(float rows) {
        this.rows = rows;
    }

    public void setColumns(float columns) {
        this.columns = columns;
    }

    public void setNumberMaxElements(int numberMaxElements) {
        this.numberMaxElements = numberMaxElements;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setNavigationType(String navigationType) {
        this.navigationType = navigationType;
    }

    public void setPaginationIndicator(String paginationIndicator) {
        this.paginationIndicator = paginationIndicator;
    }

    public void setViewAllPosition(String viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
    }

    public void setMoveAfterBehaviour(String moveAfterBehaviour) {
        this.moveAfterBehaviour = moveAfterBehaviour;
    }

    public void setMoveAfterIndexVertical(int moveAfterIndexVertical) {
        this.moveAfterIndexVertical = moveAfterIndexVertical;
    }

    public void setMoveAfterIndexHorizontal(int moveAfterIndexHorizontal) {
        this.moveAfterIndexHorizontal = moveAfterIndexHorizontal;
    }

    public void setShowElementLoader(int showElementLoader) {
        this.showElementLoader = showElementLoader;
    }

    public void setElementVerticalSpacing(int elementVerticalSpacing) {
        this.elementVerticalSpacing = elementVerticalSpacing;
    }

    public void setElementHorizontalSpacing(int elementHorizontalSpacing) {
        this.elementHorizontalSpacing = elementHorizontalSpacing;
    }

    public void setAssetsFormatRatio(float assetsFormatRatio) {
        this.assetsFormatRatio = assetsFormatRatio;
    }

    public void setPresentationOrder(String presentationOrder) {
        this.presentationOrder = presentationOrder;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setAnimationTransitionSpeed(int animationTransitionSpeed) {
        this.animationTransitionSpeed = animationTransitionSpeed;
    }

    public void setAutoscrollTimeout(int autoscrollTimeout) {
        this.autoscrollTimeout = autoscrollTimeout;
    }

    public void setShowElementsViewBookmark(String showElementsViewBookmark) {
        this.showElementsViewBookmark = showElementsViewBookmark;
    }

    public void setShowElementsRating(String showElementsRating) {
        this.showElementsRating = showElementsRating;
    }

    public void setShowElementsTitle(String showElementsTitle) {
        this.showElementsTitle = showElementsTitle;
    }

    public void setShowElementsFavorite(String showElementsFavorite) {
        this.showElementsFavorite = showElementsFavorite;
    }

    public void setElementPlaceholderImage(String elementPlaceholderImage) {
        this.elementPlaceholderImage = elementPlaceholderImage;
    }

    public void setShowPlaylistTitle(int showPlaylistTitle) {
        this.showPlaylistTitle = showPlaylistTitle;
    }

    public void setShowAssetDescription(int showAssetDescription) {
        this.showAssetDescription = showAssetDescription;
    }

    public void setAssetDescriptionSize(float assetDescriptionSize) {
        this.assetDescriptionSize = assetDescriptionSize;
    }

    public void setImageResizeType(String imageResizeType) {
        this.imageResizeType = imageResizeType;
    }
}
