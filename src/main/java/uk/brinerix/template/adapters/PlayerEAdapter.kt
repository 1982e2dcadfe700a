/*
 * Feeds a RecyclerView with player content in one of four fixed row styles: VOD rows, live channel
 * rows, live channel grid cells, or the program schedule of a single channel. The constructor
 * reads the item size and image resize mode from the layout once, and every holder uses those
 * values for its size and thumbnail. Selection is kept both in each PlayerContent's isSelected
 * flag and in selectedPosition. Row clicks update both through expandDescriptionContent,
 * clearAllSelection and select, redraw the changed rows, then pass the position and asset id to
 * the click listener. Binding the last row asks the load-more listener for another page, which
 * arrives through addItems.
 */
package uk.brinerix.template.adapters

import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemChannelsGridLivePlayerEBinding
import uk.brinerix.template.databinding.ListItemChannelsListLivePlayerEBinding
import uk.brinerix.template.databinding.ListItemListVodPlayerEBinding
import uk.brinerix.template.databinding.ListItemProgramsListLivePlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setInvisible
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * Keeps one view type for its whole life, so every row has the same layout; in program mode the
 * rows come from scheduling, and every row shows the first entry of items.
 */
class PlayerEAdapter(
    val items: MutableList<PlayerContent>?,
    private val scheduling: List<Scheduling>?,
    private val listDimensions: Size,
    private val listener: PlayerAAdapter.PlayerItemsClickListener?,
    private val presenter: BasePresenter?,
    val layout: Layout?,
    private var viewType: ViewType,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : RecyclerView.Adapter<PlayerEAdapter.BaseViewHolder>(), BasePlayerAdapter {

    // Whether clicking an item expands its asset description
    private var showAssetDescription = false
    // Value passed to the item bindings as the asset description size
    private var assetDescriptionSize = 0.0

    private var mRecyclerView: RecyclerView? = null
    /**
     * Index of the expanded or selected row; it starts at 0, so while showAssetDescription is on,
     * a first click on row 0 does not call expandDescriptionContent, and select sets it to -1
     * whenever it clears an old selection.
     */
    private var selectedPosition = 0

    private var scrollToPosition = 0
    /**
     * Item size in pixels from the layout, or -1 for both when there is no layout or it gives no
     * dimensions; the holders apply these to their container height and image width.
     */
    private var itemHeight: Int
    private var itemWidth: Int

    /**
     * Template for each thumbnail's resize properties, holding the resize mode and the item size;
     * bind copies it with the item's own thumbnail.
     */
    private var defaultImageResizeProperties: ImageUtils.ImageResizeProperties

    init {
        // Computed only once here, so a change to the layout or the list size needs a new adapter.
        val itemDimensionsForLists = layout?.getItemDimensionsForLists(listDimensions)
        itemHeight = itemDimensionsForLists?.height ?: -1
        itemWidth = itemDimensionsForLists?.width ?: -1
        // Uses "fit" only when the layout asks for it and "crop" otherwise; a null layout gives
        // crop at -1 by -1.
        defaultImageResizeProperties = ImageUtils.ImageResizeProperties(
            "",
            if (layout?.isImageResizeTypeFit == true) "fit" else "crop",
            itemWidth,
            itemHeight
        )
    }

    /*
    Variant that also sets whether asset descriptions are shown and the description size.
     */
    constructor(
        items: MutableList<PlayerContent>?,
        scheduling: List<Scheduling>?,
        listDimensions: Size,
        listener: PlayerAAdapter.PlayerItemsClickListener?,
        presenter: BasePresenter?,
        layout: Layout?,
        onLoadMoreListener: OnLoadMoreListener?,
        showAssetDescription: Boolean,
        assetDescriptionSize: Double,
        accessibilityIDs: PlayerRelatedAccessibilityIDs?,
        viewType: ViewType
    ) : this(
        items,
        scheduling,
        listDimensions,
        listener,
        presenter,
        layout,
        viewType = viewType,
        onLoadMoreListener = onLoadMoreListener,
        accessibilityIDs = accessibilityIDs
    ) {
        // These assignments run after the primary constructor's init block, so init sees the
        // defaults false and 0.0; nothing in init reads them.
        this.showAssetDescription = showAssetDescription
        this.assetDescriptionSize = assetDescriptionSize
    }

    /**
     * True when the item is wider than it is tall: 320 by 180 gives true and a three-line
     * description, while 180 by 320 gives seven lines.
     */
    private val isLandscapeThumbnail: Boolean
        get() = itemWidth > itemHeight

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Appends at the end, and the insert starts at the old count, so with 10 items and 5 new ones,
     * rows 10 to 14 are announced as inserted.
     */
    override fun addItems(newItems: List<PlayerContent>) {
        val positionStart = itemCount
        items?.addAll(newItems)
        notifyItemRangeInserted(positionStart, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The int comes from getItemViewType, which always returns the adapter's single viewType,
        // so only one branch is hit per adapter; each branch inflates without attaching to the
        // parent and leaves it to RecyclerView to add the row.
        return when (ViewType.getValueOf(viewType)) {
            ViewType.VOD_LIST -> {
                val binding: ListItemListVodPlayerEBinding = ListItemListVodPlayerEBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ListVodViewHolder(binding)
            }

            ViewType.CHANNELS_LIVE_LIST -> {

                val binding: ListItemChannelsListLivePlayerEBinding =
                    ListItemChannelsListLivePlayerEBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )

                ChannelsListLiveViewHolder(binding)
            }

            ViewType.CHANNELS_LIVE_GRID -> {

                val binding: ListItemChannelsGridLivePlayerEBinding =
                    ListItemChannelsGridLivePlayerEBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )

                ChannelsGridLiveViewHolder(binding)
            }

            ViewType.PROGRAMS_LIVE_LIST -> {

                val binding: ListItemProgramsListLivePlayerEBinding =
                    ListItemProgramsListLivePlayerEBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )

                ProgramListLiveViewHolder(binding)
            }
        }
    }

    /**
     * Returns the same type for every position, so holders of different kinds never mix.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.value
    }

    /**
     * Clears every flagged item, not only the first, and redraws just the rows that changed;
     * selectedPosition is left as it is.
     */
    fun clearAllSelection() {
        items?.let { itemList ->
            for ((index, item) in itemList.withIndex()) {
                if (item.isSelected) {
                    item.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * In program mode each row pairs item 0 with the schedule entry at its position; in the other
     * modes the item at the position is bound with no schedule, and nothing is bound when items is
     * null.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        items?.let {
            if(ViewType.getValueOf(viewType.value) == ViewType.PROGRAMS_LIVE_LIST){
                holder.bind(it.get(0), scheduling?.get(position))
            }else {
                holder.bind(it.get(position), null)
            }
        }
    }

    /**
     * Program mode counts schedule entries, and the other modes count items.
     */
    override fun getItemCount() = if(ViewType.getValueOf(viewType.value) == ViewType.PROGRAMS_LIVE_LIST){
        scheduling?.size ?: -1
    }else {
        items?.size ?: -1
    }

    /**
     * value is the int given to RecyclerView as the item view type.
     */
    enum class ViewType(val value: Int) {
        VOD_LIST(0),
        CHANNELS_LIVE_LIST(1),
        CHANNELS_LIVE_GRID(2),
        PROGRAMS_LIVE_LIST(3);

        companion object {
            /**
             * Maps an int back to its constant, so 2 gives CHANNELS_LIVE_GRID; null or an unknown
             * value such as 7 falls back to VOD_LIST.
             */
            fun getValueOf(value: Int?): ViewType {
                return values().firstOrNull { it.value == (value ?: VOD_LIST) } ?: VOD_LIST
            }
        }
    }

    /**
     * Inner, so that holders read the adapter's sizes, flags, listeners and selection state
     * directly.
     */
    abstract inner class BaseViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * scheduling is set only for program rows and is null for the other three kinds.
         */
        abstract fun bind(
            content: PlayerContent,
            scheduling: Scheduling?,
        )
    }

    /**
     * Does nothing unless showAssetDescription is on and the target differs from selectedPosition;
     * it then unflags and redraws the old row if it is still in range, and flags, stores and
     * redraws the target if it is in range, so an out-of-range target unflags the old row but
     * leaves selectedPosition as it was.
     */
    private fun expandDescriptionContent(selectedPos: Int) {
        items?.run {
            if (showAssetDescription) {
                if (selectedPosition != selectedPos) {
                    if (selectedPosition >= 0 && this.size > selectedPosition) {
                        this[selectedPosition].isSelected = false
                        notifyItemChanged(selectedPosition)
                    }
                    if (selectedPos >= 0 && this.size > selectedPos) {
                        this[selectedPos].isSelected = true
                        selectedPosition = selectedPos
                        notifyItemChanged(selectedPos)
                    }
                }
            }
        }
    }



    /**
     * Unflags only the first flagged item and sets selectedPosition to -1, then flags the
     * requested row if it is in range, so select(-1) just clears the selection; the channel
     * holders call clearAllSelection first because more than one item may be flagged.
     */
    fun select(playerContentPosition: Int) {

        items?.run {
            val selectedStreamPosition = this.indexOfFirst { it.isSelected }

            if (selectedStreamPosition > -1 && selectedStreamPosition < this.size) {
                this[selectedStreamPosition].isSelected = false
                selectedPosition = -1
                notifyItemChanged(selectedStreamPosition)
            }

            if (playerContentPosition > -1 && playerContentPosition < this.size) {
                this[playerContentPosition].isSelected = true
                selectedPosition = playerContentPosition
                notifyItemChanged(playerContentPosition)
            }
        }
    }

    fun setScrollPosition(positionToScroll:Int){
        this.scrollToPosition=positionToScroll

    }


    /**
     * View Holder used when the data to be loaded is VOD item list
     *
     */
    inner class ListVodViewHolder(
        private val binding: ListItemListVodPlayerEBinding
    ) : BaseViewHolder(binding) {

        /**
         * Sizes are set once per holder when it is created, since holders are reused across
         * positions that share the same size.
         */
        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
        }

        override fun bind(
            content: PlayerContent,
            scheduling: Scheduling?,
        ) {

            // Runs on every bind of the last row, so scrolling back to it can ask for more again.
            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }

            val thumbnail = content.thumbnail

            // Copies the default resize template with this item's thumbnail, and the result is
            // stored on the content for the binding to read.
            val imageResizeProperties =
                ImageUtils.ImageResizeProperties(
                    thumbnail,
                    defaultImageResizeProperties
                )

            content.setThumbnailResizeProperties(imageResizeProperties)

            binding.playerContent = content

            binding.accessibilityIDs = accessibilityIDs

            // The order matters, because expandDescriptionContent compares against
            // selectedPosition before select overwrites it; bindingAdapterPosition is read at
            // click time and is -1 once the row has left the adapter, in which case select only
            // clears the old selection and play is skipped.
            binding.root.setOnClickListener {
                if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                    expandDescriptionContent(bindingAdapterPosition)
                }
                select(bindingAdapterPosition)
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener?.play(bindingAdapterPosition, content.assetId.toString())
            }

            // For a live channel with descriptions on, the first schedule entry marked live fills
            // the on-now fields; if no entry is live, those fields are left untouched.
            if (content.isLiveChannel && showAssetDescription) {
                val runningProgram = content.scheduling.firstOrNull { it.isLive }
                runningProgram?.let { scheduling ->
                    binding.scheduling = scheduling
                    binding.startEndTime = scheduling.startEndTimeWithHifen
                    binding.onNowText =
                        presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }

            // Looks up the bookmark with the asset id as an int, or -1 when the id is null; only a
            // positive bookmark shows the bar.
            val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val bookmarked = bookmark > 0
            if (bookmarked) {
                // Divides the bookmark by 60, then by the content length, as a percentage: a
                // bookmark of 1800 with a length of 60 gives 30 / 60 * 100 = 50.
                binding.progressBar.progress =
                    ((bookmark.toFloat() / 60) / (content.content?.length ?: -1) * 100).roundToInt()
            }
            // Visibility is set on every bind, since a reused holder may have shown a bar for
            // another item.
            binding.progressBar.visibility = if (bookmarked) View.VISIBLE else View.GONE

            // Given to the binding as the text for items without a description.
            binding.defaultAssetDescription = binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            // A selected row draws its container in the selected state and hides its play icon.
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail) 3 else 7
        }
    }

    /**
     * View Holder used when the data to be loaded is item list of a Single Live TV Item's Program list.
     *
     */
    inner class ProgramListLiveViewHolder(
        private val binding: ListItemProgramsListLivePlayerEBinding
    ) : BaseViewHolder(binding) {

        override fun bind(
            content: PlayerContent,
            scheduling: Scheduling?
        ) {

            binding.accessibilityIDs = accessibilityIDs

            binding.root.setOnClickListener {
                bindingAdapterPosition
            }

            // Values come only from the schedule entry, since content here is always item 0.
            binding.programTitle.text = scheduling?.name

            binding.programDescriptionTv.text = scheduling?.shortDescription

            /*
             * Logic for displaying time below TV Program Live Channel Asset
             */
            val startTime = Date(
                scheduling?.let {
                    // Schedule times are in seconds and Date takes milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000; a missing entry gives the epoch.
                    it.startTime * 1000L
                } ?: 0L
            )

            val endTime = Date(
                scheduling?.let {
                    it.endTime * 1000L
                } ?: 0L
            )

            // The fallback text is each Date's default toString, uppercased; it is replaced
            // whenever the presenter returns a non-empty time pattern.
            var timeDuration = "${startTime} - ${endTime}".uppercase(Locale.ROOT)

            // The pattern is loaded by the key held in R.string.date_formatter_time; with no
            // presenter the check fails and the fallback stays.
            if (!presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time)).isNullOrEmpty()) {
                val simpleTimeFormat = SimpleDateFormat(
                    presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time)),
                    Locale.getDefault()
                )

                timeDuration =
                    "${simpleTimeFormat.format(startTime)} - ${simpleTimeFormat.format(endTime)}".uppercase(
                        Locale.ROOT
                    )
            }

            binding.programDuration.text = timeDuration

            // Only the live program shows progress and the selected container state.
            binding.progressBar.visibility = if (scheduling?.isLive == true) View.VISIBLE else View.GONE
            binding.progressBar.progress = scheduling?.progressOfContent ?: 0

            binding.contentContainerRl.isSelected = (scheduling?.isLive ?: false)
        }

    }

    /**
     * View Holder used when the data to be loaded is a grid of Live TV channels.
     *
     */
    inner class ChannelsGridLiveViewHolder(
        private val binding: ListItemChannelsGridLivePlayerEBinding
    ) : BaseViewHolder(binding) {

        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
            // Unlike the other holders, the container width here wraps its content.
            binding.contentContainerRl.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
         }

        override fun bind(
            content: PlayerContent,
            scheduling: Scheduling?,
        ) {

            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }

            val thumbnail = content.thumbnail

            val imageResizeProperties =
                ImageUtils.ImageResizeProperties(
                    thumbnail,
                    defaultImageResizeProperties
                )

            content.setThumbnailResizeProperties(imageResizeProperties)

            binding.playerContent = content

            binding.accessibilityIDs = accessibilityIDs

            binding.root.setOnClickListener {
                if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                    expandDescriptionContent(bindingAdapterPosition)
                }
                // Clears all flagged items before selecting, so only the clicked row stays flagged
                // even if several were set.
                clearAllSelection()
                select(bindingAdapterPosition)
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener?.play(bindingAdapterPosition, content.assetId.toString())
            }

            if (content.isLiveChannel && showAssetDescription) {
                val runningProgram = content.scheduling.firstOrNull { it.isLive }
                runningProgram?.let { scheduling ->
                    binding.scheduling = scheduling
                    binding.startEndTime = scheduling.startEndTimeWithHifen
                    binding.onNowText =
                        presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }
            val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val bookmarked = bookmark > 0
            if (bookmarked) {
                binding.progressBar.progress =
                    ((bookmark.toFloat() / 60) / (content.content?.length ?: -1) * 100).roundToInt()
            }
            binding.progressBar.visibility = if (bookmarked) View.VISIBLE else View.GONE
            binding.defaultAssetDescription = binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail) 3 else 7

            // These overrides come after the shared setup, so a grid cell always ends with its
            // progress bar, title, metadata, play icon and description hidden, whatever its
            // bookmark or selection.
            binding.progressBar.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.vodMetadata.visibility = View.GONE
            binding.playIconRl.visibility = View.GONE
            binding.contentDescriptionTv.visibility= View.GONE
        }

    }

    /**
     * View Holder used when the data to be loaded is a list of Live TV channels.
     *
     */
    inner class ChannelsListLiveViewHolder(
        private val binding: ListItemChannelsListLivePlayerEBinding
    ) : BaseViewHolder(binding) {

        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
        }

        override fun bind(
            content: PlayerContent,
            scheduling: Scheduling?
        ) {

            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }

            val thumbnail = content.thumbnail

            val imageResizeProperties =
                ImageUtils.ImageResizeProperties(
                    thumbnail,
                    defaultImageResizeProperties
                )

            content.setThumbnailResizeProperties(imageResizeProperties)

            binding.playerContent = content

            binding.accessibilityIDs = accessibilityIDs

            binding.root.setOnClickListener {
                if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                    expandDescriptionContent(bindingAdapterPosition)
                }
                clearAllSelection()
                select(bindingAdapterPosition)
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener?.play(bindingAdapterPosition, content.assetId.toString())
            }

            if (content.isLiveChannel && showAssetDescription) {
                val runningProgram = content.scheduling.firstOrNull { it.isLive }
                runningProgram?.let { scheduling ->
                    binding.scheduling = scheduling
                    binding.startEndTime = scheduling.startEndTimeWithHifen
                    binding.onNowText =
                        presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }

            val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val bookmarked = bookmark > 0

            if (bookmarked) {
                binding.progressBar.progress =
                    ((bookmark.toFloat() / 60) / (content.content?.length ?: -1) * 100).roundToInt()
            }
            binding.progressBar.visibility = if (bookmarked) View.VISIBLE else View.GONE

            binding.defaultAssetDescription = binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail) 3 else 7

            // Shown here, but the metadata, play icon and progress bar are hidden again further
            // down, which leaves only the title and description visible.
            binding.progressBar.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
            binding.vodMetadata.visibility = View.VISIBLE
            binding.playIconRl.visibility = View.VISIBLE
            binding.contentDescriptionTv.visibility= View.VISIBLE

            /*
             * Show the time range of the current program below the image, when a time format is available
             */
            val currentAndNextShows =
                if (content.scheduling.isNotEmpty()) LiveTvUtils.getCurrentAndNextSchedule(content.scheduling)
                    .takeIf {
                        it.isNotEmpty()
                    }?.first() else null
            // Hidden first, so a reused holder shows a time only when this channel has a current
            // entry and a time pattern exists.
            binding.totalTimeTv.visibility = View.GONE
            currentAndNextShows?.let {
                val startTime = Date(it.startTime * 1000L)

                val endTime = Date(it.endTime * 1000L)

                if (!presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time))
                        .isNullOrEmpty()) {
                    val simpleTimeFormat = SimpleDateFormat(
                        presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time)),
                        Locale.getDefault()
                    )

                    val timeDuration =
                        "${simpleTimeFormat.format(startTime)} - ${simpleTimeFormat.format(endTime)}".uppercase(
                            Locale.ROOT
                        )

                    binding.totalTimeTv.text = timeDuration
                    binding.totalTimeTv.visibility = View.VISIBLE
                }
            }

            binding.vodMetadata.visibility = View.GONE
            binding.playIconRl.visibility=View.GONE
            binding.progressBar.visibility = View.GONE

            /*
             * Show the channel title and the name of the current program
             */
            binding.title.text = content.title
            // Two lines ending in an ellipsis replace the earlier limit based on the thumbnail
            // shape; a channel with no current entry gets null text.
            binding.contentDescriptionTv.text = currentAndNextShows?.name
            binding.contentDescriptionTv.maxLines = 2
            binding.contentDescriptionTv.ellipsize = TextUtils.TruncateAt.END
        }

    }
}
