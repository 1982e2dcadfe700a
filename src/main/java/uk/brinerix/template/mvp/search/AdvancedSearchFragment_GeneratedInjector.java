/*
 * Declares the single hook for injecting an AdvancedSearchFragment's members.
 */
package uk.brinerix.template.mvp.search;

public interface AdvancedSearchFragment_GeneratedInjector {
  void injectAdvancedSearchFragment(AdvancedSearchFragment advancedSearchFragment);
}
