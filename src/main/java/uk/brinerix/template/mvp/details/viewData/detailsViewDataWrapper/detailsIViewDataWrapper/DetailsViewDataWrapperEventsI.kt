/*
 * Event wrapper that fills display text and image from the event asset and, when the live status
 * changes, filters the layout buttons again and rebuilds both button lists in place.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

class DetailsViewDataWrapperEventsI(viewData: DetailsViewData?): DetailsViewDataWrapperBaseI(viewData) {
	init {
		assetType = content?.type ?: assetType
		assetTitle = content?.name ?: assetTitle
		assetDescription = content?.detailsDescription ?: assetDescription
		imageUrl = content?.getImageByCode(layoutImage?.imageTemplate) ?: imageUrl
		aspectRatio = layoutImage?.aspectRatio ?: aspectRatio
	}

	override var eventStatusResponse: LiveEventStatusResponse?
		get() = super.eventStatusResponse
		set(value) {
			val eventStatusResponsePrevious = super.eventStatusResponse
			super.eventStatusResponse = value
			// Setting an equal status skips the work below, so the lists stay untouched.
			if (eventStatusResponsePrevious != value) {
				buttonsPositioning?.setupFilteredConditionalButtons(
					viewData?.assetResponse,
					viewData?.assetEntitlementResponse,
					viewData?.episode,
					viewData?.eventStatusResponse
				)
				// Refresh button lists.
				iconButtonList?.apply {
					// Lists are cleared and refilled rather than replaced, so holders of these
					// list references see the new buttons; a null list stays null.
					clear()
					if (!singleIconButtonConfig) {
						// Reinit filtered button list.
						originalIconButtonList?.let {
							addAll(it)
						}
					}
				}
				fullButtonList?.apply {
					clear()
					// Reinit filtered button list. If singleIconButtonConfig then add original icon button to full buttons list.
					addAll(if (singleIconButtonConfig) originalIconButtonList?.let { obil -> originalFullButtonList?.toList()?.plus(obil) } ?: listOf() else originalFullButtonList ?: listOf())
				}
			}
		}
}
