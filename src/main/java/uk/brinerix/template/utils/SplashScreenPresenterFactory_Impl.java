/*
 * Adapts SplashScreenPresenter_Factory to the SplashScreenPresenterFactory interface. Unlike the
 * single-view factories, create takes both the view and the ignoreLogin flag. The static create
 * exposes one shared adapter as a provider for injection, and the instance create passes both
 * arguments to the delegate in the same order.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter_Factory;
import uk.brinerix.template.mvp.splashscreen.SplashScreenView;

/**
 * Implements SplashScreenPresenterFactory by passing the caller's view and flag straight to the
 * delegate.
 */
public final class SplashScreenPresenterFactory_Impl implements SplashScreenPresenterFactory {
  private final SplashScreenPresenter_Factory delegateFactory;

  SplashScreenPresenterFactory_Impl(SplashScreenPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashScreenPresenter create(SplashScreenView view, boolean ignoreLogin) {
    // ignoreLogin reaches the delegate unchanged; the presenter decides what it means.
    return delegateFactory.get(view, ignoreLogin);
  }

  public static Provider<SplashScreenPresenterFactory> create(
      SplashScreenPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new SplashScreenPresenterFactory_Impl(delegateFactory));
  }
}
