/*
 * Fills an ApiPickerFragment's presenterFactory field under Dagger's MembersInjector contract. It
 * holds one Provider and writes the field directly, so that field must be visible from this
 * package.
 */
package uk.brinerix.template.mvp.apiPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.utils.ApiPickerPresenterFactory;

public final class ApiPickerFragment_MembersInjector implements MembersInjector<ApiPickerFragment> {
  private final Provider<ApiPickerPresenterFactory> presenterFactoryProvider;

  public ApiPickerFragment_MembersInjector(
      Provider<ApiPickerPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ApiPickerFragment> create(
      Provider<ApiPickerPresenterFactory> presenterFactoryProvider) {
    return new ApiPickerFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ApiPickerFragment instance) {
    // Asks the provider again on every injection, so whether fragments share one factory depends
    // on how the provider is bound.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(ApiPickerFragment instance,
      ApiPickerPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
