/*
 * Reads the four accessibility ids of the playback PIN popup from string resources.
 * ParentalControlPopupAccessibilityIDs copies them into the shape the popup itself uses.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Accessibility ids of the PIN popup shown before playing restricted content.
 */
data class PlaybackPinParentalControlAccessibilityIDs(
    val popupTitle: String = "",
    val pinField: String = "",
    val confirmButton: String = "",
    val cancelButton: String = ""
) {
    companion object {
        /**
         * Blank ids without a context.
         */
        fun createAccessibilityIDs(context: Context?): PlaybackPinParentalControlAccessibilityIDs {
            // Blank ids, rather than null, let callers pass the result on without a null check.
            context ?: return PlaybackPinParentalControlAccessibilityIDs()
            // These resources take no format argument, so the ids are the same whatever player
            // layout is in use.
            return PlaybackPinParentalControlAccessibilityIDs(
                popupTitle = context.getString(R.string.appium_playback_pin_popup_title),
                pinField = context.getString(R.string.appium_playback_pin_field),
                confirmButton = context.getString(R.string.appium_playback_pin_confirm),
                cancelButton = context.getString(R.string.appium_playback_pin_cancel)
            )
        }
    }
}
