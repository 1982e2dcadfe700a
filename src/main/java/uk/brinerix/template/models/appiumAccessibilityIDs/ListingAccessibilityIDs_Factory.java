/*
 * Builds ListingAccessibilityIDs from an injected Context plus two caller-supplied values, Options
 * and an AutoPlayAccessibilityIDs. The caller must already hold the AutoPlayAccessibilityIDs, for
 * example one made through AutoPlayAccessibilityIDs.Factory. ListingAccessibilityIDs_Factory_Impl
 * exposes this class as ListingAccessibilityIDs.Factory.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class ListingAccessibilityIDs_Factory {
  private final Provider<Context> contextProvider;

  public ListingAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ListingAccessibilityIDs get(Options menuOptions,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    // Only the Context comes from injection; the other two arguments pass straight through
    // unchanged.
    return newInstance(contextProvider.get(), menuOptions, autoPlayAccessibilityIDs);
  }

  public static ListingAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new ListingAccessibilityIDs_Factory(contextProvider);
  }

  public static ListingAccessibilityIDs newInstance(Context context, Options menuOptions,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    return new ListingAccessibilityIDs(context, menuOptions, autoPlayAccessibilityIDs);
  }
}
