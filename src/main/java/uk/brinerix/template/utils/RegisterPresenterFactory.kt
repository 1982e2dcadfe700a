/*
 * Dagger assisted factory whose create builds a RegisterPresenter for a given RegisterView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.register.RegisterPresenter
import uk.brinerix.template.mvp.register.RegisterView

@AssistedFactory
interface RegisterPresenterFactory: PresenterFactory<RegisterView, RegisterPresenter>
