/*
 * Dagger assisted factory for SplashScreenPresenter. Its create also takes ignoreLogin, so it does
 * not extend PresenterFactory.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.mvp.splashscreen.SplashScreenView

@AssistedFactory
interface SplashScreenPresenterFactory {
    fun create(view: SplashScreenView?, ignoreLogin: Boolean): SplashScreenPresenter
}
