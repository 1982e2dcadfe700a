/*
 * Declares a single hook, implemented by the root SingletonC component, that injects an App.
 */
package uk.brinerix.template;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
