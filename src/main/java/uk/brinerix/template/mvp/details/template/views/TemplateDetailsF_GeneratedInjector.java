/*
 * Names the single call through which a TemplateDetailsF receives its injected members.
 */
package uk.brinerix.template.mvp.details.template.views;

/**
 * The component implements this; calling it fills in the fragment's injected members.
 */
public interface TemplateDetailsF_GeneratedInjector {
  void injectTemplateDetailsF(TemplateDetailsF templateDetailsF);
}
