/*
 * Declares the one method through which a DynamicLandingScreenActivity receives its dependencies.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

public interface DynamicLandingScreenActivity_GeneratedInjector {
  void injectDynamicLandingScreenActivity(DynamicLandingScreenActivity dynamicLandingScreenActivity);
}
