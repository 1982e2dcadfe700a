package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter
import uk.brinerix.template.mvp.apiPicker.ApiPickerView

/**
 * Dagger generates this factory. create passes the ApiPickerView to the assisted ApiPickerPresenter
 * constructor.
 */
@AssistedFactory
interface ApiPickerPresenterFactory : PresenterFactory<ApiPickerView, ApiPickerPresenter>
