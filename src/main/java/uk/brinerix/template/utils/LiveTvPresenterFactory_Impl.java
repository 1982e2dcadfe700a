/*
 * Implements LiveTvPresenterFactory on top of LiveTvPresenter_Factory. The static create registers
 * one adapter instance as a provider. Screens then call create with their LiveTvView, and the
 * delegate builds the presenter around it.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.livetv.LiveTvPresenter;
import uk.brinerix.template.mvp.livetv.LiveTvPresenter_Factory;
import uk.brinerix.template.mvp.livetv.LiveTvView;

/**
 * Implements LiveTvPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class LiveTvPresenterFactory_Impl implements LiveTvPresenterFactory {
  private final LiveTvPresenter_Factory delegateFactory;

  LiveTvPresenterFactory_Impl(LiveTvPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveTvPresenter create(LiveTvView view) {
    // The view passes through untouched; any further setup of the presenter happens in the
    // delegate.
    return delegateFactory.get(view);
  }

  public static Provider<LiveTvPresenterFactory> create(LiveTvPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new LiveTvPresenterFactory_Impl(delegateFactory));
  }
}
