/*
 * Creates AutoPlayPresenter objects from a caller-supplied view plus a CmsRepository and a
 * CrmRepository, each drawn from its own Provider. get resolves both repositories at call time.
 * newInstance skips the providers and takes ready values.
 */
package uk.brinerix.template.mvp.autoPlay;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class AutoPlayPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public AutoPlayPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  public AutoPlayPresenter get(AutoPlayView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static AutoPlayPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new AutoPlayPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  /**
   * Argument order matches the presenter constructor: view, CMS repository, then CRM repository.
   */
  public static AutoPlayPresenter newInstance(AutoPlayView view, CmsRepository repository,
      CrmRepository crmRepository) {
    return new AutoPlayPresenter(view, repository, crmRepository);
  }
}
