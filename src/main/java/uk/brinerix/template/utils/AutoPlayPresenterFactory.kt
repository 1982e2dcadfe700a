package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.autoPlay.AutoPlayPresenter
import uk.brinerix.template.mvp.autoPlay.AutoPlayView

/**
 * Dagger generates this factory. create passes the AutoPlayView to the assisted AutoPlayPresenter
 * constructor.
 */
@AssistedFactory
interface AutoPlayPresenterFactory : PresenterFactory<AutoPlayView, AutoPlayPresenter>
