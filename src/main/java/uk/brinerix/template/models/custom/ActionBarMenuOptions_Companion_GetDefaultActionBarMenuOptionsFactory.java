/*
 * Supplies ActionBarMenuOptions to Dagger from
 * ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions and calls it afresh on every get.
 * The factory is a stateless singleton created lazily through InstanceHolder.
 */
package uk.brinerix.template.models.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory implements Factory<ActionBarMenuOptions> {
  @Override
  public ActionBarMenuOptions get() {
    return getDefaultActionBarMenuOptions();
  }

  public static ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionBarMenuOptions getDefaultActionBarMenuOptions() {
    // If the companion method returns null, checkNotNullFromProvides throws, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions());
  }

  private static final class InstanceHolder {
    private static final ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory INSTANCE = new ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory();
  }
}
