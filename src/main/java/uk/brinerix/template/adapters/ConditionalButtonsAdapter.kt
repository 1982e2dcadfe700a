/*
 * Shows a row or column of action buttons (play, download, buy, rent, trailer and others) on top
 * of AppVideoFeaturesRecyclerViewAdapter, which receives the items wrapped by
 * PlaylistData.createPlaylistData. Construction trims the list in place: entitled users lose
 * payment buttons, other users lose play when subscriptions are supported, and then any explicitly
 * listed actions are dropped. onCreateViewHolder picks one of three binding layouts from the
 * single configured ViewType and sizes items when horizontal. Both binding and download-state
 * callbacks run handleDownloadState, which rewrites the item's title and glyphs before the holder
 * binds it. The first DETAILS_I holder to lay out computes responsiveWidth, and every later
 * DETAILS_I holder reuses it.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBinding
import uk.brinerix.template.databinding.FullButtonDetailsILayoutBinding
import uk.brinerix.template.databinding.FullButtonLayoutBinding
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * Every constructor argument except the items is forwarded to init, so a later init call can
 * reconfigure the adapter.
 */
class ConditionalButtonsAdapter(
        videoFeaturesView: VideoFeaturesView?,
        viewType: ViewType,
        items: List<ConditionalButtonImpl>,
        actionsToRemove: List<String>?,
        listener: ConditionalButtonClickListener?,
        isEntitled: Boolean?,
        isHorizontal: Boolean
): AppVideoFeaturesRecyclerViewAdapter<ConditionalButtonImpl, PlaylistData<ConditionalButtonImpl>, ConditionalButtonsAdapter.ViewHolder<ViewDataBinding>>(PlaylistData.createPlaylistData(items), videoFeaturesView, false) {

    /**
     * A null viewType makes getItemViewType return -1, which onCreateViewHolder sends to
     * DefaultViewHolder.
     */
    private var viewType: ViewType? = null
    private var listener: ConditionalButtonClickListener? = null
    private var isHorizontal: Boolean = false

    /**
     * This block must stay below the three property declarations above, because Kotlin runs
     * initializers in declaration order and their defaults would otherwise overwrite what init
     * sets.
     */
    init {
        init(viewType, actionsToRemove, listener, isEntitled, isHorizontal)
    }

    /**
     * Entitlement filtering runs before the actionsToRemove filter. Both edit playlistContent only
     * when it is a MutableList; otherwise they quietly do nothing.
     */
    fun init(viewType: ViewType?, actionsToRemove: List<String>?, listener: ConditionalButtonClickListener?, isEntitled: Boolean?, isHorizontal: Boolean) {
        this.viewType = viewType
        this.listener = listener
        this.isHorizontal = isHorizontal

        // A null isEntitled counts as not entitled and takes the hidePlayButton path.
        if (isEntitled == true)
            hidePaymentOptions()
        else
            hidePlayButton()

        // The filtered copy is written back with clear and addAll, so the same list instance the
        // base class holds is kept. Items with a null action survive, since a List<String> cannot
        // contain null.
        if (actionsToRemove != null && !actionsToRemove.isEmpty()) {
            // Remove items by action
            (playlistContent as? MutableList<ConditionalButtonImpl?>)?.let { items ->
                items.filter { (!actionsToRemove.contains(it?.action)) }.let { filtered ->
                    items.clear()
                    items.addAll(filtered)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        var viewHolder: ViewHolder<ViewDataBinding>
        when {
            // The Int compared here is ViewType.value from getItemViewType, e.g. 5 for DETAILS_H
            // and 6 for DETAILS_I.
            viewType == ViewType.DETAILS_H.value -> {
                viewHolder = DetailsHViewHolder(FullButtonDetailsHLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as ViewHolder<ViewDataBinding>
            }
            viewType == ViewType.DETAILS_I.value -> {
                viewHolder = DetailsIViewHolder(FullButtonDetailsILayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as ViewHolder<ViewDataBinding>
            }
            else -> {
                viewHolder = DefaultViewHolder(FullButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) as ViewHolder<ViewDataBinding>
            }
        }

        // Vertical lists keep the widths the inflated layouts declare.
        if (isHorizontal) {
            when {
                viewType == ViewType.DETAILS_H.value -> {
                    viewHolder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_h_full_buttons_width)
                }
                // With a single button the DETAILS_I item keeps its layout width. With more
                // buttons, sizing waits for the first layout pass, because the measured width is
                // only known then.
                viewType == ViewType.DETAILS_I.value -> if (playlistData.size > 1) {
                    viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener is removed first, so it runs at most once per holder
                            // even though setting layoutParams triggers another layout.
                            viewHolder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                            // Example: 5 buttons gives a maximum of 3 per row plus the margin
                            // dimen, so the width is (measured - margin) / 3. With 2 buttons the
                            // margin is 0 and the width is measured / 2.
                            val horizontalButtonsMaxCount = if (playlistData.size <= 3) playlistData.size else 3
                            val margin = if (horizontalButtonsMaxCount > 2) parent.context.resources.getDimensionPixelSize(R.dimen.details_i_buttons_margin) else 0
                            // Only the first holder to reach this computes the width, from its own
                            // measured width before resizing; all later holders reuse the cached
                            // value.
                            responsiveWidth = responsiveWidth ?: (viewHolder.itemView.width - margin) / horizontalButtonsMaxCount
                            viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams.apply {
                                width = responsiveWidth!!
                            }
                        }
                    })
                }
                else -> {
                    // DEFAULT, DETAILS_A, DETAILS_A_LIVE, DETAILS_F and DETAILS_G all land here
                    // and share the G width.
                    viewHolder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_g_full_buttons_width)
                }
            }
        }

        return super.onCreateViewHolder(parent, viewType, viewHolder)
    }

    /**
     * Stays null until a DETAILS_I holder lays out with more than one button;
     * DetailsIViewHolder.bind applies it once set.
     */
    var responsiveWidth: Int? = null

    /**
     * Every position reports the same type, so a single adapter never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType?.value ?: -1
    }

    /**
     * Download state must be resolved before bind, because bind reads the title, glyphs and
     * displayDownloadProgress it sets. A null entry is left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        playlistContent[position]?.let {
            handleDownloadState(holder, it)
            holder.bind(it)
        }
    }

    /**
     * Repeats the bind-time steps so a button refreshes as its download state or progress changes.
     */
    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, item)
        handleDownloadState(holder, item)
        holder.bind(item)
    }

    /**
     * Mutates the item itself, so the new title and glyphs persist in the list and are seen by
     * later binds.
     */
    private fun handleDownloadState(holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {
        if (item.action.equals("download", ignoreCase = true)) {
            if (item.isMovie) {
                when {
                    item.isDownloadFinished -> {
                        item.title = item.originalTitle
                        item.offImage = App.getInstance().applicationContext.resources.getString(R.string.fa_play)
                    }
                    // A paused download that the user did not pause, with the network reported
                    // unavailable and progress underway, is shown like an active download with its
                    // percentage.
                    item.isDownloading || (item.isDownloadPaused && !item.isUserPaused && videoFeaturesView?.isNetworkAvailableToDownloads == false && item.isDownloadInProgress) -> {
                        item.title = "${item.downloadProgress.toInt()}%" + " " + item.originalTitle
                    }
                    else -> {
                        item.title = item.originalTitle
                    }
                }

                val context = holder.context
                // Branch order matters: error is checked before finished, downloading, pending and
                // paused. Example: paused, not by the user, network available gives
                // download_paused; network unavailable but in progress gives downloading. The
                // loaded text has {{PROGRESS}} replaced by rounded progress, e.g. 42.6 becomes
                // "43".
                item.title = BasePresenter.getInstance().loadString(context?.resources?.getString(when {
                    item.isDownloadError -> when {
                        !item.isUserPaused -> when {
                            videoFeaturesView?.isNetworkAvailableToDownloads == true -> R.string.download
                            item.isDownloadInProgress -> R.string.downloading
                            else -> R.string.download_queued
                        }
                        else -> R.string.download_paused
                    }
                    item.isDownloadFinished -> R.string.download_completed
                    item.isDownloading -> R.string.downloading
                    item.isDownloadPending -> R.string.download_queued
                    item.isDownloadPaused -> when {
                        !item.isUserPaused -> when {
                            videoFeaturesView?.isNetworkAvailableToDownloads == true -> R.string.download_paused
                            item.isDownloadInProgress -> R.string.downloading
                            else -> R.string.download_queued
                        }
                        else -> R.string.download_paused
                    }
                    item.isDownloadNotQueued -> R.string.download
                    else -> R.string.download
                })).replace("{{PROGRESS}}", item.downloadProgress.roundToInt().toString())

                // These glyph branches mirror the title branches case by case. The states that
                // select R.string.empty are the downloading-like ones, where the progress bar is
                // meant to replace the icon.
                item.onImage = context?.resources?.getString(when {
                    item.isDownloadError -> when {
                        !item.isUserPaused ->  when {
                            videoFeaturesView?.isNetworkAvailableToDownloads == true -> R.string.fa_warning
                            item.isDownloadInProgress -> R.string.empty
                            else -> R.string.fa_clock_o
                        }
                        else -> R.string.fa_pause
                    }
                    item.isDownloadFinished -> R.string.fa_check
                    item.isDownloading -> R.string.empty
                    item.isDownloadPending -> R.string.fa_clock_o
                    item.isDownloadPaused -> when {
                        !item.isUserPaused -> when {
                            videoFeaturesView?.isNetworkAvailableToDownloads == true -> R.string.fa_pause
                            item.isDownloadInProgress -> R.string.empty
                            else -> R.string.fa_clock_o
                        }
                        else -> R.string.fa_pause
                    }
                    item.isDownloadNotQueued -> R.string.fa_download
                    else -> R.string.fa_download
                })
            } else {
                // Non-movie download buttons always get the download glyph, whatever their state.
                item.onImage = holder.context?.resources?.getString(R.string.fa_download)
            }

            // offImage is mirrored so setIcon shows the same glyph whichever of isUseOnImage is
            // set.
            item.offImage = item.onImage
            // A null or empty glyph makes DetailsIViewHolder show the progress bar instead of the
            // icon.
            holder.displayDownloadProgress = item.onImage.isNullOrEmpty()
        } else {
            // Non-download buttons never show the progress bar.
            holder.displayDownloadProgress = false
        }
    }

    override fun getItemCount(): Int {
        return playlistData.size
    }

    /**
     * Only the first matching button changes, because the return ends the loop after it. A null
     * action matches the first entry whose action is null.
     */
    fun setUseOnImage(action: String?, useOnImage: Boolean) {
        playlistContent.forEach {
            if (it?.action.equals(action, ignoreCase = true)) {
                it?.isUseOnImage = useOnImage
                notifyItemChanged(playlistContent.indexOf(it))

                return
            }
        }
    }

    /**
     * Removes the payment options (buy, rent, subscribe); used when the user is entitled
     */
    private fun hidePaymentOptions() {
        (playlistContent as? MutableList<ConditionalButtonImpl?>)?.let { items ->
            ArrayList(items).forEach {
                // Iterating a copy lets every buy, rent or subscribe entry be removed from the
                // live list without breaking the loop.
                if (it?.action.equals("buy", ignoreCase = true)
                        || it?.action.equals("rent", ignoreCase = true)
                        || it?.action.equals("subscribe", ignoreCase = true)) {
                    items.remove(it)
                }
            }
        }

        // The refresh is sent even when nothing was removed, including during construction.
        notifyDataSetChanged()
    }

    /**
     * Removes the Play button when subscriptions are supported; used when the user isn't entitled
     */
    private fun hidePlayButton() {
        // Without subscription support, play stays even for users who are not entitled.
        if (!BasePresenter.getInstance().supportsSubscriptions()) {
            return
        }

        (playlistContent as? MutableList<ConditionalButtonImpl?>)?.let { items ->
            for (it in ArrayList(items)) {
                // Only the first play entry is removed.
                if (it?.action.equals("play", ignoreCase = true)) {
                    items.remove(it)
                    break
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * False does nothing. True removes only the first trailer entry and then refreshes the whole
     * list.
     */
    fun hideTrailerButton(hideButton: Boolean) {
        val hideTrailer = hideButton

        if (!hideTrailer) {
            return
        }

        (playlistContent as? MutableList<ConditionalButtonImpl?>)?.let { items ->
            for (it in ArrayList(items)) {
                if (it?.action.equals("trailer", ignoreCase = true)) {
                    items.remove(it)
                    break
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * The click listener is set once when the holder is created. It reads adapterPosition at click
     * time, so it follows moves, and it ignores negative positions such as a holder that is no
     * longer bound.
     */
    abstract inner class ViewHolder<T: ViewDataBinding>(protected var binding: T): AppVideoFeaturesRecyclerViewAdapter.ViewHolder<ConditionalButtonImpl>(binding.root) {
        abstract fun bind(button: ConditionalButtonImpl)

        /**
         * Set by handleDownloadState just before bind; only DetailsIViewHolder reads it.
         */
        var displayDownloadProgress: Boolean = false

        init {
            binding.root.setOnClickListener { view ->
                val position = adapterPosition
                if (position >= 0) {
                    listener?.onConditionalButtonClicked(playlistContent[position])
                }
            }
        }
    }

    /**
     * Only hands the button to the binding variable; this holder has no other sizing or download
     * handling.
     */
    inner class DefaultViewHolder(binding: FullButtonLayoutBinding): ConditionalButtonsAdapter.ViewHolder<FullButtonLayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            binding.button = button
        }
    }

    /**
     * Same as the default holder, but with the DETAILS_H layout.
     */
    inner class DetailsHViewHolder(binding: FullButtonDetailsHLayoutBinding): ConditionalButtonsAdapter.ViewHolder<FullButtonDetailsHLayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            binding.button = button
        }
    }

    /**
     * Applies the shared responsiveWidth on each bind, so recycled holders created before the
     * width was known still end up at the same size.
     */
    inner class DetailsIViewHolder(binding: FullButtonDetailsILayoutBinding): ConditionalButtonsAdapter.ViewHolder<FullButtonDetailsILayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            responsiveWidth?.let {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = it
                }
            }

            setIcon(binding.buttonIcon, button)
            // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when
            // the progress bar takes its place.
            binding.buttonIcon.visibility = when {
                displayDownloadProgress -> View.INVISIBLE
                else -> View.VISIBLE
            }
            binding.downloadProgressbar.visibility = when {
                displayDownloadProgress -> View.VISIBLE
                else -> View.INVISIBLE
            }
            // The bar truncates progress while the title rounds it, so 42.6 shows 42 here and "43"
            // in the text.
            binding.downloadProgressbar.progress = button.downloadProgress.toInt()
            binding.buttonLabel.text = button.title
        }
    }

    /**
     * value is the RecyclerView view type that getItemViewType returns and onCreateViewHolder
     * compares.
     */
    enum class ViewType(val value: Int) {
        DEFAULT(0),
        DETAILS_A(1),
        DETAILS_A_LIVE(2),
        DETAILS_F(3),
        DETAILS_G(4),
        DETAILS_H(5),
        DETAILS_I(6);

        companion object {
            @JvmStatic
            fun getViewType(screenType: String?): ViewType {
                val context = App.getInstance().context
                return when {
                    screenType == null -> DEFAULT
                    screenType.equals(context.getString(R.string.details_page_a), true) -> DETAILS_A
                    screenType.equals(context.getString(R.string.details_page_a_live), true) -> DETAILS_A_LIVE
                    screenType.equals(context.getString(R.string.details_page_f), true) -> DETAILS_F
                    screenType.equals(context.getString(R.string.details_page_g), true) -> DETAILS_G
                    screenType.equals(context.getString(R.string.details_page_h), true) -> DETAILS_H
                    screenType.equals(context.getString(R.string.details_page_i), true) -> DETAILS_I
                    else -> DEFAULT
                }
            }
        }
    }

    /**
     * Exposed both as the "setIcon" binding attribute for layouts and as a direct call from
     * DetailsIViewHolder.bind.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("setIcon")
        fun setIcon(iconTextView: TextView, fullButton: ConditionalButtonImpl) {
            // The icon is taken from onImage or offImage according to isUseOnImage, and is parsed
            // as HTML before display; a button without an icon shows none.
            iconTextView.text = HtmlUtils.loadHtml((if (fullButton.isUseOnImage) fullButton.onImage else fullButton.offImage).orEmpty())
        }
    }
}
