/*
 * Sets the live-events factory provider on a ViewAllSeasonsFragment. The Provider given at
 * construction is asked for a value each time injectMembers runs, and that value is written
 * straight into the fragment's field.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;

public final class ViewAllSeasonsFragment_MembersInjector implements MembersInjector<ViewAllSeasonsFragment> {
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider;

  public ViewAllSeasonsFragment_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    this.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }

  public static MembersInjector<ViewAllSeasonsFragment> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProvider) {
    return new ViewAllSeasonsFragment_MembersInjector(liveEventsFactoryProvider);
  }

  @Override
  public void injectMembers(ViewAllSeasonsFragment instance) {
    // get() is called on every injection, so injecting two fragments asks the provider twice; no
    // value is reused between calls.
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProvider.get());
  }

  public static void injectLiveEventsFactoryProvider(ViewAllSeasonsFragment instance,
      LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
