/*
 * Declares the call that Hilt_ViewAllSeasonsActivity's inject reaches by casting its component to
 * this type.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface ViewAllSeasonsActivity_GeneratedInjector {
  void injectViewAllSeasonsActivity(ViewAllSeasonsActivity viewAllSeasonsActivity);
}
