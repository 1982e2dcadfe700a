/*
 * Callbacks the parental controls presenter makes on its screen, on top of BaseView, for PIN
 * results, toast messages and age-rating data.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

interface ParentalControlsView : BaseView {
    fun onPinSetError(error: String?)
    fun displayToastMessage(successMessage: String?)
    fun onPinSetSuccessfully()
    fun onPinReset()
    fun displayGotAgeRatings(accountData: AccountInfoResponse.AccountData?, response: AgeRatingsResponse?, newProfile: ProfilesResponse.Profile?)
}
