/*
 * Supplies a SearchActivity with a BasePresenter and SearchAccessibilityIDs, each taken from its
 * own provider. create wraps the two providers in an injector. injectMembers reads each provider
 * once per call and hands the value to a static helper that assigns the activity's field,
 * presenter first. The helpers are public and static, so the same assignments can be made without
 * an injector instance.
 */
package uk.brinerix.template.mvp.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.mvp.base.BasePresenter;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<SearchAccessibilityIDs> accessibilityIDsProvider;

  public SearchActivity_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<SearchAccessibilityIDs> accessibilityIDsProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityIDsProvider = accessibilityIDsProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<BasePresenter> presenterProvider,
      Provider<SearchAccessibilityIDs> accessibilityIDsProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, accessibilityIDsProvider);
  }

  /**
   * A fresh value is fetched from each provider on every call, and the assignments perform no null
   * check.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAccessibilityIDs(instance, accessibilityIDsProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityIDs(SearchActivity instance,
      SearchAccessibilityIDs accessibilityIDs) {
    instance.accessibilityIDs = accessibilityIDs;
  }
}
