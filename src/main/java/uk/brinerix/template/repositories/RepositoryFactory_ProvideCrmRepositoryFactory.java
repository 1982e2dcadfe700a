/*
 * Lets Dagger obtain a CrmRepository. create hands out one shared factory that holds no state, and
 * each get calls RepositoryFactory.provideCrmRepository, failing at once on a null result.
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
public final class RepositoryFactory_ProvideCrmRepositoryFactory implements Factory<CrmRepository> {
  @Override
  public CrmRepository get() {
    return provideCrmRepository();
  }

  public static RepositoryFactory_ProvideCrmRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrmRepository provideCrmRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryFactory.provideCrmRepository());
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder; JVM class initialisation makes that happen once, even
     * across threads.
     */
    private static final RepositoryFactory_ProvideCrmRepositoryFactory INSTANCE = new RepositoryFactory_ProvideCrmRepositoryFactory();
  }
}
