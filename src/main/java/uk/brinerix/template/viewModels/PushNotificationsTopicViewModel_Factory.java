/*
 * Builds PushNotificationsTopicViewModel for Dagger. create wraps the two providers. get takes one
 * Application and one SettingsRepository from them at call time and passes them to newInstance,
 * which calls the constructor.
 */
package uk.brinerix.template.viewModels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.SettingsRepository;

/**
 * Both constructor arguments come from the graph. Each get() builds a new PushNotificationsTopicViewModel.
 */
public final class PushNotificationsTopicViewModel_Factory implements Factory<PushNotificationsTopicViewModel> {
  /**
   * Only stored here; both providers are asked again on every get(), not when the factory is
   * built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PushNotificationsTopicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PushNotificationsTopicViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static PushNotificationsTopicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PushNotificationsTopicViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  public static PushNotificationsTopicViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new PushNotificationsTopicViewModel(application, settingsRepository);
  }
}
