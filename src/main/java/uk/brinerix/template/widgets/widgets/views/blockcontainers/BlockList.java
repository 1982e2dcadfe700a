/*
 * Rebuilds its one vertical container from a list of server blocks on every setItems: each block
 * becomes either one TabWidget holding all its playlists or one GridCarousel per playlist. Every
 * widget made here sends its clicks, tab changes and load-more requests through private
 * forwarders. These drop the event when the host fragment is not added, and otherwise call the
 * listener set here at that moment. Tab styling is stored and copied into each new TabWidget, and
 * the setters also push it to tab widgets already shown. Answers to load-more requests come back
 * through addItems.
 */
package uk.brinerix.template.widgets.widgets.views.blockcontainers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget;

/**
 * A screen's blocks, one under the other, in a vertical scroll. A "tab" or "combobox" block
 * becomes a TabWidget of its playlists; any other block shows each of its playlists as a
 * GridCarousel set up from the playlist's layout. Clicks, tab changes and load-more requests
 * go to the listeners set here (while the host fragment, if set, is added).
 */
public class BlockList extends NestedScrollView {

    /**
     * This is the scroll view's single child; every block view is added to it.
     */
    private final LinearLayout container;
    /**
     * These are the tab widgets currently shown, kept so the tab setters can restyle them; the
     * list is cleared together with the views.
     */
    private final List<TabWidget> tabWidgets = new ArrayList<>();
    /**
     * The list is kept as given, not copied.
     */
    private List<Blocks> items;

    private Fragment fragment;
    private VideoFeaturesView videoFeaturesView;
    private OnItemClickedListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTabClickListener onTabClickListener;
    private OnViewAllClickedListener onViewAllClickListener;
    private OnTitleClickedListener onTitleClickedListener;

    private boolean showIndicator = true;
    private boolean showTotalResultsNumber = true;
    private Drawable tabSelectedBackground;
    private Drawable tabNotSelectedBackground;
    /**
     * Null leaves the TabWidget's own text colour; a value is set only once a colour has been
     * given.
     */
    private Integer tabSelectedTextColor;
    private Integer tabNotSelectedTextColor;
    /**
     * This is applied to every tab widget made later and, through its setter, to those already
     * shown.
     */
    private int tabSelectedPosition;

    public BlockList(Context context) {
        // Both constructors end in the one that builds the container.
        this(context, null);
    }

    public BlockList(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT height lets the container grow past the screen, so the scroll view can
        // scroll.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public List<Blocks> getItems() {
        return items;
    }

    /**
     * Shows these blocks in place of the current ones; null shows none.
     */
    public void setItems(List<Blocks> items) {
        this.items = items;
        // Old views and tab references are removed first, so blocks never pile up across calls.
        container.removeAllViews();
        tabWidgets.clear();
        if (items == null) {
            return;
        }

        // Every block gets the same margin, taken from the main_margin dimension.
        int margin = getResources().getDimensionPixelSize(R.dimen.main_margin);
        for (Blocks block : items) {
            // Null blocks and blocks without playlists add nothing.
            if (block == null || block.getContent() == null || block.getContent().isEmpty()) {
                continue;
            }

            if (isTabBlock(block)) {
                // A tab block becomes a single view holding all its playlists.
                addBlockView(createTabWidget(block.getContent()), margin);
            } else {
                // Any other block type, null included, gives one carousel per non-null playlist.
                for (Widgets widget : block.getContent()) {
                    if (widget != null) {
                        addBlockView(createCarousel(widget), margin);
                    }
                }
            }
        }
    }

    /**
     * Adds a page of items to one of the widgets shown here (as answer to its load-more request).
     */
    public void addItems(BasicWidget widget, List<Contents> items) {
        // A null page still reaches the widget, which ends its load-more wait without adding
        // items.
        if (widget != null) {
            widget.addItems(items);
        }
    }

    private static boolean isTabBlock(Blocks block) {
        String type = block.getBlockType();
        // The check is case-insensitive, so "Tab" and "COMBOBOX" count; a null type gives false.
        return "tab".equalsIgnoreCase(type) || "combobox".equalsIgnoreCase(type);
    }

    private void addBlockView(View view, int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins go on the sides and top only, so each block is spaced from the one above and
        // nothing follows the last.
        params.setMargins(margin, margin, margin, 0);
        container.addView(view, params);
    }

    private TabWidget createTabWidget(List<Widgets> widgets) {
        TabWidget tabWidget = new TabWidget(getContext());
        // The current tab settings are copied in at creation; later changes arrive through the
        // setters' loops.
        tabWidget.setVideoFeaturesView(videoFeaturesView)
                .setShowIndicator(showIndicator)
                .setShowTotalResultsNumber(showTotalResultsNumber)
                .setTabSelectedBackground(tabSelectedBackground)
                .setTabNotSelectedBackground(tabNotSelectedBackground)
                .setOnTabClickListener((index, content, tab) -> {
                    if (isHostActive() && onTabClickListener != null) {
                        onTabClickListener.onTabClicked(index, content, tab);
                    }
                })
                .setOnItemClickedListener(this::onItemClicked)
                .setOnLoadMoreListener(this::onLoadMore)
                .setOnViewAllClickedListener(this::onViewAllClicked)
                .setOnTitleClickedListener(this::onTitleClicked);
        // The colour is set only when one has been given, so otherwise the TabWidget's own default
        // stays.
        if (tabSelectedTextColor != null) {
            tabWidget.setTabSelectedTextColor(tabSelectedTextColor);
        }
        if (tabNotSelectedTextColor != null) {
            tabWidget.setTabNotSelectedTextColor(tabNotSelectedTextColor);
        }
        tabWidget.setSelectedPosition(tabSelectedPosition);
        tabWidget.setItems(widgets);
        // The widget is registered so later style setters reach it.
        tabWidgets.add(tabWidget);
        return tabWidget;
    }

    private GridCarousel createCarousel(Widgets widget) {
        GridCarousel carousel = new GridCarousel(getContext());
        // setOnLoadMoreListener belongs to GridCarousel, so it must come before the BasicWidget
        // setters narrow the chain's type. setWidgets must precede build so the views are made
        // from the playlist's settings.
        carousel.setWidgets(widget)
                .setOnLoadMoreListener(this::onLoadMore)
                .setVideoFeaturesView(videoFeaturesView)
                .setOnItemClickedListener(this::onItemClicked)
                .setOnViewAllClickedListener(this::onViewAllClicked)
                .setOnTitleClickedListener(this::onTitleClicked)
                .build();
        return carousel;
    }

    /**
     * Listeners are only called while the host fragment, when one is set, is added.
     */
    private boolean isHostActive() {
        // With no fragment set this is always true; with one, events stop once it is no longer
        // added.
        return fragment == null || fragment.isAdded();
    }

    private void onItemClicked(BasicWidget widget, String playListId, int position, Contents clickedObject) {
        if (isHostActive() && onItemClickListener != null) {
            onItemClickListener.onItemClicked(widget, playListId, position, clickedObject);
        }
    }

    /**
     * A request dropped here gets no answer, so that carousel keeps waiting until addItems or
     * setNextPageUrl reaches it.
     */
    private void onLoadMore(BasicWidget widget, String playlistId, String nextPageUrl) {
        if (isHostActive() && onLoadMoreListener != null) {
            onLoadMoreListener.loadMore(widget, playlistId, nextPageUrl);
        }
    }

    private void onViewAllClicked(String playListId, String playlistName, Widgets widget) {
        if (isHostActive() && onViewAllClickListener != null) {
            onViewAllClickListener.onViewAllClickedClicked(playListId, playlistName, widget);
        }
    }

    private void onTitleClicked(String playListId, String playlistName, Widgets widget) {
        if (isHostActive() && onTitleClickedListener != null) {
            onTitleClickedListener.onTitleClicked(playListId, playlistName, widget);
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Null lets every event through.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Used by the widgets made from the next items set.
     */
    public BlockList setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        // Widgets already shown keep the view they were given.
        this.videoFeaturesView = videoFeaturesView;
        return this;
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickListener) {
        this.onViewAllClickListener = onViewAllClickListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        // Each tab setter applies to tab widgets already shown as well as to those made later.
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setShowIndicator(showIndicator);
        }
    }

    public void setShowTotalResultsNumber(boolean showTotalResultsNumber) {
        this.showTotalResultsNumber = showTotalResultsNumber;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setShowTotalResultsNumber(showTotalResultsNumber);
        }
    }

    public void setTabSelectedBackground(Drawable tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setTabSelectedBackground(tabSelectedBackground);
        }
    }

    public void setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
        this.tabNotSelectedBackground = tabNotSelectedBackground;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setTabNotSelectedBackground(tabNotSelectedBackground);
        }
    }

    public void setTabSelectedTextColor(int tabSelectedTextColor) {
        // The value is boxed into the field, which marks the colour as given for tab widgets made
        // later.
        this.tabSelectedTextColor = tabSelectedTextColor;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setTabSelectedTextColor(tabSelectedTextColor);
        }
    }

    public void setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setTabNotSelectedTextColor(tabNotSelectedTextColor);
        }
    }

    /**
     * The tab to show in the tab blocks, now and when blocks are set next.
     */
    public void setTabSelectedPosition(int tabSelectedPosition) {
        this.tabSelectedPosition = tabSelectedPosition;
        for (TabWidget tabWidget : tabWidgets) {
            tabWidget.setSelectedPosition(tabSelectedPosition);
        }
    }

    public int getTabSelectedPosition() {
        return tabSelectedPosition;
    }
}
