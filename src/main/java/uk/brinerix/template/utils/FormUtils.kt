package uk.brinerix.template.utils

import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

import uk.brinerix.template.R

/**
 * Utility functions for form operations and UI interactions.
 *
 * Provides helper methods for common form-related tasks like spinner
 * selection handling and default value display.
 */
object FormUtils {

    /**
     * Handles spinner selection and applies appropriate text color based on whether
     * the selected item is a default value.
     *
     * If the selected position is 0 (typically the default/placeholder option) and
     * matches the provided default value, uses a dimmed text color. Otherwise uses
     * the standard primary text color.
     *
     * @param parent The AdapterView (spinner) containing the selection
     * @param position The position of the selected item
     * @param defaultValue The default/placeholder text value to check against
     */
    @JvmStatic
    fun handleSpinnerSelectionWithDefault(
        parent: AdapterView<*>?,
        position: Int?,
        defaultValue: String?
    ) {
        // Safety checks for required parameters and valid view count
        if (parent == null || position == null || parent.childCount <= 0) return

        // For collapsed spinner view (child 0), ensure it's a TextView
        val closedView = parent.getChildAt(0)
        // A missing child passes. A collapsed view that is not a TextView stops here, as its text
        // color cannot be set.
        if (closedView != null && closedView !is TextView) return

        // Get the view for the selected item
        val selectedView = parent.getChildAt(position) as? TextView

        // Determine if we should use default (dimmed) or primary text color
        val color = ContextCompat.getColor(
            parent.context,
            if (position == 0 && selectedView?.text.toString()
                    .equals(defaultValue, true)
            ) {
                // The dimmed color needs position 0 and text equal to defaultValue ignoring case.
                // With no child at position the text compares as the string "null".
                R.color.text_color_primary_50
            } else {
                R.color.text_color_primary
            }
        )

        // Apply the selected text color to the collapsed spinner view
        (parent.getChildAt(0) as? TextView)?.setTextColor(color)
    }
}
