/*
 * Supplies SettingsRepository, which needs no dependencies, so one shared factory serves every
 * caller. Each get still calls the module and builds a new repository, checked for null.
 */
package uk.brinerix.template.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.brinerix.template.repositories.local.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  @Override
  public SettingsRepository get() {
    return provideSettingsRepository();
  }

  public static RepositoriesModule_ProvideSettingsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRepository provideSettingsRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.provideSettingsRepository());
  }

  // The holder class loads only when create first runs, so the shared factory is built lazily
  // without locking.
  private static final class InstanceHolder {
    private static final RepositoriesModule_ProvideSettingsRepositoryFactory INSTANCE = new RepositoriesModule_ProvideSettingsRepositoryFactory();
  }
}
