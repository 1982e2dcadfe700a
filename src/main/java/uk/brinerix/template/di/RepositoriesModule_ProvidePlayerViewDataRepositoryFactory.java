/*
 * Supplies PlayerViewDataRepository to Dagger. create wraps a Context provider, and each get asks
 * that provider for the context and passes it to the static provide method. That method calls the
 * module's getInstance-based function and then checkNotNullFromProvides, which throws instead of
 * letting a null reach an injection point. This class caches nothing.
 */
package uk.brinerix.template.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.PlayerViewDataRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidePlayerViewDataRepositoryFactory implements Factory<PlayerViewDataRepository> {
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvidePlayerViewDataRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerViewDataRepository get() {
    return providePlayerViewDataRepository(contextProvider.get());
  }

  public static RepositoriesModule_ProvidePlayerViewDataRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvidePlayerViewDataRepositoryFactory(contextProvider);
  }

  public static PlayerViewDataRepository providePlayerViewDataRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.providePlayerViewDataRepository(context));
  }
}
