/*
 * Declares the one method through which an EpgFragment receives its dependencies.
 */
package uk.brinerix.template.mvp.epg;

public interface EpgFragment_GeneratedInjector {
  void injectEpgFragment(EpgFragment epgFragment);
}
