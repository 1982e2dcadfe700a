/*
 * Holds the search field, the results list and the message text of one search fragment, and
 * switches between the list and the message. setUp must run first, since it connects the query
 * listener and the list's item, load-more, tab and view-all callbacks to the fragment. showResults
 * shows the list only when some block has content. Otherwise it goes to showNoResults, and
 * showError shows the same message view. The view-all link reads query, so the fragment must keep
 * it current for the results it shows.
 */
package uk.brinerix.template.mvp.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.viewall.ViewAllActivity

/**
 * What both search fragments show on fragment_search: the search field, the results (one
 * playlist per asset type, "view all" opening every result of a type) or a message.
 */
internal class SearchScreen(private val searchFragment: BaseSearchFragment<FragmentSearchBinding>, private val binding: FragmentSearchBinding) {

    /** The last query searched for. */
    var query: String = ""

    /**
     * Every list callback goes to the fragment except view all, which goes through openViewAll so
     * that the current query is attached.
     */
    fun setUp(listener: BaseSearchFragment.OnSearchTextViewListener) {
        binding.searchView.setOnQueryTextListener(listener)
        binding.searchView.contentDescription = searchFragment.searchAccessibilityIDs.searchField
        binding.noResultsTv.contentDescription = searchFragment.searchAccessibilityIDs.noResults
        binding.blockList.apply {
            setFragment(searchFragment)
            setOnItemClickListener(searchFragment)
            setOnLoadMoreListener(searchFragment)
            setOnTabClickListener(searchFragment)
            setOnViewAllClickListener { playlistId, playlistName, widget -> openViewAll(playlistId, playlistName, widget) }
            setShowIndicator(false)
        }
    }

    fun showKeyboard() {
        // Focus is requested first so that findFocus below returns the search view; the safe cast
        // skips the keyboard when the fragment has no context.
        binding.searchView.requestFocus()
        (searchFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(binding.searchView.findFocus(), 0)
    }

    fun logSearch(query: String) {
        searchFragment.firebaseAnalytics.logEvent("search", Bundle().apply { putString("search_term", query) })
    }

    private fun openViewAll(playlistId: String?, playlistName: String?, widget: Widgets?) {
        // The type of the playlist's first item limits the view-all screen to that type; when the
        // playlist is empty or absent, listOfNotNull passes an empty list.
        val type = widget?.playlist?.contents?.firstOrNull()?.type
        searchFragment.startActivity(ViewAllActivity.createIntent(searchFragment.context, ViewAllActivity.CallType.SEARCH, playlistName, playlistId,
            query, null, listOfNotNull(type)))
    }

    fun showResults(searchResponse: SearchResponse?) {
        val blocks = searchResponse?.screen?.blocks
        // all() is true on an empty list, so a null response, no blocks, or blocks whose content
        // is all null or empty (for example two blocks with empty lists) all lead to the
        // no-results message.
        if (blocks.orEmpty().all { it.content.isNullOrEmpty() }) return showNoResults()
        binding.noResultsTv.visibility = View.GONE
        binding.blockList.visibility = View.VISIBLE
        binding.blockList.setVideoFeaturesView(searchFragment).setItems(blocks)
    }

    fun showNoResults() = showMessage(loadString(BasePresenter.getInstance(), R.string.no_content_key))

    /**
     * A null or empty error description falls back to the generic error string.
     */
    fun showError(error: Error?) =
        showMessage(error?.description?.takeIf { it.isNotEmpty() } ?: loadString(BasePresenter.getInstance(), R.string.error_occurred_key))

    private fun showMessage(message: String) {
        binding.blockList.visibility = View.GONE
        binding.noResultsTv.visibility = View.VISIBLE
        binding.noResultsTv.text = message
    }
}
