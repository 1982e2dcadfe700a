/*
 * Injects PlayerActivity's ConnectivityWatcher. A provider is stored at construction. Each
 * injectMembers call takes one watcher from that provider and writes it to the field through
 * injectWatcher. injectWatcher is static, so a caller that already holds a watcher can set it
 * without a provider.
 */
package uk.brinerix.template.mvp.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.receivers.ConnectivityWatcher;

/**
 * Writes the activity's injected fields directly, so they must not be private.
 */
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  public PlayerActivity_MembersInjector(Provider<ConnectivityWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  public static MembersInjector<PlayerActivity> create(Provider<ConnectivityWatcher> watcherProvider) {
    return new PlayerActivity_MembersInjector(watcherProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectWatcher(instance, watcherProvider.get());
  }

  public static void injectWatcher(PlayerActivity instance, ConnectivityWatcher watcher) {
    // A plain field write, so PlayerActivity's watcher must be visible from this package.
    instance.watcher = watcher;
  }
}
