/*
 * Creates BaseLandingScreenNotificationsHandler objects that need no arguments. create() hands
 * back one shared factory, while get() and newInstance() build a new handler on every call.
 */
package uk.brinerix.template.mvp.landingscreen;

import dagger.internal.Factory;

public final class BaseLandingScreenNotificationsHandler_Factory implements Factory<BaseLandingScreenNotificationsHandler> {
  @Override
  public BaseLandingScreenNotificationsHandler get() {
    return newInstance();
  }

  public static BaseLandingScreenNotificationsHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseLandingScreenNotificationsHandler newInstance() {
    return new BaseLandingScreenNotificationsHandler();
  }

  /**
   * The holder class is only initialised when create() first reads INSTANCE, so the shared factory
   * is built on first use.
   */
  private static final class InstanceHolder {
    private static final BaseLandingScreenNotificationsHandler_Factory INSTANCE = new BaseLandingScreenNotificationsHandler_Factory();
  }
}
