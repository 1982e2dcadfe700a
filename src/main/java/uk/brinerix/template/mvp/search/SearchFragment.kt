/*
 * Sends each submitted query, and each typed query that is long enough, straight to
 * presenter.search, storing it in screen first. Results, empty results and errors all go back to
 * the same SearchScreen. Submitting also logs the search and hides the keyboard; typing does
 * neither.
 */
package uk.brinerix.template.mvp.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Keyword search: results come as the text is typed (from the settings' minimum length on) and
 * on submit, one playlist per asset type.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    private lateinit var screen: SearchScreen

    override fun getSearchView(): androidx.appcompat.widget.SearchView? = binding.searchView

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun getOnQueryTextListener() = BaseSearchFragment.OnSearchTextViewListener({ text ->
        screen.query = text
        sendAnalyticsSearch(text)
        presenter.search(text)
        activityCallbacks?.hideKeyboard()
        true
    }, { text ->
        if (text.length >= (presenter.appSettings?.search?.minCharacters ?: 0).coerceAtLeast(1)) {
            screen.query = text
            presenter.search(text)
        }
        true
    })

    override fun onLaunchKeyboard() = screen.showKeyboard()

    override fun sendAnalyticsSearch(query: String) = screen.logSearch(query)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screen = SearchScreen(this, binding)
        screen.setUp(getOnQueryTextListener())
        launchKeyboardWithDelay()
    }

    /**
     * Clearing the next-page URL stops a grid carousel from asking for more pages; other widget
     * types are left alone.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    override fun displayNoResults() = screen.showNoResults()

    override fun displaySearchResults(searchResponse: SearchResponse?) = screen.showResults(searchResponse)

    override fun onError(error: Error?) {
        // The spinner is turned off so a failed search doesn't leave it running.
        displayLoading(false)
        screen.showError(error)
    }
}
