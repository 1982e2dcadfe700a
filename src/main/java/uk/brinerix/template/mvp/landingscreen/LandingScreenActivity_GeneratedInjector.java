/*
 * Declares the one method through which a LandingScreenActivity receives its dependencies.
 */
package uk.brinerix.template.mvp.landingscreen;

public interface LandingScreenActivity_GeneratedInjector {
  void injectLandingScreenActivity(LandingScreenActivity landingScreenActivity);
}
