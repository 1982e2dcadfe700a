/*
 * Dagger Factory for KeyModule's key string. get() and the static provide() both call
 * KeyModule.provide() through Preconditions.checkNotNullFromProvides, which throws if the provider
 * returns null. create() returns a single instance held in a lazily initialised nested class.
 */
package uk.brinerix.multiplayerview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrossDeviceResumeAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrossDeviceResumeAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CrossDeviceResumeAnalyticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrossDeviceResumeAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrossDeviceResumeAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
