/*
 * Supplies a LandingScreenActivity with five dependencies: two presenter factories, a
 * notifications handler, and Facebook and Twitter login providers. The constructor stores one
 * Provider for each, and injectMembers asks each in turn for a value and passes it to a static
 * helper. Three helpers write an activity field directly and two call a setter on the activity.
 * Because the helpers are static, each can also be used alone with a value the caller already
 * holds.
 */
package uk.brinerix.template.mvp.landingscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.LandingScreenPresenterFactory;
import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;

public final class LandingScreenActivity_MembersInjector implements MembersInjector<LandingScreenActivity> {
  /**
   * Each Provider field is read on every injectMembers call; none of the values it yields is kept
   * here.
   */
  private final Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider;

  private final Provider<LoginPresenterFactory> loginPresenterFactoryProvider;

  private final Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider;

  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  private final Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider;

  /**
   * Arguments are stored without null checks, so a null Provider fails only later, when
   * injectMembers calls get() on it.
   */
  public LandingScreenActivity_MembersInjector(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider,
      Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider) {
    this.landingPresenterFactoryProvider = landingPresenterFactoryProvider;
    this.loginPresenterFactoryProvider = loginPresenterFactoryProvider;
    this.landingScreenNotificationsHandlerProvider = landingScreenNotificationsHandlerProvider;
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
    this.twitterLoginProviderProvider = twitterLoginProviderProvider;
  }

  public static MembersInjector<LandingScreenActivity> create(
      Provider<LandingScreenPresenterFactory> landingPresenterFactoryProvider,
      Provider<LoginPresenterFactory> loginPresenterFactoryProvider,
      Provider<LandingScreenNotificationsHandler> landingScreenNotificationsHandlerProvider,
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider,
      Provider<TwitterLoginProviderImpl> twitterLoginProviderProvider) {
    return new LandingScreenActivity_MembersInjector(landingPresenterFactoryProvider, loginPresenterFactoryProvider, landingScreenNotificationsHandlerProvider, facebookLoginProviderProvider, twitterLoginProviderProvider);
  }

  @Override
  public void injectMembers(LandingScreenActivity instance) {
    // The three fields are assigned first and the two setters are called last, so code inside
    // those setters can already see the assigned fields; reordering these lines would change that.
    injectLandingPresenterFactory(instance, landingPresenterFactoryProvider.get());
    injectLoginPresenterFactory(instance, loginPresenterFactoryProvider.get());
    injectLandingScreenNotificationsHandler(instance, landingScreenNotificationsHandlerProvider.get());
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
    injectSetTwitterLoginProvider(instance, twitterLoginProviderProvider.get());
  }

  /**
   * Direct field assignment from this class requires landingPresenterFactory on the activity to be
   * non-private.
   */
  public static void injectLandingPresenterFactory(LandingScreenActivity instance,
      LandingScreenPresenterFactory landingPresenterFactory) {
    instance.landingPresenterFactory = landingPresenterFactory;
  }

  public static void injectLoginPresenterFactory(LandingScreenActivity instance,
      LoginPresenterFactory loginPresenterFactory) {
    instance.loginPresenterFactory = loginPresenterFactory;
  }

  public static void injectLandingScreenNotificationsHandler(LandingScreenActivity instance,
      LandingScreenNotificationsHandler landingScreenNotificationsHandler) {
    instance.landingScreenNotificationsHandler = landingScreenNotificationsHandler;
  }

  /**
   * Goes through setFacebookLoginProvider rather than a field, so whatever that setter does with
   * the value runs during injection.
   */
  public static void injectSetFacebookLoginProvider(LandingScreenActivity instance,
      FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }

  /**
   * Takes the same setter route for the Twitter provider, which is the last dependency applied.
   */
  public static void injectSetTwitterLoginProvider(LandingScreenActivity instance,
      TwitterLoginProviderImpl twitterLoginProvider) {
    instance.setTwitterLoginProvider(twitterLoginProvider);
  }
}
