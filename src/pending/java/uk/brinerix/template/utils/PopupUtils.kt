package uk.brinerix.template.utils

import uk.brinerix.template.models.dto.Contents

object PopupUtils {

    /**
     * Callbacks when parental pin popup is complete, for contents from lists
     */
    interface ParentalPinPopupCallbacks {
        @JvmDefault
        fun onPinCheck(pin: String?, list: List<Contents>?, index: Int, contents: Contents?) {}
    }
}
