/*
 * A callback with a single method, so it can be given as a lambda. One listener can serve several
 * widgets, because each call names the widget and playlist it came from.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Told when an item of a widget is clicked: the widget, its playlist id, the item's position in
 * the widget and the item itself.
 */
public interface OnItemClickedListener {

    void onItemClicked(BasicWidget widget, String playListId, int position, Contents clickedObject);
}
