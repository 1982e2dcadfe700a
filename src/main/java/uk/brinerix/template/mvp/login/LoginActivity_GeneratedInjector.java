/*
 * Declares the single hook through which the activity component fills in LoginActivity's injected
 * fields.
 */
package uk.brinerix.template.mvp.login;

/**
 * The component implements this; calling it fills in the activity's injected members.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
