package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView

/**
 * Dagger generates this factory. create passes the LoginView to the assisted LoginPresenter
 * constructor.
 */
@AssistedFactory
interface LoginPresenterFactory : PresenterFactory<LoginView, LoginPresenter>
