/*
 * Creates DetailsALiveEventsHandler objects by combining a Context taken from a provider with a
 * view and a default event status passed in by the caller.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import android.content.Context;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.LiveEventStatusResponse;

public final class DetailsALiveEventsHandler_Factory {
  private final Provider<Context> contextProvider;

  public DetailsALiveEventsHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read from contextProvider on each call. The other two arguments pass unchanged
   * to newInstance and then to the constructor, in the order context, view, status.
   */
  public DetailsALiveEventsHandler get(BaseLiveEventsView liveEventsView,
      LiveEventStatusResponse defaultEventStatus) {
    return newInstance(contextProvider.get(), liveEventsView, defaultEventStatus);
  }

  public static DetailsALiveEventsHandler_Factory create(Provider<Context> contextProvider) {
    return new DetailsALiveEventsHandler_Factory(contextProvider);
  }

  public static DetailsALiveEventsHandler newInstance(Context context,
      BaseLiveEventsView liveEventsView, LiveEventStatusResponse defaultEventStatus) {
    return new DetailsALiveEventsHandler(context, liveEventsView, defaultEventStatus);
  }
}
