/*
 * View contract with one callback, which receives the server URL found for an app code.
 */
package uk.brinerix.template.mvp.appCodeForm

import uk.brinerix.template.mvp.base.BaseView

interface AppCodeFormView : BaseView {

    /** The server the app code names. */
    fun onUrlFound(url: String)
}
