/*
 * Sets a RegisterActivity's presenter factory field from a provider. create only wraps the
 * provider, injectMembers asks it for a factory on each call and passes that to the static setter,
 * and other injection paths can call that setter with a factory they already hold.
 */
package uk.brinerix.template.mvp.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.RegisterPresenterFactory;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenterFactory> presenterFactoryProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenterFactory> presenterFactoryProvider) {
    return new RegisterActivity_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A new get on every injection, so whether two activities share one factory depends on the
    // provider's scope.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(RegisterActivity instance, RegisterPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
