/*
 * Exposes KeyModule.provide as a stateless Factory of String. create returns the single instance
 * held by the nested holder class. provide passes the module's result through a not-null check, so
 * a null return fails immediately.
 */
package uk.brinerix.template.mvp.settings.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
