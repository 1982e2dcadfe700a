/*
 * Adapts ListingAccessibilityIDs_Factory to the ListingAccessibilityIDs.Factory interface. create
 * forwards both caller arguments to the delegate's get, and the static create wraps one adapter in
 * a Provider.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class ListingAccessibilityIDs_Factory_Impl implements ListingAccessibilityIDs.Factory {
  private final ListingAccessibilityIDs_Factory delegateFactory;

  ListingAccessibilityIDs_Factory_Impl(ListingAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingAccessibilityIDs create(Options option,
      AutoPlayAccessibilityIDs autoPlayAccessibilityIDs) {
    return delegateFactory.get(option, autoPlayAccessibilityIDs);
  }

  public static Provider<ListingAccessibilityIDs.Factory> create(
      ListingAccessibilityIDs_Factory delegateFactory) {
    // The Provider returns this single adapter on every get, so every consumer shares it.
    return InstanceFactory.create(new ListingAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
