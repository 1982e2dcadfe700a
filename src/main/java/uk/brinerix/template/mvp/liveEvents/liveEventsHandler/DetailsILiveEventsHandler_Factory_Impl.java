/*
 * Adapts DetailsILiveEventsHandler_Factory to the DetailsILiveEventsHandler.Factory interface, so
 * handlers can be built through that interface. create(view, status) forwards both arguments to
 * the delegate's get.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.LiveEventStatusResponse;

public final class DetailsILiveEventsHandler_Factory_Impl implements DetailsILiveEventsHandler.Factory {
  private final DetailsILiveEventsHandler_Factory delegateFactory;

  DetailsILiveEventsHandler_Factory_Impl(DetailsILiveEventsHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsILiveEventsHandler create(BaseLiveEventsView liveEventsView,
      LiveEventStatusResponse defaultEventStatusResponse) {
    return delegateFactory.get(liveEventsView, defaultEventStatusResponse);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
   * that same adapter object.
   */
  public static Provider<DetailsILiveEventsHandler.Factory> create(
      DetailsILiveEventsHandler_Factory delegateFactory) {
    return InstanceFactory.create(new DetailsILiveEventsHandler_Factory_Impl(delegateFactory));
  }
}
