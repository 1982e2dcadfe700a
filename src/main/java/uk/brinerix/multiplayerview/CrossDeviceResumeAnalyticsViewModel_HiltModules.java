/*
 * Two Dagger modules in a holder class that cannot be instantiated. BindsModule adds the view
 * model to a String-keyed map of ViewModel. KeyModule adds the same class-name string to a set of
 * strings. BindsModule's binding is abstract and KeyModule's provider is static, so neither needs
 * a module instance.
 */
package uk.brinerix.multiplayerview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CrossDeviceResumeAnalyticsViewModel_HiltModules {
  private CrossDeviceResumeAnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel")
    public abstract ViewModel binds(CrossDeviceResumeAnalyticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel";
    }
  }
}
