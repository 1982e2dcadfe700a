/*
 * Injects five dependencies into an AutoPlayFragment of any Fragment type argument. Four factories
 * are written straight into fields, and a PopupWindow is handed to the fragment's setPopupWindow
 * setter. injectMembers draws one value from each stored Provider per call and routes it through a
 * matching public static helper. Those helpers also work on their own, so an injector for a
 * subtype can reuse them for the inherited members and then add its own.
 */
package uk.brinerix.template.mvp.autoPlay;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;
import uk.brinerix.template.utils.AutoPlayPresenterFactory;
import uk.brinerix.template.utils.LiveTvPresenterFactory;

/**
 * The type parameter only mirrors AutoPlayFragment's own bound; nothing here reads or depends on
 * T.
 */
public final class AutoPlayFragment_MembersInjector<T extends Fragment> implements MembersInjector<AutoPlayFragment<T>> {
  private final Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider;

  private final Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider;

  private final Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider;

  private final Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  private final Provider<PopupWindow> popupWindowProvider;

  public AutoPlayFragment_MembersInjector(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    this.liveTvPresenterFactoryProvider = liveTvPresenterFactoryProvider;
    this.autoPlayPresenterFactoryProvider = autoPlayPresenterFactoryProvider;
    this.firebaseAnalyticsDataFactoryProvider = firebaseAnalyticsDataFactoryProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
    this.popupWindowProvider = popupWindowProvider;
  }

  /**
   * A generic factory method, so T is inferred at the call site instead of being spelled out with
   * a constructor.
   */
  public static <T extends Fragment> MembersInjector<AutoPlayFragment<T>> create(
      Provider<LiveTvPresenterFactory> liveTvPresenterFactoryProvider,
      Provider<AutoPlayPresenterFactory> autoPlayPresenterFactoryProvider,
      Provider<LiveFirebaseAnalyticsDataAssistedFactory> firebaseAnalyticsDataFactoryProvider,
      Provider<AutoPlayAccessibilityIDs.Factory> accessibilityIDsFactoryProvider,
      Provider<PopupWindow> popupWindowProvider) {
    return new AutoPlayFragment_MembersInjector<T>(liveTvPresenterFactoryProvider, autoPlayPresenterFactoryProvider, firebaseAnalyticsDataFactoryProvider, accessibilityIDsFactoryProvider, popupWindowProvider);
  }

  /**
   * Field assignments come first and the setter call comes last, following the standard order of
   * field injection before method injection. Moving the setter earlier would let it run while the
   * four factory fields still hold their previous values.
   */
  @Override
  public void injectMembers(AutoPlayFragment<T> instance) {
    injectLiveTvPresenterFactory(instance, liveTvPresenterFactoryProvider.get());
    injectAutoPlayPresenterFactory(instance, autoPlayPresenterFactoryProvider.get());
    injectFirebaseAnalyticsDataFactory(instance, firebaseAnalyticsDataFactoryProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
    injectSetPopupWindow(instance, popupWindowProvider.get());
  }

  /**
   * Public and static, so subtype injectors in other packages can set this inherited field without
   * extending this class.
   */
  public static <T extends Fragment> void injectLiveTvPresenterFactory(
      AutoPlayFragment<T> instance, LiveTvPresenterFactory liveTvPresenterFactory) {
    instance.liveTvPresenterFactory = liveTvPresenterFactory;
  }

  public static <T extends Fragment> void injectAutoPlayPresenterFactory(
      AutoPlayFragment<T> instance, AutoPlayPresenterFactory autoPlayPresenterFactory) {
    instance.autoPlayPresenterFactory = autoPlayPresenterFactory;
  }

  public static <T extends Fragment> void injectFirebaseAnalyticsDataFactory(
      AutoPlayFragment<T> instance,
      LiveFirebaseAnalyticsDataAssistedFactory firebaseAnalyticsDataFactory) {
    instance.firebaseAnalyticsDataFactory = firebaseAnalyticsDataFactory;
  }

  public static <T extends Fragment> void injectAccessibilityIDsFactory(
      AutoPlayFragment<T> instance, AutoPlayAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }

  /**
   * Calls the setter instead of assigning a field, so any logic inside setPopupWindow runs as part
   * of injection.
   */
  public static <T extends Fragment> void injectSetPopupWindow(AutoPlayFragment<T> instance,
      PopupWindow popupWindow) {
    instance.setPopupWindow(popupWindow);
  }
}
