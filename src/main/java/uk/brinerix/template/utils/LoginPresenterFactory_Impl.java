/*
 * Connects the LoginPresenterFactory interface to LoginPresenter_Factory. The static create wraps
 * one adapter in an InstanceFactory provider. The instance create gives the caller's LoginView to
 * the delegate and returns the resulting presenter.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginPresenter_Factory;
import uk.brinerix.template.mvp.login.LoginView;

/**
 * Implements LoginPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class LoginPresenterFactory_Impl implements LoginPresenterFactory {
  private final LoginPresenter_Factory delegateFactory;

  LoginPresenterFactory_Impl(LoginPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginPresenter create(LoginView view) {
    // The view is the only value supplied per call; every other dependency comes from the
    // delegate.
    return delegateFactory.get(view);
  }

  public static Provider<LoginPresenterFactory> create(LoginPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new LoginPresenterFactory_Impl(delegateFactory));
  }
}
