/*
 * Supplies MainPresenter instances for a given MainView through MainPresenter_Factory. The static
 * create makes one adapter and exposes it as a provider. Each create(view) call forwards to the
 * delegate's get.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.main.MainPresenter;
import uk.brinerix.template.mvp.main.MainPresenter_Factory;
import uk.brinerix.template.mvp.main.MainView;

/**
 * Implements MainPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class MainPresenterFactory_Impl implements MainPresenterFactory {
  private final MainPresenter_Factory delegateFactory;

  MainPresenterFactory_Impl(MainPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainPresenter create(MainView view) {
    // No checks or state are added here; the delegate's result is returned directly.
    return delegateFactory.get(view);
  }

  public static Provider<MainPresenterFactory> create(MainPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new MainPresenterFactory_Impl(delegateFactory));
  }
}
