/*
 * Declares the single hook for injecting a SearchActivity's members.
 */
package uk.brinerix.template.mvp.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
