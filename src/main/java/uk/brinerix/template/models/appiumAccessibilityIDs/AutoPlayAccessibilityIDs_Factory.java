/*
 * Builds AutoPlayAccessibilityIDs from a Context taken from the injected provider and an Options
 * value the caller passes at call time. AutoPlayAccessibilityIDs_Factory_Impl wraps this class to
 * expose it as AutoPlayAccessibilityIDs.Factory.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class AutoPlayAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public AutoPlayAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public AutoPlayAccessibilityIDs get(Options menuOptions) {
    // The provider is asked on every call, so each new instance gets whatever Context the provider
    // yields at that moment.
    return newInstance(contextProvider.get(), menuOptions);
  }

  public static AutoPlayAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new AutoPlayAccessibilityIDs_Factory(contextProvider);
  }

  public static AutoPlayAccessibilityIDs newInstance(Context context, Options menuOptions) {
    return new AutoPlayAccessibilityIDs(context, menuOptions);
  }
}
