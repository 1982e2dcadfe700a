/*
 * Fills in an EpgFragment's connectivity watcher by taking one value from the Provider passed at
 * construction and assigning it to the fragment's field.
 */
package uk.brinerix.template.mvp.epg;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.receivers.ConnectivityWatcher;

public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  private final Provider<ConnectivityWatcher> watcherProvider;

  public EpgFragment_MembersInjector(Provider<ConnectivityWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  public static MembersInjector<EpgFragment> create(Provider<ConnectivityWatcher> watcherProvider) {
    return new EpgFragment_MembersInjector(watcherProvider);
  }

  @Override
  public void injectMembers(EpgFragment instance) {
    injectWatcher(instance, watcherProvider.get());
  }

  /**
   * Writes the field directly, so that field must not be private; it can also be called alone with
   * a watcher the caller already holds.
   */
  public static void injectWatcher(EpgFragment instance, ConnectivityWatcher watcher) {
    instance.watcher = watcher;
  }
}
