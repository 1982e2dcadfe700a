/*
 * Gives a SplashScreenActivity its SplashScreenPresenterFactory from a single provider.
 * injectMembers reads the provider once per call and assigns the activity's presenterFactory field
 * through the static helper. The helper can also be called directly with a ready factory, and
 * neither path checks for null.
 */
package uk.brinerix.template.mvp.splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.SplashScreenPresenterFactory;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenPresenterFactory> presenterFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SplashScreenPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenterFactory> presenterFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(SplashScreenActivity instance,
      SplashScreenPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
