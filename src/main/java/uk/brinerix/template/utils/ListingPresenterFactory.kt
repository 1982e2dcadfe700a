package uk.brinerix.template.utils

import dagger.assisted.AssistedFactory

import uk.brinerix.template.mvp.listing.ListingPresenter
import uk.brinerix.template.mvp.listing.ListingView

/**
 * Dagger generates this factory. create passes the ListingView to the assisted ListingPresenter
 * constructor.
 */
@AssistedFactory
interface ListingPresenterFactory : PresenterFactory<ListingView, ListingPresenter>
