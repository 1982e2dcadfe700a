package uk.brinerix.template.mvp.login;

import javax.inject.Provider;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Builds a presenter from a view chosen at runtime; the repositories come from the graph, fetched again for each presenter.
 */
public final class LoginPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public LoginPresenter_Factory(Provider<CmsRepository> repositoryProvider, Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  public LoginPresenter get(LoginView view) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<CmsRepository> repositoryProvider, Provider<CrmRepository> crmRepositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static LoginPresenter newInstance(LoginView view, CmsRepository repository, CrmRepository crmRepository) {
    return new LoginPresenter(view, repository, crmRepository);
  }
}
