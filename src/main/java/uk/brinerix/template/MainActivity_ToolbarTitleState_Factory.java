/*
 * Creates ToolbarTitleState objects with the no-argument constructor. create returns one shared
 * factory held by a holder class, while get and newInstance build a new state on every call.
 */
package uk.brinerix.template;

import dagger.internal.Factory;

import uk.brinerix.template.MainActivity.ToolbarTitleState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_ToolbarTitleState_Factory implements Factory<ToolbarTitleState> {
  @Override
  public ToolbarTitleState get() {
    return newInstance();
  }

  public static MainActivity_ToolbarTitleState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarTitleState newInstance() {
    return new ToolbarTitleState();
  }

  // Class loading defers building the shared factory until create first runs.
  private static final class InstanceHolder {
    private static final MainActivity_ToolbarTitleState_Factory INSTANCE = new MainActivity_ToolbarTitleState_Factory();
  }
}
