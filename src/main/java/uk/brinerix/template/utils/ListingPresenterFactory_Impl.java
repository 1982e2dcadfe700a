/*
 * Turns a ListingView into a ListingPresenter by way of ListingPresenter_Factory. The static
 * create exposes one shared adapter through an InstanceFactory provider. Each instance create call
 * forwards its view to the delegate and returns the presenter it builds.
 */
package uk.brinerix.template.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.mvp.listing.ListingPresenter_Factory;
import uk.brinerix.template.mvp.listing.ListingView;

/**
 * Implements ListingPresenterFactory by passing the caller's view straight to the delegate.
 */
public final class ListingPresenterFactory_Impl implements ListingPresenterFactory {
  private final ListingPresenter_Factory delegateFactory;

  ListingPresenterFactory_Impl(ListingPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListingPresenter create(ListingView view) {
    // The adapter holds only the delegate, so calls from different screens do not affect one
    // another here.
    return delegateFactory.get(view);
  }

  public static Provider<ListingPresenterFactory> create(ListingPresenter_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, so every injection shares it.
    return InstanceFactory.create(new ListingPresenterFactory_Impl(delegateFactory));
  }
}
