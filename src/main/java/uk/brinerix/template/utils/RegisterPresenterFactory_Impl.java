/*
 * Adapts RegisterPresenter_Factory to the RegisterPresenterFactory interface that screens depend
 * on. The static create builds one adapter and wraps it in an InstanceFactory provider. The
 * instance create then passes each RegisterView to the delegate to build a presenter.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.register.RegisterPresenter;
import uk.brinerix.template.mvp.register.RegisterPresenter_Factory;
import uk.brinerix.template.mvp.register.RegisterView;

/**
 * Implements RegisterPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class RegisterPresenterFactory_Impl implements RegisterPresenterFactory {
  private final RegisterPresenter_Factory delegateFactory;

  RegisterPresenterFactory_Impl(RegisterPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterPresenter create(RegisterView view) {
    // A null view is passed on as it is; any handling of it belongs to the delegate.
    return delegateFactory.get(view);
  }

  public static Provider<RegisterPresenterFactory> create(RegisterPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new RegisterPresenterFactory_Impl(delegateFactory));
  }
}
