package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenView

/**
 * Dagger generates this factory. create passes the LandingScreenView to the assisted LandingScreenPresenter
 * constructor.
 */
@AssistedFactory
interface LandingScreenPresenterFactory : PresenterFactory<LandingScreenView, LandingScreenPresenter>
