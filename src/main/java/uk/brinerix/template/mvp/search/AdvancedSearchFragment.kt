/*
 * Builds filter check boxes and turns their state into advancedSearch arguments. Type boxes come
 * once from the app settings when the view is created. Genre boxes are added as results arrive,
 * keyed by slug in genres, so each slug gets one box however often it reappears. Each box writes
 * its value into selectedTypes or selectedGenres and reruns the search with the last stored query.
 * Typing only records the query.
 */
package uk.brinerix.template.mvp.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * The search with filters: a toggle per asset type the app shows (the settings' enabled types)
 * and per genre met in the results; the search runs on submit and again when a toggle changes.
 */
@AndroidEntryPoint
class AdvancedSearchFragment : Hilt_AdvancedSearchFragment<FragmentSearchBinding>() {

    private lateinit var screen: SearchScreen
    /**
     * Maps slug to name in insertion order; put returning null is what marks a slug as new.
     */
    private val genres = linkedMapOf<String, String>()
    private val selectedTypes = mutableSetOf<String>()
    private val selectedGenres = mutableSetOf<String>()

    override fun getSearchView(): androidx.appcompat.widget.SearchView? = binding.searchView

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun getOnQueryTextListener() = BaseSearchFragment.OnSearchTextViewListener({ text ->
        screen.query = text
        sendAnalyticsSearch(text)
        search()
        activityCallbacks?.hideKeyboard()
        true
    }, { text ->
        screen.query = text
        true
    })

    private fun search() = presenter.advancedSearch(screen.query, selectedGenres.toList(), selectedTypes.toList())

    override fun onLaunchKeyboard() = screen.showKeyboard()

    override fun sendAnalyticsSearch(query: String) = screen.logSearch(query)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screen = SearchScreen(this, binding)
        // The fields outlive the view, so a recreated view starts with no stored genres or
        // selections, matching the toggles it is about to rebuild.
        genres.clear()
        selectedGenres.clear()
        selectedTypes.clear()
        screen.setUp(getOnQueryTextListener())
        // Value and label are both the type name. Missing settings or an empty list give no type
        // toggles.
        presenter.appSettings?.enabledFavouritesAssetTypes.orEmpty().forEach { addToggle(it, it, selectedTypes) }
        launchKeyboardWithDelay()
    }

    /** A toggle of the filter row; each value is shown once. */
    private fun addToggle(value: String, label: String?, selected: MutableSet<String>) {
        binding.filtersContainer.addView(CheckBox(context).apply {
            tag = value
            text = label
            // Every check or uncheck starts a search right away, with whatever query was last
            // stored in screen.
            setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(value) else selected.remove(value)
                search()
            }
        })
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        (widget as? GridCarousel)?.setNextPageUrl(null)
    }

    override fun displayNoResults() = screen.showNoResults()

    override fun displaySearchResults(searchResponse: SearchResponse?) {
        // Walks blocks, their content, each playlist's contents and their genres. For example, two
        // results both tagged with slug drama add one toggle, and a genre with a null slug adds
        // none. The put inside the filter records each new slug before its toggle is added.
        searchResponse?.screen?.blocks.orEmpty().flatMap { it.content.orEmpty() }.flatMap { it.playlist?.contents.orEmpty() }
            .flatMap { it.genres.orEmpty() }.filter { it.slug != null && genres.put(it.slug, it.name) == null }
            .forEach { addToggle(it.slug, it.name, selectedGenres) }
        screen.showResults(searchResponse)
    }

    override fun onError(error: Error?) {
        // The spinner is turned off so a failed search doesn't leave it running.
        displayLoading(false)
        screen.showError(error)
    }
}
