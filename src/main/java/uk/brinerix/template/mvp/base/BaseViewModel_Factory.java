/*
 * Builds BaseViewModel instances for the dependency graph from an application provider and a
 * settings repository provider. Both providers are stored at construction and are resolved only
 * when get() runs.
 */
package uk.brinerix.template.mvp.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

/**
 * Both constructor arguments come from the graph. Each get() builds a new BaseViewModel.
 */
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public BaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public BaseViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances the
    // graph hands out at that moment.
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new BaseViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both values construct the view model without going through
   * providers.
   */
  public static BaseViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new BaseViewModel(application, settingsRepository);
  }
}
