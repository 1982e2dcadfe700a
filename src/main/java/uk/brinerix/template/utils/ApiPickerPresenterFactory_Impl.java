/*
 * Lets a screen build its ApiPickerPresenter with a view known only at run time. create forwards
 * the view to ApiPickerPresenter_Factory.get, and the static create wraps one adapter in a
 * provider for injection.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter_Factory;
import uk.brinerix.template.mvp.apiPicker.ApiPickerView;

/**
 * Implements ApiPickerPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class ApiPickerPresenterFactory_Impl implements ApiPickerPresenterFactory {
  private final ApiPickerPresenter_Factory delegateFactory;

  /**
   * Package-private, so instances come only from the static create.
   */
  ApiPickerPresenterFactory_Impl(ApiPickerPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApiPickerPresenter create(ApiPickerView view) {
    return delegateFactory.get(view);
  }

  public static Provider<ApiPickerPresenterFactory> create(ApiPickerPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new ApiPickerPresenterFactory_Impl(delegateFactory));
  }
}
