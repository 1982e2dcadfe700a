package uk.brinerix.template.mvp.search

import android.widget.CheckBox
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.models.dto.SearchResponse

/**
 * The search with filters: a toggle per asset type the app shows (the settings' enabled types)
 * and per genre met in the results; the search runs again when one changes.
 */
@AndroidEntryPoint
class AdvancedSearchFragment : Hilt_AdvancedSearchFragment() {

    private val assetTypes = linkedSetOf<String>()
    private val genres = linkedMapOf<String, String>()
    private val selectedTypes = mutableSetOf<String>()
    private val selectedGenres = mutableSetOf<String>()

    override fun search() {
        addToggles()
        presenter.advancedSearch(query, selectedGenres.toList(), selectedTypes.toList())
    }

    override fun displaySearchResults(searchResponse: SearchResponse?) {
        searchResponse?.screen?.blocks.orEmpty().flatMap { it.content.orEmpty() }
            .flatMap { it.playlist?.contents.orEmpty() }.flatMap { it.genres.orEmpty() }
            .forEach { genres.putIfAbsent(it.slug, it.name) }
        addToggles()
        super.displaySearchResults(searchResponse)
    }

    /** One toggle per asset type, then per genre, each shown once. */
    private fun addToggles() {
        assetTypes.addAll(presenter.appSettings?.enabledFavouritesAssetTypes.orEmpty())
        val container = binding.filtersContainer
        val shown = (0 until container.childCount).map { container.getChildAt(it).tag }
        assetTypes.filter { it !in shown }.forEach { addToggle(it, it, selectedTypes) }
        genres.filter { it.key !in shown }.forEach { (slug, name) -> addToggle(slug, name, selectedGenres) }
    }

    private fun addToggle(value: String, label: String, selected: MutableSet<String>) {
        binding.filtersContainer.addView(CheckBox(context).apply {
            tag = value
            text = label
            setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(value) else selected.remove(value)
                if (query.isNotEmpty()) search()
            }
        })
    }
}
