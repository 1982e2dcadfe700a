/*
 * Builds a display model for an asset details screen, with the companion factory choosing a
 * subclass by asset kind. Properties initialize top to bottom: the layout buttons are filtered
 * against asset, entitlement, episode and event status, an episodes button may be added for series
 * on tablets, and the displayed icon and full button lists are derived from that. Text and image
 * fields start empty and are filled by subclass init blocks, which run after these initializers.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.DetailsViewDataWrapperBase

open class DetailsViewDataWrapperBaseI(viewData: DetailsViewData?): DetailsViewDataWrapperBase(viewData) {
	companion object {
		/**
		 * Movie is checked first, so an asset flagged as several kinds gets the movie wrapper;
		 * null view data or no flag also falls back to movies.
		 */
		fun createDetailsViewDataWrapperBaseI(viewData: DetailsViewData? = null): DetailsViewDataWrapperBaseI =
			when {
				viewData?.assetResponse?.dataAsset?.isMovie == true -> DetailsViewDataWrapperMoviesI(
					viewData
				)
				viewData?.assetResponse?.dataAsset?.isSeries == true -> DetailsViewDataWrapperSeriesI(
					viewData
				)
				viewData?.assetResponse?.dataAsset?.isEvent == true -> DetailsViewDataWrapperEventsI(
					viewData
				)
				else -> DetailsViewDataWrapperMoviesI(
					viewData)
			}

		/**
		 * Built on first access with null view data, so every derived field is null and text
		 * fields stay empty.
		 */
		val detailsViewDataWrapperBaseIDefaultInstance: DetailsViewDataWrapperBaseI by lazy() {
			createDetailsViewDataWrapperBaseI()
		}
	}

	val content = viewData?.assetResponse?.dataAsset

	val accountAssetInfoResponse = viewData?.accountAssetInfoResponse
	val accountEpisodesInfoResponse = viewData?.accountEpisodesInfoResponse

	var currentSeason: Contents? = null
	var currentEpisode: Contents? = viewData?.episode

	val assetScreen = viewData?.assetResponse?.data?.screen
	val layout = assetScreen?.layout

	val layoutImage = layout?.image
	var aspectRatio: Float = 0.5625f

	val isEntitled = viewData?.assetEntitlementResponse?.isEntitled

	/**
	 * Filtering runs only when a positioning exists; apply returns the same object, so this field
	 * holds the filtered positioning.
	 */
	val buttonsPositioning = layout?.buttonsPositioning.apply {
		this?.setupFilteredConditionalButtons(
			viewData?.assetResponse,
			viewData?.assetEntitlementResponse,
			viewData?.episode,
			viewData?.eventStatusResponse
		)
	}

	val originalIconButtonList = buttonsPositioning?.iconButton
	/**
	 * Adds to the layout's own full button list in place. A missing playlist gives -1, which fails
	 * the > 0 check; seasonsPlaylist is a getter, so reading it before its declaration works.
	 */
	val originalFullButtonList: List<AssetLayout.FullButton>? = buttonsPositioning?.fullButton.let { fbl ->
		val seasonsBlockCount = seasonsPlaylist?.size ?: -1
		val hasBlockSeasonsForTablets = content?.isSeries == true && App.isTablet && seasonsBlockCount > 0
		fbl?.apply {
			if (hasBlockSeasonsForTablets) {
				// Insert an episodes button right after the play button when none is configured.
				firstOrNull { it.action == "episodes" } ?: run {
					// With no play button, indexOf(null) gives -1 and the episodes button goes
					// first; with play at index 2 it lands at 3.
					val index = indexOf(firstOrNull { it.action == "play" })
					val episodeFullButton =
						AssetLayout.FullButton(App.instance.loadStringOrEmpty(R.string.episodes_key), App.instance.loadStringOrEmpty(R.string.fa_clone), App.instance.loadStringOrEmpty(R.string.fa_clone), "episodes")
					add(index + 1, episodeFullButton)
				}
			}
		}
	}

	/**
	 * A lone icon button moves into the full list: 3 full plus 1 icon gives 4 full buttons and no
	 * icons.
	 */
	val singleIconButtonConfig = originalIconButtonList?.size == 1
	var iconButtonList: MutableList<AssetLayout.ConditionalButtonImpl>? = if (singleIconButtonConfig) mutableListOf() else originalIconButtonList?.toMutableList()

	var fullButtonList: MutableList<AssetLayout.ConditionalButtonImpl>? =
		(if (singleIconButtonConfig) originalIconButtonList?.let { obil ->
			// Add the single icon button to the full buttons layout.
			originalFullButtonList?.toList()?.plus(obil)
		} else originalFullButtonList)?.toMutableList()

	val seasonsPlaylist: Playlist?
		get() = assetScreen?.run { getBlockFirstPlaylist(seasonsBlock) }

	var assetType = ""
	var assetTitle = ""
	var assetDescription = ""
	var imageUrl = ""
}
