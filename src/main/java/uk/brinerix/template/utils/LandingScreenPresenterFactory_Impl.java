/*
 * Gives screens a LandingScreenPresenterFactory backed by LandingScreenPresenter_Factory. The
 * static create puts one adapter behind an InstanceFactory provider. The instance create hands
 * each LandingScreenView to the delegate, which supplies the presenter's remaining dependencies.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter;
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter_Factory;
import uk.brinerix.template.mvp.landingscreen.LandingScreenView;

/**
 * Implements LandingScreenPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class LandingScreenPresenterFactory_Impl implements LandingScreenPresenterFactory {
  private final LandingScreenPresenter_Factory delegateFactory;

  LandingScreenPresenterFactory_Impl(LandingScreenPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandingScreenPresenter create(LandingScreenView view) {
    // This is a plain pass-through: the view reaches the delegate unchanged and its presenter is
    // returned as is.
    return delegateFactory.get(view);
  }

  public static Provider<LandingScreenPresenterFactory> create(LandingScreenPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new LandingScreenPresenterFactory_Impl(delegateFactory));
  }
}
