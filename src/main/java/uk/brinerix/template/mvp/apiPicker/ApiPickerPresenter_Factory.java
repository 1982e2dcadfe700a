/*
 * Builds ApiPickerPresenter instances by pairing a view passed in by the caller with a
 * CmsRepository taken from the stored Provider at each get call.
 */
package uk.brinerix.template.mvp.apiPicker;

import javax.inject.Provider;

import uk.brinerix.template.repositories.CmsRepository;

public final class ApiPickerPresenter_Factory {
  private final Provider<CmsRepository> repositoryProvider;

  public ApiPickerPresenter_Factory(Provider<CmsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ApiPickerPresenter get(ApiPickerView view) {
    return newInstance(view, repositoryProvider.get());
  }

  public static ApiPickerPresenter_Factory create(Provider<CmsRepository> repositoryProvider) {
    return new ApiPickerPresenter_Factory(repositoryProvider);
  }

  /**
   * Static, so a presenter can be built from explicit values with no Provider involved.
   */
  public static ApiPickerPresenter newInstance(ApiPickerView view, CmsRepository repository) {
    return new ApiPickerPresenter(view, repository);
  }
}
