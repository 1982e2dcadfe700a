/*
 * Implements Dagger's Factory for LiveEventsHandler.FactoryProvider. get() pulls a
 * DetailsALiveEventsHandler.Factory and a DetailsILiveEventsHandler.Factory from their providers
 * and passes both to the FactoryProvider constructor. The activity injector in this document
 * receives a FactoryProvider of this type through its own provider.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventsHandler_FactoryProvider_Factory implements Factory<LiveEventsHandler.FactoryProvider> {
  private final Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider;

  private final Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider;

  public LiveEventsHandler_FactoryProvider_Factory(
      Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider,
      Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider) {
    this.detailsAFactoryProvider = detailsAFactoryProvider;
    this.detailsIFactoryProvider = detailsIFactoryProvider;
  }

  @Override
  public LiveEventsHandler.FactoryProvider get() {
    return newInstance(detailsAFactoryProvider.get(), detailsIFactoryProvider.get());
  }

  public static LiveEventsHandler_FactoryProvider_Factory create(
      Provider<DetailsALiveEventsHandler.Factory> detailsAFactoryProvider,
      Provider<DetailsILiveEventsHandler.Factory> detailsIFactoryProvider) {
    return new LiveEventsHandler_FactoryProvider_Factory(detailsAFactoryProvider, detailsIFactoryProvider);
  }

  public static LiveEventsHandler.FactoryProvider newInstance(
      DetailsALiveEventsHandler.Factory detailsAFactory,
      DetailsILiveEventsHandler.Factory detailsIFactory) {
    return new LiveEventsHandler.FactoryProvider(detailsAFactory, detailsIFactory);
  }
}
