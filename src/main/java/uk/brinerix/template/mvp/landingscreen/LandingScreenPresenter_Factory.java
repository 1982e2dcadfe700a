/*
 * Builds a LandingScreenPresenter from a view passed in by the caller and a CmsRepository taken
 * from the stored Provider.
 */
package uk.brinerix.template.mvp.landingscreen;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class LandingScreenPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public LandingScreenPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Not a Dagger Factory, since get needs the view argument. Each call yields a new presenter
   * bound to that view, with a repository obtained from the provider on that call.
   */
  public LandingScreenPresenter get(LandingScreenView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static LandingScreenPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new LandingScreenPresenter_Factory(repositoryProvider);
  }

  public static LandingScreenPresenter newInstance(LandingScreenView view, CmsRepository repository) {
    return new LandingScreenPresenter(view, repository);
  }
}
