/*
 * Gives a LiveEventDetailsActivity its single dependency, a LiveEventsHandler.FactoryProvider. The
 * provider is stored at construction and read only when injectMembers runs. A static helper then
 * writes the value straight into the activity.
 */
package uk.brinerix.template.mvp.liveEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;

public final class LiveEventDetailsActivity_MembersInjector implements MembersInjector<LiveEventDetailsActivity> {
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  public LiveEventDetailsActivity_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static MembersInjector<LiveEventDetailsActivity> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    return new LiveEventDetailsActivity_MembersInjector(liveEventsFactoryProvider);
  }

  @Override
  public void injectMembers(LiveEventDetailsActivity instance) {
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
  }

  /**
   * This is a direct field assignment, so the activity's liveEventsFactoryProvider field must be
   * accessible from this package and not final.
   */
  public static void injectLiveEventsFactoryProvider(LiveEventDetailsActivity instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
