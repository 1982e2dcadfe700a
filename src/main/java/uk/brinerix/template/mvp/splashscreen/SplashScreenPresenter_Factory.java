/*
 * Builds SplashScreenPresenter instances from a caller-supplied SplashScreenView and ignoreLogin
 * flag, plus a CmsRepository and a CrmRepository taken from providers. Two of the arguments are
 * only known at call time, so this class is not a Factory. get takes those two arguments, fetches
 * both repositories on every call, and passes all four values to newInstance.
 */
package uk.brinerix.template.mvp.splashscreen;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

public final class SplashScreenPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  private final Provider<CrmRepository> crmRepositoryProvider;

  public SplashScreenPresenter_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmRepositoryProvider = crmRepositoryProvider;
  }

  /**
   * ignoreLogin is passed through unchanged; only SplashScreenPresenter acts on it.
   */
  public SplashScreenPresenter get(SplashScreenView view, boolean ignoreLogin) {
    return newInstance(view, repositoryProvider.get(), crmRepositoryProvider.get(), ignoreLogin);
  }

  public static SplashScreenPresenter_Factory create(Provider<CmsRepository> repositoryProvider,
      Provider<CrmRepository> crmRepositoryProvider) {
    return new SplashScreenPresenter_Factory(repositoryProvider, crmRepositoryProvider);
  }

  public static SplashScreenPresenter newInstance(SplashScreenView view, CmsRepository repository,
      CrmRepository crmRepository, boolean ignoreLogin) {
    return new SplashScreenPresenter(view, repository, crmRepository, ignoreLogin);
  }
}
