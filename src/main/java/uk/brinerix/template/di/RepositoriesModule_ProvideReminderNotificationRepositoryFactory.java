package uk.brinerix.template.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.ReminderNotificationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvideReminderNotificationRepositoryFactory implements Factory<ReminderNotificationRepository> {
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideReminderNotificationRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderNotificationRepository get() {
    return provideReminderNotificationRepository(contextProvider.get());
  }

  public static RepositoriesModule_ProvideReminderNotificationRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideReminderNotificationRepositoryFactory(contextProvider);
  }

  public static ReminderNotificationRepository provideReminderNotificationRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.provideReminderNotificationRepository(context));
  }
}
