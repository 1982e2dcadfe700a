/*
 * Adapts DetailsALiveEventsHandler_Factory to the DetailsALiveEventsHandler.Factory interface, so
 * handlers can be built through that interface. create(view, status) forwards both arguments to
 * the delegate's get.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.LiveEventStatusResponse;

public final class DetailsALiveEventsHandler_Factory_Impl implements DetailsALiveEventsHandler.Factory {
  private final DetailsALiveEventsHandler_Factory delegateFactory;

  DetailsALiveEventsHandler_Factory_Impl(DetailsALiveEventsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsALiveEventsHandler create(BaseLiveEventsView liveEventsView,
      LiveEventStatusResponse defaultEventStatusResponse) {
    return delegateFactory.get(liveEventsView, defaultEventStatusResponse);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
   * that same adapter object.
   */
  public static Provider<DetailsALiveEventsHandler.Factory> create(
      DetailsALiveEventsHandler_Factory delegateFactory) {
    return InstanceFactory.create(new DetailsALiveEventsHandler_Factory_Impl(delegateFactory));
  }
}
