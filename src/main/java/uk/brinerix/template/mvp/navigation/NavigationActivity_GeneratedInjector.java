/*
 * Declares the single call through which the activity component injects NavigationActivity.
 */
package uk.brinerix.template.mvp.navigation;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
