/*
 * A Dagger factory for ConnectivityWatcher: create stores a context provider, and get reads a
 * context from it and calls newInstance, which only runs the constructor.
 */
package uk.brinerix.template.receivers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new watcher on the context the provider gives at that moment.
 */
public final class ConnectivityWatcher_Factory implements Factory<ConnectivityWatcher> {
  private final Provider<Context> contextProvider;

  public ConnectivityWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityWatcher get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityWatcher_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityWatcher_Factory(contextProvider);
  }

  /**
   * Static, so code already holding a Context can build a watcher without a provider.
   */
  public static ConnectivityWatcher newInstance(Context context) {
    return new ConnectivityWatcher(context);
  }
}
