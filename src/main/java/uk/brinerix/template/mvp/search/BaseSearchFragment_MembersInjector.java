/*
 * Fills four dependencies of a BaseSearchFragment from providers passed in at construction.
 * injectMembers asks each provider for a value and passes it to a matching static helper, in a
 * fixed order: presenter factory, analytics, accessibility IDs, then popup window. Three helpers
 * assign fields directly. The popup window goes through the fragment's setPopupWindow method
 * instead, so whatever that setter does runs during injection, after the first three fields are
 * already set.
 */
package uk.brinerix.template.mvp.search;

import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.utils.SearchPresenterFactory;

/**
 * The type parameter T only carries the fragment's binding type through; no step here depends on
 * it.
 */
public final class BaseSearchFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseSearchFragment<T>> {
  private final Provider<SearchPresenterFactory> presenterFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  public BaseSearchFragment_MembersInjector(
      Provider<SearchPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.searchAccessibilityIDsProvider = searchAccessibilityIDsProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseSearchFragment<T>> create(
      Provider<SearchPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SearchAccessibilityIDs> searchAccessibilityIDsProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new BaseSearchFragment_MembersInjector<T>(presenterFactoryProvider, firebaseAnalyticsProvider, searchAccessibilityIDsProvider, popupWindowProvider);
  }

  @Override
  public void injectMembers(BaseSearchFragment<T> instance) {
    // Each get() runs on every injection, so whether fragments share one instance depends on how
    // each provider is scoped.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSearchAccessibilityIDs(instance, searchAccessibilityIDsProvider.get());
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  public static <T extends ViewDataBinding> void injectPresenterFactory(
      BaseSearchFragment<T> instance, SearchPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static <T extends ViewDataBinding> void injectFirebaseAnalytics(
      BaseSearchFragment<T> instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static <T extends ViewDataBinding> void injectSearchAccessibilityIDs(
      BaseSearchFragment<T> instance, SearchAccessibilityIDs searchAccessibilityIDs) {
    instance.searchAccessibilityIDs = searchAccessibilityIDs;
  }

  /**
   * Unlike the other helpers, this one calls a method rather than assigning a field. It can be
   * called on its own to replace the popup window through that same setter.
   */
  public static <T extends ViewDataBinding> void injectSetPopupWindow(
      BaseSearchFragment<T> instance, PopupWindow popupWindow) {
    instance.setPopupWindow(popupWindow);
  }
}
