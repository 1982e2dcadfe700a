/*
 * Default wrapper, also used for unknown kinds, copying type, name, description, layout image URL
 * and aspect ratio from the asset and keeping defaults for missing values.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.mvp.details.viewData.DetailsViewData

open class DetailsViewDataWrapperMoviesI(viewData: DetailsViewData?): DetailsViewDataWrapperBaseI(viewData) {
	init {
		assetType = content?.type ?: assetType
		assetTitle = content?.name ?: assetTitle
		assetDescription = content?.detailsDescription ?: assetDescription
		imageUrl = content?.getImageByCode(layoutImage?.imageTemplate) ?: imageUrl
		aspectRatio = layoutImage?.aspectRatio ?: aspectRatio
	}
}
