/*
 * Builds LiveAnalyticsPlayerFirebaseAnalyticsData from a player view and a content supplier, both
 * passed at call time. The factory holds no state; get simply forwards to the static newInstance,
 * which calls the constructor.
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
public final class LiveAnalyticsPlayerFirebaseAnalyticsData_Factory {
  public LiveAnalyticsPlayerFirebaseAnalyticsData_Factory() {
  }

  public LiveAnalyticsPlayerFirebaseAnalyticsData get(MultiPlayerView multiPlayerView,
      Function0<? extends Contents> getCurrentContent) {
    return newInstance(multiPlayerView, getCurrentContent);
  }

  // Returns a new factory on each call; since it keeps no state, any instance behaves the same.
  public static LiveAnalyticsPlayerFirebaseAnalyticsData_Factory create() {
    return new LiveAnalyticsPlayerFirebaseAnalyticsData_Factory();
  }

  public static LiveAnalyticsPlayerFirebaseAnalyticsData newInstance(
      MultiPlayerView multiPlayerView, Function0<? extends Contents> getCurrentContent) {
    return new LiveAnalyticsPlayerFirebaseAnalyticsData(multiPlayerView, getCurrentContent);
  }
}
