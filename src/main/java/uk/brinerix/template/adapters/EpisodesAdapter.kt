/*
 * Holds a season's episodes in PlaylistData built from a mutable copy of the list. The base
 * adapter calls onPlaylistItemDataStateChanged to draw each row. Click listeners are set once per
 * holder and look up the row's position at tap time. selectedId decides which title is
 * highlighted. Binding the last row asks the listener for more, and the listener's answer goes to
 * addEpisodes. downloadIcon is also used by the details buttons.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import uk.brinerix.multiplayerview.data.models.PlaylistItemData.DownloadState
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemEpisodeBinding
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBinding
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBinding
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBinding
import uk.brinerix.template.databinding.ListItemEpisodeDetailsIBinding
import uk.brinerix.template.extensions.episodeTitleFormatted
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * The episodes of a season. Tapping the image plays the episode (a details I row plays when tapped
 * anywhere); tapping the row selects it. Rows show the bookmark as progress and, where the
 * episode may be downloaded, its download state. Reaching the last row asks for the next page.
 */
open class EpisodesAdapter(
    videoFeaturesView: VideoFeaturesView?,
    episodes: List<Contents>,
    private val viewType: ViewType,
    protected val listener: OnEpisodeItemClickListener?,
    private val isEntitled: Boolean,
    var selectedId: Int = -1,
    private val downloadMode: Boolean = false
) : AppVideoFeaturesRecyclerViewAdapter<Contents, PlaylistData<Contents>, EpisodesAdapter.EpisodeViewHolder>(
    PlaylistData.createPlaylistData(episodes.toMutableList()), videoFeaturesView, false) {

    /**
     * One layout per adapter: getItemViewType returns the same ordinal for every row. DETAILS_A
     * and DEFAULT use the default layout.
     */
    enum class ViewType { DEFAULT, DETAILS_A, DETAILS_F, DETAILS_G, DETAILS_H, DETAILS_I }

    interface OnEpisodeItemClickListener {
        fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int)
        /**
         * Empty default bodies let a listener implement only the callbacks it needs.
         */
        fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {}
        fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {}
        fun onDownloadEpisodeItemClicked(content: Contents?) {}
        fun onShareEpisodeItemClicked(content: Contents?) {}
        fun loadMoreEpisodes() {}
    }

    class EpisodeViewHolder(root: View, val image: ImageView, val bookmark: ProgressBar, val title: TextView, val info: TextView,
                            val description: TextView, val download: TextView, val downloadProgress: ProgressBar) :
        AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(root)

    /**
     * The playlist content with null entries left out.
     */
    val episodes: List<Contents>
        get() = playlistContent.filterNotNull()

    override fun getItemViewType(position: Int): Int = viewType.ordinal

    /** The next page of the season. */
    fun addEpisodes(more: List<Contents>) {
        // Appending 5 to 10 episodes inserts positions 10 to 14, so existing rows are not redrawn.
        val from = playlistData.items.size
        playlistData.items.addAll(more)
        notifyItemRangeInserted(from, more.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): EpisodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Chooses by the adapter's viewType, which is the value getItemViewType gives for every
        // row.
        val holder = when (viewType) {
            ViewType.DETAILS_F -> ListItemEpisodeDetailsFBinding.inflate(inflater, parent, false)
                .run { EpisodeViewHolder(root, episodeIv, bookmarkPb, episodeTitleTv, episodeInfoTv, episodeDescriptionTv, downloadBt, downloadPb) }
            ViewType.DETAILS_G -> ListItemEpisodeDetailsGBinding.inflate(inflater, parent, false)
                .run { EpisodeViewHolder(root, episodeIv, bookmarkPb, episodeTitleTv, episodeInfoTv, episodeDescriptionTv, downloadBt, downloadPb) }
            ViewType.DETAILS_H -> ListItemEpisodeDetailsHBinding.inflate(inflater, parent, false)
                .run { EpisodeViewHolder(root, episodeIv, bookmarkPb, episodeTitleTv, episodeInfoTv, episodeDescriptionTv, downloadBt, downloadPb) }
            ViewType.DETAILS_I -> ListItemEpisodeDetailsIBinding.inflate(inflater, parent, false)
                .run { EpisodeViewHolder(root, episodeIv, bookmarkPb, episodeTitleTv, episodeInfoTv, episodeDescriptionTv, downloadBt, downloadPb) }
            else -> ListItemEpisodeBinding.inflate(inflater, parent, false)
                .run { EpisodeViewHolder(root, episodeIv, bookmarkPb, episodeTitleTv, episodeInfoTv, episodeDescriptionTv, downloadBt, downloadPb) }
        }
        holder.itemView.setOnClickListener {
            // A holder moves between rows, so the position is read at tap time. NO_POSITION (-1),
            // during pending layout changes, ignores the tap.
            val position = holder.adapterPosition.takeIf { it >= 0 } ?: return@setOnClickListener
            if (viewType == ViewType.DETAILS_I) listener?.onPlayEpisodeItemClicked(episodes, position) else selectEpisode(position)
        }
        holder.image.setOnClickListener {
            holder.adapterPosition.takeIf { it >= 0 }?.let { listener?.onPlayEpisodeItemClicked(episodes, it) }
        }
        holder.download.setOnClickListener {
            // The item at the position may be null.
            holder.adapterPosition.takeIf { it >= 0 }?.let { listener?.onDownloadEpisodeItemClicked(playlistContent[it]) }
        }
        return super.onCreateViewHolder(parent, type, holder)
    }

    private fun selectEpisode(position: Int) {
        // A null item selects nothing.
        val episode = playlistContent[position] ?: return
        selectedId = episode.id
        // Redraws every row, so the previously selected title loses its accent colour.
        notifyDataSetChanged()
        // Both overloads are called, so a listener implementing either one hears of the selection.
        // The PIN is reported as not verified.
        listener?.onClickEpisodeDetails(false, episodes, position, episode)
        listener?.onClickEpisodeDetails(episodes, position)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Fires on every bind of the last row, including rebinds while scrolling. The listener may
        // therefore be asked more than once for the same page.
        if (position == itemCount - 1) listener?.loadMoreEpisodes()
    }

    override fun onPlaylistItemDataStateChanged(videoFeatureView: VideoFeatureView?, holder: EpisodeViewHolder, item: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeatureView, holder, item)
        val context = holder.itemView.context
        holder.title.text = item.name
        holder.title.setTextColor(ContextCompat.getColor(context, if (item.id == selectedId) R.color.colorAccent else R.color.text_color_primary))
        // The formatted episode title is cut before its first " - " and the length in minutes is
        // added. "S1 E2 - Pilot" with length 45 gives "S1 E2 · " plus the details_minutes text for
        // 45. With length 0 the minutes are left out.
        holder.info.text = item.episodeTitleFormatted.substringBefore(" - ") +
                (if (item.length > 0) " · " + context.getString(R.string.details_minutes, item.length.toInt()) else "")
        holder.description.text = item.detailsDescription ?: item.description
        ImageUtils.setImage(holder.image, item.image?.imageUrl)
        val bookmark = BasePresenter.getInstance().getBookmarkByAssetId(item.id, false)
        holder.bookmark.visibility = if (bookmark > 0 && item.length > 0) View.VISIBLE else View.GONE
        // The bookmark is read in seconds against the length in minutes times 60. A bookmark of
        // 1350 on 45 minutes (2700 s) gives 50, capped at 100. A length of 0 gives 0 and hides the
        // bar.
        holder.bookmark.progress = if (item.length > 0) (bookmark * 100 / (item.length * 60)).toInt().coerceAtMost(100) else 0
        bindDownload(holder, item)
    }

    private fun bindDownload(holder: EpisodeViewHolder, item: Contents) {
        // Downloadable when download mode is on or the item allows user downloads. The user must
        // also be entitled or the item free, and the view's download settings must be enabled. A
        // null videoFeaturesView means no download.
        val canDownload = (downloadMode || item.isUserDownloadsEnabled()) && (isEntitled || item.isFreeToPlay) &&
                videoFeaturesView?.downloadSettings?.isDownloadEnabled() == true
        val downloading = item.downloadState == DownloadState.DOWNLOADING
        // While downloading, the button gives way to the progress bar.
        holder.download.visibility = if (canDownload && !downloading) View.VISIBLE else View.GONE
        holder.downloadProgress.visibility = if (canDownload && downloading) View.VISIBLE else View.GONE
        // The icon is set even when the button is hidden, so it is already right when the button
        // shows again.
        holder.download.setText(downloadIcon(item.downloadState))
    }
}

/** The icon of a download state (the row of a download under way shows a progress bar instead). */
internal fun downloadIcon(state: DownloadState?): Int = when (state) {
    // DOWNLOADING and null fall through to the download icon.
    DownloadState.PENDING -> R.string.fa_clock_o
    DownloadState.PAUSED -> R.string.fa_pause
    DownloadState.FINISHED -> R.string.fa_check
    DownloadState.ERROR -> R.string.fa_warning
    else -> R.string.fa_download
}
