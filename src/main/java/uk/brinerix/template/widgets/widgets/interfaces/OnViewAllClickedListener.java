/*
 * Callback for a playlist's view-all entry, given the playlist's id, its name and its widget's
 * model.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

/**
 * Told when the "view all" entry of a playlist widget is clicked.
 */
public interface OnViewAllClickedListener {

    void onViewAllClickedClicked(String playListId, String playlistName, Widgets widget);
}
