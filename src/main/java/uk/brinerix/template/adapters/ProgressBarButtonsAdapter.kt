package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding

import kotlin.jvm.JvmStatic

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsFBinding
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.replaceKeys
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver.BookmarkHandler
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * A null items list becomes an empty playlist, so the adapter can always be built and simply shows
 * no rows.
 */
class ProgressBarButtonsAdapter(videoFeaturesView: VideoFeaturesView?,
                                private val viewType: ViewType,
                                items: List<ConditionalButtonImpl>?,
                                private val listener: ConditionalButtonClickListener?,
                                isEntitled: Boolean?,
                                private val content: Contents?,
                                private val presenter: BasePresenter?)
    : AppVideoFeaturesRecyclerViewAdapter<ConditionalButtonImpl, PlaylistData<ConditionalButtonImpl>, ProgressBarButtonsAdapter.ViewHolder<ViewDataBinding>>(
        PlaylistData.createPlaylistData(items ?: arrayListOf()),
        videoFeaturesView,
        false
), BookmarkHandler {

    /**
     * Stays null until setEpisode is called, and is then passed unchanged to every bind call.
     */
    private var episode: Contents? = null

    /**
     * The value is what getItemViewType returns for every position, so all rows in one adapter
     * share a single layout.
     */
    enum class ViewType(val value: Int) {
        DETAILS_F(1),
        DETAILS_I(2)
    }

    init {

        // A null isEntitled is treated like false, so the play button is the one removed.
        when(isEntitled) {
            true -> hidePaymentOptions()
            else -> hidePlayButton()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val v : ViewHolder<*>

        // Any view type other than the DETAILS_I value, including an unexpected one, falls back to
        // the F layout.
        v = if (viewType == ViewType.DETAILS_I.value) {
            DetailsIViewHolder(ListItemProgressBarButtonDetailsIBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        } else {
            DetailsFViewHolder(ListItemProgressBarButtonDetailsFBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }

        // The cast is unchecked because v is star-projected; both concrete holders extend
        // ViewHolder, so it holds at runtime.
        @Suppress("UNCHECKED_CAST")
        return super.onCreateViewHolder(parent, viewType, v) as ViewHolder<ViewDataBinding>
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Null entries in playlistContent are skipped, so such a row keeps whatever it showed
        // before.
        playlistContent[position]?.let {
            holder.bind(it, content, episode, presenter)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType.value
    }

    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder<ViewDataBinding>, playlistItemData: ConditionalButtonImpl) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)

        // Download state is rewritten before bind so the row shows the new title, icon and
        // progress flag rather than the previous ones.
        handleDownloadState(holder, playlistItemData)
        holder.bind(playlistItemData, content, episode, presenter)
    }

    private fun handleDownloadState(holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {

        // Buttons other than download never show the progress bar; for download, the
        // layout-specific handler picks the icon first and the flag then depends on it.
        if (!item.action.equals("download", true)) {
            holder.displayDownloadProgress = false
        } else {
            when(viewType) {
                ViewType.DETAILS_F -> handleDownloadStateDetailsF(holder, item)
                ViewType.DETAILS_I -> handleDownloadStateDetailsI(holder, item)
            }

            // The progress bar is only shown when no 'on' image is set;
            // a non-empty 'on' image is shown instead of the progress bar
            holder.displayDownloadProgress = item.onImage.isNullOrEmpty()
        }
    }

    /**
     * The title gets the progress truncated to an int: downloadProgress 42.7 with original title
     * "Download" gives "42% Download".
     */
    private fun handleDownloadStateDetailsF(holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {

        // The download progress is shown as a percentage in the title
        if (item.isDownloadFinished) {
            item.title = item.originalTitle
            item.offImage = App.getInstance().applicationContext.resources.getString(R.string.fa_play)
        } else if (item.isDownloading) {
            item.title = "${item.downloadProgress.toInt()}%" + " " + item.originalTitle
        } else {
            item.title = item.originalTitle
        }

        // With a null holder context the icon becomes null, which setIcon later renders as empty
        // text through orEmpty.
        item.onImage = holder.context?.resources?.getString(when {
            item.isDownloadFinished -> R.string.fa_check
            // A started download that is paused shows the download icon rather than pause, and a
            // finished one shows the check icon.
            item.isDownloadInProgress && !item.isDownloadPaused -> R.string.fa_pause
            else -> R.string.fa_download
        })
        item.offImage = item.onImage
    }

    /**
     * Chooses an icon and a status label from the download flags, and the label also depends on
     * whether the network allows downloads and whether the user paused.
     */
    private fun handleDownloadStateDetailsI(holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {

        if (item.isDownloadFinished) {
            item.title = item.originalTitle
            item.offImage = App.getInstance().applicationContext.resources.getString(R.string.fa_play)

        } else if (item.isDownloading || (item.isDownloadPaused && !item.isUserPaused &&
                        videoFeaturesView?.isNetworkAvailableToDownloads() == false &&
                        item.isDownloadInProgress))  {
            item.title = "${item.downloadProgress.toInt()}%" + " " + item.originalTitle

        } else {
            item.title = item.originalTitle
        }

        // Branch order matters: the error check runs before the finished check. Example: an error
        // that the user did not pause, no usable network and a download never started gives the
        // clock icon; the same case with the network available gives the warning icon.
        val icon = holder.context?.resources?.getString( when {
            item.isDownloadError -> {
                if (item.isUserPaused) {
                    R.string.fa_pause

                } else  if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                    R.string.fa_warning
                } else {
                    if (item.isDownloadInProgress) R.string.empty else R.string.fa_clock_o
                }
            }

            item.isDownloadFinished -> {
                R.string.fa_check
            }

            item.isDownloading -> {
                R.string.empty
            }

            item.isDownloadPending -> {
                R.string.fa_clock_o
            }

            item.isDownloadPaused -> {
                if (item.isUserPaused) {
                    R.string.fa_pause
                } else {
                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                        R.string.fa_pause
                    } else {
                        if (item.isDownloadInProgress) R.string.empty else R.string.fa_clock_o
                    }
                }
            }

            item.isDownloadNotQueued -> {
                R.string.fa_download
            }

            else -> {
                R.string.fa_download
            }
        })

        // The label resource is loaded through the presenter and "{{PROGRESS}}" is then replaced
        // by the truncated progress, so 63.9 becomes "63"; this replaces the title set above.
        item.title = BasePresenter.getInstance().loadString( holder.context?.resources?.getString(when {
            item.isDownloadError -> {
                if (item.isUserPaused) {
                    R.string.download_paused

                } else {
                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                        R.string.download
                    } else {
                        if (item.isDownloadInProgress) R.string.downloading else R.string.download_queued
                    }
                }
            }

            item.isDownloadFinished -> {
                R.string.download_completed
            }

            item.isDownloading -> {
                R.string.downloading
            }

            item.isDownloadPending -> {
                R.string.download_queued
            }

            item.isDownloadPaused -> {
                if (item.isUserPaused) {
                    R.string.download_paused
                } else {
                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                        R.string.download_paused
                    } else {
                        if (item.isDownloadInProgress) R.string.downloading else R.string.download_queued
                    }
                }
            }

            item.isDownloadNotQueued -> {
                R.string.download
            }

            else -> {
                R.string.download
            }
        })
        ).replace("{{PROGRESS}}", "${item.downloadProgress.toInt() }")

        // Both images get the same icon, so isUseOnImage has no visible effect on a download
        // button.
        item.onImage = icon
        item.offImage = item.onImage
    }

    override fun getItemCount(): Int {
        return playlistData.size
    }

    /**
     * Only the first button whose action matches, ignoring case, is updated; a null action matches
     * the first button whose action is null.
     */
    fun setUseOnImage(action: String?, useOnImage: Boolean) {
        for (button in playlistContent) {
            if (button?.action.equals(action, true)) {
                button?.isUseOnImage = useOnImage
                // indexOf returns the first occurrence, which is the button just changed because
                // the loop stops at the first match.
                notifyItemChanged(playlistContent.indexOf(button))
                break
            }
        }
    }

    fun setEpisode(episode: Contents?) {
        this.episode = episode
    }

    /**
     * Runs from init, so buy, rent and subscribe buttons never reach a bind call when the user is
     * entitled.
     */
    private fun hidePaymentOptions() {
        for (button in playlistContent) {
            if (button?.action.equals("buy", true) ||
                    button?.action.equals("rent", true) ||
                    button?.action.equals("subscribe", true)) {

                removePlaylistItem(button)
            }
        }
        notifyDataSetChanged()
    }

    private fun hidePlayButton() {
        // Free-to-play content keeps its play button even without entitlement.
        if (content?.isFreeToPlay == true) {
            return
        }

        // Only the first play button is removed.
        for (button in playlistContent) {
            if (button?.action.equals("play", true)) {
                removePlaylistItem(button)
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun notifyBookmarkChanged(content: Contents?, bookmark: Long) {
        // The content and bookmark arguments are ignored; each play entry chosen by the filter is
        // passed to notifyVideoChanged so its row can show the new resume progress.
        playlistData.filter(true) { it?.action.equals("play", true) }.forEach { button ->
            notifyVideoChanged(button)
        }
    }

    /**
     * Base view holder for the conditional buttons; forwards clicks on the item to the listener.
     */
    abstract inner class ViewHolder<T: ViewDataBinding>(protected var binding: T)
        : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<ConditionalButtonImpl>(binding.root) {

        var displayDownloadProgress = false

        init {
            binding.root.setOnClickListener {
                // adapterPosition is negative (NO_POSITION) while a holder is being removed or is
                // not yet laid out, so those clicks are dropped instead of indexing out of range.
                val position = adapterPosition
                if (position >= 0) {
                    listener?.onConditionalButtonClicked(playlistContent[position])
                }
            }
        }

        abstract fun bind(button: ConditionalButtonImpl, content: Contents?, episode: Contents?, presenter: BasePresenter?)
    }

    inner class DetailsFViewHolder(binding: ListItemProgressBarButtonDetailsFBinding) :
            ViewHolder<ListItemProgressBarButtonDetailsFBinding>(binding) {

        /**
         * Only hands the values to the layout's data-binding variables; the layout expressions
         * decide what is shown.
         */
        override fun bind(button: ConditionalButtonImpl, content: Contents?, episode: Contents?, presenter: BasePresenter?) {

            binding.button = button
            binding.content = content
            binding.episode = episode
            binding.presenter = presenter
        }
    }

    inner class DetailsIViewHolder(binding: ListItemProgressBarButtonDetailsIBinding) :
            ViewHolder<ListItemProgressBarButtonDetailsIBinding>(binding) {

        override fun bind(button: ConditionalButtonImpl, content: Contents?, episode: Contents?, presenter: BasePresenter?) {
            
            val context = binding.root.context
            val progressBar: ProgressBar = binding.progressBar
            // The resume progress is set on the bar here, and the progress it ends with decides
            // below between the resume and play labels.
            DetailsUtils.setBookmarkDetailsI(progressBar, content, presenter, button, episode)
            val hasProgressBar = progressBar.progress > 0

            val isPlayButton = isPlayButton(button)
            // The resume bar is shown only for the play button of a non-series item with progress
            // above zero.
            progressBar.visibility = if (!isPlayButton || content?.isSeries == true || !hasProgressBar) {
                View.GONE
            } else {
                View.VISIBLE
            }

            val buttonLabel: TextView = binding.buttonLabel
            // Example: a play button on a series with progress picks the resume-episode string;
            // the same button on a movie without progress falls back to the button title.
            val buttonLabelText = if (isPlayButton) {
                if (hasProgressBar) {
                    if (content?.isSeries == true) {
                        context.loadStringOrEmpty(R.string.details_i_button_resume_episode)
                    } else {
                        context.loadStringOrEmpty(R.string.details_i_button_resume_movie)
                    }
                } else {
                    if (content?.isSeries == true) {
                        context.loadStringOrEmpty(R.string.details_i_button_play_episode)
                    } else {
                        button.title
                    }
                }
            } else {
                button.title
            }
            // Missing episode values become empty strings, so with a null episode all four
            // placeholders are simply removed.
            buttonLabel.text = buttonLabelText.replaceKeys(mapOf(
                    Pair("{{SEASON_TITLE}}", episode?.seasonOriginalName?.toString() ?: ""),
                    Pair("{{SEASON_NUMBER}}", episode?.seasonNumber?.toString() ?: ""),
                    Pair("{{EPISODE_NUMBER}}", episode?.episodeNumber?.toString() ?: ""),
                    Pair("{{EPISODE_TITLE}}", episode?.originalName?.toString() ?: ""))
            )

            val buttonIcon: TextView = binding.buttonIcon
            setIcon(buttonIcon, button)
            // The icon and the download progress bar swap places; INVISIBLE rather than GONE keeps
            // the row's layout stable while switching.
            buttonIcon.visibility = if (displayDownloadProgress) View.INVISIBLE else View.VISIBLE

            val progressbar: ProgressBar = binding.downloadProgressbar
            progressbar.visibility = if (displayDownloadProgress) View.VISIBLE else View.INVISIBLE
            // Progress is truncated to an int, so 99.9 shows as 99.
            progressbar.progress = button.downloadProgress.toInt()
        }

        private fun isPlayButton(button: ConditionalButtonImpl?): Boolean {
            return button?.action?.equals("play", true) == true
        }
    }

    companion object {

        @BindingAdapter("setIcon")
        @JvmStatic
        fun setIcon(iconTextView: TextView, button: ConditionalButtonImpl) {
            iconTextView.text = HtmlUtils.loadHtml((if (button.isUseOnImage) {
                button.onImage
            } else {
                button.offImage
            }).orEmpty())
        }
    }
}
