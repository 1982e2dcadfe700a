/*
 * Declares one method that fills a LiveEventDetailsActivity's injected dependencies.
 */
package uk.brinerix.template.mvp.liveEvents;

public interface LiveEventDetailsActivity_GeneratedInjector {
  void injectLiveEventDetailsActivity(LiveEventDetailsActivity liveEventDetailsActivity);
}
