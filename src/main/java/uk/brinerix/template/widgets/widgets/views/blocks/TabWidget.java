/*
 * Shows a set of playlists as a sideways-scrolling strip of tabs above one content area, in which
 * only the selected playlist's carousel is visible. setItems keeps the non-null playlists and
 * calls build. build inflates one tab per playlist and fills carousels with nulls at the same
 * indexes, so tabs, tabViews and carousels always share positions. select then styles every tab
 * and makes the selected carousel the first time it is needed. Carousel callbacks go to this
 * widget's listener fields as they stand when the event happens, and the styling setters restyle
 * the tabs already made.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * A block of several playlists shown one at a time: a row of tabs named after the playlists,
 * and under it the selected playlist as a GridCarousel (made the first time its tab is shown,
 * then kept with its pages).
 */
public class TabWidget extends LinearLayout {

    private final List<Widgets> tabs = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    /**
     * A null entry means that tab has not been selected since the last build, so its carousel has
     * not been made yet.
     */
    private final List<GridCarousel> carousels = new ArrayList<>();
    private final LinearLayout tabStrip;
    private final FrameLayout content;

    /**
     * Survives build, so a rebuild keeps the chosen tab while it is still in range; it may hold an
     * out-of-range value set through setSelectedPosition.
     */
    private int selectedPosition;
    private boolean showIndicator = true;
    private boolean showTotalResultsNumber = true;
    private Drawable tabSelectedBackground;
    private Drawable tabNotSelectedBackground;
    private int tabSelectedTextColor;
    private int tabNotSelectedTextColor;
    private VideoFeaturesView videoFeaturesView;
    private OnTabClickListener onTabClickListener;
    private OnItemClickedListener onItemClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnViewAllClickedListener onViewAllClickedListener;
    private OnTitleClickedListener onTitleClickedListener;

    public TabWidget(Context context) {
        this(context, null);
    }

    public TabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Defaults from resources; the colour setters replace them and restyle the tabs already
        // made.
        tabSelectedTextColor = ContextCompat.getColor(context, R.color.widgets_tab_text_selected);
        tabNotSelectedTextColor = ContextCompat.getColor(context, R.color.widgets_tab_text_not_selected);

        // The strip sits in a scroll view with WRAP_CONTENT width, so tabs that don't fit are
        // reached by scrolling sideways instead of being squeezed.
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(HORIZONTAL);
        tabScroll.addView(tabStrip, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tabScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // All carousels are children of this one frame and select switches between them by
        // visibility, so the pages a carousel has loaded stay while another tab is shown.
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * One tab per playlist, in order; null entries are left out. The tab at the selected position
     * (the first one when that is out of range) is shown.
     */
    public TabWidget setItems(List<Widgets> widgets) {
        // Clearing first means a null list, or one of only nulls, leaves no tabs; build then
        // empties both the strip and the content.
        tabs.clear();
        if (widgets != null) {
            for (Widgets widget : widgets) {
                if (widget != null) {
                    tabs.add(widget);
                }
            }
        }
        return build();
    }

    /**
     * Returns the list itself, not a copy; changes made through it show only after build is
     * called.
     */
    public List<Widgets> getItems() {
        return tabs;
    }

    /**
     * Makes the tabs and shows the selected one.
     */
    public TabWidget build() {
        // A rebuild drops every carousel along with its loaded pages; the selected one is made
        // again from its playlist.
        tabStrip.removeAllViews();
        content.removeAllViews();
        tabViews.clear();
        carousels.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = inflater.inflate(R.layout.widgets_tab_item, tabStrip, false);
            TextView titleView = tabView.findViewById(R.id.widgets_tab_title);
            titleView.setText(getTabTitle(tabs.get(i)));
            // The click lambda needs an effectively final copy of the loop index.
            int index = i;
            tabView.setOnClickListener(v -> {
                // select runs before the listener is called, so the listener sees the tab already
                // shown. For a tab opened for the first time, it also gets the contents of the new
                // carousel.
                select(index);
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClicked(index, getTabContents(index), this);
                }
            });
            tabStrip.addView(tabView);
            tabViews.add(tabView);
            // Placeholder that keeps carousels the same size as tabs, so select and getTabContents
            // can index it.
            carousels.add(null);
        }

        if (!tabs.isEmpty()) {
            // For example, a kept position of 3 with two playlists selects tab 0; with no
            // playlists nothing is selected and the old position stays.
            select(selectedPosition >= 0 && selectedPosition < tabs.size() ? selectedPosition : 0);
        }
        return this;
    }

    /**
     * Shows the tab at this position, without telling the tab listener. Out-of-range positions
     * are only kept for the next build.
     */
    public void setSelectedPosition(int position) {
        if (position >= 0 && position < tabs.size()) {
            select(position);
        } else {
            selectedPosition = position;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Callers pass only positions within tabs: build and setSelectedPosition check the range, and
     * a tab click uses its own index.
     */
    private void select(int position) {
        selectedPosition = position;
        // Only carousels made so far are hidden or shown here; a missing one is made below.
        for (int i = 0; i < tabViews.size(); i++) {
            styleTab(tabViews.get(i), i == position);
            GridCarousel carousel = carousels.get(i);
            if (carousel != null) {
                carousel.setVisibility(i == position ? VISIBLE : GONE);
            }
        }

        // A new carousel is added visible, which is why it is made after the loop and not touched
        // by it.
        if (carousels.get(position) == null) {
            GridCarousel carousel = createCarousel(tabs.get(position));
            carousels.set(position, carousel);
            content.addView(carousel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Each callback checks this widget's listener when the event happens, so listeners set after
     * the carousel exists still get its events. The video features view is copied in now, which is
     * why setVideoFeaturesView also updates carousels already made.
     */
    private GridCarousel createCarousel(Widgets widget) {
        GridCarousel carousel = new GridCarousel(getContext());
        carousel.setWidgets(widget)
                .setOnLoadMoreListener((w, id, url) -> {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.loadMore(w, id, url);
                    }
                })
                .setVideoFeaturesView(videoFeaturesView)
                // The tab shows the playlist's name.
                .setDisplayTitle(false)
                .setOnItemClickedListener((w, id, position, clicked) -> {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(w, id, position, clicked);
                    }
                })
                .setOnViewAllClickedListener((id, name, widgets) -> {
                    if (onViewAllClickedListener != null) {
                        onViewAllClickedListener.onViewAllClickedClicked(id, name, widgets);
                    }
                })
                .setOnTitleClickedListener((id, name, widgets) -> {
                    if (onTitleClickedListener != null) {
                        onTitleClickedListener.onTitleClicked(id, name, widgets);
                    }
                })
                .build();
        return carousel;
    }

    private void styleTab(View tabView, boolean selected) {
        TextView titleView = tabView.findViewById(R.id.widgets_tab_title);
        titleView.setTextColor(selected ? tabSelectedTextColor : tabNotSelectedTextColor);
        // INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps its size whether
        // it is selected or not; with showIndicator false, no tab shows the indicator.
        tabView.findViewById(R.id.widgets_tab_indicator).setVisibility(selected && showIndicator ? VISIBLE : INVISIBLE);
        Drawable background = selected ? tabSelectedBackground : tabNotSelectedBackground;
        // Each tab gets its own copy, as a drawable keeps the state of the view it is on.
        tabView.setBackground(background != null && background.getConstantState() != null
                ? background.getConstantState().newDrawable().mutate() : background);
        // Lets state-dependent drawables and colours in the tab layout follow the selection.
        tabView.setSelected(selected);
    }

    /**
     * The playlist name, followed by its number of items in brackets when that is shown.
     */
    private String getTabTitle(Widgets widget) {
        // A missing playlist or name gives an empty name, so a nameless playlist with 7 items gets
        // the title " (7)".
        String name = widget.getPlaylist() != null && widget.getPlaylist().getName() != null
                ? widget.getPlaylist().getName() : "";
        if (!showTotalResultsNumber) {
            return name;
        }
        return name + " (" + getTotalResults(widget) + ")";
    }

    /**
     * Prefers the paging total over the items already present: a total of 120 with 20 items loaded
     * gives 120. A null or negative total falls back to the item count, and with no playlist or no
     * contents the result is 0.
     */
    private static int getTotalResults(Widgets widget) {
        if (widget.getPlaylist() == null) {
            return 0;
        }
        if (widget.getPlaylist().getPagination() != null) {
            Number totalSize = widget.getPlaylist().getPagination().getTotalSize();
            if (totalSize != null && totalSize.intValue() >= 0) {
                return totalSize.intValue();
            }
        }
        return widget.getPlaylist().getContents() != null ? widget.getPlaylist().getContents().size() : 0;
    }

    /**
     * The contents the tab shows so far (with the pages loaded in it).
     */
    private List<Contents> getTabContents(int index) {
        // A carousel that has been made includes the pages it has loaded since; otherwise the
        // playlist's own contents are used, or an empty list when there are none.
        GridCarousel carousel = carousels.get(index);
        if (carousel != null) {
            return carousel.getItems();
        }
        Widgets widget = tabs.get(index);
        return widget.getPlaylist() != null && widget.getPlaylist().getContents() != null
                ? widget.getPlaylist().getContents() : new ArrayList<>();
    }

    public GridCarousel getSelectedCarousel() {
        // Null when no build has made tabs yet or when the kept position is out of range.
        return selectedPosition >= 0 && selectedPosition < carousels.size() ? carousels.get(selectedPosition) : null;
    }

    public TabWidget setVideoFeaturesView(VideoFeaturesView videoFeaturesView) {
        this.videoFeaturesView = videoFeaturesView;
        // Carousels made before this call got the old value, so it is passed to them here; later
        // ones get it in createCarousel.
        for (GridCarousel carousel : carousels) {
            if (carousel != null) {
                carousel.setVideoFeaturesView(videoFeaturesView);
            }
        }
        return this;
    }

    public TabWidget setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        restyleTabs();
        return this;
    }

    public TabWidget setShowTotalResultsNumber(boolean showTotalResultsNumber) {
        this.showTotalResultsNumber = showTotalResultsNumber;
        // Only the titles change; the styling of each tab stays as it is.
        for (int i = 0; i < tabViews.size(); i++) {
            ((TextView) tabViews.get(i).findViewById(R.id.widgets_tab_title)).setText(getTabTitle(tabs.get(i)));
        }
        return this;
    }

    public TabWidget setTabSelectedBackground(Drawable tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
        restyleTabs();
        return this;
    }

    public TabWidget setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
        this.tabNotSelectedBackground = tabNotSelectedBackground;
        restyleTabs();
        return this;
    }

    public TabWidget setTabSelectedTextColor(int tabSelectedTextColor) {
        this.tabSelectedTextColor = tabSelectedTextColor;
        restyleTabs();
        return this;
    }

    public TabWidget setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
        restyleTabs();
        return this;
    }

    /**
     * Uses the kept position, so when that position is out of range no tab is styled as selected.
     */
    private void restyleTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            styleTab(tabViews.get(i), i == selectedPosition);
        }
    }

    /**
     * Called after select when a tab is tapped, with the tab's index and getTabContents;
     * setSelectedPosition and build never call it.
     */
    public TabWidget setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public TabWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public TabWidget setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        return this;
    }

    public TabWidget setOnViewAllClickedListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
        return this;
    }

    public TabWidget setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
        return this;
    }
}
