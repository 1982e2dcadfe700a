package uk.brinerix.template.mvp.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Keyword search: results come as the text is typed (from the settings' minimum length on) and
 * on submit, one playlist per asset type; "view all" opens every result of that type.
 */
@AndroidEntryPoint
open class SearchFragment : Hilt_SearchFragment() {

    protected var query: String = ""

    override fun getSearchView(): androidx.appcompat.widget.SearchView? = binding.searchView

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun getOnQueryTextListener() = BaseSearchFragment.OnSearchTextViewListener({ text ->
        query = text
        sendAnalyticsSearch(text)
        search()
        activityCallbacks?.hideKeyboard()
        true
    }, { text ->
        query = text
        if (text.length >= (presenter.appSettings?.search?.minCharacters ?: 0).coerceAtLeast(1)) search()
        true
    })

    /** Runs the search for the current query. */
    protected open fun search() = presenter.search(query)

    override fun onLaunchKeyboard() {
        val searchView = getSearchView() ?: return
        searchView.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(searchView.findFocus(), 0)
    }

    override fun sendAnalyticsSearch(query: String) {
        firebaseAnalytics.logEvent("search", Bundle().apply { putString("search_term", query) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getSearchView()?.setOnQueryTextListener(getOnQueryTextListener())
        getSearchView()?.contentDescription = searchAccessibilityIDs.searchField
        binding.noResultsTv.contentDescription = searchAccessibilityIDs.noResults
        binding.blockList.apply {
            setFragment(this@SearchFragment)
            setOnItemClickListener(this@SearchFragment)
            setOnLoadMoreListener(this@SearchFragment)
            setOnTabClickListener(this@SearchFragment)
            setOnViewAllClickListener(this@SearchFragment)
            setShowIndicator(false)
        }
        launchKeyboardWithDelay()
    }

    override fun onViewAllClickedClicked(playListId: String?, playlistName: String?, widget: Widgets?) {
        val type = widget?.playlist?.contents?.firstOrNull()?.type
        startActivity(ViewAllActivity.createIntent(context, ViewAllActivity.CallType.SEARCH, playlistName, playListId, query,
            null, listOfNotNull(type)))
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    override fun displayNoResults() = showMessage(loadString(presenter, R.string.no_content_key))

    override fun displaySearchResults(searchResponse: SearchResponse?) {
        val blocks = searchResponse?.screen?.blocks
        if (blocks.orEmpty().all { it.content.isNullOrEmpty() }) return displayNoResults()
        binding.noResultsTv.visibility = View.GONE
        binding.blockList.visibility = View.VISIBLE
        binding.blockList.setVideoFeaturesView(this).setItems(blocks)
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        showMessage(error?.description?.takeIf { it.isNotEmpty() } ?: loadString(presenter, R.string.error_occurred_key))
    }

    private fun showMessage(message: String) {
        binding.blockList.visibility = View.GONE
        binding.noResultsTv.visibility = View.VISIBLE
        binding.noResultsTv.text = message
    }
}
