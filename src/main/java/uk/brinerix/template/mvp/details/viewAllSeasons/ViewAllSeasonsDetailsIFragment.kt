/*
 * Shows details I's seasons beside the chosen season's episodes, reading and writing the shared
 * DetailsViewData. Once the view exists it asks for the data, and each delivery fills both lists.
 * Choosing a season writes its episodes back and makes the first one current through the view
 * model. The binding lives only between onCreateView and onDestroyView, so every use of it checks
 * for null.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.databinding.FragmentViewAllSeasonsDetailsIBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsI
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.viewData.DetailsViewData

/** Details I's seasons screen: the seasons beside the episodes of the chosen one. */
@AndroidEntryPoint
class ViewAllSeasonsDetailsIFragment : Hilt_ViewAllSeasonsDetailsIFragment() {

    /**
     * Null outside the view's lifetime; onDestroyView clears it so the destroyed views are not
     * held.
     */
    private var binding: FragmentViewAllSeasonsDetailsIBinding? = null

    override val bookmarksHandlerList: List<BookmarkObserver.BookmarkHandler>
        get() = listOfNotNull(binding?.episodesRv?.adapter as? EpisodesAdapterDetailsI)

    override var episodesToPlay: List<Contents>?
        get() = detailsViewData.assetResponse?.episodePlaylist
        set(value) {
            // Does nothing while no asset is loaded, as every step of the chain is nullable.
            detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.contents = value
        }

    override var assetType: String?
        get() = detailsViewData.assetResponse?.dataAsset?.type
        set(value) {
            detailsViewData.assetResponse?.dataAsset?.type = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentViewAllSeasonsDetailsIBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested only after the binding exists, since a delivery without a binding is dropped.
        loadDetailsViewData()
    }

    override fun onLoadDetailsViewData(viewData: DetailsViewData) {
        // Data that arrives after onDestroyView finds no binding and is ignored.
        val binding = binding ?: return
        val asset = viewData.assetResponse?.dataAsset
        activity?.title = asset?.name
        DetailsUtils.setSeasonsAdapterDetailsI(binding.seasonsRv, this, accessibilityIDs,
            viewData.assetResponse?.data?.screen?.run { getBlockFirstPlaylist(seasonsBlock) }, viewData.episode,
            resources.getDimension(R.dimen.details_i_season_buttons_vertical_margin), SeasonsAdapterI.ViewType.VIEW_ALL_SEASONS, this)
        binding.episodesRv.setEpisodesDetailsI(viewData.assetResponse?.data?.screen?.blocks, this, accessibilityIDs, asset?.type.orEmpty(), this,
            viewData.assetEntitlementResponse?.isEntitled, viewData.episode?.id, viewData.accountEpisodesInfoResponse)
    }

    /** The chosen season's episodes replace the list; its first episode becomes the current one. */
    override fun displayEpisodes(episodesResponse: EpisodesResponse?, isReload: Boolean?, onlyForWatchedAssetsLoad: Boolean?) {
        detailsViewData.assetResponse?.episodePlaylistWidget?.playlist?.contents = episodesResponse?.data
        // An empty or missing page stores a null current episode, clearing the previous choice;
        // for example, data [e1, e2] makes e1 current.
        detailsViewData.updateViewData(detailsViewModel, episode = episodesResponse?.data?.firstOrNull())
    }

    override fun onAssetNotSubscribed(currentEpisode: Contents?) = startSubscribeFlow(currentEpisode)

    override fun onFullAdapterSet() {
        // This screen has no full buttons.
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
