package uk.brinerix.template.mvp.landingscreen

import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.mvp.base.BaseView

/**
 * The landing screen a signed-out user sees first.
 */
interface LandingScreenView : BaseView {

    /** The settings' landing page: its background and buttons (null: the app's defaults). */
    fun displayLandingPage(landingPage: LandingPage?)
}
