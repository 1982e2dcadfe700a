/*
 * Gives the dependency graph one typed entry point for injecting a RegisterActivity instance.
 */
package uk.brinerix.template.mvp.register;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
