/*
 * Callback for a click on a playlist title, given the playlist's id, its name and its widget's
 * model.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

/**
 * Told when the title of a playlist widget is clicked.
 */
public interface OnTitleClickedListener {

    void onTitleClicked(String playListId, String playlistName, Widgets widget);
}
