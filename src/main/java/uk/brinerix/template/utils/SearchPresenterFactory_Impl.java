/*
 * Lets search screens obtain a SearchPresenter by giving only their SearchView. The static create
 * puts a single adapter behind an InstanceFactory provider. The instance create forwards the view
 * to SearchPresenter_Factory.get.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.search.SearchPresenter;
import uk.brinerix.template.mvp.search.SearchPresenter_Factory;
import uk.brinerix.template.mvp.search.SearchView;

/**
 * Implements SearchPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class SearchPresenterFactory_Impl implements SearchPresenterFactory {
  private final SearchPresenter_Factory delegateFactory;

  SearchPresenterFactory_Impl(SearchPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchPresenter create(SearchView view) {
    // Forwards the view only; the delegate supplies everything else the presenter needs.
    return delegateFactory.get(view);
  }

  public static Provider<SearchPresenterFactory> create(SearchPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new SearchPresenterFactory_Impl(delegateFactory));
  }
}
