/*
 * Supplies UserRepository to Dagger. The Context provider given to create is read again on each
 * get. The context then goes through the static provide method to the module's function, and a
 * null result stops there with an exception. Nothing here keeps one repository, so every get makes
 * a new one.
 */
package uk.brinerix.template.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.brinerix.template.repositories.local.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideUserRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(contextProvider.get());
  }

  public static RepositoriesModule_ProvideUserRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideUserRepositoryFactory(contextProvider);
  }

  public static UserRepository provideUserRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.provideUserRepository(context));
  }
}
