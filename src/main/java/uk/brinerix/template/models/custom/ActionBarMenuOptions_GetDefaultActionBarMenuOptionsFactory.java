/*
 * Plays the same role as the Companion-based factory but calls the static
 * ActionBarMenuOptions.getDefaultActionBarMenuOptions directly. Each get calls it anew, and the
 * factory is one lazily created shared instance.
 */
package uk.brinerix.template.models.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory implements Factory<ActionBarMenuOptions> {
  @Override
  public ActionBarMenuOptions get() {
    return getDefaultActionBarMenuOptions();
  }

  public static ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionBarMenuOptions getDefaultActionBarMenuOptions() {
    // A null default makes this throw instead of being handed out.
    return Preconditions.checkNotNullFromProvides(ActionBarMenuOptions.getDefaultActionBarMenuOptions());
  }

  private static final class InstanceHolder {
    private static final ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory INSTANCE = new ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory();
  }
}
