package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Handles accessibilityIds for static components Activity (terms and conditions, privacy policy, help and FAQ)
 *
 * @property pageTitle Accessibility id for the page title
 * @property description Accessibility id for the text description of the page
 *
 */
data class StaticActivityAccessibilityIDs(
    val pageTitle: String = "",
    val description: String = "",
) {
    companion object {
        /**
         * Default accessibility ids, used when no specific page can be resolved
         */
        val defaultInstance: StaticActivityAccessibilityIDs by lazy {
            StaticActivityAccessibilityIDs(
                pageTitle = "page_title",
                description = "page_description"
            )
        }

        /**
         * Creates static Activity's IDs
         *
         * @return [StaticActivityAccessibilityIDs] The default Application IDs.
         */
        fun createAccessibilityIDs(): StaticActivityAccessibilityIDs {
            // Passing null for the context always yields defaultInstance.
            return createAccessibilityIDs(null, null)
        }

        /**
         * Creates static Activity's IDs
         *
         * @param context An instance of the [Context], this is to allow us to get localised text from the string.xml file.
         * @param selectedSetting This refers to the selected [SettingsItem] tile.
         *
         * @return [StaticActivityAccessibilityIDs] The Application IDs matching the selected setting.
         */
        fun createAccessibilityIDs(context: Context?, selectedSetting: SettingsItem?): StaticActivityAccessibilityIDs {
            // Without a context no string can be resolved, so the presenter is never touched on
            // this path.
            if (context == null) {
                return defaultInstance
            } else {
                val presenter = BasePresenter.getInstance()
                return when {
                    selectedSetting == null -> {
                        defaultInstance
                    }

                    // Each key is resolved through the presenter and compared case-insensitively.
                    // Branches are tried in order, so if two keys resolve to the same text, the
                    // earlier page wins.
                    selectedSetting.stringKey.equals(
                        presenter.loadString(context.getString(R.string.terms_and_conditions_key)),
                        ignoreCase = true
                    ) -> {
                        // The ids themselves also go through the presenter, so the values come
                        // from loadString rather than straight from the resource text.
                        StaticActivityAccessibilityIDs(
                            presenter.loadString(context.getString(R.string.appium_terms_conditions_page_title)),
                            presenter.loadString(context.getString(R.string.appium_terms_conditions_text))
                        )
                    }

                    selectedSetting.stringKey.equals(
                        presenter.loadString(context.getString(R.string.settings_privacy)),
                        ignoreCase = true
                    ) -> {
                        StaticActivityAccessibilityIDs(
                            presenter.loadString(context.getString(R.string.appium_privacy_policy_page_title)),
                            presenter.loadString(context.getString(R.string.appium_privacy_policy_text))
                        )
                    }

                    selectedSetting.stringKey.equals(
                        presenter.loadString(context.getString(R.string.help_key)),
                        ignoreCase = true
                    ) -> {
                        StaticActivityAccessibilityIDs(
                            presenter.loadString(context.getString(R.string.appium_help_page_title)),
                            presenter.loadString(context.getString(R.string.appium_help_text))
                        )
                    }

                    selectedSetting.stringKey.equals(
                        presenter.loadString(context.getString(R.string.faq_key)),
                        ignoreCase = true
                    ) -> {
                        StaticActivityAccessibilityIDs(
                            presenter.loadString(context.getString(R.string.appium_faq)),
                            presenter.loadString(context.getString(R.string.appium_faq_text))
                        )
                    }

                    else -> {
                        // A setting whose key matches none of the four pages gets the generic ids
                        // rather than an error.
                        defaultInstance
                    }
                }
            }
        }
    }
}
