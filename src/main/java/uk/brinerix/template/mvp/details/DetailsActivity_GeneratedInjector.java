/*
 * Declares the injection entry point through which DetailsActivity receives its dependencies.
 */
package uk.brinerix.template.mvp.details;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
