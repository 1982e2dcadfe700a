/*
 * Supplies BaseLandingScreenActivity, which drives the screen, with the standard landing layout's
 * views, the injected presenters and handler, and the social sign-in sessions. Presenters are
 * built lazily from the injected factories with this activity as their view, so they can exist
 * only after injection in onCreate. createIntent picks between this activity and the dynamic one.
 */
package uk.brinerix.template.mvp.landingscreen

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity
import uk.brinerix.template.utils.LandingScreenPresenterFactory
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl

/**
 * The default landing screen: the app's background and logo with the landing buttons.
 */
@AndroidEntryPoint
class LandingScreenActivity : Hilt_LandingScreenActivity() {

    @Inject
    lateinit var landingPresenterFactory: LandingScreenPresenterFactory

    @Inject
    lateinit var loginPresenterFactory: LoginPresenterFactory

    @Inject
    lateinit var landingScreenNotificationsHandler: LandingScreenNotificationsHandler

    /** The Twitter session the device already has (null: none). */
    var twitterLoginProvider: TwitterLoginProviderImpl? = null
        /**
         * Setter injection runs when Hilt injects the activity inside super.onCreate, so the
         * property is null before then.
         */
        @Inject set

    @Inject
    override fun setFacebookLoginProvider(facebookLoginProvider: FacebookLoginProviderImpl?) =
        super.setFacebookLoginProvider(facebookLoginProvider)

    override val layoutId = R.layout.activity_landing_screen
    override val presenter: LandingScreenPresenter by lazy { landingPresenterFactory.create(this) }
    override val loginPresenter: LoginPresenter by lazy { loginPresenterFactory.create(this) }
    override val notificationsHandler get() = landingScreenNotificationsHandler
    override val buttonsContainer get() = binding.buttonsContainer
    override val logoView get() = binding.logoIv
    override val backgroundView get() = binding.backgroundIv

    /**
     * Example: "twitter" returns the Twitter session, and if that is null onLandingAction opens
     * the login screen. "facebook" falls through to the base's Facebook session.
     */
    override fun socialLoginProvider(action: String?): LoginProvider? =
        if (action == ACTION_TWITTER) twitterLoginProvider else super.socialLoginProvider(action)

    companion object {
        // Compared exactly in createIntent, so a null page, or a type such as "Dynamic", opens
        // LandingScreenActivity.
        private const val TYPE_DYNAMIC = "dynamic"

        /** The landing screen of the settings' landing page type. */
        @JvmStatic
        fun createIntent(context: Context?, landingPage: LandingPage?): Intent = Intent(context,
            if (landingPage?.type == TYPE_DYNAMIC) DynamicLandingScreenActivity::class.java else LandingScreenActivity::class.java)
    }
}
