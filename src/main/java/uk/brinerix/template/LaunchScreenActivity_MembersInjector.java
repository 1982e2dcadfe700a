/*
 * Sets a LaunchScreenActivity's presenter field from a stored BasePresenter provider.
 * injectMembers asks the provider for one presenter per call and passes it to injectPresenter,
 * which writes the field directly and can also be called with a presenter obtained elsewhere.
 */
package uk.brinerix.template;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.base.BasePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaunchScreenActivity_MembersInjector implements MembersInjector<LaunchScreenActivity> {
  private final Provider<BasePresenter> presenterProvider;

  public LaunchScreenActivity_MembersInjector(Provider<BasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchScreenActivity> create(
      Provider<BasePresenter> presenterProvider) {
    return new LaunchScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LaunchScreenActivity instance, BasePresenter presenter) {
    // This is a direct field write from another class, so the presenter field in
    // LaunchScreenActivity cannot be private.
    instance.presenter = presenter;
  }
}
