/*
 * Builds SearchPresenter instances from a caller-supplied SearchView and a CmsRepository taken
 * from a provider. It does not implement Factory because the view is only known at call time.
 * get(view) fetches a repository on each call and passes both values to newInstance, which invokes
 * the constructor.
 */
package uk.brinerix.template.mvp.search;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class SearchPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public SearchPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public SearchPresenter get(SearchView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new SearchPresenter_Factory(repositoryProvider);
  }

  public static SearchPresenter newInstance(SearchView view, CmsRepository repository) {
    return new SearchPresenter(view, repository);
  }
}
