/*
 * Hands a Facebook login provider to any BaseLandingScreenActivity, whatever binding type T it
 * uses, by calling the activity's setter with a value taken from the stored Provider.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;

public final class BaseLandingScreenActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseLandingScreenActivity<T>> {
  private final Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider;

  public BaseLandingScreenActivity_MembersInjector(
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    this.facebookLoginProviderProvider = facebookLoginProviderProvider;
  }

  /**
   * The caller's target type fixes T. The same Provider serves every binding type, because its
   * value does not depend on T.
   */
  public static <T extends ViewDataBinding> MembersInjector<BaseLandingScreenActivity<T>> create(
      Provider<FacebookLoginProviderImpl> facebookLoginProviderProvider) {
    return new BaseLandingScreenActivity_MembersInjector<T>(facebookLoginProviderProvider);
  }

  @Override
  public void injectMembers(BaseLandingScreenActivity<T> instance) {
    // Calls get() once per injection and passes the value through the setter rather than assigning
    // a field.
    injectSetFacebookLoginProvider(instance, facebookLoginProviderProvider.get());
  }

  public static <T extends ViewDataBinding> void injectSetFacebookLoginProvider(
      BaseLandingScreenActivity<T> instance, FacebookLoginProviderImpl facebookLoginProvider) {
    instance.setFacebookLoginProvider(facebookLoginProvider);
  }
}
