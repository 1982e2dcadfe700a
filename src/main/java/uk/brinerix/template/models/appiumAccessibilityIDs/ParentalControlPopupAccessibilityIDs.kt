/*
 * Copies the four PIN popup ids of the playback flow into the type the popup takes, or gives blank
 * ids when there is none.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Accessibility ids the parental PIN popup sets on its views, whichever flow opened it.
 */
data class ParentalControlPopupAccessibilityIDs(
    val popupTitle: String = "",
    val pinField: String = "",
    val confirmButton: String = "",
    val cancelButton: String = ""
) {
    companion object {
        /**
         * The popup ids of the playback flow; blank ids without one.
         */
        fun createAccessibilityIDs(playbackPinIDs: PlaybackPinParentalControlAccessibilityIDs?): ParentalControlPopupAccessibilityIDs =
            playbackPinIDs?.let {
                // The copy is positional, so these arguments must follow the constructor order:
                // title, PIN field, confirm, cancel.
                ParentalControlPopupAccessibilityIDs(it.popupTitle, it.pinField, it.confirmButton, it.cancelButton)
            } ?: ParentalControlPopupAccessibilityIDs()
    }
}
