/*
 * Builds LiveEventNotificationRepository for Dagger from a Context provider. get reads the
 * provider on every call and passes the context to the static provide method. That method runs the
 * module's function and throws if it returns null. The factory keeps no instance, so each get
 * builds a new repository, and sharing is left to whatever holds the factory.
 */
package uk.brinerix.template.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.LiveEventNotificationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvideLiveEventNotificationRepositoryFactory implements Factory<LiveEventNotificationRepository> {
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideLiveEventNotificationRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveEventNotificationRepository get() {
    return provideLiveEventNotificationRepository(contextProvider.get());
  }

  public static RepositoriesModule_ProvideLiveEventNotificationRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideLiveEventNotificationRepositoryFactory(contextProvider);
  }

  public static LiveEventNotificationRepository provideLiveEventNotificationRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.provideLiveEventNotificationRepository(context));
  }
}
