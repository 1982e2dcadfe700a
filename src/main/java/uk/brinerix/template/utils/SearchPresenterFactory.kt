/*
 * Dagger assisted factory whose create builds a SearchPresenter for a given SearchView.
 */
package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.search.SearchPresenter
import uk.brinerix.template.mvp.search.SearchView

@AssistedFactory
interface SearchPresenterFactory : PresenterFactory<SearchView, SearchPresenter>
