/*
 * Builds VodAnalyticsPlayerFirebaseAnalyticsData from a player view and a content supplier
 * supplied per call. get holds no state of its own and forwards to the static newInstance, which
 * runs the constructor.
 */
package uk.brinerix.template.analytics.player;

import kotlin.jvm.functions.Function0;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.models.dto.Contents;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VodAnalyticsPlayerFirebaseAnalyticsData_Factory {
  public VodAnalyticsPlayerFirebaseAnalyticsData_Factory() {
  }

  public VodAnalyticsPlayerFirebaseAnalyticsData get(MultiPlayerView multiPlayerView,
      Function0<? extends Contents> getContent) {
    return newInstance(multiPlayerView, getContent);
  }

  // Each call makes a new factory, which is harmless because the factory has no fields.
  public static VodAnalyticsPlayerFirebaseAnalyticsData_Factory create() {
    return new VodAnalyticsPlayerFirebaseAnalyticsData_Factory();
  }

  public static VodAnalyticsPlayerFirebaseAnalyticsData newInstance(
      MultiPlayerView multiPlayerView, Function0<? extends Contents> getContent) {
    return new VodAnalyticsPlayerFirebaseAnalyticsData(multiPlayerView, getContent);
  }
}
