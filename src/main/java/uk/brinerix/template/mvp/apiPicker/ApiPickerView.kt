/*
 * The contract the server picker presenter drives, adding the list display to BaseView's loading
 * and error callbacks.
 */
package uk.brinerix.template.mvp.apiPicker

import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.mvp.base.BaseView

interface ApiPickerView : BaseView {

    /** The servers of the API list, in the list's order. */
    fun displayApis(apis: List<ApisResponse.Api>)
}
