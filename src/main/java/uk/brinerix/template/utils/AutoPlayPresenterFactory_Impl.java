/*
 * Bridges the AutoPlayPresenterFactory interface to AutoPlayPresenter_Factory. One adapter is
 * built and handed out through an InstanceFactory provider. Each create(view) call passes the view
 * on unchanged and returns whatever presenter the delegate builds.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.autoPlay.AutoPlayPresenter;
import uk.brinerix.template.mvp.autoPlay.AutoPlayPresenter_Factory;
import uk.brinerix.template.mvp.autoPlay.AutoPlayView;

/**
 * Implements AutoPlayPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class AutoPlayPresenterFactory_Impl implements AutoPlayPresenterFactory {
  private final AutoPlayPresenter_Factory delegateFactory;

  AutoPlayPresenterFactory_Impl(AutoPlayPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoPlayPresenter create(AutoPlayView view) {
    // No state is kept between calls; the view given here goes only to this one presenter.
    return delegateFactory.get(view);
  }

  public static Provider<AutoPlayPresenterFactory> create(AutoPlayPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new AutoPlayPresenterFactory_Impl(delegateFactory));
  }
}
