/*
 * Builds DetailsViewModel instances for dependency injection. create wraps the two providers in a
 * factory, and each get() asks both providers for their current values and passes them to
 * newInstance.
 */
package uk.brinerix.template.mvp.details.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

/**
 * Both constructor arguments come from the graph. Each get() builds a new DetailsViewModel.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Both providers are read on every call, so a scoped binding gives its shared instance and an
    // unscoped one gives a fresh value each time.
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DetailsViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both arguments can build the view model without any
   * providers.
   */
  public static DetailsViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new DetailsViewModel(application, settingsRepository);
  }
}
