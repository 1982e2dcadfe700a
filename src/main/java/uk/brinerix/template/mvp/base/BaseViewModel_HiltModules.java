/*
 * Registers BaseViewModel with the dependency graph in two places. BindsModule binds it into a
 * string-keyed map of ViewModel bindings, and KeyModule adds its class name to a set of strings.
 * Both modules are read only for their bindings, and their private constructors keep them from
 * being instantiated.
 */
package uk.brinerix.template.mvp.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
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
    @StringKey("uk.brinerix.template.mvp.base.BaseViewModel")
    public abstract ViewModel binds(BaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.base.BaseViewModel";
    }
  }
}
