package uk.brinerix.template.utils

import android.content.Context
import android.util.Size
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

/**
 * Actions completed on player related items layout size change, constructor allows for greater
 * call readability instead of doing a long list of variable creations
 * @param viewType: the [PlayerEAdapter.ViewType] to know which type of adapter item it's being used to
 * @param relatedRecycler: the recycler view for related items
 * @param context: the context, to be used for creating the related items
 * @param playerLayout: the general player layout, which may have different required settings for sizes
 *      and positioning depending on the current related items view type
 * @param content: the list of related content associated
 * @param scheduling: the list of related schedules, associated
 * @param listener: the related items click listener
 * @param onLoadMoreListener: the on load more listener, in case the related items will allow pagination
 * @param accessibilityIDs: the [PlayerRelatedAccessibilityIDs] accessibility ID's bundle to be used
 *      for the views that need IDs added
 */
class RelatedVideosLayoutSizeListener(
    private val viewType: PlayerEAdapter.ViewType,
    private val relatedRecycler: RecyclerView,
    private val context: Context,
    private val playerLayout: Layout?,
    private val content: List<PlayerContent>?,
    private val scheduling: List<Scheduling>?,
    private val listener: PlayerAAdapter.PlayerItemsClickListener,
    private val onLoadMoreListener: OnLoadMoreListener,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs) : (Size) -> Unit {
    /**
     * Runs with the measured size of the related items area. It builds a layout manager and
     * requests the scroll first, then the decoration and adapter, so the adapter arrives with
     * positioning already set.
     */
    override fun invoke(size: Size) {

        // Set layout manager according to Type
        var layoutManager: RecyclerView.LayoutManager? = null
        // Only these four view types get a layout manager. For any other type the recycler keeps
        // whatever manager it already had.
        when (viewType) {
            // The scroll is requested before the manager is attached. LinearLayoutManager keeps it
            // as a pending position and applies it on the first layout.
            PlayerEAdapter.ViewType.VOD_LIST -> {
                // VOD Recycler Layout
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layoutM ->
                    // Scroll to selected item, if found, follow design
                    content?.firstOrNull { it.isSelected }?.let { selectedContent ->
                        // Calculate scroll position so that selected item is centered (height in design? (under top frame!))
                        // If null set layout manager height, for the inner part of the calculation to be prepared to cancel itself
                        val itemHeight = playerLayout?.getItemDimensionsForLists(size)?.height
                            ?: ViewGroup.LayoutParams.MATCH_PARENT
                        // Offset is half the area height minus half the item height, which centres
                        // the item: 1000 and 200 give 500 - 100 = 400. itemHeight / 2 is integer
                        // division, so the MATCH_PARENT fallback (-1) becomes 0 and the offset is
                        // half the height.
                        val scrollPosition = (size.height.toFloat() / 2 - itemHeight / 2).roundToInt()
                        // Perform scroll
                        layoutM.scrollToPositionWithOffset(content.indexOf(selectedContent), scrollPosition)
                    }

                    layoutManager = layoutM
                }
            }
            PlayerEAdapter.ViewType.CHANNELS_LIVE_LIST -> {
                // Channel Live List Recycler Layout
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layoutM ->
                    // Scroll to selected item, if found, follow design
                    content?.firstOrNull { it.isSelected }?.let { selectedContent ->
                        // Calculate scroll position so that selected item is centered (height in design? (under top frame!))
                        // If null set layout manager height, for the inner part of the calculation to be prepared to cancel itself
                        val itemHeight = playerLayout?.getItemDimensionsForLists(size)?.height
                            ?: ViewGroup.LayoutParams.MATCH_PARENT
                        val scrollPosition = (size.height.toFloat() / 2 - itemHeight / 2).roundToInt()
                        // Perform scroll
                        layoutM.scrollToPositionWithOffset(content.indexOf(selectedContent), scrollPosition)
                    }

                    layoutManager = layoutM
                }
            }
            // Span count is the area width divided by the item width, or by 4 without dimensions:
            // 1920 / 480 gives 4 columns. The item width must be between 1 and size.width so there
            // is at least one span.
            PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID -> {
                // Channel Live Grid Recycler Layout
                GridLayoutManager(
                    context,
                    // Depending on spans count for grid layout
                    (size.width / (playerLayout?.getItemDimensionsForLists(size)?.width
                        ?: 4))
                ).also { layoutM ->
                    // Scroll to selected item, if found, follow design
                    content?.firstOrNull { it.isSelected }?.let { selectedContent ->
                        // Calculate scroll position so that selected item is centered (height in design? (under top frame!))
                        // If null set layout manager height, for the inner part of the calculation to be prepared to cancel itself
                        val itemHeight = playerLayout?.getItemDimensionsForLists(size)?.height
                            ?: ViewGroup.LayoutParams.MATCH_PARENT
                        val scrollPosition = (size.height.toFloat() / 2 - itemHeight / 2).roundToInt()
                        // Perform scroll
                        layoutM.scrollToPositionWithOffset(content.indexOf(selectedContent), scrollPosition)
                    }

                    layoutManager = layoutM
                }
            }
            // Unlike the other types, this one scrolls without a selected item. It targets the
            // first live schedule, or position 0 when scheduling is null, with the same centring
            // offset.
            PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST -> {
                // Programs Live List Recycler Layout
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layoutM ->
                    // Calculate scroll position so that live item is centered (height in design? (under top frame!))
                    // If null set layout manager height, for the inner part of the calculation to be prepared to cancel itself
                    val itemHeight = playerLayout?.getItemDimensionsForLists(size)?.height
                        ?: ViewGroup.LayoutParams.MATCH_PARENT
                    val scrollPosition = (size.height.toFloat() / 2 - itemHeight / 2).roundToInt()
                    // Perform scroll to live item, or to the top without schedules
                    layoutM.scrollToPositionWithOffset(
                        scheduling?.indexOfFirst { sched -> sched.isLive } ?: 0,
                        scrollPosition
                    )

                    layoutManager = layoutM
                }
            }
            else -> {
                // No layout manager for other view types
            }
        }

        // Apply layout, sets scrolling position already
        layoutManager?.let { relatedRecycler.layoutManager = it }

        // Setup vertical spacing
        relatedRecycler.addItemDecoration(
            VerticalListItemDecorator(playerLayout?.verticalSpacingInPx ?: -1, 0, 0, 0, 0)
        )

        // Set adapter now, already with everything set up
        relatedRecycler.adapter = PlayerEAdapter(
            content?.toMutableList(), scheduling, size, listener, BasePresenter.getInstance(),
            playerLayout, onLoadMoreListener, playerLayout?.showAssetDescription == 1,
            playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0, accessibilityIDs,
            viewType
        )
    }
}
