/*
 * Builds RegisterPresenter instances for a view given at call time. get takes the view, pulls a
 * repository from the provider and passes both to newInstance, which is the only place that calls
 * the constructor. create only wraps the provider.
 */
package uk.brinerix.template.mvp.register;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CrmRepository;

/**
 * Builds a presenter from a view chosen at runtime; the account repository comes from the graph,
 * fetched again for each presenter.
 */
public final class RegisterPresenter_Factory {
  private final Provider<CrmRepository> repositoryProvider;

  public RegisterPresenter_Factory(Provider<CrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RegisterPresenter get(RegisterView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<CrmRepository> repositoryProvider) {
    return new RegisterPresenter_Factory(repositoryProvider);
  }

  public static RegisterPresenter newInstance(RegisterView view, CrmRepository repository) {
    return new RegisterPresenter(view, repository);
  }
}
