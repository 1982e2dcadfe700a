/*
 * Declares the Dagger component tree Hilt uses for this app: a root @Singleton component,
 * SingletonC, and seven subcomponents. SingletonC parents ServiceC and ActivityRetainedC,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each link comes from a builder module below the components
 * that names the child in its subcomponents attribute and binds the child's Builder to Hilt's
 * generic builder type. The parent then hands that builder out through a builder entry-point
 * interface it implements. The component bodies are empty; the interfaces they extend and the
 * modules they install decide what each can inject.
 */
package uk.brinerix.template;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel_HiltModules;
import uk.brinerix.template.analytics.FirebaseAnalyticsFactory;
import uk.brinerix.template.di.RepositoriesModule;
import uk.brinerix.template.di.UtilsClassProvider;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseViewModel_HiltModules;
import uk.brinerix.template.mvp.details.DetailsActivity_GeneratedInjector;
import uk.brinerix.template.mvp.details.viewmodels.DetailsViewModel_HiltModules;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity_GeneratedInjector;
import uk.brinerix.template.mvp.login.LoginActivity_GeneratedInjector;
import uk.brinerix.template.mvp.navigation.NavigationActivity_GeneratedInjector;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.player.PlayerActivity_GeneratedInjector;
import uk.brinerix.template.mvp.player.PlayerViewModel_HiltModules;
import uk.brinerix.template.mvp.register.RegisterActivity_GeneratedInjector;
import uk.brinerix.template.mvp.search.SearchActivity_GeneratedInjector;
import uk.brinerix.template.mvp.settings.about.AboutActivity_GeneratedInjector;
import uk.brinerix.template.mvp.settings.about.AboutViewModel_HiltModules;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity_GeneratedInjector;
import uk.brinerix.template.mvp.viewall.ViewAllActivity_GeneratedInjector;
import uk.brinerix.template.repositories.RepositoryFactory;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel_HiltModules;

/**
 * Hilt component hierarchy of the application.
 */
public final class App_HiltComponents {
  /**
   * The private constructor stops instances of the outer class, which only groups the nested
   * components and modules that the annotations refer to by qualified name, for example
   * App_HiltComponents.FragmentCBuilderModule in ActivityC.
   */
  private App_HiltComponents() {
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      uk.brinerix.template.mvp.apiPicker.ApiPickerFragment_GeneratedInjector,
      uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment_GeneratedInjector,
      uk.brinerix.template.mvp.autoPlay.subtypes.CallbacksAllAutoPlayFragment_GeneratedInjector,
      uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment_GeneratedInjector,
      uk.brinerix.template.mvp.details.template.views.TemplateDetailsA_GeneratedInjector,
      uk.brinerix.template.mvp.details.template.views.TemplateDetailsF_GeneratedInjector,
      uk.brinerix.template.mvp.details.template.views.TemplateDetailsG_GeneratedInjector,
      uk.brinerix.template.mvp.details.template.views.TemplateDetailsH_GeneratedInjector,
      uk.brinerix.template.mvp.details.template.views.TemplateDetailsI_GeneratedInjector,
      uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsDetailsIFragment_GeneratedInjector,
      uk.brinerix.template.mvp.epg.EpgFragment_GeneratedInjector,
      uk.brinerix.template.mvp.listing.ListingFragment_GeneratedInjector,
      uk.brinerix.template.mvp.search.AdvancedSearchFragment_GeneratedInjector,
      uk.brinerix.template.mvp.search.SearchFragment_GeneratedInjector {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent(
      modules = {
          ActionBarMenuOptions.class,
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          BasePresenter.class,
          FacebookLoginProviderImpl.class,
          FirebaseAnalyticsFactory.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LandingScreenNotificationsHandler.Factory.class,
          RepositoryFactory.class,
          TwitterLoginProviderImpl.class,
          UtilsClassProvider.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      LaunchScreenActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      DetailsActivity_GeneratedInjector,
      LandingScreenActivity_GeneratedInjector,
      DynamicLandingScreenActivity_GeneratedInjector,
      LiveEventDetailsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      OfflineScreenActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ViewAllActivity_GeneratedInjector,
      uk.brinerix.template.mvp.details.viewAllSeasons.ViewAllSeasonsActivity_GeneratedInjector {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CrossDeviceResumeAnalyticsViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PushNotificationsTopicViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Generated class from @Subcomponent.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CrossDeviceResumeAnalyticsViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PushNotificationsTopicViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.

    /**
     * Generated class from @Subcomponent.Builder.
     *
     * <p>This class should be not used directly.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Root component of the application; injects {@link App}.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Intentionally empty. Used for aggregating bindings.
  }

  /**
   * Installed only in SingletonC, so ServiceC becomes a child of the root and can use every
   * binding visible there, including those from RepositoriesModule and ApplicationContextModule.
   * Dropping it from SingletonC's module list would leave ServiceComponentBuilderEntryPoint with
   * no ServiceComponentBuilder binding, which Dagger reports as an error at compile time.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which also implements ViewComponentBuilderEntryPoint. That makes
   * ActivityC the parent of ViewC, so ViewC sees the activity's bindings but none from FragmentC,
   * unlike ViewWithFragmentC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Callers request the generic ViewComponentBuilder and never name ViewC.Builder directly. The
     * binding adds no scope, so each request yields a fresh builder rather than a shared one, and
     * each builder makes its own ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in FragmentC's modules, which makes FragmentC the parent of ViewWithFragmentC.
   * ViewWithFragmentC therefore sees singleton, retained, activity and fragment bindings together,
   * one level deeper than ViewC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from an activity component and inherits its
   * bindings, for example those of RepositoryFactory, UtilsClassProvider and
   * FirebaseAnalyticsFactory that ActivityC lists. FragmentC in turn installs
   * ViewWithFragmentCBuilderModule, extending the chain one more level.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Gives ActivityC's FragmentComponentBuilderEntryPoint its FragmentComponentBuilder. The
     * fragment injectors that FragmentC implements, such as ListingFragment_GeneratedInjector or
     * EpgFragment_GeneratedInjector, are reached only through a component built by a builder
     * obtained this way.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so each ActivityC sits under a retained
   * component. On top of the singleton bindings, it can then use the ViewModel key modules and the
   * lifecycle module installed there.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder for ActivityRetainedC, whose
     * ActivityComponentBuilderEntryPoint returns it. Every activity injector that ActivityC
     * implements, from LaunchScreenActivity_GeneratedInjector to
     * ViewAllSeasonsActivity_GeneratedInjector, is served by components built from this builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. Every ViewModel in the lists follows the same split: its KeyModule is installed in
   * ActivityRetainedC and its BindsModule in ViewModelC, as PlayerViewModel_HiltModules and
   * DetailsViewModel_HiltModules show.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelComponentBuilder inside ActivityRetainedC. Because ViewModelC is a sibling
     * of ActivityC, anything it creates gets retained and singleton bindings but nothing from
     * ActivityC's modules, such as BasePresenter or RepositoryFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC next to ServiceCBuilderModule, making ActivityRetainedC the root's
   * second child. It is the only path from the singleton level down to ActivityC, FragmentC,
   * ViewC, ViewWithFragmentC and ViewModelC.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs SingletonC's ActivityRetainedComponentBuilderEntryPoint. Every other builder module is
     * reached from here or from ServiceCBuilderModule, so Dagger checks the whole tree when it
     * compiles SingletonC. A binding missing deep in FragmentC therefore surfaces as an error
     * against the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
