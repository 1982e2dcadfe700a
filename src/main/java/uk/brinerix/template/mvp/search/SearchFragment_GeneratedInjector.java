/*
 * Declares the single hook for injecting a SearchFragment's members.
 */
package uk.brinerix.template.mvp.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
