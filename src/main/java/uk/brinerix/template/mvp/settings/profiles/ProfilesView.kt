/*
 * Callbacks that ProfilesPresenter uses to report results. Because the defaults are empty, a
 * screen implements only the ones for its own requests; for example, EditProfileActivity
 * implements only displayProfiles.
 */
package uk.brinerix.template.mvp.settings.profiles

import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * The profile and password screens; each overrides what its work answers, the defaults do nothing.
 */
interface ProfilesView : BaseView {
    fun displayProfiles(profiles: List<ProfilesResponse.Profile>) {}
    fun onProfileSwitched() {}
    fun onProfileCreated() {}
    fun onPasswordChanged(successResponse: SuccessResponse?) {}
}
