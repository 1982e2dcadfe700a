/*
 * Hilt_PlayerActivity.inject casts its component to this type and passes itself in here.
 */
package uk.brinerix.template.mvp.player;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
