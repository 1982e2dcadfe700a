/*
 * Registers PlayerViewModel with Hilt's view model machinery in two halves. BindsModule adds the
 * instance to a map of ViewModel values under its fully qualified name, and KeyModule adds that
 * same name to a set of strings. The private constructors keep these holders from being
 * instantiated.
 */
package uk.brinerix.template.mvp.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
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
    @StringKey("uk.brinerix.template.mvp.player.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.mvp.player.PlayerViewModel";
    }
  }
}
