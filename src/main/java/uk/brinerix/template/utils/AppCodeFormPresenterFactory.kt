package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.appCodeForm.AppCodeFormPresenter
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormView

/**
 * Dagger generates this factory. create passes the AppCodeFormView to the assisted AppCodeFormPresenter
 * constructor.
 */
@AssistedFactory
interface AppCodeFormPresenterFactory : PresenterFactory<AppCodeFormView, AppCodeFormPresenter>
