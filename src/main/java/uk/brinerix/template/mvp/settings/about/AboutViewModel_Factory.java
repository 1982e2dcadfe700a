/*
 * Creates AboutViewModel objects from an Application and a SettingsRepository, each taken from its
 * own provider. It implements Factory, so get() takes no arguments. Every call builds a new view
 * model with values freshly read from both providers. create wraps the providers, and newInstance
 * calls the constructor directly for callers that already hold both dependencies.
 */
package uk.brinerix.template.mvp.settings.about;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AboutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AboutViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  public static AboutViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new AboutViewModel(application, settingsRepository);
  }
}
