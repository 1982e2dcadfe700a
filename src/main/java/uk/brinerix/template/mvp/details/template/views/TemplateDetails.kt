/*
 * Builds the details screen for one asset from a single data-bound layout and passes user actions
 * on to the hosting details activity. onCreate reads the asset ids, flags and parcelled responses
 * from the fragment arguments, and onCreateView inflates the binding. onViewCreated then observes
 * the view model's asset response. Each emission runs displayAssetDetails, which pushes the
 * response and this fragment, as listener, into the binding. After that the saved favourite and
 * rating state is applied again. currentContent and totalSize are kept in shared fields, and the
 * click and season callbacks read them when they call the activity.
 */
package uk.brinerix.template.mvp.details.template.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.databinding.TemplateFragmentDetailsBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

abstract class TemplateDetails : DetailsBaseFragment<TemplateFragmentDetailsBinding>(), ConditionalButtonClickListener,
    View.OnClickListener, View.OnTouchListener, OnItemClickedListener, EpisodesAdapter.OnEpisodeItemClickListener,
    SeasonsAdapter.OnSeasonItemClickListener, OnLoadMoreListener {

    /**
     * Looked up from the inflated root in onCreateView, so it stays null until then;
     * displayAssetDetails shows or hides it.
     */
    private var ratingBar: SimpleRatingBar? = null
    /**
     * Looked up with ratingBar, and only setTitle uses it.
     */
    private var detailsTitleText: TextView? = null

    override fun loadMore(params: OnLoadMoreListener.LoadMoreParams?) {
        // Runs the default loadMore body of OnLoadMoreListener rather than a superclass
        // implementation.
        super<OnLoadMoreListener>.loadMore(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing int key gives 0 and a missing boolean gives false; a parcel of another type
        // becomes null through the as? casts.
        arguments?.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            assetEntitlementResponse =
                Parcels.unwrap<Any?>(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any?>(it.getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            accessibilityIDs =
                Parcels.unwrap<Any?>(it.getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
            eventStatusResponse =
                Parcels.unwrap<Any?>(it.getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            currentEpisode = Parcels.unwrap<Any?>(it.getParcelable("ARG_CURRENT_EPISODE")) as? Contents
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before any view lookup below; the layout is not attached here and
        // the returned root is handed to the framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.template_fragment_details, container, false)

        ratingBar = binding?.root?.findViewById(R.id.rating_bar)
        detailsTitleText = binding?.root?.findViewById(R.id.details_title_tv)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not get duplicate observers. Favourite and rating are applied after
        // displayAssetDetails on every emission, so they override what the fresh response put into
        // the binding.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner, Observer<AssetResponse?> { value ->
            displayAssetDetails(value)
            updateFavourite(assetId, isFavourite)
            updateUserRating(assetId, userRating)
        })
    }

    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        // Only stored here; it reaches the layout the next time displayAssetDetails runs.
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Updates that belong to a different asset than the one shown are ignored.
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            // Only a FabButtonsAdapter gets the favourite image state; if no adapter is set yet,
            // nothing changes.
            if (binding?.fabsRecyclerView?.adapter == null
                || binding?.fabsRecyclerView?.adapter is FabButtonsAdapter
            ) {
                (binding?.fabsRecyclerView?.adapter as? FabButtonsAdapter)?.setUseOnImage("favorite", isFavourite)
            }

            if (binding?.fullButtonsRecyclerView?.adapter == null
                || binding?.fullButtonsRecyclerView?.adapter is ConditionalButtonsAdapter
            ) {
                (binding?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
                    "favorite",
                    isFavourite
                )
            }
        }
    }

    override fun updateUserRating(assetId: Int, rating: Int) {
        // A rating of 0 or less keeps the asset's own rating; a positive one is written into the
        // cached response and pushed to the binding.
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            if (rating > 0) {
                detailsViewModel.assetResponse.data?.asset?.rating =
                    getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse)
                binding?.setVariable(169, detailsViewModel.assetResponse.data?.asset?.rating)
            }
        }
    }

    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        // Episodes are stored in the playlist of block 1's first content entry, which
        // displayAssetDetails also reads for its count.
        detailsViewModel.assetResponse.data?.screen?.blocks?.get(1)?.content?.get(0)?.playlist?.contents =
            episodesResponse?.data
        // Binding variables are addressed by their generated ids
        binding?.setVariable(104, isEntitled)
        binding?.setVariable(106, loadLimitedEpisodes)
        binding?.setVariable(52, detailsViewModel.assetResponse.data?.asset)
        binding?.setVariable(169, detailsViewModel.assetResponse.data?.asset?.rating)
        binding?.setVariable(4, accountAssetInfoResponse)
        // invalidateAll forces a rebind with the variables set just above.
        binding?.invalidateAll()
        // Once episodes are loaded here, the show-all button is hidden.
        binding?.showAllEpisodesBt?.visibility = View.GONE
    }

    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        val type = assetResponse?.data?.asset?.type
        // The series path indexes blocks 0 and 1 directly, so a series response is expected to
        // carry both.
        if (assetResponse != null && type == "series") {
            if (assetResponse.data.screen.blocks[1].content.size > 0 &&
                assetResponse.data.screen.blocks[1].content[0].playlist?.contents?.size ?: 0 > 0 &&
                assetResponse.data.screen.blocks[0].content.size > 0
            ) {
                // The guard needs block 1 to have at least one content entry with a non-empty
                // playlist and block 0 to have a content entry. If it fails, totalSize and
                // currentContent keep their previous values.
                totalSize = assetResponse.data.screen.blocks[1].content.get(0).playlist?.pagination?.totalSize ?: 0
                // For a series, the target of later clicks is the first item of block 0's
                // playlist; for other types it is the asset itself.
                currentContent = assetResponse.data.screen.blocks[0].content[0].playlist?.contents?.getOrNull(0)
            }

            // A missing entry or playlist in block 1 counts as 0 loaded: with 10 of totalSize 25
            // loaded the button shows, and with 25 of 25 it hides.
            if (assetResponse.data.screen.blocks[1].content.getOrNull(0)?.playlist?.contents?.size ?: 0 < totalSize) {
                binding?.showAllEpisodesBt?.visibility = View.VISIBLE
            } else {
                binding?.showAllEpisodesBt?.visibility = View.GONE
            }
        } else {
            currentContent = assetResponse?.data?.asset
        }

        // A logo is set only for a non-empty URL, so an empty string leaves the channel image as
        // it was.
        assetResponse?.data?.asset?.videoProvider?.imageLogo?.url?.let {
            if (it.isNotEmpty()) {
                ImageUtils.setImage(
                    binding?.multipleInfoContainer?.channelIv,
                    assetResponse?.data?.asset?.videoProvider?.imageLogo?.url
                )
            }
        }

        // Covers the non-series case, since the series path above decides visibility on its own.
        if (type != "series") {
            binding?.showAllEpisodesBt?.visibility = View.GONE
        }
        // Binding variables are addressed by their generated ids
        binding?.setVariable(62, this)
        binding?.setVariable(4, accountAssetInfoResponse)
        binding?.setVariable(18, assetResponse)
        binding?.setVariable(52, assetResponse?.data?.asset)
        binding?.setVariable(191, assetResponse?.data?.screen)
        binding?.setVariable(124, assetResponse?.data?.screen?.layout)
        // The fragment is bound under several ids because it implements several listener
        // interfaces that the layout uses.
        binding?.setVariable(48, this)
        binding?.setVariable(162, detailsPresenter)
        binding?.setVariable(44, this)
        binding?.setVariable(239, this)
        binding?.setVariable(174, this)
        binding?.setVariable(175, this)
        binding?.setVariable(83, this)
        binding?.setVariable(193, this)
        binding?.setVariable(186, "crop")
        binding?.setVariable(169, assetResponse?.data?.asset?.rating)
        binding?.setVariable(253, assetResponse?.data?.asset?.numberUsersRated)
        binding?.setVariable(104, assetEntitlementResponse?.isEntitled ?: false)
        binding?.setVariable(97, null)
        binding?.setVariable(7, detailsPresenter?.loadString(getString(R.string.actors_key)))
        binding?.setVariable(66, detailsPresenter?.loadString(getString(R.string.directors_key)))
        binding?.setVariable(196, seriesId)
        // This binds true here; displayEpisodes later rebinds the same variable with its
        // loadLimitedEpisodes argument.
        binding?.setVariable(106, true)
        binding?.setVariable(192, seasonId)
        binding?.setVariable(
            200,
            detailsPresenter?.loadString(getString(R.string.show_all_episodes))
        )
        binding?.setVariable(257, this)
        binding?.setVariable(2, accessibilityIDs)

        // The rating bar shows only when the profile rating feature equals 1; a missing setting at
        // any level hides it.
        ratingBar?.visibility = detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating?.let {
            if (it == 1) View.VISIBLE else View.GONE
        } ?: View.GONE
        binding?.setVariable(96, assetResponse?.hasTrailer())
        // The trailer container is hidden after every display, whatever hasTrailer returned.
        binding?.trailerContainerLl?.visibility = View.GONE
    }

    override fun onMoreEpisodes(newEpisodes: List<Contents?>?, nextUrl: String?) {
        TODO("Not yet implemented")
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun setTitle(assetName: String?, assetType: String?, screenType: String?) {
        // The title text is cleared and hidden no matter which name or type is passed.
        detailsTitleText?.text = ""
        detailsTitleText?.visibility = View.GONE
    }

    override fun onFabsAdapterSet() {
        detailsActivity?.onFabsAdapterSet()
    }

    override fun onClick(v: View?) {
        // Views not listed here do nothing. The show-all button opens the season at position 0 and
        // passes the totalSize from the last series display.
        when (v?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> detailsActivity?.playTrailer()
            R.id.rating_bar -> detailsActivity?.showRatingBar(currentContent)
            R.id.show_all_episodes_bt -> detailsActivity?.onLoadSeasonItemClicked(currentContent, 0, totalSize)
        }
    }

    override fun onFullAdapterSet() {
        detailsActivity?.onFullAdapterSet()
    }

    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        detailsActivity?.onItemClicked(widget, playListId, position, currentContent)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
        // Stored before calling the activity, so the fragment already holds the episode if that
        // call reads it back.
        currentEpisode = episode
        detailsActivity?.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        detailsActivity?.onClickEpisodeDetails(episodes, positionToShow)
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // The activity gets the id of the tapped episode. A null list or null item gives -1, and
        // currentContent is passed along as context.
        detailsActivity?.onPlayEpisodeItemClicked(
            episodes,
            episodes?.get(positionToPlay)?.id ?: -1,
            currentContent
        )
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onShareEpisodeItemClicked(content)
    }

    override fun loadMoreEpisodes() {
        detailsActivity?.loadMoreEpisodes()
    }

    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // The target is set before the refresh so the delayed scroll knows where to go.
        smoothScroller?.targetPosition = position
        val seasonsRv = binding?.seasonsRv
        // Refreshes the season rows right away, before currentContent changes and before the
        // scroll.
        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        // The binding variable is reset to -1 each time a season is picked.
        binding?.setVariable(17, -1)
        if (seasonsRv != null && smoothScroller != null) {
            // The scroll is posted with a 200 ms delay instead of starting straight after
            // notifyDataSetChanged. The lambda uses the local seasonsRv captured above.
            binding?.seasonsRv?.postDelayed({
                seasonsRv.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200L)
        }
        // The activity gets the new content and position along with the totalSize from the last
        // series display.
        detailsActivity?.onLoadSeasonAItemClicked(content, position, totalSize)
    }

    override fun onLoadSeasonItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
        // Same steps as onLoadSeasonAItemClicked; only the activity method called at the end is
        // different.
        smoothScroller?.targetPosition = position
        val seasonsRv = binding?.seasonsRv
        seasonsRv?.adapter?.notifyDataSetChanged()
        currentContent = content
        binding?.setVariable(17, -1)
        if (seasonsRv != null && smoothScroller != null) {
            binding?.seasonsRv?.postDelayed({
                seasonsRv.layoutManager?.startSmoothScroll(smoothScroller)
            }, 200L)
        }
        // Reports the pick to the activity's onLoadSeasonItemClicked, which the show-all button
        // also calls with position 0.
        detailsActivity?.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        detailsActivity?.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        detailsActivity?.onShareSeasonItemClicked(content)
    }
}
