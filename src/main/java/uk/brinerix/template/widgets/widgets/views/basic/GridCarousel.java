/*
 * Turns the shared BasicWidget state into a RecyclerView of item cells plus an optional view-all
 * cell, under a header with the title and a top view-all link. build() inflates the views once;
 * every call then reapplies header visibility, layout manager, spacing decorator and a full
 * rebind. Each bind sizes the cell from the current list width, and binding the last shown item
 * may post a load-more request. loadingMore then blocks further requests until addItems, setItems
 * or setNextPageUrl reports back. Item indices and adapter positions differ by one when view-all
 * comes first.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;

/**
 * A playlist as a carousel (horizontal, in one or more rows) or as a grid (vertical, in columns),
 * under its title. Items are sized from the widget's width, the columns and the item ratio. When
 * the last item is shown and a next page URL is set, the load-more listener is asked once for
 * that page; the answer comes back through addItems and setNextPageUrl.
 */
public class GridCarousel extends BasicWidget {

    /**
     * These are the adapter view types: a content item or the view-all cell.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_VIEW_ALL = 1;

    /**
     * Null or empty stops paging; setWidgets and setNextPageUrl replace it.
     */
    private String nextPageUrl;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * This is true from the moment a request is posted until onItemsChanged or setNextPageUrl
     * clears it.
     */
    private boolean loadingMore;
    /**
     * This is an index into items, not an adapter position; NO_POSITION (-1) selects nothing.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private TextView titleView;
    private TextView viewAllTopView;
    private View headerView;
    private RecyclerView recyclerView;
    private ItemDecorator itemDecorator;
    /**
     * The adapter is created with the widget and attached on the first build. It reads items and
     * the settings live, so a rebind picks up any change.
     */
    private final ItemsAdapter adapter = new ItemsAdapter();

    public GridCarousel(Context context) {
        super(context);
    }

    public GridCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GridCarousel build() {
        // Views are inflated only on the first build; later builds reuse them and only reapply
        // settings.
        if (recyclerView == null) {
            // The layout is attached straight to this vertical LinearLayout, so the header and the
            // list become its children.
            LayoutInflater.from(getContext()).inflate(R.layout.widgets_grid_carousel, this, true);
            headerView = findViewById(R.id.widgets_carousel_header);
            titleView = findViewById(R.id.widgets_carousel_title);
            viewAllTopView = findViewById(R.id.widgets_carousel_view_all);
            recyclerView = findViewById(R.id.widgets_carousel_recycler);
            recyclerView.setAdapter(adapter);
            // Several carousels share these ids on a screen, so none restores another's state.
            recyclerView.setSaveEnabled(false);

            // The listener field is read at click time, so a listener set after build still gets
            // clicks.
            titleView.setOnClickListener(v -> {
                if (onTitleClickedListener != null) {
                    onTitleClickedListener.onTitleClicked(playlistId, title, widgets);
                }
            });
            viewAllTopView.setOnClickListener(v -> onViewAllClicked());
        }

        // A null or empty title, or displayTitle set to false, hides the title.
        boolean showTitle = displayTitle && title != null && !title.isEmpty();
        boolean showViewAllTop = viewAllPosition == VIEW_ALL_TOP;
        titleView.setText(title);
        // INVISIBLE rather than GONE keeps the title's space in the header, which still shows when
        // view-all is at the top.
        titleView.setVisibility(showTitle ? VISIBLE : INVISIBLE);
        viewAllTopView.setVisibility(showViewAllTop ? VISIBLE : GONE);
        // The header disappears only when it has nothing to show.
        headerView.setVisibility(showTitle || showViewAllTop ? VISIBLE : GONE);

        boolean horizontal = scrollOrientation != ORIENTATION_VERTICAL;
        // Horizontal carousels span by rows, vertical grids by columns. The float is truncated and
        // kept at 1 or more, so 3.5 columns give 3 spans and 0 rows give 1.
        int spanCount = Math.max(1, (int) (horizontal ? rows : columns));
        int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        // A new layout manager only when the shape changes, so a rebuild after a page keeps the
        // scroll position.
        RecyclerView.LayoutManager current = recyclerView.getLayoutManager();
        if (!(current instanceof GridLayoutManager) || ((GridLayoutManager) current).getSpanCount() != spanCount
                || ((GridLayoutManager) current).getOrientation() != orientation) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, false));
        }
        // A vertical grid grows with its items; the screen around it scrolls.
        recyclerView.setNestedScrollingEnabled(horizontal);

        // The old decorator is removed first; otherwise each build would add its spacing again.
        if (itemDecorator != null) {
            recyclerView.removeItemDecoration(itemDecorator);
        }
        itemDecorator = new ItemDecorator(horizontalMargin, verticalMargin, orientation, spanCount);
        recyclerView.addItemDecoration(itemDecorator);

        // Every cell is rebound so new sizes and display flags apply.
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Sets the carousel up for one playlist of the server's screen: its layout, items, id, title,
     * size and next page. "View all" is left out when the playlist has no more items than the
     * layout's maximum.
     */
    public GridCarousel setWidgets(Widgets widget) {
        // A null model only empties the items; the layout settings, title and listeners keep their
        // earlier values.
        if (widget == null) {
            setItems((Widgets) null);
            return this;
        }

        // The layout must go first because it sets viewAllPosition, which the check at the end may
        // then override to NONE.
        setLayout(widget.getLayout());
        setItems(widget);
        // -1 stands for an unknown total, as in setTotalItems.
        int total = -1;
        String next = null;
        if (widget.getPlaylist() != null) {
            setId(String.valueOf(widget.getPlaylist().getId()));
            setTitle(widget.getPlaylist().getName());
            if (widget.getPlaylist().getPagination() != null) {
                Number totalSize = widget.getPlaylist().getPagination().getTotalSize();
                // The pagination total wins; without it the loaded contents' size is used, so no
                // pagination and 12 contents give 12.
                total = totalSize != null ? totalSize.intValue() : -1;
                if (widget.getPlaylist().getPagination().getUrl() != null) {
                    next = widget.getPlaylist().getPagination().getUrl().getNext();
                }
            }
            if (total < 0 && widget.getPlaylist().getContents() != null) {
                total = widget.getPlaylist().getContents().size();
            }
        }
        setTotalItems(total);
        setNextPageUrl(next);
        // With a layout maximum of 10, a total of 8 hides view-all, while a total of 25 keeps the
        // layout's position.
        if (widget.getLayout() != null && widget.getLayout().getNumberMaxElements() >= total) {
            setViewAllPosition(VIEW_ALL_NONE);
        }
        return this;
    }

    @Override
    protected void onItemsChanged() {
        // Any change to the items counts as the answer to a pending request, so the next bind of
        // the last item may ask again.
        loadingMore = false;
        if (recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The URL of the playlist's next page; null or empty when there is none, which stops paging.
     */
    public GridCarousel setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
        // A new URL, or null for the end, also ends the wait.
        loadingMore = false;
        return this;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public GridCarousel setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        return this;
    }

    /**
     * Marks the item at this position (of the items) as selected; -1 marks none.
     */
    public void selectItem(int position) {
        // The position is stored even before build; the next build's rebind shows it.
        selectedPosition = position;
        if (recyclerView != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null && position >= 0) {
            // This converts an item index to an adapter position: with view-all first, item 4 is
            // at position 5. Negative positions are ignored.
            recyclerView.scrollToPosition(position + (hasViewAllItem() && viewAllPosition == VIEW_ALL_FIRST ? 1 : 0));
        }
    }

    /**
     * Number of items shown: all of them, or at most maxElementsOnScreen when that is set.
     */
    public int getShownItemCount() {
        // For example, 30 loaded items with a maximum of 10 show 10, and a maximum of 0 shows all
        // 30.
        return maxElementsOnScreen > 0 ? Math.min(items.size(), maxElementsOnScreen) : items.size();
    }

    private boolean hasViewAllItem() {
        // Only FIRST and LAST add a cell to the list; TOP lives in the header.
        return viewAllPosition == VIEW_ALL_FIRST || viewAllPosition == VIEW_ALL_LAST;
    }

    private void onViewAllClicked() {
        if (onViewAllClickedListener != null) {
            onViewAllClickedListener.onViewAllClickedClicked(playlistId, title, widgets);
        }
    }

    /**
     * Asks for the next page, once until it (or its absence) is reported. Nothing is asked once
     * the maximum number of items is shown.
     */
    private void requestMore() {
        // Nothing is asked while a request is pending, without a listener, or when there is no
        // next page.
        if (loadingMore || onLoadMoreListener == null || nextPageUrl == null || nextPageUrl.isEmpty()) {
            return;
        }
        // For example, with a maximum of 10 and 10 loaded items no page is asked, since no more
        // could be shown.
        if (maxElementsOnScreen > 0 && items.size() >= maxElementsOnScreen) {
            return;
        }
        // The flag is set before posting, so binding the last item again before the answer does
        // not post a second request.
        loadingMore = true;
        String url = nextPageUrl;
        // Posted: the answer may add items, which the list must not get while binding.
        post(() -> onLoadMoreListener.loadMore(this, playlistId, url));
    }

    /**
     * Width in px the items share. Items are bound while the list is measured, before it has a
     * width of its own, so the layout manager's (from the measure spec) comes first.
     */
    private int getListWidth() {
        // The layout manager's width minus its padding is the space the cells can use.
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager != null && layoutManager.getWidth() > 0) {
            return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
        }
        // The fallback is the RecyclerView's own width, which is 0 before layout or before build;
        // getItemSize then uses the screen width.
        return recyclerView != null ? recyclerView.getWidth() : 0;
    }

    /**
     * Item width and height in px from the list's width (the screen's when that is unknown).
     */
    private int[] getItemSize(int listWidth) {
        if (listWidth <= 0) {
            // The screen width is used before any list width is known.
            listWidth = getResources().getDisplayMetrics().widthPixels;
        }
        int width;
        if (scrollOrientation == ORIENTATION_VERTICAL) {
            // In a vertical grid, the width less the gaps between spans is split evenly: 1080 px,
            // 3 columns and 12 px spacing give (1080 - 24) / 3 = 352 px. Fractional columns are
            // truncated here.
            int spanCount = Math.max(1, (int) columns);
            width = (listWidth - (spanCount - 1) * Math.max(0, horizontalMargin)) / spanCount;
        } else {
            // For example 1080 px, 3.5 columns and 12 px spacing give 308 - 12 = 296 px.
            float shownColumns = columns > 0 ? columns : 1f;
            width = Math.round(listWidth / shownColumns) - Math.max(0, horizontalMargin);
        }
        // The width never drops below 1 px, even with large spacing or a tiny list width.
        width = Math.max(1, width);
        // Without a ratio the items are 16:9.
        float itemRatio = ratio > 0 ? ratio : 16f / 9f;
        // Height is width over ratio, so 352 px at 16:9 gives 198 px; it is at least 1 px.
        return new int[]{width, Math.max(1, Math.round(width / itemRatio))};
    }

    private class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // For example, 10 shown items plus a view-all cell give 11.
            return getShownItemCount() + (hasViewAllItem() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (hasViewAllItem()) {
                // View-all sits at 0 when first, or right after the last shown item when last, at
                // 10 for 10 shown items.
                int viewAllAt = viewAllPosition == VIEW_ALL_FIRST ? 0 : getShownItemCount();
                if (position == viewAllAt) {
                    return VIEW_TYPE_VIEW_ALL;
                }
            }
            return VIEW_TYPE_ITEM;
        }

        /**
         * Index in items of the adapter position of an item.
         */
        private int toItemIndex(int position) {
            // This is valid only for item cells: with view-all first, adapter positions 1..n map
            // to items 0..n-1.
            return hasViewAllItem() && viewAllPosition == VIEW_ALL_FIRST ? position - 1 : position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_VIEW_ALL) {
                return new ViewAllHolder(inflater.inflate(R.layout.widgets_view_all_item, parent, false));
            }
            return new ItemHolder(inflater.inflate(R.layout.widgets_grid_carousel_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The size is worked out on every bind, so cells follow width, column and ratio
            // changes on a rebind.
            int[] size = getItemSize(getListWidth());
            if (holder instanceof ViewAllHolder) {
                ((ViewAllHolder) holder).bind(size[0], size[1]);
                return;
            }

            // The view-all cell has already returned above, so this gives an index below
            // getShownItemCount().
            int index = toItemIndex(position);
            ((ItemHolder) holder).bind(items.get(index), index, size[0], size[1]);
            // Only binding the last shown item triggers paging; once the maximum is reached,
            // requestMore returns at once.
            if (index == getShownItemCount() - 1) {
                requestMore();
            }
        }
    }

    private class ViewAllHolder extends RecyclerView.ViewHolder {

        ViewAllHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> onViewAllClicked());
        }

        void bind(int width, int height) {
            // The view-all cell takes an item's width and its image height.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width;
            params.height = height;
            itemView.setLayoutParams(params);
        }
    }

    private class ItemHolder extends RecyclerView.ViewHolder {

        private final View imageContainer;
        private final ImageView image;
        private final TextView insideTitle;
        private final ProgressBar bookmark;
        private final TextView titleBelow;
        private final RatingBar rating;

        ItemHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.widgets_item_image_container);
            image = itemView.findViewById(R.id.widgets_item_image);
            insideTitle = itemView.findViewById(R.id.widgets_item_inside_title);
            bookmark = itemView.findViewById(R.id.widgets_item_bookmark);
            titleBelow = itemView.findViewById(R.id.widgets_item_title);
            rating = itemView.findViewById(R.id.widgets_item_rating);
        }

        void bind(Contents content, int index, int width, int height) {
            // Only the width is fixed on the cell; the height goes to the image container, so a
            // title or rating below adds to the cell's height.
            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            itemParams.width = width;
            itemView.setLayoutParams(itemParams);
            ViewGroup.LayoutParams imageParams = imageContainer.getLayoutParams();
            imageParams.height = height;
            imageContainer.setLayoutParams(imageParams);

            // The selected item is framed in the accent colour.
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected},
                    new ColorDrawable(ContextCompat.getColor(getContext(), R.color.widgets_item_selected)));
            background.addState(new int[]{}, new ColorDrawable(itemBackgroundColor));
            itemView.setBackground(background);
            // This compares item indices, so selectedPosition must be an index in items, not an
            // adapter position.
            itemView.setSelected(index == selectedPosition);
            // The 3 dp padding lets the selected background show around the image as a frame;
            // other items get 0, so a recycled cell loses it.
            int frame = index == selectedPosition ? DimensionUtils.dpToPx(getContext(), 3) : 0;
            imageContainer.setPadding(frame, frame, frame, frame);

            String name = content != null ? content.getName() : null;
            // Both title views get the text; displayMetadataBellow decides which one is visible,
            // and neither shows for a missing or empty name.
            boolean showName = displayAssetTitle && name != null && !name.isEmpty();
            titleBelow.setText(name);
            insideTitle.setText(name);
            titleBelow.setVisibility(showName && displayMetadataBellow ? VISIBLE : GONE);
            insideTitle.setVisibility(showName && !displayMetadataBellow ? VISIBLE : GONE);
            itemView.setContentDescription(name);

            Integer contentRating = content != null ? content.getRating() : null;
            // The rating is shown only when enabled and when the item has a rating of 0 or more;
            // it is set even while hidden.
            rating.setVisibility(displayAssetRating && contentRating != null && contentRating >= 0 ? VISIBLE : GONE);
            rating.setRating(MathUtils.getScaledRating(contentRating));

            // With bookmarks disabled the progress is 0, which hides the bar.
            int progress = displayBookmark ? getBookmarkProgress(content) : 0;
            bookmark.setProgress(progress);
            bookmark.setVisibility(progress > 0 ? VISIBLE : GONE);

            // Only a case-insensitive match of ImageUtils.RESIZE_FIT shows the whole image; any
            // other value, null included, crops to fill.
            image.setScaleType(ImageUtils.RESIZE_FIT.equalsIgnoreCase(imageScaleType)
                    ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            String imageUrl = content != null && content.getImage() != null ? content.getImage().getImageUrl() : null;
            // placeholder_featured is passed to ImageUtils.loadImage along with a URL that may be
            // null.
            ImageUtils.loadImage(image, imageUrl, R.drawable.placeholder_featured);

            // The listener is set on every bind, so a recycled cell reports its current index and
            // content, not those of an earlier bind.
            itemView.setOnClickListener(v -> {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(GridCarousel.this, playlistId, index, content);
                }
            });
        }
    }

    /**
     * Watched part of an item in percent: the bookmark (seconds) over the length (minutes). 0
     * without a bookmark or a length.
     */
    private static int getBookmarkProgress(Contents content) {
        if (content == null) {
            return 0;
        }
        Number length = content.getLength();
        BasePresenter presenter = BasePresenter.getInstance();
        // A missing or non-positive length, or no presenter instance, gives 0, which also avoids a
        // division by zero below.
        if (length == null || length.floatValue() <= 0 || presenter == null) {
            return 0;
        }
        // The bookmark is looked up from the presenter by the item's id.
        Number bookmark = presenter.getBookmarkByAssetId(content.getId(), false);
        if (bookmark == null || bookmark.longValue() <= 0) {
            return 0;
        }
        // For example 1800 s of a 60 min item is 50 %.
        int percent = Math.round(bookmark.floatValue() / 60f / length.floatValue() * 100f);
        // The value is clamped to 0..100, so a bookmark past the item's length shows a full bar.
        return Math.max(0, Math.min(100, percent));
    }

}
