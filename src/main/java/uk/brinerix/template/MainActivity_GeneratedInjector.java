/*
 * Declares one method that takes a MainActivity to be injected.
 */
package uk.brinerix.template;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
