/*
 * Decides whether a content item must be held back by parental control. It compares the item's age
 * ratings with the user's settings on the shared BasePresenter instance and reports through the
 * listener; true means a listener method was called.
 */
package uk.brinerix.template.utils

import se.melravel.tvepg.model.Content
import uk.brinerix.template.mvp.base.BasePresenter

object ParentalPinUtils {

    fun checkForParentalControl(channel: Content, parentalPinListener: ParentalPinListener): Boolean {
        channel.ageRating?.let { ageRating ->
            val instance = BasePresenter.getInstance()
            val parentalControls = instance.userInfo.parentalControls
            // Content with no age rating, or a pin already entered, returns false without any
            // callback; inactive, disabled, missing or id-0 settings call pinNotActive and return
            // true.
            return if (!AppUtils.hasInsertedParentalPin()) {
                if (instance.hasParentalControlsActive() &&
                        parentalControls.isEnabled &&
                        parentalControls.setting != null && parentalControls.setting!!.id != 0) {
                    // Only a rating for the same country code with a higher level triggers the
                    // pin, e.g. level 15 against a setting of 12.
                    if (ageRating.any { it.countryCode == parentalControls.setting!!.countryCode && it.level > parentalControls.setting!!.level }) {
                        parentalPinListener.askForPin()
                        true
                    } else false
                } else {
                    parentalPinListener.pinNotActive()
                    true
                }
            } else false
        }
        return false
    }

    interface ParentalPinListener {
        fun askForPin()
        fun pinNotActive()
    }
}
