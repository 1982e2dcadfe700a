/*
 * Season list for a details screen, built on SeasonsAdapter: the constructor hands the base class
 * the current episode's seasonId as the selected season, setCurrentEpisode replaces it later, and
 * createHolder inflates one of two row layouts chosen by the fixed ViewType.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import uk.brinerix.template.databinding.ListItemSeasonPopupSeasonsDetailsIBinding
import uk.brinerix.template.databinding.ListItemSeasonViewAllSeasonsDetailsIBinding
import uk.brinerix.template.models.dto.Contents

/** The seasons of details I (season picker popup or seasons screen); the current episode's season is selected. */
class SeasonsAdapterI(seasons: List<Contents>, listener: OnSeasonItemClickListener?, currentEpisode: Contents?,
                      private val viewTypeI: ViewType) :
    SeasonsAdapter(seasons, listener, currentEpisode?.seasonId) {

    enum class ViewType { SEASON_SELECTOR_POPUP, VIEW_ALL_SEASONS }

    /**
     * A null episode, or one without a seasonId, clears the selection; the full redraw lets every
     * bound row pick up the new selectedSeasonId.
     */
    fun setCurrentEpisode(episode: Contents?) {
        selectedSeasonId = episode?.seasonId
        notifyDataSetChanged()
    }

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup): SeasonViewHolder = when (viewTypeI) {
        ViewType.SEASON_SELECTOR_POPUP -> ListItemSeasonPopupSeasonsDetailsIBinding.inflate(inflater, parent, false).run { SeasonViewHolder(root, seasonTv) }
        ViewType.VIEW_ALL_SEASONS -> ListItemSeasonViewAllSeasonsDetailsIBinding.inflate(inflater, parent, false).run { SeasonViewHolder(root, seasonTv) }
    }
}
