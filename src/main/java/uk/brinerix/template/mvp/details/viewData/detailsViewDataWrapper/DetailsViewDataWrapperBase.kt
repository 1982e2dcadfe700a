/*
 * Minimal open wrapper that only stores the view data used by the interface's forwarding property.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper

import uk.brinerix.template.mvp.details.viewData.DetailsViewData

open class DetailsViewDataWrapperBase(override val viewData: DetailsViewData?): DetailsViewDataWrapper {
}
