/*
 * Fragment that shows one asset's details: title, description, hero image, action buttons, related
 * items, series seasons and episodes, and live-event status. onCreate copies the launch arguments
 * into inherited fields. Each asset response from detailsViewModel is then turned into a
 * DetailsViewData and wrapped in viewDataWrapper, which the setup methods read to fill the layout.
 * After the first layout pass, configureParallax sizes the image area and attaches a scroll
 * listener. On each scroll it moves the image, fades one background and reshapes a gradient
 * background. Season choice, item clicks, downloads and playback are passed on to detailsActivity;
 * changes to the current episode are also pushed into any open season picker.
 */
package uk.brinerix.template.mvp.details.template.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.databinding.DialogSeasonPickerDetailsIBinding
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBinding
import uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding
import uk.brinerix.template.extensions.fromHtml
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.roundToInt
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.autoPlay.GradientTransformerImageViewLoader
import uk.brinerix.template.mvp.autoPlay.ImageViewLoader
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsI
import uk.brinerix.template.mvp.details.DetailsUtils.setStarRating
import uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.mvp.details.template.ParallaxSettings
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.mvp.details.viewData.detailsViewDataWrapper.detailsIViewDataWrapper.DetailsViewDataWrapperBaseI
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Implements the live-event, button, item, load-more, season and episode callbacks itself, so it
 * passes `this` as the listener to most DetailsUtils setup calls.
 */
@AndroidEntryPoint
class TemplateDetailsI :
    Hilt_TemplateDetailsI<FragmentTemplateDetailsIBinding>(),
    BaseLiveEventsView,
    ConditionalButtonClickListener,
    OnItemClickedListener,
    OnLoadMoreListener,
    SeasonsAdapter.OnSeasonItemClickListener,
    EpisodesAdapter.OnEpisodeItemClickListener {

    /**
     * Built lazily on the first valid asset response. The first lambda supplies the bookmark
     * target: the current episode for a series, otherwise the current content. The second lambda
     * returns the progress-bar and episode adapters. Both lambdas are evaluated when the observer
     * calls them, not when it is created.
     */
    private val bookmarkObserver by lazy {
        BookmarkObserver(detailsViewModel,
            { if (currentContent?.isSeries() == true) currentEpisode else currentContent },
            {
                listOf(
                    getProgressBarButtonsAdapter(),
                    getEpisodesAdapterDetailsI()
                )
            })
    }
    /**
     * One lazily created popup is reused for every phone season picker, so showSeasonPicker checks
     * isShowing before showing it again.
     */
    private val popUp by lazy { PopupWindow(context) }
    /**
     * Holds the picker's binding from inflation until popupDismiss clears it. getSeasonsAdapterI
     * reads it, so episode changes reach only a picker created through showSeasonPicker.
     */
    private var dialogSeasonPickerDetailsIBinding: DialogSeasonPickerDetailsIBinding? = null
    /**
     * Starts as the shared default instance and is replaced on every
     * displayAssetDetails(DetailsViewData) call. onResume, the view-data observer and the button
     * handlers read whichever wrapper is current.
     */
    private var viewDataWrapper = DetailsViewDataWrapperBaseI.detailsViewDataWrapperBaseIDefaultInstance

    /**
     * Safe casts: each adapter getter returns null when the list has no adapter yet or the adapter
     * is of another type.
     */
    private fun getProgressBarButtonsAdapter(): ProgressBarButtonsAdapter? =
        binding?.assetInfoLayout?.fabsRecyclerView?.adapter as? ProgressBarButtonsAdapter
    private fun getSeasonsAdapterI(): SeasonsAdapterI? =
        dialogSeasonPickerDetailsIBinding?.seasonsList?.adapter as? SeasonsAdapterI
    /**
     * Public so the bookmark observer lambda and the download-all click can reach the episode
     * adapter.
     */
    fun getEpisodesAdapterDetailsI(): EpisodesAdapterDetailsI? =
        binding?.seriesLayout?.episodesLayout?.episodesList?.adapter as? EpisodesAdapterDetailsI
    private fun getEventsLayoutContainer(): LayoutTemplateDetailsIEventsBinding? =
        binding?.assetInfoLayout?.eventsLayoutContainer

    /**
     * Drops null entries so callers get only real episodes; returns null if no episode adapter is
     * attached.
     */
    override fun getEpisodesRecyclerViewAdapterList(): List<Contents>? =
        getEpisodesAdapterDetailsI()?.playlistContent?.filterNotNull()

    /**
     * The setter forwards the episode to the open picker's season adapter. With no picker open,
     * only the inherited value changes.
     */
    override var currentEpisode: Contents?
        get() = super.currentEpisode
        set(value) {
            super.currentEpisode = value
            getSeasonsAdapterI()?.setCurrentEpisode(value)
        }

    /**
     * Reads each argument under a fixed key. Missing ints default to 0 and a missing boolean to
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            assetId = getInt("ARG_ASSET_ID")
            assetName = getString("ARG_ASSET_NAME")
            assetType = getString("ARG_ASSET_TYPE")
            seriesId = getString("ARG_ASSET_SERIES_ID")
            seasonId = getString("ARG_ASSET_SEASON_ID")
            isFavourite = getBoolean("ARG_IS_FAVOURITE")
            userRating = getInt("ARG_USER_RATING")
            // Parcels.unwrap is typed as Any and then safe-cast, so a missing or wrongly typed
            // parcel yields null instead of throwing.
            assetEntitlementResponse =
                Parcels.unwrap<Any>(getParcelable("ARG_ENTITLEMENT_RESPONSE")) as? AssetEntitlementResponse
            accountAssetInfoResponse =
                Parcels.unwrap<Any>(getParcelable("ARG_ASSET_RESPONSE")) as? AccountAssetInfoResponse
            eventStatusResponse =
                Parcels.unwrap<Any>(getParcelable("ARG_EVENT_STATUS_RESPONSE")) as? LiveEventStatusResponse
            // Goes through the overriding setter. No picker exists at this point, so only the
            // inherited field is set.
            currentEpisode = Parcels.unwrap<Any>(getParcelable("ARG_CURRENT_EPISODE")) as? Contents
            accessibilityIDs =
                Parcels.unwrap<Any>(getParcelable("ARG_ACCESSIBILITY_IDS")) as? DetailsAccessibilityIDs
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_details_i, container, false)

        return binding?.root
    }

    /**
     * Runs once per display, after layout, so the root height is measured. The image-to-root
     * height ratio selects the ParallaxSettings. Example: an 800 px image in a 2000 px root gives
     * 0.4.
     */
    private fun configureParallax(assetImageSize: Size?) {
        val rootViewHeight: Int = binding?.root?.height ?: 0
        val currentAssetHeight = assetImageSize?.height ?: 0
        val currentAssetRatio = currentAssetHeight.toFloat() / rootViewHeight.toFloat()

        val parallaxSettings = ParallaxSettings.createParallaxSettings(currentAssetRatio)

        binding?.assetImageView?.run {
            // Sets the image view to a share of the root height and gives the gradient filler half
            // of that. Example: root 2000 and share 0.5 give 1000 px for the image and 500 px for
            // the filler.
            val imageViewHeight = changeViewHeightByPercentage(
                this,
                parallaxSettings.assetVisibleHeightRootViewPercentage,
                rootViewHeight
            )
            val fillerLayoutParams = binding?.backgroundGradientFiller?.layoutParams
            fillerLayoutParams?.height = imageViewHeight / 2
            binding?.backgroundGradientFiller?.layoutParams = fillerLayoutParams
        }

        // The space filler gets its own share of the root height. It reserves room for the image
        // inside the scrolling layout.
        binding?.assetImageSpaceFiller?.run {
            changeViewHeightByPercentage(
                this,
                parallaxSettings.assetSpaceFillerHeightRootViewPercentage,
                rootViewHeight
            )
        }

        binding?.backgroundToFade?.run {
            ImageViewLoader(this, this@TemplateDetailsI.context?.getColor(R.color.color_no_9)).loadImage()
        }

        // The gradient loader gets the background colour (0 when detached) and three settings
        // percentages. The settings decide the translucent, opaque and transition bands of the
        // background.
        binding?.backgroundWithGradient?.run {
            val imageViewLoader = GradientTransformerImageViewLoader(
                this,
                this@TemplateDetailsI.context?.getColor(R.color.color_no_9) ?: 0,
                parallaxSettings.translucentVisibleHeightPercentage,
                parallaxSettings.opaquePartBackgroundViewPercentage,
                parallaxSettings.transitionSpaceBackgroundViewPercentage
            )

            // After the image loads, one parallax update runs so the first frame matches the
            // current scroll.
            imageViewLoader.loadImage {
                onAssetImageVisibleHeightChange(imageViewLoader, parallaxSettings)
            }

            // Bottom padding is the root height not covered by the visible image. Example: root
            // 2000 and share 0.5 give 1000 px.
            binding?.fragmentContainer?.setPaddingRelative(
                0, 0, 0,
                roundToInt(rootViewHeight * (1f - parallaxSettings.assetVisibleHeightRootViewPercentage))
            )
            // -1 marks "no visible height recorded yet". Until the first real change is stored,
            // every scroll event recomputes the dynamic padding.
            var oldAssetVisibleHeight = -1
            binding?.fragmentContainerScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->

                if (oldAssetVisibleHeight == -1) {
                    setDynamicPadding(assetImageSize, rootViewHeight)
                }

                // Events with no vertical movement are skipped, and so are events while the
                // activity is finishing or destroyed.
                val absoluteDifferenceScroll = abs(oldScrollY - scrollY)
                if (absoluteDifferenceScroll >= 1 && isActivityAvailable()) {
                    val newAssetVisibleHeight = getAssetImageViewVisibleHeight()
                    // Parallax work runs only when the visible pixel height actually changes, not
                    // on every scroll tick.
                    if (oldAssetVisibleHeight != newAssetVisibleHeight) {
                        oldAssetVisibleHeight = newAssetVisibleHeight
                        onAssetImageVisibleHeightChange(imageViewLoader, parallaxSettings)
                    }
                }
            })
        }
    }

    /**
     * Padding starts at three quarters of the image height. It grows so the content, without its
     * current padding, can scroll by at least the root height. Example: image 800 gives 600.
     * Container 2600 with padding 1000 leaves 1600 visible. With root 2000, 1600 ≤ 2600, so
     * padding becomes 600 + 400 = 1000. If the visible height were 3000, padding would be 0.
     */
    private fun setDynamicPadding(assetImageSize: Size?, rootViewHeight: Int) {
        var bottomPaddingInPx =
            roundToInt((assetImageSize?.height ?: 0).times(0.75))
        val fragmentVisibleHeight = binding?.fragmentContainer?.height ?: 0
        val currentPadding = binding?.fragmentContainer?.paddingBottom ?: 0
        val currentVisibleHeight = fragmentVisibleHeight - currentPadding
        if (currentVisibleHeight <= rootViewHeight + bottomPaddingInPx) {
            bottomPaddingInPx += rootViewHeight - currentVisibleHeight
        } else {
            bottomPaddingInPx = 0
        }
        binding?.fragmentContainer?.setPaddingRelative(0, 0, 0, bottomPaddingInPx)
    }

    /**
     * False when there is no detailsActivity, so the scroll listener does nothing after detaching.
     */
    private fun isActivityAvailable(): Boolean =
        detailsActivity?.run { !isFinishing && !isDestroyed } ?: false

    /**
     * The visible fraction of the image drives three effects: background alpha, image scroll
     * offset and gradient shape.
     */
    private fun onAssetImageVisibleHeightChange(
        imageViewLoader: GradientTransformerImageViewLoader,
        parallaxSettings: ParallaxSettings
    ) {
        val assetVisibleHeight = getAssetImageViewVisibleHeightPercentage()
        changeBackgroundAlpha(assetVisibleHeight, parallaxSettings)

        val containerHeight = binding?.assetImageContainer?.height ?: 0
        val scrollHeight = binding?.assetImageScroll?.height ?: 0

        // The image scroll moves through the gap between container and viewport, in proportion to
        // how much of the image is hidden. Example: container 1200, viewport 800 and fraction 0.75
        // scroll to 100 px. At fraction 0 it scrolls the full 400 px.
        val relativeHeight = containerHeight - scrollHeight
        val absoluteHeight = relativeHeight * (1 - assetVisibleHeight)

        binding?.assetImageScroll?.scrollTo(0, roundToInt(absoluteHeight))

        // Posted to the background view's queue, so the transformer runs after the current layout
        // and scroll work.
        binding?.backgroundWithGradient?.post {
            imageViewLoader.applyTransformer(assetVisibleHeight)
        }
    }

    /**
     * Alpha rises as the image scrolls away. Example: fraction 0.8 and a max-opacity setting of
     * 0.4 give (1 − 0.8) / 0.4 = 0.5.
     */
    private fun changeBackgroundAlpha(
        playerControlsVisibleHeightPercentage: Float,
        parallaxSettings: ParallaxSettings
    ) {
        binding?.backgroundToFade?.alpha =
            (1 - playerControlsVisibleHeightPercentage) / parallaxSettings.assetVisibleHeightPercentageToApplyMaxOpacity
    }

    /**
     * Writes the height back through layoutParams so a new layout is requested. Returns the height
     * just assigned.
     */
    private fun changeViewHeightByPercentage(view: View, percentage: Float, rootViewHeight: Int): Int {
        val layoutParams = view.layoutParams
        layoutParams.height = roundToInt(rootViewHeight * percentage)
        view.layoutParams = layoutParams
        return view.layoutParams.height
    }

    /**
     * Returns 0 when the view is missing or fully scrolled out; otherwise visible pixels divided
     * by full height. Example: 300 of 1200 gives 0.25.
     */
    private fun getAssetImageViewVisibleHeightPercentage(): Float {
        val assetImageView = binding?.assetImageView
        val visibleHeight = getAssetImageViewVisibleHeight()
        return if (assetImageView != null && visibleHeight > 0) {
            visibleHeight.toFloat() / assetImageView.height.toFloat()
        } else {
            0f
        }
    }

    /**
     * getLocalVisibleRect fills the rect in the view's own coordinates. A rect with top and bottom
     * both 0 or less counts as not visible and returns 0.
     */
    private fun getAssetImageViewVisibleHeight(): Int {
        val rect = Rect()
        val assetImageView = binding?.assetImageView ?: return 0
        assetImageView.getLocalVisibleRect(rect)
        return if (rect.bottom > 0 || rect.top > 0) {
            rect.bottom - rect.top
        } else {
            0
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the view, not with the
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Responses without dataAsset are ignored. The same lazy bookmark observer is added on
        // every valid response.
        detailsViewModel.assetResponseLiveData.observe(viewLifecycleOwner) { response ->
            response?.dataAsset?.let {

                // Add lifecycle observer
                lifecycle.addObserver(bookmarkObserver)

                // Favourite and rating are applied after displayAssetDetails because they change
                // adapters that it has just created.
                displayAssetDetails(response)
                updateFavourite(assetId, isFavourite)
                setupUserRatingLayout(assetId, userRating)
                detailsActivity?.updateMultipleInfo(binding?.assetInfoLayout?.multipleInfoContainer?.multipleInfoTv)
            }
        }

        // Invalid view data is ignored. When valid data differs from the data behind the current
        // wrapper, the activity reloads the content.
        detailsViewModel.detailsViewLiveData.observe(viewLifecycleOwner) { viewData ->
            if (viewData?.isDataValid() == false) {
                return@observe
            }

            if (viewData != null && !viewData.isSameViewData(viewDataWrapper.viewData)) {
                detailsActivity?.refreshContent()
            }
        }
    }

    /**
     * Refetches only when the wrapper holds valid data, so nothing is requested before the first
     * asset has been shown.
     */
    override fun onResume() {
        super.onResume()

        if (viewDataWrapper.viewData?.isDataValid() == true) {
            detailsViewModel.fetchViewData()
        }
    }

    /**
     * Combines the response with the argument-derived fields into view data. The current content
     * and episode are then taken from that result. totalSize falls back to 0 when the playlist has
     * no pagination. The new data is stored in the view model before the screen is redrawn.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        val detailsViewData = DetailsViewData.createViewDetailsData(
            assetResponse = assetResponse,
            currentEpisode = currentEpisode,
            eventStatusResponse = eventStatusResponse,
            assetEntitlementResponse = assetEntitlementResponse,
            accountAssetInfoResponse = accountAssetInfoResponse,
            accountEpisodesInfoResponse = assetResponse?.dataAsset?.accountEpisodesInfoResponse
        )
        currentContent = detailsViewData.assetResponse?.dataAsset
        currentEpisode = detailsViewData.episode
        totalSize = assetResponse?.episodePlaylistWidget?.playlist?.pagination?.totalSize ?: 0
        detailsViewData.updateViewData(detailsViewModel)

        // Display
        displayAssetDetails(detailsViewData)
    }

    /**
     * Rebuilds the wrapper and then every section from it. The section setters below read this
     * wrapper, not the parameter.
     */
    private fun displayAssetDetails(detailsViewData: DetailsViewData) {
        viewDataWrapper =
            DetailsViewDataWrapperBaseI.createDetailsViewDataWrapperBaseI(detailsViewData)

        // Asset info
        binding?.assetInfoLayout?.assetTitle?.text = viewDataWrapper.assetTitle
        binding?.assetInfoLayout?.assetDescription?.text =
            viewDataWrapper.assetDescription

        // Images
        val assetImageSize = DetailsUtils.resizeAndLoadImage(
            context, binding?.assetImage, viewDataWrapper.imageUrl,
            "crop", viewDataWrapper.aspectRatio
        )

        // The listener removes itself on its first callback, so parallax is configured once per
        // display, with measured heights.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                configureParallax(assetImageSize)
            }
        })

        // Progress-bar buttons
        DetailsUtils.setProgressBarButtonsAdapter(
            binding?.assetInfoLayout?.fabsRecyclerView, viewDataWrapper.fullButtonList, this,
            ProgressBarButtonsAdapter.ViewType.DETAILS_I, this, viewDataWrapper.isEntitled,
            viewDataWrapper.content, detailsPresenter
        )

        // IConditional buttons
        DetailsUtils.setDetailsIConditionalButtonsAdapter(
            binding?.assetInfoLayout?.fullButtonsRecyclerView,
            viewDataWrapper.iconButtonList?.toMutableList(),
            this, this, viewDataWrapper.isEntitled, null
        )

        // Related Only
        DetailsUtils.setRelatedOnly(
            binding?.relatedGridCarouselWidget,
            this,
            accessibilityIDs,
            context?.resources?.getDimensionPixelSize(R.dimen.details_i_asset_info_padding)?.toFloat()
                ?: -1f,
            viewDataWrapper.assetScreen,
            assetType,
            this,
            this,
            null,
            null
        )

        // Series
        setupSeriesLayout(viewDataWrapper)

        // Live Events
        setupLiveEventsLayout(viewDataWrapper)
    }

    /**
     * The section appears only for series content with at least one season; a null seasons
     * playlist counts as none. Otherwise the whole series layout is hidden.
     */
    private fun setupSeriesLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        binding?.seriesLayout?.run {

            val isSeriesAndHasSeason =
                viewDataWrapper.seasonsPlaylist?.size?.let { seasonSize -> seasonSize > 0 }
                    ?: false

            if (viewDataWrapper.content?.isSeries() == true && isSeriesAndHasSeason) {
                selectSeasonLayout.apply {
                    episodesText.text =
                        loadStringOrEmpty(context, R.string.episodes_key)
                    buttonIcon.text =
                        loadStringOrEmpty(context, R.string.fa_clone).fromHtml()
                    buttonLabel.text = viewDataWrapper.currentSeason?.name

                    progressBar.visibility = View.INVISIBLE
                    downloadProgressbar.visibility = View.INVISIBLE

                    // Opens the picker with the wrapper captured at setup, which is replaced on
                    // the next display.
                    root.setOnClickListener {
                        showSeasonPicker(viewDataWrapper)
                    }
                }
                setupEpisodesLayout(viewDataWrapper)
            } else {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the episode list and the "download all" button; hides the episodes layout for
     * non-series content.
     */
    private fun setupEpisodesLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        binding?.seriesLayout?.episodesLayout?.run {
            if (viewDataWrapper.content?.isSeries() == true) {
                downloadAll.apply {

                    // The button is visible only when filtering the episodes block's first
                    // playlist leaves some episode with user downloads enabled and no pending,
                    // running or finished download. Null items never match.
                    visibility = viewDataWrapper.assetScreen?.getBlockFirstPlaylist(
                        viewDataWrapper.assetScreen.episodesBlock
                    )?.filter(true) { item ->
                        item?.let {
                            item.isUserDownloadsEnabled() &&
                                    !item.isDownloadPending() &&
                                    !item.isDownloadInProgress() &&
                                    !item.isDownloadFinished()
                        } ?: false
                    }.isNullOrEmpty().let { isNullOrEmpty ->
                        if (!isNullOrEmpty) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    text =
                        loadStringOrEmpty(this@TemplateDetailsI.context, R.string.download_options_download_all)

                    // Reads the adapter's playlist when clicked, so the download uses the episodes
                    // shown at that moment. Without an adapter nothing happens.
                    setOnClickListener {
                        getEpisodesAdapterDetailsI()?.playlistData
                            ?.run {
                                downloadAllVideos(this, true) {}
                            }
                    }
                }
                // Passes the current episode's id and the account episode info, which the episode
                // list setup receives along with the blocks.
                episodesList.setEpisodesDetailsI(
                    viewDataWrapper.assetScreen?.blocks,
                    this@TemplateDetailsI,
                    accessibilityIDs,
                    viewDataWrapper.assetType,
                    this@TemplateDetailsI,
                    viewDataWrapper.isEntitled,
                    viewDataWrapper.currentEpisode?.id,
                    viewDataWrapper.viewData?.accountEpisodesInfoResponse
                )
            } else {
                root.visibility = View.GONE
            }
        }
    }

    private fun setupLiveEventsLayout(viewDataWrapper: DetailsViewDataWrapperBaseI) {
        setupLiveEventsLayout(
            viewDataWrapper.viewData?.assetResponse,
            viewDataWrapper.content,
            viewDataWrapper.eventStatusResponse
        )
    }

    /**
     * Returns early when detached. Tablets open a separate seasons activity; phones show the
     * full-screen popup.
     */
    private fun showSeasonPicker(viewDataWrapper: DetailsViewDataWrapperBaseI) {

        val context = context ?: return

        if (App.isTablet) {
            ViewAllSeasonsActivity.startActivityFromDetailsI(context)
        } else {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return

            // Clearing the binding before dismissing stops later currentEpisode updates from
            // reaching a closed picker's adapter.
            val popupDismiss: () -> Unit = {
                dialogSeasonPickerDetailsIBinding = null
                popUp.dismiss()
            }

            // Closes any picker that is still open before a new binding replaces it.
            if (popUp.isShowing) {
                popupDismiss.invoke()
            }

            val seasonPickerBinding = DialogSeasonPickerDetailsIBinding.inflate(inflater)
            dialogSeasonPickerDetailsIBinding = seasonPickerBinding

            seasonPickerBinding.apply {

                closeButton.setOnClickListener {
                    popupDismiss.invoke()
                }

                seasonsTitle.text =
                    loadStringOrEmpty(context, R.string.template_details_i_select_season)

                DetailsUtils.setSeasonsAdapterDetailsI(
                    seasonsList,
                    this@TemplateDetailsI,
                    accessibilityIDs,
                    viewDataWrapper.seasonsPlaylist,
                    currentEpisode,
                    resources.getDimension(R.dimen.details_i_season_buttons_vertical_margin),
                    SeasonsAdapterI.ViewType.SEASON_SELECTOR_POPUP,
                    object : SeasonsAdapter.OnSeasonItemClickListener {
                        // Closes the picker first, then runs the fragment's own season handling.
                        override fun onLoadSeasonItemClicked(
                            content: Contents?,
                            position: Int,
                            smoothScroller: RecyclerView.SmoothScroller?
                        ) {
                            popupDismiss.invoke()
                            this@TemplateDetailsI.onLoadSeasonItemClicked(
                                content, position, smoothScroller
                            )
                        }
                    }
                )
            }

            // A full-size, focusable popup placed at the top-left corner, so it covers the screen
            // and takes input.
            popUp.run {
                contentView = seasonPickerBinding.root
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources, BitmapFactory.decodeResource(
                            context.resources,
                            R.color.scrim_color
                        )
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    /**
     * Only stores the response; it is used at the next displayAssetDetails.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    /**
     * The arguments are not used; the whole screen is rebuilt from the view model's current asset
     * response.
     */
    override fun displayEpisodes(
        episodesResponse: EpisodesResponse?,
        isEntitled: Boolean,
        loadLimitedEpisodes: Boolean
    ) {
        displayAssetDetails(detailsViewModel.assetResponse)
    }

    /**
     * Applies only when assetId matches the displayed asset. It toggles the "favorite" image in
     * both button adapters.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            (binding?.assetInfoLayout?.fabsRecyclerView?.adapter as? ProgressBarButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
            (binding?.assetInfoLayout?.fullButtonsRecyclerView?.adapter as? ConditionalButtonsAdapter)?.setUseOnImage(
                "favorite",
                isFavourite
            )
        }
    }

    /**
     * The touch listener goes on first, then the initial star value is set.
     */
    private fun setupUserRatingLayout(assetId: Int, userRating: Int) {
        binding?.assetInfoLayout?.multipleInfoContainer?.layoutRating?.ratingBar.setTouchListener(this)
        updateUserRating(assetId, userRating)
    }

    /**
     * The candidate is the user rating when positive, otherwise the asset's rating, otherwise 0.
     * Example: user 0 and asset 4 pass 4 on. The result is written back into the asset response as
     * well as the star bar.
     */
    override fun updateUserRating(assetId: Int, userRating: Int) {
        val rating =
            if (userRating > 0) userRating else detailsViewModel.assetResponse.dataAsset?.rating ?: 0
        if (detailsViewModel.assetResponse.data?.asset?.id == assetId) {
            getUserRateOrDefaultAssetRate(rating, detailsViewModel.assetResponse).run {
                detailsViewModel.assetResponse.data?.asset?.rating = this
                binding?.assetInfoLayout?.multipleInfoContainer?.layoutRating?.ratingBar.setStarRating(
                    toFloat(),
                    ""
                )
            }
        }
    }

    /**
     * The "episodes" action opens the season picker. Any other action goes to the API handler and
     * then to the activity.
     */
    override fun onConditionalButtonClicked(button: AssetLayout.ConditionalButtonImpl?) {
        if (button?.action == BUTTON_ACTION_OPEN_SEASONS) {
            showSeasonPicker(viewDataWrapper)
        } else {
            handleAPIButtonClick(button)
            detailsActivity?.onConditionalButtonItemClicked(button, currentContent)
        }
    }

    /**
     * Item clicks and load-more requests go straight to the activity.
     */
    override fun onItemClicked(
        widget: BasicWidget?,
        playlistId: String?,
        position: Int,
        clickedObject: Contents?
    ) {
        detailsActivity?.onItemClicked(widget, playlistId, position, clickedObject)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        detailsActivity?.loadMore(widget, playlistId, nextPageUrl)
    }

    /**
     * When episodes is not null, positionToPlay must be a valid index. The episode is stored
     * locally and in the view model before playback starts, and the event status is cleared. The
     * activity receives id −1 when there is no episode.
     */
    override fun onPlayEpisodeItemClicked(
        episodes: List<Contents>?,
        positionToPlay: Int
    ) {
        currentEpisode = episodes?.get(positionToPlay)
        detailsViewModel.detailsViewData.updateViewData(
            detailsViewModel,
            episode = currentEpisode,
            eventStatusResponse = null
        )

        detailsActivity?.onPlayEpisodeItemClicked(
            episodes,
            currentEpisode?.id ?: -1,
            currentContent
        )
        // Syncs the activity's current episode after playback is requested.
        detailsActivity?.currentEpisode = currentEpisode
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        detailsActivity?.onDownloadEpisodeItemClicked(content)
    }

    /**
     * The selected season becomes the current content. The activity receives the season's position
     * and totalSize from the last display.
     */
    override fun onLoadSeasonItemClicked(
        content: Contents?, position: Int, smoothScroller: RecyclerView.SmoothScroller?
    ) {
        currentContent = content
        detailsActivity?.onLoadSeasonItemClicked(
            content,
            position,
            totalSize
        )
    }

    /**
     * Loading and more-episode callbacks do nothing here.
     */
    override fun displayLoading() {}

    override fun onMoreEpisodes(newEpisodes: List<Contents?>?, nextPage: String?) {}

    /**
     * The event text and visibility setters do nothing while the events layout binding is
     * unavailable.
     */
    override fun changeEventScheduledTimeText(time: String) {
        getEventsLayoutContainer()?.eventScheduledTime?.text = time
    }

    override fun changeEventStatusText(status: String) {
        getEventsLayoutContainer()?.eventStatus?.text = status
    }

    /**
     * Stores the new status in the wrapper and rebuilds the progress-bar buttons from it; the rest
     * of the screen is not redrawn.
     */
    override fun updateLiveEventConditionalButtons(eventStatusResponse: LiveEventStatusResponse) {
        viewDataWrapper.eventStatusResponse = eventStatusResponse

        DetailsUtils.setProgressBarButtonsAdapter(
            binding?.assetInfoLayout?.fabsRecyclerView, viewDataWrapper.fullButtonList, this,
            ProgressBarButtonsAdapter.ViewType.DETAILS_I, this, viewDataWrapper.isEntitled,
            viewDataWrapper.content, detailsPresenter
        )
    }

    override fun changeEventsLayoutVisibility(visible: Boolean) {
        getEventsLayoutContainer()?.eventsLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows loading according to the inherited isLoading flag.
     */
    override fun onProcessingEvent(processingEvents: Boolean) {
        displayLoading(isLoading)
    }

    companion object {
        /**
         * Matched against a conditional button's action to open the season picker.
         */
        const val BUTTON_ACTION_OPEN_SEASONS = "episodes"
    }
}
