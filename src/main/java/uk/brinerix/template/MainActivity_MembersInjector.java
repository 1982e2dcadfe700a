/*
 * Fills four dependencies of a MainActivity from stored providers: an analytics instance, menu
 * options, a presenter factory and a toolbar title state. The constructor and create only keep the
 * providers. injectMembers calls each provider's get() once per injection and hands the value to a
 * matching static injector. Three injectors assign fields directly, while the toolbar title state
 * goes through the activity's setToolbarTitleState method, so any logic in that setter runs during
 * injection.
 */
package uk.brinerix.template;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.utils.MainPresenterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider;

  private final Provider<MainPresenterFactory> presenterFactoryProvider;

  private final Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider;

  public MainActivity_MembersInjector(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider,
      Provider<MainPresenterFactory> presenterFactoryProvider,
      Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.actionBarMenuOptionsProvider = actionBarMenuOptionsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.toolbarTitleStateProvider = toolbarTitleStateProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ActionBarMenuOptions> actionBarMenuOptionsProvider,
      Provider<MainPresenterFactory> presenterFactoryProvider,
      Provider<MainActivity.ToolbarTitleState> toolbarTitleStateProvider) {
    return new MainActivity_MembersInjector(mFirebaseAnalyticsProvider, actionBarMenuOptionsProvider, presenterFactoryProvider, toolbarTitleStateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are fetched and applied in this order, so the title state setter runs after the three
    // fields are set and can read them.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectActionBarMenuOptions(instance, actionBarMenuOptionsProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectSetToolbarTitleState(instance, toolbarTitleStateProvider.get());
  }

  public static void injectMFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    // This is a plain field assignment, so the field must be visible from this package, and a null
    // argument is stored unchecked.
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectActionBarMenuOptions(MainActivity instance,
      ActionBarMenuOptions actionBarMenuOptions) {
    instance.actionBarMenuOptions = actionBarMenuOptions;
  }

  public static void injectPresenterFactory(MainActivity instance,
      MainPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectSetToolbarTitleState(MainActivity instance,
      MainActivity.ToolbarTitleState toolbarTitleState) {
    // This goes through the setter instead of the field, so injection also runs whatever that
    // method does.
    instance.setToolbarTitleState(toolbarTitleState);
  }
}
