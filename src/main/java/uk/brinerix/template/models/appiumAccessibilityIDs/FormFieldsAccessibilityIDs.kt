/*
 * Reads the accessibility ids of the name, email, password and show-password form fields from
 * string resources, or gives blank ids when there is no context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Accessibility ids of the account form fields.
 */
data class FormFieldsAccessibilityIDs(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val showPassword: String = ""
) {
    companion object {
        fun createAccessibilityIDs(context: Context?): FormFieldsAccessibilityIDs {
            context ?: return FormFieldsAccessibilityIDs()
            // showPassword comes from the sign-in screen's resource, not a form one, so both
            // screens use the same id for that toggle.
            return FormFieldsAccessibilityIDs(
                name = context.getString(R.string.appium_form_name),
                email = context.getString(R.string.appium_form_email),
                password = context.getString(R.string.appium_form_password),
                showPassword = context.getString(R.string.appium_sign_in_show_password)
            )
        }
    }
}
