/*
 * Each Impl is made by a builder on request and lives as long as whatever holds it. Almost nothing
 * is cached: provider methods and lambdas build or fetch a new object on every call, and only the
 * settings repository (per singleton component) and the retained lifecycle (per retained
 * component) go through DoubleCheck. Injection methods set a screen's fields by calling its
 * MembersInjector once per field, and subclasses reuse a private method for the fields they
 * inherit. View, service and view-with-fragment components bind nothing and keep no state.
 */
package uk.brinerix.template;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel_Factory;
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel_HiltModules;
import uk.brinerix.template.analytics.FirebaseAnalyticsFactory_ProvideFactory;
import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory;
import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory_Impl;
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData_Factory;
import uk.brinerix.template.di.RepositoriesModule;
import uk.brinerix.template.di.UtilsClassProvider;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs_Factory;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs_Factory_Impl;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs_Factory;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs_Factory_Impl;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs_Factory;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment;
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment_MembersInjector;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter_Factory;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment_MembersInjector;
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormPresenter_Factory;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment_MembersInjector;
import uk.brinerix.template.mvp.autoPlay.AutoPlayPresenter_Factory;
import uk.brinerix.template.mvp.autoPlay.subtypes.CallbacksAllAutoPlayFragment;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment_MembersInjector;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseViewModel_Factory;
import uk.brinerix.template.mvp.base.BaseViewModel_HiltModules;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.details.DetailsActivity_MembersInjector;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment_MembersInjector;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsA;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsF;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsG;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsH;
import uk.brinerix.template.mvp.details.template.views.TemplateDetailsI;
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity;
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsDetailsIFragment;
import uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsFragment_MembersInjector;
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel_Factory;
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel_HiltModules;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.epg.EpgFragment_MembersInjector;
import uk.brinerix.template.mvp.landingscreen.BaseLandingScreenNotificationsHandler_Factory;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity_MembersInjector;
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter_Factory;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity_MembersInjector;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.listing.ListingFragment_MembersInjector;
import uk.brinerix.template.mvp.listing.ListingPresenter_Factory;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity_MembersInjector;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsALiveEventsHandler_Factory;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsALiveEventsHandler_Factory_Impl;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsILiveEventsHandler_Factory;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.DetailsILiveEventsHandler_Factory_Impl;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler_FactoryProvider_Factory;
import uk.brinerix.template.mvp.livetv.LiveTvPresenter_Factory;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.LoginActivity_MembersInjector;
import uk.brinerix.template.mvp.login.LoginPresenter_Factory;
import uk.brinerix.template.mvp.main.MainPresenter_Factory;
import uk.brinerix.template.mvp.navigation.NavigationActivity;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity_MembersInjector;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.player.PlayerActivity_MembersInjector;
import uk.brinerix.template.mvp.player.PlayerViewModel_Factory;
import uk.brinerix.template.mvp.player.PlayerViewModel_HiltModules;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.register.RegisterActivity_MembersInjector;
import uk.brinerix.template.mvp.register.RegisterPresenter_Factory;
import uk.brinerix.template.mvp.search.AdvancedSearchFragment;
import uk.brinerix.template.mvp.search.BaseSearchFragment;
import uk.brinerix.template.mvp.search.BaseSearchFragment_MembersInjector;
import uk.brinerix.template.mvp.search.SearchActivity;
import uk.brinerix.template.mvp.search.SearchActivity_MembersInjector;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.search.SearchPresenter_Factory;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.mvp.settings.about.AboutViewModel_Factory;
import uk.brinerix.template.mvp.settings.about.AboutViewModel_HiltModules;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity_MembersInjector;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter_Factory;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.receivers.ConnectivityWatcher;
import uk.brinerix.template.receivers.ConnectivityWatcher_Factory;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.RepositoryFactory;
import uk.brinerix.template.repositories.local.SettingsRepository;
import uk.brinerix.template.utils.ApiPickerPresenterFactory_Impl;
import uk.brinerix.template.utils.AppCodeFormPresenterFactory_Impl;
import uk.brinerix.template.utils.AutoPlayPresenterFactory_Impl;
import uk.brinerix.template.utils.LandingScreenPresenterFactory_Impl;
import uk.brinerix.template.utils.ListingPresenterFactory_Impl;
import uk.brinerix.template.utils.LiveTvPresenterFactory_Impl;
import uk.brinerix.template.utils.LoginPresenterFactory;
import uk.brinerix.template.utils.LoginPresenterFactory_Impl;
import uk.brinerix.template.utils.MainPresenterFactory_Impl;
import uk.brinerix.template.utils.RegisterPresenterFactory_Impl;
import uk.brinerix.template.utils.SearchPresenterFactory;
import uk.brinerix.template.utils.SearchPresenterFactory_Impl;
import uk.brinerix.template.utils.SplashScreenPresenterFactory_Impl;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel_Factory;
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel_HiltModules;

/**
 * The component tree App_HiltComponents declares: SingletonC holds the app-wide bindings,
 * ActivityRetainedC (one per activity, kept across configuration changes) the view-model keys,
 * ActivityC the bindings of the ActivityC modules and the activities' injectors, FragmentC the
 * fragments' injectors, ViewModelC the view-model map. Each Impl reaches its parents' bindings
 * through the parent fields it keeps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // The class is never instantiated; builder() is the only way in.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call gives a new builder, and each build a separate graph with its own settings
  // repository, so two builds never share one.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the one module the singleton component needs; the application comes from this module.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException at once for a null module, so the mistake
      // surfaces at the setter rather than in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the root component; callers reach every other component through its builders.
     */
    public App_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException if the module setter was never
      // called, so a half-built graph is never returned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no input beyond the singleton component that made it, so it has no setters; each build
  // makes a new retained component with its own cached lifecycle.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Made by a retained component with itself and its singleton parent; the caller supplies only
  // the activity.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build checks it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Throws IllegalStateException if activity was never set; the activity is stored in the new
      // component for its Context provider.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Keeps only the activity component: a fragment component reads all its providers from there, so
  // fragments get their activity's Context.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment must be set but is not passed on; nothing injected into fragments depends on
      // the fragment object itself.
      return new FragmentCImpl(activityCImpl);
    }
  }

  // The view must be set but is dropped once checked, since the view component binds nothing.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Works like the view builder: the view is checked, then dropped.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Sits under the singleton component; the view models built here need only the application and
  // the settings repository, so the SavedStateHandle is checked but never stored.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  // Checks the service and drops it; the service component has no bindings.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  // Empty components: nothing is injected into views or services.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  // A fragment's bindings all come from its activity component, so two fragments of one activity
  // get providers built over the same Activity. A FragmentCImpl holds no bindings of its own, so a
  // new fragment member needs a provider method on ActivityCImpl or a call to an existing one
  // here.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's default view-model factory has the same keys as
      // its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each request; nothing is cached at the fragment level.
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public void injectApiPickerFragment(ApiPickerFragment apiPickerFragment) {
      // The presenter factory is given the CMS repository provider, not a repository, so
      // RepositoryFactory is asked only when that provider's get runs. The app code form below is
      // wired the same way.
      ApiPickerFragment_MembersInjector.injectPresenterFactory(apiPickerFragment, ApiPickerPresenterFactory_Impl.create(ApiPickerPresenter_Factory.create(activityCImpl.cmsRepositoryProvider)).get());
    }

    @Override
    public void injectAppCodeFormFragment(AppCodeFormFragment appCodeFormFragment) {
      AppCodeFormFragment_MembersInjector.injectPresenterFactory(appCodeFormFragment, AppCodeFormPresenterFactory_Impl.create(AppCodeFormPresenter_Factory.create(activityCImpl.cmsRepositoryProvider)).get());
    }

    @Override
    public void injectCallbacksAllAutoPlayFragment(CallbacksAllAutoPlayFragment fragment) {
      // This fragment adds no members, so it gets only the inherited autoplay ones.
      injectAutoPlayFragment(fragment);
    }

    @Override
    public void injectListingAutoPlayFragment(ListingAutoPlayFragment fragment) {
      // Inherited members are set first, then the watcher and the listing accessibility IDs
      // factory this subtype adds.
      injectAutoPlayFragment(fragment);
      ListingAutoPlayFragment_MembersInjector.injectWatcher(fragment, activityCImpl.connectivityWatcher());
      ListingAutoPlayFragment_MembersInjector.injectListingAccessibilityIDsFactory(fragment, activityCImpl.listingAccessibilityIDsFactory());
    }

    // The five members every autoplay fragment inherits, in the order of their injector.
    private void injectAutoPlayFragment(AutoPlayFragment instance) {
      // The live TV presenter factory reads the CMS repository; the autoplay presenter factory
      // below reads both repositories.
      AutoPlayFragment_MembersInjector.injectLiveTvPresenterFactory(instance, LiveTvPresenterFactory_Impl.create(LiveTvPresenter_Factory.create(activityCImpl.cmsRepositoryProvider)).get());
      AutoPlayFragment_MembersInjector.injectAutoPlayPresenterFactory(instance, AutoPlayPresenterFactory_Impl.create(AutoPlayPresenter_Factory.create(activityCImpl.cmsRepositoryProvider, activityCImpl.crmRepositoryProvider)).get());
      // The live analytics factory takes no graph dependencies; its caller supplies the remaining
      // arguments when it creates the analytics data.
      AutoPlayFragment_MembersInjector.injectFirebaseAnalyticsDataFactory(instance, activityCImpl.liveFirebaseAnalyticsDataAssistedFactory());
      // The accessibility IDs factory is given the Context provider, so the activity Context is
      // fetched when the IDs are made.
      AutoPlayFragment_MembersInjector.injectAccessibilityIDsFactory(instance, AutoPlayAccessibilityIDs_Factory_Impl.create(AutoPlayAccessibilityIDs_Factory.create(activityCImpl.contextProvider)).get());
      // The popup window comes from UtilsClassProvider at injection time, as it does for the
      // listing and search fragments.
      AutoPlayFragment_MembersInjector.injectSetPopupWindow(instance, UtilsClassProvider.providePopupWindow());
    }

    @Override
    public void injectTemplateDetailsA(TemplateDetailsA templateDetailsA) {
      // Each of the five detail templates gets only the live-events provider, through the shared
      // base-fragment injector, and each injection builds a new provider with two new handler
      // factories.
      DetailsBaseFragment_MembersInjector.injectLiveEventsFactoryProvider(templateDetailsA, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectTemplateDetailsF(TemplateDetailsF templateDetailsF) {
      DetailsBaseFragment_MembersInjector.injectLiveEventsFactoryProvider(templateDetailsF, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectTemplateDetailsG(TemplateDetailsG templateDetailsG) {
      DetailsBaseFragment_MembersInjector.injectLiveEventsFactoryProvider(templateDetailsG, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectTemplateDetailsH(TemplateDetailsH templateDetailsH) {
      DetailsBaseFragment_MembersInjector.injectLiveEventsFactoryProvider(templateDetailsH, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectTemplateDetailsI(TemplateDetailsI templateDetailsI) {
      DetailsBaseFragment_MembersInjector.injectLiveEventsFactoryProvider(templateDetailsI, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectViewAllSeasonsDetailsIFragment(ViewAllSeasonsDetailsIFragment fragment) {
      // Goes through the view-all-seasons injector rather than the details one but receives the
      // same kind of provider.
      ViewAllSeasonsFragment_MembersInjector.injectLiveEventsFactoryProvider(fragment, activityCImpl.liveEventsFactoryProvider());
    }

    @Override
    public void injectEpgFragment(EpgFragment epgFragment) {
      // Needs only a connectivity watcher, made over the activity Context.
      EpgFragment_MembersInjector.injectWatcher(epgFragment, activityCImpl.connectivityWatcher());
    }

    @Override
    public void injectListingFragment(ListingFragment listingFragment) {
      // The listing presenter factory, like the autoplay one, reads both repositories; analytics,
      // the accessibility IDs factory and a popup window follow.
      ListingFragment_MembersInjector.injectPresenterFactory(listingFragment, ListingPresenterFactory_Impl.create(ListingPresenter_Factory.create(activityCImpl.cmsRepositoryProvider, activityCImpl.crmRepositoryProvider)).get());
      // Analytics for the activity Context, made anew for this fragment.
      ListingFragment_MembersInjector.injectMFirebaseAnalytics(listingFragment, activityCImpl.firebaseAnalytics());
      ListingFragment_MembersInjector.injectAccessibilityIDsFactory(listingFragment, activityCImpl.listingAccessibilityIDsFactory());
      ListingFragment_MembersInjector.injectSetPopupWindow(listingFragment, UtilsClassProvider.providePopupWindow());
    }

    @Override
    public void injectAdvancedSearchFragment(AdvancedSearchFragment advancedSearchFragment) {
      // Both search fragments have only the members they inherit from BaseSearchFragment.
      injectBaseSearchFragment(advancedSearchFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectBaseSearchFragment(searchFragment);
    }

    private void injectBaseSearchFragment(BaseSearchFragment instance) {
      // The search presenter factory reads only the CMS repository; analytics and accessibility
      // IDs are made over the activity Context.
      BaseSearchFragment_MembersInjector.injectPresenterFactory(instance, activityCImpl.searchPresenterFactory());
      BaseSearchFragment_MembersInjector.injectFirebaseAnalytics(instance, activityCImpl.firebaseAnalytics());
      BaseSearchFragment_MembersInjector.injectSearchAccessibilityIDs(instance, activityCImpl.searchAccessibilityIDs());
      BaseSearchFragment_MembersInjector.injectSetPopupWindow(instance, UtilsClassProvider.providePopupWindow());
    }
  }

  // Holds the activity and three providers written as plain lambdas without DoubleCheck: every get
  // calls UtilsClassProvider or RepositoryFactory again. So two members injected into one screen
  // may hold different objects unless those methods return a shared instance themselves.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    // UtilsClassProvider binds the plain Context to the activity.
    private final Provider<Context> contextProvider;

    private final Provider<CmsRepository> cmsRepositoryProvider;

    private final Provider<CrmRepository> crmRepositoryProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      // checkNotNullFromProvides throws a NullPointerException on any get where UtilsClassProvider
      // returns null, so a failure shows up at injection, not at construction. For example, a
      // screen injected with a watcher and analytics calls provideContext twice, once for each.
      this.contextProvider = () -> Preconditions.checkNotNullFromProvides(UtilsClassProvider.provideContext(this.activity));
      // Each get asks RepositoryFactory again; whether that yields a shared repository depends on
      // RepositoryFactory. A null result throws as the Context provider does.
      this.cmsRepositoryProvider = () -> Preconditions.checkNotNullFromProvides(RepositoryFactory.provideCmsRepository());
      this.crmRepositoryProvider = () -> Preconditions.checkNotNullFromProvides(RepositoryFactory.provideCrmRepository());
    }

    ConnectivityWatcher connectivityWatcher() {
      // A new watcher per call, over the activity Context, so every screen injected with one holds
      // its own.
      return ConnectivityWatcher_Factory.newInstance(contextProvider.get());
    }

    FirebaseAnalytics firebaseAnalytics() {
      // Each call goes to FirebaseAnalyticsFactory again with the activity Context.
      return FirebaseAnalyticsFactory_ProvideFactory.provide(contextProvider.get());
    }

    SearchAccessibilityIDs searchAccessibilityIDs() {
      // A new IDs object per call, made over the activity Context.
      return SearchAccessibilityIDs_Factory.newInstance(contextProvider.get());
    }

    SearchPresenterFactory searchPresenterFactory() {
      // A new search presenter factory per call, reading only the CMS repository.
      return SearchPresenterFactory_Impl.create(SearchPresenter_Factory.create(cmsRepositoryProvider)).get();
    }

    // LandingScreenNotificationsHandler.Factory binds the handler to its @Inject implementation.
    LandingScreenNotificationsHandler landingScreenNotificationsHandler() {
      // Needs no dependencies; each landing screen gets a new handler.
      return BaseLandingScreenNotificationsHandler_Factory.newInstance();
    }

    LoginPresenterFactory loginPresenterFactory() {
      // Used by the login screen and both landing screens; the login presenter reads only the CRM
      // repository.
      return LoginPresenterFactory_Impl.create(LoginPresenter_Factory.create(crmRepositoryProvider)).get();
    }

    ListingAccessibilityIDs.Factory listingAccessibilityIDsFactory() {
      // The factory gets the Context provider itself, so each IDs object reads the Context when it
      // is made.
      return ListingAccessibilityIDs_Factory_Impl.create(ListingAccessibilityIDs_Factory.create(contextProvider)).get();
    }

    LiveFirebaseAnalyticsDataAssistedFactory liveFirebaseAnalyticsDataAssistedFactory() {
      // The live analytics data needs no graph dependencies, so its factory is built over a
      // parameterless inner factory.
      return LiveFirebaseAnalyticsDataAssistedFactory_Impl.create(LiveAnalyticsPlayerFirebaseAnalyticsData_Factory.create()).get();
    }

    /**
     * Combines the DetailsA and DetailsI handler factories, both over the Context provider, into
     * one provider for the detail screens; each call builds all three anew.
     */
    LiveEventsHandler.FactoryProvider liveEventsFactoryProvider() {
      return LiveEventsHandler_FactoryProvider_Factory.newInstance(
          DetailsALiveEventsHandler_Factory_Impl.create(DetailsALiveEventsHandler_Factory.create(contextProvider)).get(),
          DetailsILiveEventsHandler_Factory_Impl.create(DetailsILiveEventsHandler_Factory.create(contextProvider)).get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Made anew on each call from the application, this activity's view-model keys and a fresh
      // ViewModelC builder, so a screen asking twice gets two factories over the same keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(singletonCImpl.application(), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The keys come from the retained component, so an activity and its fragments read the same
      // six.
      return activityRetainedCImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call starts a new view-model component directly under the singleton, not under the
      // activity.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, which the fragment component reads all its bindings from.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    @Override
    public void injectLaunchScreenActivity(LaunchScreenActivity launchScreenActivity) {
      // The launch screen receives the process-wide BasePresenter from getInstance rather than one
      // made by the graph, so it shares that presenter's state with every other holder in the
      // process.
      LaunchScreenActivity_MembersInjector.injectPresenter(launchScreenActivity, BasePresenter.getInstance());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Four members: analytics, the default action bar options, a main presenter factory whose
      // presenter needs no repositories, and a new toolbar title state.
      MainActivity_MembersInjector.injectMFirebaseAnalytics(mainActivity, firebaseAnalytics());
      MainActivity_MembersInjector.injectActionBarMenuOptions(mainActivity, ActionBarMenuOptions.getDefaultActionBarMenuOptions());
      MainActivity_MembersInjector.injectPresenterFactory(mainActivity, MainPresenterFactory_Impl.create(MainPresenter_Factory.create()).get());
      MainActivity_MembersInjector.injectSetToolbarTitleState(mainActivity, MainActivity_ToolbarTitleState_Factory.newInstance());
    }

    @Override
    public void injectDetailsActivity(DetailsActivity detailsActivity) {
      // A connectivity watcher and a live-events provider, each new for this activity and separate
      // from the ones its detail fragments receive.
      DetailsActivity_MembersInjector.injectWatcher(detailsActivity, connectivityWatcher());
      DetailsActivity_MembersInjector.injectLiveEventsFactoryProvider(detailsActivity, liveEventsFactoryProvider());
    }

    @Override
    public void injectLandingScreenActivity(LandingScreenActivity landingScreenActivity) {
      // The landing presenter reads only the CMS repository; the login presenter factory, the
      // notifications handler and two login providers follow.
      LandingScreenActivity_MembersInjector.injectLandingPresenterFactory(landingScreenActivity, LandingScreenPresenterFactory_Impl.create(LandingScreenPresenter_Factory.create(cmsRepositoryProvider)).get());
      LandingScreenActivity_MembersInjector.injectLoginPresenterFactory(landingScreenActivity, loginPresenterFactory());
      LandingScreenActivity_MembersInjector.injectLandingScreenNotificationsHandler(landingScreenActivity, landingScreenNotificationsHandler());
      // Login providers come from their own getInstance methods, not from the graph.
      LandingScreenActivity_MembersInjector.injectSetFacebookLoginProvider(landingScreenActivity, FacebookLoginProviderImpl.getInstance());
      LandingScreenActivity_MembersInjector.injectSetTwitterLoginProvider(landingScreenActivity, TwitterLoginProviderImpl.getInstance());
    }

    @Override
    public void injectDynamicLandingScreenActivity(
        DynamicLandingScreenActivity dynamicLandingScreenActivity) {
      // Same as the landing screen up to the notifications handler, then only the first login
      // provider.
      DynamicLandingScreenActivity_MembersInjector.injectLandingPresenterFactory(dynamicLandingScreenActivity, LandingScreenPresenterFactory_Impl.create(LandingScreenPresenter_Factory.create(cmsRepositoryProvider)).get());
      DynamicLandingScreenActivity_MembersInjector.injectLoginPresenterFactory(dynamicLandingScreenActivity, loginPresenterFactory());
      DynamicLandingScreenActivity_MembersInjector.injectLandingScreenNotificationsHandler(dynamicLandingScreenActivity, landingScreenNotificationsHandler());
      DynamicLandingScreenActivity_MembersInjector.injectSetFacebookLoginProvider(dynamicLandingScreenActivity, FacebookLoginProviderImpl.getInstance());
    }

    @Override
    public void injectLiveEventDetailsActivity(LiveEventDetailsActivity liveEventDetailsActivity) {
      LiveEventDetailsActivity_MembersInjector.injectLiveEventsFactoryProvider(liveEventDetailsActivity, liveEventsFactoryProvider());
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      // The same login presenter factory recipe the landing screens use.
      LoginActivity_MembersInjector.injectPresenterFactory(loginActivity, loginPresenterFactory());
    }

    /**
     * No members, so injecting this activity changes nothing.
     */
    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
    }

    @Override
    public void injectOfflineScreenActivity(OfflineScreenActivity offlineScreenActivity) {
      // The offline and player screens each get only a new connectivity watcher.
      OfflineScreenActivity_MembersInjector.injectWatcher(offlineScreenActivity, connectivityWatcher());
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      PlayerActivity_MembersInjector.injectWatcher(playerActivity, connectivityWatcher());
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      // The register presenter reads only the CRM repository.
      RegisterActivity_MembersInjector.injectPresenterFactory(registerActivity, RegisterPresenterFactory_Impl.create(RegisterPresenter_Factory.create(crmRepositoryProvider)).get());
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      // Like the launch screen it gets the shared BasePresenter, plus search accessibility IDs
      // over the activity Context.
      SearchActivity_MembersInjector.injectPresenter(searchActivity, BasePresenter.getInstance());
      SearchActivity_MembersInjector.injectAccessibilityIDs(searchActivity, searchAccessibilityIDs());
    }

    /**
     * The about, view-all and view-all-seasons activities have no members to inject.
     */
    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      // The splash presenter reads both repositories, as the autoplay and listing ones do.
      SplashScreenActivity_MembersInjector.injectPresenterFactory(splashScreenActivity, SplashScreenPresenterFactory_Impl.create(SplashScreenPresenter_Factory.create(cmsRepositoryProvider, crmRepositoryProvider)).get());
    }

    @Override
    public void injectViewAllActivity(ViewAllActivity viewAllActivity) {
    }

    @Override
    public void injectViewAllSeasonsActivity(ViewAllSeasonsActivity viewAllSeasonsActivity) {
    }
  }

  // Made per view model through ViewModelCBuilder; keeps only the singleton component, the source
  // of the application and the settings repository. The SavedStateHandle from its builder is not
  // kept, so no view model here can receive it.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    // Keyed by class name, the keys the KeyModules give; each provider builds a new view model.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A method reference: each get reads the application from the module again.
      Provider<Application> application = singletonCImpl::application;
      // The cached provider, so every view model below shares one SettingsRepository.
      Provider<SettingsRepository> settings = singletonCImpl.settingsRepositoryProvider;
      // Six entries for the six keys of viewModelKeys; the player and cross-device-resume view
      // models take no arguments, the other four the application and settings. The raw casts let
      // each typed factory stand as a Provider<ViewModel>. A new map is built on each call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6)
          .put(AboutViewModel_HiltModules.KeyModule.provide(), (Provider) AboutViewModel_Factory.create(application, settings))
          .put(BaseViewModel_HiltModules.KeyModule.provide(), (Provider) BaseViewModel_Factory.create(application, settings))
          .put(CrossDeviceResumeAnalyticsViewModel_HiltModules.KeyModule.provide(), (Provider) CrossDeviceResumeAnalyticsViewModel_Factory.create())
          .put(DetailsViewModel_HiltModules.KeyModule.provide(), (Provider) DetailsViewModel_Factory.create(application, settings))
          .put(PlayerViewModel_HiltModules.KeyModule.provide(), (Provider) PlayerViewModel_Factory.create())
          .put(PushNotificationsTopicViewModel_HiltModules.KeyModule.provide(), (Provider) PushNotificationsTopicViewModel_Factory.create(application, settings))
          .build();
    }
  }

  // Holds only the cached lifecycle; view-model keys and activity builders are made on demand.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    // ActivityRetainedScoped: one lifecycle for the retained component, told when it is cleared.
    private final Provider lifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A new set on each call, sized for its six keys.
     */
    Set<String> viewModelKeys() {
      return SetBuilder.<String>newSetBuilder(6)
          .add(AboutViewModel_HiltModules.KeyModule.provide())
          .add(BaseViewModel_HiltModules.KeyModule.provide())
          .add(CrossDeviceResumeAnalyticsViewModel_HiltModules.KeyModule.provide())
          .add(DetailsViewModel_HiltModules.KeyModule.provide())
          .add(PlayerViewModel_HiltModules.KeyModule.provide())
          .add(PushNotificationsTopicViewModel_HiltModules.KeyModule.provide())
          .build();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself so each activity component reaches the keys and the lifecycle through it.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck makes the lifecycle on the first call and returns that same object afterwards,
      // for this retained component only.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  // The root component: it keeps the context module and the one repository cached for the whole
  // graph.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * DoubleCheck calls RepositoriesModule on the first get and keeps the result, so every view
     * model of this graph shares one SettingsRepository; a null from the module throws on that
     * first get, and the first creation happens once even across threads.
     */
    private final Provider<SettingsRepository> settingsRepositoryProvider =
        DoubleCheck.provider((Provider<SettingsRepository>) () -> Preconditions.checkNotNullFromProvides(RepositoriesModule.provideSettingsRepository()));

    /**
     * Keeps the module for application(); everything else it offers is made on request.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    Application application() {
      // Read from the module on every call.
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    // App has no injected members.
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves the fragment getContext fix enabled.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each request yields a new builder, and each build a new retained component.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components bind nothing, so the builder needs no parent reference.
      return new ServiceCBuilder();
    }
  }
}
