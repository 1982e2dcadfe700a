/*
 * Declares one method that takes a LaunchScreenActivity to be injected.
 */
package uk.brinerix.template;

public interface LaunchScreenActivity_GeneratedInjector {
  void injectLaunchScreenActivity(LaunchScreenActivity launchScreenActivity);
}
