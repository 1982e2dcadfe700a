/*
 * Sets OfflineScreenActivity's single injected field, watcher. The constructor and create only
 * keep the provider. injectMembers asks that provider for a ConnectivityWatcher on each call and
 * passes it to injectWatcher. The component can also call injectWatcher directly with a value it
 * already holds.
 */
package uk.brinerix.template.mvp.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.receivers.ConnectivityWatcher;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
public final class OfflineScreenActivity_MembersInjector implements MembersInjector<OfflineScreenActivity> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  public OfflineScreenActivity_MembersInjector(Provider<ConnectivityWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  public static MembersInjector<OfflineScreenActivity> create(Provider<ConnectivityWatcher> watcherProvider) {
    return new OfflineScreenActivity_MembersInjector(watcherProvider);
  }

  @Override
  public void injectMembers(OfflineScreenActivity instance) {
    injectWatcher(instance, watcherProvider.get());
  }

  public static void injectWatcher(OfflineScreenActivity instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }
}
