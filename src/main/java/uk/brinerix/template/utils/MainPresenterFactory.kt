package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.main.MainPresenter
import uk.brinerix.template.mvp.main.MainView

/**
 * Dagger generates this factory. create passes the MainView to the assisted MainPresenter
 * constructor.
 */
@AssistedFactory
interface MainPresenterFactory : PresenterFactory<MainView, MainPresenter>
