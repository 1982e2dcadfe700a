/*
 * Dagger Factory for the view model. create() returns one shared factory, held in a nested class
 * that the JVM initialises only on first use.
 */
package uk.brinerix.multiplayerview;

import dagger.internal.Factory;

/**
 * The view model has no dependencies; each get() builds a new one.
 */
public final class CrossDeviceResumeAnalyticsViewModel_Factory implements Factory<CrossDeviceResumeAnalyticsViewModel> {
  @Override
  public CrossDeviceResumeAnalyticsViewModel get() {
    // Delegates to newInstance, so both paths build the view model the same way.
    return newInstance();
  }

  public static CrossDeviceResumeAnalyticsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrossDeviceResumeAnalyticsViewModel newInstance() {
    return new CrossDeviceResumeAnalyticsViewModel();
  }

  private static final class InstanceHolder {
    private static final CrossDeviceResumeAnalyticsViewModel_Factory INSTANCE = new CrossDeviceResumeAnalyticsViewModel_Factory();
  }
}
