/*
 * Supplies a LiveEventsHandler.FactoryProvider to a DetailsBaseFragment of any binding type.
 * injectMembers takes a value from the stored provider on every call and passes it to the static
 * setter, which can also be called on its own with a value already in hand.
 */
package uk.brinerix.template.mvp.details.template.views;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler;

/**
 * Injects the member every details template inherits. The inject method is static and generic, so
 * the component calls it for each template type.
 */
public final class DetailsBaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<DetailsBaseFragment<T>> {
  /**
   * Queried on each injectMembers call, not at construction, so every fragment gets whatever the
   * provider yields at that moment.
   */
  private final Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider;

  public DetailsBaseFragment_MembersInjector(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider) {
    this.liveEventsFactoryProviderProvider = liveEventsFactoryProviderProvider;
  }

  /**
   * Static factory so the type parameter T is inferred at the call site; it only wraps the given
   * provider in a new injector.
   */
  public static <T extends ViewDataBinding> MembersInjector<DetailsBaseFragment<T>> create(
      Provider<LiveEventsHandler.FactoryProvider> liveEventsFactoryProviderProvider) {
    return new DetailsBaseFragment_MembersInjector<T>(liveEventsFactoryProviderProvider);
  }

  @Override
  public void injectMembers(DetailsBaseFragment<T> instance) {
    injectLiveEventsFactoryProvider(instance, liveEventsFactoryProviderProvider.get());
  }

  // Writes the field directly, so liveEventsFactoryProvider must not be private.
  public static <T extends ViewDataBinding> void injectLiveEventsFactoryProvider(
      DetailsBaseFragment<T> instance, LiveEventsHandler.FactoryProvider liveEventsFactoryProvider) {
    instance.liveEventsFactoryProvider = liveEventsFactoryProvider;
  }
}
