/*
 * Forwards the live event status to the wrapped view data; with no view data, reads give null and
 * writes are dropped.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper

import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

interface DetailsViewDataWrapper {
	val viewData: DetailsViewData?

	var eventStatusResponse: LiveEventStatusResponse?
		get() = viewData?.eventStatusResponse
		set(value) {
			viewData?.eventStatusResponse = value
		}
}
