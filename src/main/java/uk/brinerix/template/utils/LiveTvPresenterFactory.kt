package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView

/**
 * Dagger generates this factory. create passes the LiveTvView to the assisted LiveTvPresenter
 * constructor.
 */
@AssistedFactory
interface LiveTvPresenterFactory : PresenterFactory<LiveTvView, LiveTvPresenter>
