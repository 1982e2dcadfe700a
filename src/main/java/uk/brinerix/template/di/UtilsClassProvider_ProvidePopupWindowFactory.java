/*
 * Supplies a PopupWindow to Dagger: both get and the static providePopupWindow call
 * UtilsClassProvider.providePopupWindow on every request. The factory itself keeps no state, and
 * all callers share one instance of it.
 */
package uk.brinerix.template.di;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsClassProvider_ProvidePopupWindowFactory implements Factory<PopupWindow> {
  @Override
  public PopupWindow get() {
    return providePopupWindow();
  }

  public static UtilsClassProvider_ProvidePopupWindowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupWindow providePopupWindow() {
    // checkNotNullFromProvides throws if the provider method returns null, so consumers never
    // receive a null PopupWindow.
    return Preconditions.checkNotNullFromProvides(UtilsClassProvider.providePopupWindow());
  }

  /**
   * The holder class creates the shared factory only when create is first called, through JVM lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final UtilsClassProvider_ProvidePopupWindowFactory INSTANCE = new UtilsClassProvider_ProvidePopupWindowFactory();
  }
}
