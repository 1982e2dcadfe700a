/*
 * Creates LoginPresenter with a view supplied at runtime. get pairs the caller's view with a
 * repository taken from the provider at that call. newInstance builds a presenter directly when
 * both are already in hand. create only wraps the provider, and nothing is built until get runs.
 */
package uk.brinerix.template.mvp.login;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CrmRepository;

/**
 * Builds a presenter from a view chosen at runtime; the account repository comes from the graph,
 * fetched again for each presenter.
 */
public final class LoginPresenter_Factory {
  private final Provider<CrmRepository> repositoryProvider;

  public LoginPresenter_Factory(Provider<CrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public LoginPresenter get(LoginView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<CrmRepository> repositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider);
  }

  public static LoginPresenter newInstance(LoginView view, CrmRepository repository) {
    return new LoginPresenter(view, repository);
  }
}
