/*
 * Adds PushNotificationsTopicViewModel to two Dagger multibindings. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule puts that same name into a
 * set of strings.
 */
package uk.brinerix.template.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationsTopicViewModel_HiltModules {
  private PushNotificationsTopicViewModel_HiltModules() {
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
    @StringKey("uk.brinerix.template.viewModels.PushNotificationsTopicViewModel")
    public abstract ViewModel binds(PushNotificationsTopicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "uk.brinerix.template.viewModels.PushNotificationsTopicViewModel";
    }
  }
}
