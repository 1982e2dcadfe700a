package uk.brinerix.template.mvp.register;

import javax.inject.Provider;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Builds a presenter from a view chosen at runtime; the repositories come from the graph, fetched again for each presenter.
 */
public final class RegisterPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public RegisterPresenter_Factory(Provider<CmsRepository> repositoryProvider, Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  public RegisterPresenter get(RegisterView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<CmsRepository> repositoryProvider, Provider<CrmRepository> crmRepositoryProvider) {
    return new RegisterPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static RegisterPresenter newInstance(RegisterView view, CmsRepository repository, CrmRepository crmRepository) {
    return new RegisterPresenter(view, repository, crmRepository);
  }
}
