/*
 * Declares the single hook for injecting an AboutActivity's members.
 */
package uk.brinerix.template.mvp.settings.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
