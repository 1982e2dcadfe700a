/*
 * Supplies a DynamicLandingScreenActivity with two presenter factories, a notifications handler
 * and a Facebook login provider; unlike LandingScreenActivity_MembersInjector, it supplies no
 * Twitter provider. Each injectMembers call asks the four stored Providers for values in turn and
 * hands them to static helpers. Three helpers write fields directly, and the last passes its value
 * through a setter.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.utils.LandingScreenPresenterFactory;
import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;

public final class DynamicLandingScreenActivity_MembersInjector implements MembersInjector<DynamicLandingScreenActivity> {
  private final Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider;

  private final Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

  private final Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider;

  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  /**
   * Providers are stored as given, so a null one fails only when injectMembers calls get() on it.
   */
  public DynamicLandingScreenActivity_MembersInjector(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    this.landingPresenterFactoryProvider = landingPresenterFactoryProvider;
    this.loginPresenterFactoryProvider = loginPresenterFactoryProvider;
    this.landingScreenNotificationsHandlerProvider = landingScreenNotificationsHandlerProvider;
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
  }

  public static MembersInjector<DynamicLandingScreenActivity> create(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    return new DynamicLandingScreenActivity_MembersInjector(landingPresenterFactoryProvider, loginPresenterFactoryProvider, landingScreenNotificationsHandlerProvider, facebookLoginProviderProvider);
  }

  @Override
  public void injectMembers(DynamicLandingScreenActivity instance) {
    // Fields are assigned first and the setter is called last, so setFacebookLoginProvider runs
    // after the three fields are already set.
    injectLandingPresenterFactory(instance, landingPresenterFactoryProvider.get());
    injectLoginPresenterFactory(instance, loginPresenterFactoryProvider.get());
    injectLandingScreenNotificationsHandler(instance, landingScreenNotificationsHandlerProvider.get());
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
  }

  /**
   * Also callable on its own with a ready value; the field it writes must not be private.
   */
  public static void injectLandingPresenterFactory(DynamicLandingScreenActivity instance,
      LandingScreenPresenterFactory landingPresenterFactory) {
    instance.landingPresenterFactory = landingPresenterFactory;
  }

  public static void injectLoginPresenterFactory(DynamicLandingScreenActivity instance,
      LoginPresenterFactory loginPresenterFactory) {
    instance.loginPresenterFactory = loginPresenterFactory;
  }

  /**
   * Writes the handler straight into the activity. The type is LandingScreenNotificationsHandler,
   * imported from the parent landingscreen package.
   */
  public static void injectLandingScreenNotificationsHandler(
      DynamicLandingScreenActivity instance,
      LandingScreenNotificationsHandler landingScreenNotificationsHandler) {
    instance.landingScreenNotificationsHandler = landingScreenNotificationsHandler;
  }

  /**
   * Uses the activity's setter, so any work that setter does happens as part of injection.
   */
  public static void injectSetFacebookLoginProvider(DynamicLandingScreenActivity instance,
      FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }
}
