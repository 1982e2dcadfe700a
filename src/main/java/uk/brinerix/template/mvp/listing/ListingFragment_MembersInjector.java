/*
 * Fills in the dependencies of a ListingFragment that already exists. Four providers are stored at
 * construction. injectMembers pulls one value from each provider and hands it to a static helper
 * that writes it into the fragment. Three helpers assign fields directly, so those fields must be
 * reachable from this package; the popup window goes through the fragment's setter instead.
 */
package uk.brinerix.template.mvp.listing;

import android.widget.PopupWindow;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.utils.ListingPresenterFactory;

public final class ListingFragment_MembersInjector implements MembersInjector<ListingFragment> {
  private final Provider<ListingPresenterFactory> presenterFactoryProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  public ListingFragment_MembersInjector(Provider<ListingPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<ListingFragment> create(
      Provider<ListingPresenterFactory> presenterFactoryProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ListingAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new ListingFragment_MembersInjector(presenterFactoryProvider, mFirebaseAnalyticsProvider, accessibilityIDsFactoryProvider, popupWindowProvider);
  }

  @Override
  public void injectMembers(ListingFragment instance) {
    // Values are fetched from the providers at injection time, not when this injector is built.
    // Each fragment therefore receives whatever its provider returns at that moment. The popup
    // window is set last.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * The static helpers take the value directly, so a single dependency can be set without any
   * provider.
   */
  public static void injectPresenterFactory(ListingFragment instance,
      ListingPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectMFirebaseAnalytics(ListingFragment instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectAccessibilityIDsFactory(ListingFragment instance,
      ListingAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }

  /**
   * This is the only helper that calls a method rather than writing a field, so any logic inside
   * setPopupWindow runs as part of injection.
   */
  public static void injectSetPopupWindow(ListingFragment instance, PopupWindow popupWindow) {
    instance.setPopupWindow(popupWindow);
  }
}
