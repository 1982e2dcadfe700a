/*
 * Joins three click callbacks into one type, so implementers need to write only onItemClicked; the
 * view-all and title defaults ignore their arguments.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

/**
 * An item click listener that can also be handed to a BlockList as its view-all and title
 * listener: both of those do nothing unless overridden.
 */
public interface OnItemClickedListenerWithDefaults
        extends OnItemClickedListener, OnViewAllClickedListener, OnTitleClickedListener {

    @Override
    default void onViewAllClickedClicked(String playListId, String playlistName, Widgets widget) {
    }

    @Override
    default void onTitleClicked(String playListId, String playlistName, Widgets widget) {
    }
}
