/*
 * Injects a ListingAutoPlayFragment with seven dependencies: the five it shares with
 * AutoPlayFragment, plus its own ConnectivityWatcher and ListingAccessibilityIDs factory.
 * injectMembers first delegates the inherited five to the static helpers of
 * AutoPlayFragment_MembersInjector, in that injector's own order, and then writes the two subtype
 * fields. Passing the instance to those helpers requires ListingAutoPlayFragment to be an
 * AutoPlayFragment subtype. The constructor and create both take all seven providers in the same
 * fixed order.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes;

import android.widget.PopupWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment_MembersInjector;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.utils.AutoPlayPresenterFactory;
import uk.brinerix.template.utils.LiveTvPresenterFactory;

public final class ListingAutoPlayFragment_MembersInjector implements MembersInjector<ListingAutoPlayFragment> {
  private final Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider;

  private final Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider;

  private final Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider;

  private final Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider;

  /**
   * Stores the seven providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ListingAutoPlayFragment_MembersInjector(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider, Provider<ConnectivityWatcher> watcherProvider,
      Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider) {
    this.liveTvPresenterFactoryProvider = liveTvPresenterFactoryProvider;
    this.autoPlayPresenterFactoryProvider = autoPlayPresenterFactoryProvider;
    this.firebaseAnalyticsDataFactoryProvider = firebaseAnalyticsDataFactoryProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.popupWindowProvider = popupWindowProvider;
    this.watcherProvider = watcherProvider;
    this.listingAccessibilityIDsFactoryProvider = listingAccessibilityIDsFactoryProvider;
  }

  public static MembersInjector<ListingAutoPlayFragment> create(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider, Provider<ConnectivityWatcher> watcherProvider,
      Provider<ListingAccessibilityIDs.Factory> listingAccessibilityIDsFactoryProvider) {
    return new ListingAutoPlayFragment_MembersInjector(liveTvPresenterFactoryProvider, autoPlayPresenterFactoryProvider, firebaseAnalyticsDataFactoryProvider, accessibilityIDsFactoryProvider, popupWindowProvider, watcherProvider, listingAccessibilityIDsFactoryProvider);
  }

  /**
   * Each call resolves every provider again, so injecting the same fragment twice replaces all
   * seven values.
   */
  @Override
  public void injectMembers(ListingAutoPlayFragment instance) {
    // Reuses the parent injector's helpers, so any change to how the inherited members are set is
    // made in one place.
    AutoPlayFragment_MembersInjector.injectLiveTvPresenterFactory(instance, liveTvPresenterFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectAutoPlayPresenterFactory(instance, autoPlayPresenterFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectFirebaseAnalyticsDataFactory(instance, firebaseAnalyticsDataFactoryProvider.get());
    AutoPlayFragment_MembersInjector.injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    // The PopupWindow setter still runs before the two subtype fields are written, so during this
    // pass it sees neither watcher nor listingAccessibilityIDsFactory set.
    AutoPlayFragment_MembersInjector.injectSetPopupWindow(instance, popupWindowProvider.get());
    // Subtype fields follow the inherited ones, and both are plain field writes with no setter.
    injectWatcher(instance, watcherProvider.get());
    injectListingAccessibilityIDsFactory(instance, listingAccessibilityIDsFactoryProvider.get());
  }

  /**
   * Writes the field directly, replacing any watcher the fragment already held.
   */
  public static void injectWatcher(ListingAutoPlayFragment instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  /**
   * Public and static like the parent helpers, so a further subtype's injector could reuse it the
   * same way.
   */
  public static void injectListingAccessibilityIDsFactory(ListingAutoPlayFragment instance,
      ListingAccessibilityIDs.Factory listingAccessibilityIDsFactory) {
    instance.listingAccessibilityIDsFactory = listingAccessibilityIDsFactory;
  }
}
