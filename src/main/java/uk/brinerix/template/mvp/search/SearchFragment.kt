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

    private val screen by lazy { SearchScreen(this, binding) }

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
        screen.query = text
        if (text.length >= (presenter.appSettings?.search?.minCharacters ?: 0).coerceAtLeast(1)) presenter.search(text)
        true
    })

    override fun onLaunchKeyboard() = screen.showKeyboard()

    override fun sendAnalyticsSearch(query: String) = screen.logSearch(query)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screen.setUp(getOnQueryTextListener())
        launchKeyboardWithDelay()
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    override fun displayNoResults() = screen.showNoResults()

    override fun displaySearchResults(searchResponse: SearchResponse?) = screen.showResults(searchResponse)

    override fun onError(error: Error?) {
        displayLoading(false)
        screen.showError(error)
    }
}
