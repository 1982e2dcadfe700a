/*
 * Supplies SearchAccessibilityIDs to Dagger and constructs a new one from the provider's current
 * Context on every get. Unlike the AutoPlay and Listing factories, it needs no caller-supplied
 * arguments.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAccessibilityIDs_Factory implements Factory<SearchAccessibilityIDs> {
  private final Provider<Context> contextProvider;

  public SearchAccessibilityIDs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchAccessibilityIDs get() {
    return newInstance(contextProvider.get());
  }

  public static SearchAccessibilityIDs_Factory create(Provider<Context> contextProvider) {
    return new SearchAccessibilityIDs_Factory(contextProvider);
  }

  /**
   * This static entry lets callers build an instance with an explicit Context, without going
   * through a provider.
   */
  public static SearchAccessibilityIDs newInstance(Context context) {
    return new SearchAccessibilityIDs(context);
  }
}
