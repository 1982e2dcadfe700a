/*
 * Puts a ListingFragment with skipBlocks = 1 under the autoplay header and reloads the header when
 * connectivity returns. createContentFragment runs from onCreateView after accessibilityIDs is
 * set, so the listing's ids are built from the header's.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.receivers.ConnectivityWatcher

/**
 * The autoplay header above the option's listing: the listing shows the blocks after the first
 * one, which the header features. A connection coming back reloads a header that had failed.
 */
@AndroidEntryPoint
class ListingAutoPlayFragment : Hilt_ListingAutoPlayFragment<ListingFragment>() {

    @Inject
    lateinit var watcher: ConnectivityWatcher

    @Inject
    lateinit var listingAccessibilityIDsFactory: ListingAccessibilityIDs.Factory

    override fun createContentFragment(option: Options, menuId: Int): ListingFragment =
        ListingFragment.newInstance(option, menuId, accessibilityIDs = listingAccessibilityIDsFactory.create(option, accessibilityIDs),
            skipBlocks = 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        watcher.connectivityLiveData.observe(viewLifecycleOwner) { connected ->
            val option = menuOptions
            // Observed with the view's lifecycle. It reloads only when connected is true, nothing
            // is featured yet and an option exists, for example after a first load that failed.
            if (connected == true && autoPlayContent == null && option != null) presenter.loadAutoPlayContent(menuId, option.id)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(option: Options, menuId: Int): ListingAutoPlayFragment = withOption(ListingAutoPlayFragment(), option, menuId)
    }
}
