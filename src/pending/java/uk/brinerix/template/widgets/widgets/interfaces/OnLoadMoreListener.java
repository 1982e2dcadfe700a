package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Asked for the next page of a widget's playlist. The answer goes back to the same widget
 * through addItems (and GridCarousel.setNextPageUrl).
 */
public interface OnLoadMoreListener {

    void loadMore(BasicWidget widget, String playlistId, String nextPageUrl);
}
