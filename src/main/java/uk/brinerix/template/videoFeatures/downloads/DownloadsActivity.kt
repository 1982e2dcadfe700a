/*
 * Lists the downloaded assets in one RecyclerView, rebuilt on every resume from
 * DownloadsRepository after the handler restores each item's state. Intent extras choose the view.
 * A collection view shows one series' episodes sorted by season and episode number. Otherwise,
 * when episode grouping is on, each series keeps only its first episode as a row and records its
 * episode count. The screen marks its list as the selected one, and overrides the shared loading
 * and deletion hooks to drive its loading overlay and empty-list text.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDownloadsBinding
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity
import uk.brinerix.template.repositories.local.DownloadsRepository
import uk.brinerix.template.videoFeatures.ItemClickHandler

/**
 * The downloads kept on the device, or one collection of them (the episodes of a series). Rows
 * open their offline details, delete, renew an expired licence or open the collection; with the
 * server's group_episodes rule the episodes of a series share one row. The toolbar opens the
 * download settings.
 */
class DownloadsActivity : BaseActivity() {

    private lateinit var binding: ActivityDownloadsBinding
    private val presenter get() = BasePresenter.getInstance()

    private val collectionId: String? get() = intent.getStringExtra(ARG_COLLECTION_ID)
    /**
     * Used only when ARG_IS_COLLECTION is true. A missing extra, or one of another type, also
     * gives null and so the full list.
     */
    private val viewType: DownloadsCollectionViewType?
        get() = if (intent.getBooleanExtra(ARG_IS_COLLECTION, false)) intent.getSerializableExtra(ARG_VIEW_TYPE) as? DownloadsCollectionViewType else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads)
        setupActionBar(binding.toolbar)
        // Runs once in onCreate, before the first onResume builds the list.
        setupDownloadView(DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings)
        title = intent.getStringExtra(ARG_TITLE) ?: presenter.loadString(getString(R.string.downloads_key))
        supportActionBar?.subtitle = intent.getStringExtra(ARG_SUBTITLE)
        binding.downloadsEmptyTv.text = getString(R.string.downloads_empty)
        binding.downloadsRv.layoutManager = LinearLayoutManager(this)
        binding.downloadsRv.setRecycledViewPool(RecycledViewPoolProvider())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here picks up changes made while another screen, such as the settings or
        // details, was in front.
        showDownloads()
    }

    /** Lists what is kept on the device now (downloads deleted elsewhere are gone). */
    fun showDownloads() {
        val handler = downloadHandler
        // State is restored before the filter, so isDownloadNotQueued reflects the restored state.
        val downloads = DownloadsRepository.getInstance(this).getAll()
            .onEach { handler?.restoreDownloadState(it) }
            .filterNot { it.isDownloadNotQueued }
        val items: List<Contents>
        val groupSizes = HashMap<String, Int>()
        if (viewType == DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES) {
            // Episodes of collectionId only. For example, S2E1, S1E3 and S1E1 are shown as S1E1,
            // S1E3, S2E1.
            items = downloads.filter { it.isEpisode && seriesIdOf(it) == collectionId }
                .sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        } else if (presenter.downloadRules.isGroupEpisodes) {
            // Groups episodes by series. An episode with no series id stays a row of its own.
            val bySeries = downloads.filter { it.isEpisode && seriesIdOf(it) != null }.groupBy { seriesIdOf(it) }
            // An episode is kept only if it is, by reference, the first of its series in
            // repository order. For example, episodes A1 and A2 of series A and a film F give the
            // rows A1 and F.
            items = downloads.filter { !it.isEpisode || seriesIdOf(it) == null || bySeries[seriesIdOf(it)]?.first() === it }
            // Keyed by the kept episode's itemId, so for the example above groupSizes[A1.itemId]
            // is 2 and the adapter can find that row's count.
            bySeries.values.forEach { episodes -> groupSizes[episodes.first().itemId] = episodes.size }
        } else {
            items = downloads
        }
        val recyclerView = binding.downloadsRv
        // The screen's one list: a tapped expired row offers its renewal there.
        recyclerViewSelected = recyclerView
        // A new click handler is made on each rebuild and bound to this list.
        val onItemClick = ItemClickHandler(this, recyclerView)
        // A new adapter on every resume. groupSizes stays empty outside grouping.
        recyclerView.adapter = DownloadsListAdapter(PlaylistData.createPlaylistData(items.toMutableList()), this, groupSizes) { view, action, item ->
            onItemClick(view, action, item)
        }
        binding.downloadsEmptyTv.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // The first item with the asset's id is scrolled into view. With no match, the position
        // stays where it was.
        val selected = items.indexOfFirst { it.id == intent.getIntExtra(ARG_ASSET_ID, -1) }
        if (selected >= 0) recyclerView.scrollToPosition(selected)
    }

    /** The toolbar's action to the download settings. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Although it is labelled with the Wi-Fi-only string, this overflow item opens the whole
        // download settings screen and never shows as an action button.
        menu.add(presenter.loadString(getString(R.string.wifi_only_key))).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER)
            .setOnMenuItemClickListener { startActivity(Intent(this, DownloadsSettingsActivity::class.java)); true }
        return true
    }

    /** Shown while a licence is renewed or a PIN checked. */
    override var loading: Boolean = false
        set(value) {
            field = value
            // Shows or hides the overlay in the layout whenever the shared workflows set loading.
            binding.loadingContainer.visibility = if (value) View.VISIBLE else View.GONE
        }

    override fun deleteVideoFromRecyclerView(recyclerView: RecyclerView?, item: PlaylistItemData?, onDeleted: () -> Unit) {
        super.deleteVideoFromRecyclerView(recyclerView, item, onDeleted)
        // Decided by itemCount after the super call. A null adapter leaves the empty text hidden.
        binding.downloadsEmptyTv.visibility = if (recyclerView?.adapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Falls back to the series object's id, as text, when seriesId is null. With both null the
     * episode is not grouped.
     */
    private fun seriesIdOf(contents: Contents): String? = contents.seriesId ?: contents.getSeries()?.id?.toString()

    companion object {
        private const val ARG_ASSET_ID = "ARG_ASSET_ID"
        private const val ARG_COLLECTION_ID = "ARG_COLLECTION_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUBTITLE = "ARG_SUBTITLE"
        private const val ARG_IS_COLLECTION = "ARG_IS_COLLECTION"
        private const val ARG_VIEW_TYPE = "ARG_VIEW_TYPE"

        /** Every download, scrolled to the asset's. */
        @JvmStatic
        fun startActivity(activity: Activity, contents: Contents) {
            // Only the asset id is passed, so the screen shows every download and scrolls to that
            // asset.
            activity.startActivity(Intent(activity, DownloadsActivity::class.java).putExtra(ARG_ASSET_ID, contents.id))
        }

        /**
         * The downloads of one collection when isCollection (those of collectionId as viewType
         * says), else every download; title and subtitle head the screen.
         */
        @JvmStatic
        fun startActivity(activity: Activity, collectionId: String, title: String?, subtitle: String?, isCollection: Boolean,
                          viewType: DownloadsCollectionViewType) {
            // viewType is always put, but it is read back only when isCollection is true.
            activity.startActivity(Intent(activity, DownloadsActivity::class.java)
                .putExtra(ARG_COLLECTION_ID, collectionId)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_SUBTITLE, subtitle)
                .putExtra(ARG_IS_COLLECTION, isCollection)
                .putExtra(ARG_VIEW_TYPE, viewType))
        }
    }
}
