/*
 * Fills DetailsActivity's connectivity watcher and live-events factory provider from two providers
 * held since construction. injectMembers resolves each provider once per call and assigns the
 * fields in order, the watcher first.
 */
package uk.brinerix.template.mvp.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;
import uk.brinerix.template.receivers.ConnectivityWatcher;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider;

  public DetailsActivity_MembersInjector(Provider<ConnectivityWatcher> watcherProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider) {
    this.watcherProvider = watcherProvider;
    this.liveEventsFactoryProviderProvider = liveEventsFactoryProviderProvider;
  }

  public static MembersInjector<DetailsActivity> create(Provider<ConnectivityWatcher> watcherProvider,
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider) {
    return new DetailsActivity_MembersInjector(watcherProvider, liveEventsFactoryProviderProvider);
  }

  /**
   * Each injection asks the providers anew, so two activities get shared or separate instances
   * depending on how the graph scopes them.
   */
  @Override
  public void injectMembers(DetailsActivity instance) {
    injectWatcher(instance, watcherProvider.get());
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProviderProvider.get());
  }

  /**
   * These static setters also let a caller assign one field on its own with a value already in
   * hand, bypassing the providers.
   */
  public static void injectWatcher(DetailsActivity instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }

  public static void injectLiveEventsFactoryProvider(DetailsActivity instance, LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
