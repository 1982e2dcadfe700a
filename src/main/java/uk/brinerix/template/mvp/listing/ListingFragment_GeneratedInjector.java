/*
 * Declares one method that fills a ListingFragment's injected dependencies.
 */
package uk.brinerix.template.mvp.listing;

public interface ListingFragment_GeneratedInjector {
  void injectListingFragment(ListingFragment listingFragment);
}
