/*
 * Assigns an AppCodeFormFragment its AppCodeFormPresenterFactory through Dagger's MembersInjector
 * interface. It keeps a single Provider and writes the fragment's presenterFactory field directly
 * rather than through a setter.
 */
package uk.brinerix.template.mvp.appCodeForm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.AppCodeFormPresenterFactory;

public final class AppCodeFormFragment_MembersInjector implements MembersInjector<AppCodeFormFragment> {
  private final Provider<AppCodeFormPresenterFactory> presenterFactoryProvider;

  public AppCodeFormFragment_MembersInjector(
      Provider<AppCodeFormPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<AppCodeFormFragment> create(
      Provider<AppCodeFormPresenterFactory> presenterFactoryProvider) {
    return new AppCodeFormFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AppCodeFormFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Usable without a Provider: it assigns whatever factory is given, null included, and overwrites
   * any earlier value.
   */
  public static void injectPresenterFactory(AppCodeFormFragment instance,
      AppCodeFormPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
