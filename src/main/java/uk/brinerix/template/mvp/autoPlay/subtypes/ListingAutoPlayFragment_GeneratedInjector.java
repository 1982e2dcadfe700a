/*
 * Declares one entry point for injecting dependencies into a ListingAutoPlayFragment.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes;

public interface ListingAutoPlayFragment_GeneratedInjector {
  void injectListingAutoPlayFragment(ListingAutoPlayFragment listingAutoPlayFragment);
}
