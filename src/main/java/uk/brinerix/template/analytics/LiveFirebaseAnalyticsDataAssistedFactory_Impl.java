/*
 * Implements LiveFirebaseAnalyticsDataAssistedFactory by forwarding each create call to a
 * LiveAnalyticsPlayerFirebaseAnalyticsData_Factory. Callers supply the runtime arguments, a
 * content supplier and a player view, and get back a new analytics data object. The static create
 * wraps one such implementation in a Provider.
 */
package uk.brinerix.template.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData;
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData_Factory;
import uk.brinerix.template.models.dto.Contents;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveFirebaseAnalyticsDataAssistedFactory_Impl implements LiveFirebaseAnalyticsDataAssistedFactory {
  private final LiveAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory;

  LiveFirebaseAnalyticsDataAssistedFactory_Impl(
      LiveAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveAnalyticsPlayerFirebaseAnalyticsData create(
      Function0<? extends Contents> getCurrentContent, MultiPlayerView multiPlayerView) {
    // The delegate takes the player view first and the content supplier second, the reverse of
    // this method's parameters, so the order here must follow the delegate's signature.
    return delegateFactory.get(multiPlayerView, getCurrentContent);
  }

  public static Provider<LiveFirebaseAnalyticsDataAssistedFactory> create(
      LiveAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    // InstanceFactory returns this same implementation object from every get().
    return InstanceFactory.create(new LiveFirebaseAnalyticsDataAssistedFactory_Impl(delegateFactory));
  }
}
