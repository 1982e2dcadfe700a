package uk.brinerix.template.mvp.details.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt module for the @ViewModel.
 */
public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules(
      ) {
  }

  /**
   * The Hilt binds module for the @ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule(
        ) {
    }

    /**
     * Registers DetailsViewModel in the ViewModel map under its fully qualified class name. The
     * key must match the string returned by KeyModule.provide() exactly.
     */
    @Binds
    @IntoMap
    @StringKey("uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  /**
   * The Hilt key module for the @ViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule(
        ) {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, or the view model is registered in one
      // place but not found in the other.
      return "uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel";
    }
  }
}
