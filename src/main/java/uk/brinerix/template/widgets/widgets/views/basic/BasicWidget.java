/*
 * Holds the state every playlist widget shares: the items shown, the server model they came from,
 * the display settings and the click listeners. Settings arrive one by one through setters that
 * return this, or all at once from a server Layout in setLayout. Nothing is drawn until a
 * subclass's build() reads them. Item changes go through setItems (replace) or addItems (append),
 * and both always end in onItemsChanged, so a subclass can refresh or reset paging state there
 * even before it has been built.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;

/**
 * Base of the widgets that show one playlist of a screen (a Widgets of the server's layout).
 * It is set up through chained setters, then build() shows it; addItems() appends a further
 * page to a built widget.
 */
public abstract class BasicWidget extends LinearLayout {

    /**
     * These are scroll-direction codes for the item list, not LinearLayout orientations; the
     * widget itself always stacks its children vertically.
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    public static final int ORIENTATION_VERTICAL = 2;

    /**
     * In GridCarousel, NONE hides view-all, FIRST and LAST add it as a cell before or after the
     * items, and TOP shows it in the header.
     */
    public static final int VIEW_ALL_NONE = -1;
    public static final int VIEW_ALL_FIRST = 1;
    public static final int VIEW_ALL_LAST = 2;
    public static final int VIEW_ALL_TOP = 3;

    /**
     * The list is final, and getItems returns it as it is, so callers see and may change the same
     * list the subclass draws from.
     */
    protected final List<Contents> items = new ArrayList<>();
    /**
     * This is the last model given to setItems, possibly null; it is handed back with title and
     * view-all clicks.
     */
    protected Widgets widgets;
    protected VideoFeaturesView videoFeaturesView;
    protected String playlistId;
    protected String title;
    protected int itemBackgroundColor = Color.TRANSPARENT;
    protected int scrollOrientation = ORIENTATION_HORIZONTAL;
    protected int horizontalMargin;
    protected int verticalMargin;
    protected int viewAllPosition = VIEW_ALL_NONE;
    /**
     * These are floats so a layout can ask for fractions such as 3.5; the subclass decides how to
     * round them.
     */
    protected float columns = 1f;
    protected float rows = 1f;
    /**
     * 0 means unset; GridCarousel then uses 16:9.
     */
    protected float ratio;
    protected int totalItems = -1;
    /**
     * These are the defaults when no layout is given: playlist and item titles shown, bookmarks
     * and ratings hidden, metadata under the image.
     */
    protected boolean displayTitle = true;
    protected boolean displayBookmark;
    protected boolean displayAssetTitle = true;
    protected boolean displayAssetRating;
    protected boolean displayMetadataBellow = true;
    protected String imageScaleType;
    /**
     * 0 means no limit.
     */
    protected int maxElementsOnScreen;
    protected OnItemClickedListener onItemClickedListener;
    protected OnViewAllClickedListener onViewAllClickedListener;
    protected OnTitleClickedListener onTitleClickedListener;

    public BasicWidget(Context context) {
        super(context);
        // Children stack top to bottom, so a subclass's header lands above its list.
        setOrientation(VERTICAL);
    }

    public BasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BasicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Shows (or refreshes) the widget with its current settings and items.
     */
    public abstract BasicWidget build();

    /**
     * Called after items were added to the widget.
     */
    protected abstract void onItemsChanged();

    /**
     * The playlist to show: its contents replace the widget's items. A null model, playlist or
     * contents leaves the widget empty.
     */
    public BasicWidget setItems(Widgets widgets) {
        this.widgets = widgets;
        // The list is cleared first, so a model without contents empties the widget instead of
        // keeping the previous playlist.
        items.clear();
        if (widgets != null && widgets.getPlaylist() != null && widgets.getPlaylist().getContents() != null) {
            // addAll copies the references into this list, so later changes to the model's list do
            // not reach the widget.
            items.addAll(widgets.getPlaylist().getContents());
        }
        // This is called on every path, even when nothing was added.
        onItemsChanged();
        return this;
    }

    /**
     * Appends a page of items after the current ones; null adds nothing.
     */
    public BasicWidget addItems(List<Contents> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        // This is called even for a null page; GridCarousel clears its loading flag here, so any
        // answer allows a new request.
        onItemsChanged();
        return this;
    }

    /**
     * Takes the display settings of the server's layout: orientation, spacing (px), view-all
     * position, columns, rows, item ratio, which metadata shows and where, the image resize type
     * and the maximum number of items. A null layout changes nothing.
     */
    public BasicWidget setLayout(Layout layout) {
        if (layout == null) {
            return this;
        }

        String orientation = layout.getOrientation();
        // Any value containing "vertical" in any letter case, such as "Vertical", gives vertical;
        // null or anything else gives horizontal.
        scrollOrientation = orientation != null && orientation.toLowerCase().contains("vertical")
                ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
        horizontalMargin = layout.getElementHorizontalSpacing();
        verticalMargin = layout.getElementVerticalSpacing();
        // The match is exact and case-sensitive: "First" or null gives VIEW_ALL_NONE.
        viewAllPosition = getViewAllPosition(layout.getViewAllPosition());
        columns = layout.getColumns();
        rows = layout.getRows();
        ratio = layout.getAssetsFormatRatio();
        // Any non-zero value shows the title.
        displayTitle = layout.getShowPlaylistTitle() != 0;
        // Only the exact string "none" hides a part; null or any other value, including "None",
        // shows it.
        displayBookmark = !"none".equals(layout.getShowElementsViewBookmark());
        displayAssetTitle = !"none".equals(layout.getShowElementsTitle());
        displayAssetRating = !"none".equals(layout.getShowElementsRating());
        // Only "inside" puts the metadata on the image; null or any other value keeps it below.
        displayMetadataBellow = !"inside".equals(layout.getMetadataPosition());
        imageScaleType = layout.getImageResizeType();
        // 0 or a negative value means every item is shown.
        maxElementsOnScreen = layout.getNumberMaxElements();
        return this;
    }

    /**
     * "first", "last" and "top" to their VIEW_ALL_ values; anything else is VIEW_ALL_NONE.
     */
    public static int getViewAllPosition(String viewAllPosition) {
        if ("first".equals(viewAllPosition)) {
            return VIEW_ALL_FIRST;
        } else if ("last".equals(viewAllPosition)) {
            return VIEW_ALL_LAST;
        } else if ("top".equals(viewAllPosition)) {
            return VIEW_ALL_TOP;
        }
        return VIEW_ALL_NONE;
    }

    public BasicWidget setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
        return this;
    }

    public VideoFeaturesView getVideoFeaturesView() {
        return videoFeaturesView;
    }

    public BasicWidget setItemBackgroundColor(int itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
        return this;
    }

    /**
     * ORIENTATION_HORIZONTAL (1) or ORIENTATION_VERTICAL (2).
     */
    public BasicWidget setScrollOrientation(int scrollOrientation) {
        this.scrollOrientation = scrollOrientation;
        return this;
    }

    /**
     * Space in px between columns.
     */
    public BasicWidget setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    /**
     * Space in px between rows.
     */
    public BasicWidget setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    /**
     * One of the VIEW_ALL_ values.
     */
    public BasicWidget setViewAllPosition(int viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
        return this;
    }

    /**
     * Items across the widget; a fraction shows part of the next item of a carousel.
     */
    public BasicWidget setColumns(float columns) {
        this.columns = columns;
        return this;
    }

    /**
     * Rows of a horizontal carousel.
     */
    public BasicWidget setRows(float rows) {
        this.rows = rows;
        return this;
    }

    /**
     * The playlist id, handed back with clicks and load-more requests.
     */
    public BasicWidget setId(String playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    /**
     * Width divided by height of an item.
     */
    public BasicWidget setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public BasicWidget setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Size of the whole playlist on the server, -1 when unknown.
     */
    public BasicWidget setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        return this;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public BasicWidget setDisplayTitle(boolean displayTitle) {
        this.displayTitle = displayTitle;
        return this;
    }

    public BasicWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public BasicWidget setOnViewAllClickedListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
        return this;
    }

    public BasicWidget setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
        return this;
    }

    public BasicWidget setDisplayBookmark(boolean displayBookmark) {
        this.displayBookmark = displayBookmark;
        return this;
    }

    public BasicWidget setDisplayAssetTitle(boolean displayAssetTitle) {
        this.displayAssetTitle = displayAssetTitle;
        return this;
    }

    public BasicWidget setDisplayAssetRating(boolean displayAssetRating) {
        this.displayAssetRating = displayAssetRating;
        return this;
    }

    /**
     * True puts the item title and rating under the image, false on the image.
     */
    public BasicWidget setDisplayMetadataBellow(boolean displayMetadataBellow) {
        this.displayMetadataBellow = displayMetadataBellow;
        return this;
    }

    /**
     * "fit" shows the whole image, anything else ("crop") fills the item.
     */
    public BasicWidget setImageScaleType(String imageScaleType) {
        this.imageScaleType = imageScaleType;
        return this;
    }

    /**
     * At most this many items are shown (0 or less: all of them).
     */
    public BasicWidget setMaxElementsOnScreen(int maxElementsOnScreen) {
        this.maxElementsOnScreen = maxElementsOnScreen;
        return this;
    }

    public List<Contents> getItems() {
        return items;
    }

    public Widgets getWidgets() {
        return widgets;
    }
}
