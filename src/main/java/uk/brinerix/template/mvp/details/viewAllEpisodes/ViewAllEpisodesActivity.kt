/*
 * Shows a season's remaining episodes in a list, fetching one page at a time from the URL passed
 * in and appending each page to the adapter. onCreate builds the list, records a first result and
 * starts the first load. loadMoreEpisodes refuses overlapping or endless loads, and each success
 * moves nextUrl forward. The result is rewritten after every page and on each choice, so the
 * caller always learns how far paging got, together with the chosen episode or none.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.parceler.Parcels
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBinding
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity

/**
 * The further episodes of a season, page after page from ARG_NEXT_URL. Choosing one returns it
 * (ARG_CURRENT_EPISODE) to the details; in download mode (ARG_IS_DOWNLOAD) the episodes are
 * downloaded from here. The result always carries the next page's URL (ARG_NEXT_URL).
 */
class ViewAllEpisodesActivity : BaseActivity(), EpisodesAdapter.OnEpisodeItemClickListener {

    companion object {
        const val ARG_NEXT_URL = "ARG_NEXT_URL"
        const val ARG_SCALE_TYPE = "ARG_SCALE_TYPE"
        const val ARG_SHOW_NAME = "ARG_SHOW_NAME"
        const val ARG_SEASON_NAME = "ARG_SEASON_NAME"
        const val ARG_IS_DOWNLOAD = "ARG_IS_DOWNLOAD"
    }

    /**
     * Holds the repository and collects each request's Disposable; onDestroy detaches it.
     */
    private val presenter = BasePresenter(false)
    private lateinit var binding: ActivityViewAllEpisodesBinding
    private var adapter: EpisodesAdapter? = null
    private var nextUrl: String? = null
    /**
     * True while a request is out; a second call to loadMoreEpisodes returns at once instead of
     * fetching the same page twice.
     */
    private var loadingPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isDownload = intent.getBooleanExtra(ARG_IS_DOWNLOAD, false)
        // Download mode picks the settings that enable downloads; otherwise downloads are
        // disabled.
        setupDownloadView(if (isDownload) DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings else DownloadSettings.disableDownloadsFeaturesSettings)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_episodes)
        setupActionBar(binding.toolbar)
        supportActionBar?.title = intent.getStringExtra(ARG_SHOW_NAME)
        supportActionBar?.subtitle = intent.getStringExtra(ARG_SEASON_NAME)
        setToolbarContentDescription(binding.toolbar, intent.extras?.unparcel<DetailsAccessibilityIDs>(DetailsActivity.ARG_ACCESSIBILITY_IDS)?.titlePage, false)
        adapter = EpisodesAdapter(this, emptyList(), EpisodesAdapter.ViewType.DEFAULT, this, true, downloadMode = isDownload)
        binding.episodesRv.layoutManager = LinearLayoutManager(this)
        binding.episodesRv.adapter = adapter
        nextUrl = intent.getStringExtra(ARG_NEXT_URL)
        // Recorded before any page loads, so leaving at once still returns the starting URL and no
        // episode.
        setResult(RESULT_OK, result(null))
        loadMoreEpisodes()
    }

    /**
     * Both extras are rebuilt from the current nextUrl, so the caller can resume paging where this
     * screen stopped.
     */
    private fun result(episode: Contents?) = Intent().putExtra(ARG_NEXT_URL, nextUrl)
        .putExtra(DetailsActivity.ARG_CURRENT_EPISODE, Parcels.wrap(episode))

    override fun loadMoreEpisodes() {
        // A null or empty URL means there are no more pages; once the last page leaves nextUrl
        // null, later calls do nothing.
        val url = nextUrl?.takeIf { it.isNotEmpty() } ?: return
        if (loadingPage) return
        loadingPage = true
        binding.loadingContainer.visibility = View.VISIBLE
        presenter.cmsrepository.fetchNextEpisodes(presenter.appLanguage, url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<EpisodesResponse> {
                override fun onSubscribe(d: Disposable) = presenter.addDisposable(d)

                override fun onSuccess(response: EpisodesResponse) {
                    // Cleared on success and on error alike, so another page can be requested
                    // afterwards.
                    loadingPage = false
                    binding.loadingContainer.visibility = View.GONE
                    // The same page again would never end.
                    nextUrl = response.pagination?.url?.next?.takeIf { it != url }
                    // Re-records the result with the new URL. For example, page 2 naming page 3 as
                    // next makes page 3 the returned URL, and a missing link leaves null so paging
                    // stops.
                    setResult(RESULT_OK, result(null))
                    // A page with no data adds nothing but still moves nextUrl on.
                    adapter?.addEpisodes(response.data.orEmpty())
                }

                override fun onError(e: Throwable) {
                    // nextUrl is left unchanged here, so the next call asks for the same page
                    // again.
                    loadingPage = false
                    binding.loadingContainer.visibility = View.GONE
                    Toast.makeText(this@ViewAllEpisodesActivity, ApiUtils.getErrorFromThrowable(e).description, Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        // An out-of-range position returns no episode instead of throwing, and the screen closes
        // either way.
        setResult(RESULT_OK, result(episodes?.getOrNull(positionToPlay)))
        finish()
    }

    override fun onClickEpisodeDetails(isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        // Opening an episode's details here chooses it, just as playing it does.
        onPlayEpisodeItemClicked(episodes, positionToShow)
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        // A null item is ignored.
        content?.let { handleDownloadButtonClick(it) }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
