/*
 * A paging callback for widgets. Implementers handle the three-argument loadMore, and the
 * LoadMoreParams form unpacks its fields into that same call, so overriding the three-argument
 * form covers both.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Asked for the next page of a widget's playlist. The answer goes back to the same widget
 * through addItems (and GridCarousel.setNextPageUrl).
 */
public interface OnLoadMoreListener {

    void loadMore(BasicWidget widget, String playlistId, String nextPageUrl);

    /** The same request given as one value. */
    default void loadMore(LoadMoreParams params) {
        // A null params is ignored; null fields inside it are passed on as they are.
        if (params != null) {
            loadMore(params.widget, params.playlistId, params.nextPageUrl);
        }
    }

    /** A widget's request for the page at nextPageUrl of its playlist. */
    final class LoadMoreParams {
        public final BasicWidget widget;
        public final String playlistId;
        public final String nextPageUrl;

        public LoadMoreParams(BasicWidget widget, String playlistId, String nextPageUrl) {
            this.widget = widget;
            this.playlistId = playlistId;
            this.nextPageUrl = nextPageUrl;
        }
    }
}
