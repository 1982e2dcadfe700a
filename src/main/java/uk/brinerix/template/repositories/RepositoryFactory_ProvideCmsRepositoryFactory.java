/*
 * Lets Dagger obtain a CmsRepository. create hands out one shared factory that holds no state, and
 * each get calls RepositoryFactory.provideCmsRepository, failing at once on a null result.
 */
package uk.brinerix.template.repositories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryFactory_ProvideCmsRepositoryFactory implements Factory<CmsRepository> {
  @Override
  public CmsRepository get() {
    return provideCmsRepository();
  }

  public static RepositoryFactory_ProvideCmsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmsRepository provideCmsRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryFactory.provideCmsRepository());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder; JVM class initialisation makes that happen once, even
     * across threads.
     */
    private static final RepositoryFactory_ProvideCmsRepositoryFactory INSTANCE = new RepositoryFactory_ProvideCmsRepositoryFactory();
  }
}
