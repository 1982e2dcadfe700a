/*
 * Runs after the base class's init. For example, seasons with ids 4 and 7 and a first listed
 * episode whose seasonId is "7" give season 7; with no match or no seasonId, season 4 is chosen.
 */
package uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper

import uk.brinerix.template.mvp.details.viewData.DetailsViewData

/**
 * A series shows like a movie, with the season of the episodes shown (else of the current episode,
 * else its first season).
 */
class DetailsViewDataWrapperSeriesI(viewData: DetailsViewData?): DetailsViewDataWrapperMoviesI(viewData) {
	init {
		val seasons = seasonsPlaylist?.contents
		val seasonId = (assetScreen?.getBlockFirstPlaylist(assetScreen.episodesBlock)?.contents?.firstOrNull() ?: currentEpisode)?.seasonId
		currentSeason = seasons?.firstOrNull { it.id.toString() == seasonId } ?: seasons?.firstOrNull()
	}
}
