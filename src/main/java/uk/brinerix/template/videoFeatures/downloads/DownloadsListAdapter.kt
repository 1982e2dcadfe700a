/*
 * Supplies the rows of the downloads screen's RecyclerView: getItemViewType sends each item whose
 * id is a key of groupSizes to the group layout and every other item to the single layout, and
 * onBindViewHolder fills in each kind. Single rows are also passed on to the base adapter's
 * binding. The download-state callbacks below all end in showState, which writes a status text and
 * a progress bar on single rows only. Taps and long presses reach the screen through onItemClick
 * with an ItemClickAction, and the one selected row is kept in selectedId.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.AdapterDownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBinding
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBinding
import uk.brinerix.template.extensions.episodeTitleFormatted
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * The downloads on the device, one row each with its state; a row of groupSizes stands for the
 * downloaded episodes of its series (its item is one of them). A tap opens a download's details
 * or a group, the row's button shows its actions, a long press selects or unselects it. A deleted
 * download leaves the list.
 */
class DownloadsListAdapter(
    playlistData: PlaylistData<Contents>,
    videoFeaturesView: VideoFeaturesView?,
    private val groupSizes: Map<String, Int>,
    private val onItemClick: (View?, ItemClickAction, PlaylistItemData?) -> Unit
) : AppVideoFeaturesRecyclerViewAdapter<Contents, PlaylistData<Contents>, DownloadsListAdapter.ViewHolder>(playlistData, videoFeaturesView, true),
    AdapterDownloadStatesListener<Contents, DownloadsListAdapter.ViewHolder> {

    /**
     * PLAY comes from a tap on a single row, OPTIONS from its button, SHOW_COLLECTION_ITEMS from a
     * tap on a group row, and SELECT or UNSELECT from a long press.
     */
    enum class ItemClickAction { PLAY, OPTIONS, SHOW_COLLECTION_ITEMS, SELECT, UNSELECT }

    inner class ViewHolder(val binding: ViewDataBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root),
        AppVideoFeaturesView.DownloadViewHolder {

        /**
         * Looked up by the holder's current adapter position, so it follows the row when rows
         * move; an unbound holder (position -1) or a position past the end gives null.
         */
        override val playlistItemData: PlaylistItemData?
            get() = playlistContent.getOrNull(bindingAdapterPosition)

        /** The licence was renewed (or checked): the row shows the item's state again. */
        override fun renewLicense(playlistItemData: PlaylistItemData?, showLoading: Boolean) {
            // Holders that have left the adapter have position -1 and are skipped; for the others,
            // the change notice binds the row again.
            if (bindingAdapterPosition >= 0) notifyItemChanged(bindingAdapterPosition)
        }
    }

    /**
     * Read on every use instead of being cached, so it is always whatever
     * BasePresenter.getInstance returns at that moment.
     */
    private val presenter get() = BasePresenter.getInstance()
    /**
     * Id of the one long-pressed row; at most one row is selected at a time, and null means none
     * is.
     */
    private var selectedId: String? = null

    /**
     * For example, with groupSizes {"a" to 4} the item with id a shows as a group row counting 4
     * episodes, and every other item shows as a single row.
     */
    override fun getItemViewType(position: Int): Int = if (playlistContent[position]?.itemId in groupSizes) GROUP else SINGLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = if (viewType == GROUP) ListItemDownloadsGroupItemAssetBinding.inflate(inflater, parent, false)
                      else ListItemDownloadsSingleItemAssetBinding.inflate(inflater, parent, false)
        // Hands the new holder to the base adapter's three-argument overload and returns the
        // holder it gives back.
        return onCreateViewHolder(parent, viewType, ViewHolder(binding))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position that has no item binds nothing.
        val item = playlistContent[position] ?: return
        val binding = holder.binding
        if (binding is ListItemDownloadsGroupItemAssetBinding) {
            val series = item.getSeries()
            // Uses the series name when getSeries finds a series, otherwise the item's own
            // seriesOriginalName.
            binding.downloadTitleTv.text = series?.name ?: item.seriesOriginalName
            // The count comes from groupSizes and falls back to 1 when the id is missing.
            binding.downloadCountTv.text = App.getInstance().getString(R.string.downloads_episodes_count, groupSizes[item.itemId] ?: 1)
            // Shows the series image when a series is found, else the item's own image; with no
            // image, a null URL is passed on.
            ImageUtils.setImage(binding.downloadIv, (series ?: item).image?.imageUrl, false)
            holder.itemView.setOnClickListener { onItemClick(it, ItemClickAction.SHOW_COLLECTION_ITEMS, item) }
            // Group rows stop here: they get no selection, no options button and no base binding,
            // and showState skips them as well.
            return
        }
        binding as ListItemDownloadsSingleItemAssetBinding
        // Episodes show the formatted episode title; other items show their name.
        binding.downloadTitleTv.text = if (item.isEpisode) item.episodeTitleFormatted else item.name
        ImageUtils.setImage(binding.downloadIv, item.image?.imageUrl, false)
        binding.downloadOptionsBt.text = presenter.loadString(App.getInstance().getString(R.string.downloads_delete_button))
        binding.downloadOptionsBt.setOnClickListener { onItemClick(it, ItemClickAction.OPTIONS, item) }
        // Set on every bind, so a recycled holder shows the current selection and not the look of
        // the row it last held.
        holder.itemView.isActivated = item.itemId == selectedId
        holder.itemView.setOnClickListener { onItemClick(it, ItemClickAction.PLAY, item) }
        holder.itemView.setOnLongClickListener {
            // A long press on the selected row unselects it, while one on another row moves the
            // selection: with A selected, a long press on B sets selectedId to B and reports
            // SELECT.
            val select = selectedId != item.itemId
            selectedId = if (select) item.itemId else null
            // Rebinds every row, so the row selected before loses its activated look as well as
            // the pressed row gaining it.
            notifyDataSetChanged()
            onItemClick(it, if (select) ItemClickAction.SELECT else ItemClickAction.UNSELECT, item)
            // Returning true consumes the long press, so no tap is reported after it.
            true
        }
        super.onBindViewHolder(holder, position)
    }

    private fun showState(holder: ViewHolder, status: String, progress: Double? = null) {
        // Group bindings have no status views, so a state sent to a group row is dropped.
        val binding = holder.binding as? ListItemDownloadsSingleItemAssetBinding ?: return
        binding.downloadStatusTv.text = status
        // A null progress hides the bar; in the shown callbacks only downloading and paused pass a
        // progress.
        binding.downloadPb.visibility = if (progress == null) View.GONE else View.VISIBLE
        // The fraction is cut off, so 42.9 shows as 42.
        binding.downloadPb.progress = progress?.toInt() ?: 0
    }

    /**
     * Takes the resource text and runs it through the presenter's loadString, as is done for the
     * button label.
     */
    private fun text(id: Int): String = presenter.loadString(App.getInstance().getString(id))

    override fun onDownloadItemRenewLicense(viewHolder: ViewHolder) = showState(viewHolder, App.getInstance().getString(R.string.downloads_licence_expired))

    /**
     * An empty status clears the text and hides the bar; checking status and delete do the same.
     */
    override fun onDownloadItemNotQueued(viewHolder: ViewHolder) = showState(viewHolder, "")

    override fun onDownloadItemCheckingStatus(viewHolder: ViewHolder) = showState(viewHolder, "")

    /**
     * Shows the downloading label with the bar at the reported progress.
     */
    override fun onDownloadItemProgress(viewHolder: ViewHolder, status: String, progress: Double) =
        showState(viewHolder, text(R.string.downloading), progress)

    /** Downloaded, and in how many days its licence runs out when the server gave an expiry. */
    override fun onDownloadItemComplete(viewHolder: ViewHolder, status: String, progress: Double) {
        // A missing item or a missing expiry gives 0, which counts as already expired below.
        val expiry = (viewHolder.playlistItemData as? Contents)?.downloadExpiration ?: 0L
        // Days are counted as the offline details count them: whole days rounded down, plus 1, none once expired.
        val left = expiry - System.currentTimeMillis()
        // For example, 36 hours left gives toDays 1 plus 1, so 2 days; 5 minutes left gives 0 plus
        // 1, so 1 day; 0 or less adds no suffix.
        val expires = if (left > 0L) " · " + text(R.string.downloads_expires_in).replace("{{DAYS}}", (TimeUnit.MILLISECONDS.toDays(left) + 1).toString()) else ""
        showState(viewHolder, text(R.string.download_completed) + expires)
    }

    override fun onDownloadItemPending(viewHolder: ViewHolder) {
        // While downloads may use the network, or no view is set (null is not false), the item is
        // only queued; otherwise a known lack of Wi-Fi shows waiting for Wi-Fi and anything else
        // shows waiting for a network.
        val waiting = when {
            videoFeaturesView?.isNetworkAvailableToDownloads != false -> R.string.download_queued
            (videoFeaturesView as? AppVideoFeaturesView)?.isWifiConnected == false -> R.string.download_waiting_wifi
            else -> R.string.download_waiting_network
        }
        showState(viewHolder, text(waiting))
    }

    /**
     * Keeps the bar at the progress reached when the download paused.
     */
    override fun onDownloadItemPause(viewHolder: ViewHolder, status: String, progress: Double) =
        showState(viewHolder, text(R.string.download_paused), progress)

    override fun onDownloadItemDelete(viewHolder: ViewHolder) = showState(viewHolder, "")

    // Item events reach the rows through the base adapter's own listener on the screen's download
    // handler, which ends in the per-row calls above; this adapter is not registered for these.
    override fun onDownloadProgress(downloadTarget: Contents?) {}
    override fun onDownloadStarted(downloadTarget: Contents?) {}
    override fun onDownloadCompleted(downloadTarget: Contents?) {}
    override fun onDownloadFailed(downloadTarget: Contents?) {}
    override fun onDownloadRequested(downloadTarget: Contents?) {}
    override fun onDownloadCanceled(downloadTarget: Contents?) {}
    override fun onDownloadPaused(downloadTarget: Contents?) {}
    override fun onDownloadDeleted(downloadTarget: Contents?) {}
    override fun onDownloadRemoveData(downloadTarget: VideoData?) {}
    override fun onDownloadSaveData(downloadTarget: VideoData?) {}
    override fun onDownloadErrorData(downloadTarget: VideoData?) {}

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder; GROUP is
         * below.
         */
        private const val SINGLE = 0
        private const val GROUP = 1
    }
}
