/*
 * Supplies the DetailsViewModel class name string as a Dagger Factory, through one shared instance
 * held in a nested holder class.
 */
package uk.brinerix.template.mvp.details.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(DetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
