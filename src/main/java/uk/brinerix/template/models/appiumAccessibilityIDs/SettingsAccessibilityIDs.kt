/*
 * Holds ten String IDs for elements of the Settings page and builds them from string resources
 * according to a layout type. createAccessibilityIDs chooses the set, and the @Parcel annotation
 * together with the all-default constructor lets SettingsAccessibilityIDs$$Parcelable create an
 * empty instance and fill each field by name.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R

/**
 * The Parcelable wrapper names these fields as text, so renaming one means changing that name in
 * both its write and read; because every parameter has a default, Kotlin also emits the
 * no-argument constructor that read calls.
 */
@Parcel
data class SettingsAccessibilityIDs(
    // Title of this page
    val pageTitle: String = "",

    // General container for login, register etc
    val buttonContainer: String = "",

    // Login button
    val login: String = "",

    // Register button
    val register: String = "",

    // My account button
    val myAccount: String = "",

    // Change language button
    val changeLanguage: String = "",

    // Terms and Conditions button
    val termsConditions: String = "",

    // Privacy button
    val privacy: String = "",

    // Help button
    val help: String = "",

    // About button
    val about: String = ""
) {
    companion object {
        /**
         * Get [SettingsAccessibilityIDs] values for the Settings page for each layout type.
         * @param context (optional) If provided, uses [Context] to read the string resources,
         * otherwise no IDs are created.
         * @return SettingsAccessibilityIDs? for the Settings page.
         * */
        fun createAccessibilityIDs(context: Context?, settingsType: String): SettingsAccessibilityIDs? {
            // A null context gives null, not an instance of empty strings, so callers must handle
            // a null result.
            return if (context != null) {
                // Only buttonContainer depends on settingsType: "vertical_grid" takes the grid
                // container resource, "horizontal_carousel" the carousel one, and any other value,
                // empty or unknown, takes the default container; the other nine fields come from
                // the same shared resources in all three branches. The match is exact and
                // case-sensitive, so "Vertical_Grid" or "list" both end up in the default branch.
                if (settingsType == "vertical_grid") {
                    // Settings - Grid (general layout settings container)
                    SettingsAccessibilityIDs(
                        pageTitle = context.getString(R.string.appium_settings_all_page_title),
                        buttonContainer = context.getString(R.string.appium_settings_grid_buttons_container),
                        login = context.getString(R.string.appium_settings_all_login),
                        register = context.getString(R.string.appium_settings_all_register),
                        myAccount = context.getString(R.string.appium_settings_all_my_account),
                        changeLanguage = context.getString(R.string.appium_settings_all_change_language),
                        termsConditions = context.getString(R.string.appium_settings_all_terms_conditions),
                        privacy = context.getString(R.string.appium_settings_all_privacy),
                        help = context.getString(R.string.appium_settings_all_help),
                        about = context.getString(R.string.appium_settings_all_about),
                    )
                } else if (settingsType == "horizontal_carousel") {
                    // Settings - Carousel (general layout settings container)
                    SettingsAccessibilityIDs(
                        pageTitle = context.getString(R.string.appium_settings_all_page_title),
                        buttonContainer = context.getString(R.string.appium_settings_carousel_buttons_container),
                        login = context.getString(R.string.appium_settings_all_login),
                        register = context.getString(R.string.appium_settings_all_register),
                        myAccount = context.getString(R.string.appium_settings_all_my_account),
                        changeLanguage = context.getString(R.string.appium_settings_all_change_language),
                        termsConditions = context.getString(R.string.appium_settings_all_terms_conditions),
                        privacy = context.getString(R.string.appium_settings_all_privacy),
                        help = context.getString(R.string.appium_settings_all_help),
                        about = context.getString(R.string.appium_settings_all_about),
                    )
                } else {
                    // Settings - Default (general layout settings container)
                    SettingsAccessibilityIDs(
                        pageTitle = context.getString(R.string.appium_settings_all_page_title),
                        buttonContainer = context.getString(R.string.appium_settings_a_buttons_container),
                        login = context.getString(R.string.appium_settings_all_login),
                        register = context.getString(R.string.appium_settings_all_register),
                        myAccount = context.getString(R.string.appium_settings_all_my_account),
                        changeLanguage = context.getString(R.string.appium_settings_all_change_language),
                        termsConditions = context.getString(R.string.appium_settings_all_terms_conditions),
                        privacy = context.getString(R.string.appium_settings_all_privacy),
                        help = context.getString(R.string.appium_settings_all_help),
                        about = context.getString(R.string.appium_settings_all_about),
                    )
                }
            } else {
                // No context, so no IDs
                null
            }
        }
    }
}
