package uk.brinerix.template.utils

import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView

/**
 * Generic factory for presenters whose view is supplied when the presenter is created.
 */
interface PresenterFactory<T: BaseView?, S: BasePresenter?> { //creates instance of assisted presenter
    fun create(view: T?): S
}
