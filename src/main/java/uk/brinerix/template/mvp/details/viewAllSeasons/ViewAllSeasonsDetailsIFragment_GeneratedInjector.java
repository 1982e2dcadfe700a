/*
 * Hilt_ViewAllSeasonsDetailsIFragment casts its component to this type in inject to fill in the
 * fragment's members.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons;

/**
 * The component implements this; calling it fills in the fragment's injected members.
 */
public interface ViewAllSeasonsDetailsIFragment_GeneratedInjector {
  void injectViewAllSeasonsDetailsIFragment(ViewAllSeasonsDetailsIFragment viewAllSeasonsDetailsIFragment);
}
