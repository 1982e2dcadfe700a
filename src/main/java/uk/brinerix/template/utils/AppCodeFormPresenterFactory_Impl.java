/*
 * Lets code that holds only an AppCodeFormView get an AppCodeFormPresenter, without knowing the
 * presenter's other dependencies. The static create wraps a single adapter in an InstanceFactory
 * provider for injection. The instance create then forwards each view to
 * AppCodeFormPresenter_Factory.get, which builds the presenter.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.appCodeForm.AppCodeFormPresenter;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormPresenter_Factory;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormView;

/**
 * Implements AppCodeFormPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class AppCodeFormPresenterFactory_Impl implements AppCodeFormPresenterFactory {
  private final AppCodeFormPresenter_Factory delegateFactory;

  AppCodeFormPresenterFactory_Impl(AppCodeFormPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppCodeFormPresenter create(AppCodeFormView view) {
    // Every call goes to the delegate, so whether each view gets a new presenter is decided there
    // and not in this adapter.
    return delegateFactory.get(view);
  }

  public static Provider<AppCodeFormPresenterFactory> create(AppCodeFormPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new AppCodeFormPresenterFactory_Impl(delegateFactory));
  }
}
