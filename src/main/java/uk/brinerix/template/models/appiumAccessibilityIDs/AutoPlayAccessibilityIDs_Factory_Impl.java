/*
 * Adapts AutoPlayAccessibilityIDs_Factory to the AutoPlayAccessibilityIDs.Factory interface.
 * create(Options) forwards to the delegate's get, and the static create wraps one adapter in a
 * Provider for the graph.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class AutoPlayAccessibilityIDs_Factory_Impl implements AutoPlayAccessibilityIDs.Factory {
  private final AutoPlayAccessibilityIDs_Factory delegateFactory;

  AutoPlayAccessibilityIDs_Factory_Impl(AutoPlayAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoPlayAccessibilityIDs create(Options option) {
    return delegateFactory.get(option);
  }

  public static Provider<AutoPlayAccessibilityIDs.Factory> create(
      AutoPlayAccessibilityIDs_Factory delegateFactory) {
    // InstanceFactory returns this same adapter object on every get, so all consumers share one
    // factory and one delegate.
    return InstanceFactory.create(new AutoPlayAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
