/*
 * The activity side of the static page, receiving the fetched page or null.
 */
package uk.brinerix.template.mvp.settings.staticpages

import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BaseView

interface StaticView: BaseView {
    fun onStatic(staticItem: StaticResponse?)
}
