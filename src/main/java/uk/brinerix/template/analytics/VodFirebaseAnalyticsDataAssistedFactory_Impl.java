/*
 * Implements VodFirebaseAnalyticsDataAssistedFactory by passing each create call on to a
 * VodAnalyticsPlayerFirebaseAnalyticsData_Factory. The caller provides a content supplier and a
 * player view at call time and receives a new VOD analytics data object. The static create wraps a
 * single implementation in a Provider.
 */
package uk.brinerix.template.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData;
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData_Factory;
import uk.brinerix.template.models.dto.Contents;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VodFirebaseAnalyticsDataAssistedFactory_Impl implements VodFirebaseAnalyticsDataAssistedFactory {
  private final VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory;

  VodFirebaseAnalyticsDataAssistedFactory_Impl(
      VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VodAnalyticsPlayerFirebaseAnalyticsData create(
      Function0<? extends Contents> getContent, MultiPlayerView multiPlayerView) {
    // The arguments are swapped because the delegate expects the player view before the content
    // supplier; keep this order if either signature changes.
    return delegateFactory.get(multiPlayerView, getContent);
  }

  public static Provider<VodFirebaseAnalyticsDataAssistedFactory> create(
      VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    // Every get() on this Provider yields the same wrapped implementation.
    return InstanceFactory.create(new VodFirebaseAnalyticsDataAssistedFactory_Impl(delegateFactory));
  }
}
