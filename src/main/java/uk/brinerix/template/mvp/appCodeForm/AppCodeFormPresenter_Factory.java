/*
 * Produces AppCodeFormPresenter objects from a view given by the caller and a CmsRepository drawn
 * from the stored Provider on every get call.
 */
package uk.brinerix.template.mvp.appCodeForm;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class AppCodeFormPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public AppCodeFormPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a new presenter bound to the view passed in.
   */
  public AppCodeFormPresenter get(AppCodeFormView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static AppCodeFormPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new AppCodeFormPresenter_Factory(repositoryProvider);
  }

  public static AppCodeFormPresenter newInstance(AppCodeFormView view, CmsRepository repository) {
    return new AppCodeFormPresenter(view, repository);
  }
}
