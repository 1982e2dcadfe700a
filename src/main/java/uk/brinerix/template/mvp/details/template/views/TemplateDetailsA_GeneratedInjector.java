/*
 * Names the single call through which a TemplateDetailsA receives its injected members.
 */
package uk.brinerix.template.mvp.details.template.views;

/**
 * The component implements this; calling it fills in the fragment's injected members.
 */
public interface TemplateDetailsA_GeneratedInjector {
  void injectTemplateDetailsA(TemplateDetailsA templateDetailsA);
}
