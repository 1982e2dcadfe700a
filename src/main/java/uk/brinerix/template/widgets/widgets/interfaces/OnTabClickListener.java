/*
 * Callback contract for tab selection in a TabWidget; BlockList forwards it to its own listener
 * while its host is active.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.views.blocks.TabWidget;

/**
 * Told when a tab of a TabWidget is selected by the user, with the contents that tab shows.
 */
public interface OnTabClickListener {

    void onTabClicked(int tabIndex, List<Contents> content, TabWidget tabWidget);
}
