/*
 * Supplies BaseLandingScreenActivity with the dynamic layout's views and the injected presenters
 * and handler. After the base has laid out the buttons, it sets the background image from the
 * landing page itself. It binds no Twitter session, so a twitter button falls back to the login
 * screen.
 */
package uk.brinerix.template.mvp.landingscreen.layouts

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBinding
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LandingScreenPresenterFactory
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl

/**
 * The landing page built wholly from the settings: its own background image, and its buttons.
 */
@AndroidEntryPoint
class DynamicLandingScreenActivity : Hilt_DynamicLandingScreenActivity() {

    @Inject
    lateinit var landingPresenterFactory: LandingScreenPresenterFactory

    @Inject
    lateinit var loginPresenterFactory: LoginPresenterFactory

    @Inject
    lateinit var landingScreenNotificationsHandler: LandingScreenNotificationsHandler

    @Inject
    override fun setFacebookLoginProvider(facebookLoginProvider: FacebookLoginProviderImpl?) =
        super.setFacebookLoginProvider(facebookLoginProvider)

    override val layoutId = R.layout.activity_dynamic_landing_screen
    override val presenter: LandingScreenPresenter by lazy { landingPresenterFactory.create(this) }
    override val loginPresenter: LoginPresenter by lazy { loginPresenterFactory.create(this) }
    override val notificationsHandler get() = landingScreenNotificationsHandler
    override val buttonsContainer get() = binding.buttonsContainer
    override val logoView get() = binding.logoIv
    override val backgroundView get() = binding.backgroundIv

    override fun displayLandingPage(landingPage: LandingPage?) {
        // The base runs first, so this image is set after the base's background call on the same
        // view.
        super.displayLandingPage(landingPage)
        val background = landingPage?.background
        // Example: a page with only a horizontal image uses that url. With neither image, or with
        // no page, null is passed.
        ImageUtils.setImage(binding.backgroundIv, background?.verticalImage?.urlVertical ?: background?.horizontalImage?.urlHorizontal, false)
    }
}
