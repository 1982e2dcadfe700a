/*
 * Reads the change-info screen's accessibility ids from string resources. The shared form fields
 * come from FormFieldsAccessibilityIDs, read with the same context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Accessibility ids of the change-info screen: its buttons and the fields it shares with the
 * other account forms.
 */
data class ChangeInfoAccessibilityIDs(
    val pageTitle: String = "",
    val updateButton: String = "",
    val changePasswordButton: String = "",
    val fields: FormFieldsAccessibilityIDs = FormFieldsAccessibilityIDs()
) {
    companion object {
        fun createAccessibilityIDs(context: Context?): ChangeInfoAccessibilityIDs {
            // Without a context every id stays an empty text and no resource is read.
            context ?: return ChangeInfoAccessibilityIDs()
            return ChangeInfoAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_change_info_page_title),
                updateButton = context.getString(R.string.appium_change_info_update),
                changePasswordButton = context.getString(R.string.appium_change_info_change_password),
                fields = FormFieldsAccessibilityIDs.createAccessibilityIDs(context)
            )
        }
    }
}
