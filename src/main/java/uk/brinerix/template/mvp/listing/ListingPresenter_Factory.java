/*
 * Builds ListingPresenter instances that need a ListingView supplied at call time, alongside two
 * repositories drawn from providers. get(view) fetches a CmsRepository and a CrmRepository and
 * passes all three to newInstance, which calls the constructor directly.
 */
package uk.brinerix.template.mvp.listing;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class ListingPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public ListingPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * The view has no provider, so callers must pass it each time; both repositories are read from
   * their providers on every call.
   */
  public ListingPresenter get(ListingView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static ListingPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new ListingPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static ListingPresenter newInstance(ListingView view, CmsRepository repository,
      CrmRepository crmRepository) {
    return new ListingPresenter(view, repository, crmRepository);
  }
}
