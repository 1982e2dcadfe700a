/*
 * Extends BaseView with one callback that receives the refreshed profile after a successful
 * reload.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

interface ChangeInfoView : BaseView {
    fun displayProfileUpdated(profile: ProfilesResponse.Profile)
}
