/*
 * Injects LoginActivity's presenter factory. injectMembers asks the provider for a value on every
 * call and passes it to the static helper, which assigns it to the activity's field. Code that
 * already holds a factory can call that helper directly.
 */
package uk.brinerix.template.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.LoginPresenterFactory;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterFactory> presenterFactoryProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenterFactory> presenterFactoryProvider) {
    return new LoginActivity_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Provider.get runs once per injection, so each activity receives whatever the provider yields
    // at that moment.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(LoginActivity instance, LoginPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
