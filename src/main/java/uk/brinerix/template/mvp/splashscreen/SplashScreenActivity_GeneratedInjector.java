/*
 * Declares the single hook for injecting a SplashScreenActivity's members.
 */
package uk.brinerix.template.mvp.splashscreen;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
