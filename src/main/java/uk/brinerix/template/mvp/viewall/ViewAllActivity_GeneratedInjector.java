/*
 * Hilt_ViewAllActivity.inject casts its component to this type and calls it once.
 */
package uk.brinerix.template.mvp.viewall;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface ViewAllActivity_GeneratedInjector {
  void injectViewAllActivity(ViewAllActivity viewAllActivity);
}
