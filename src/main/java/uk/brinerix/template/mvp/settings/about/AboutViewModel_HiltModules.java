/*
 * Registers AboutViewModel under its fully qualified name string in two multibindings. BindsModule
 * puts the view model into a ViewModel map keyed by that string, and KeyModule adds the same
 * string to a string set. The two literals match, so a key taken from the set reaches the map
 * entry.
 */
package uk.brinerix.template.mvp.settings.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.settings.about.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.settings.about.AboutViewModel";
    }
  }
}
