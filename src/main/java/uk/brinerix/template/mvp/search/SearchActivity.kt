/*
 * Hosts one search fragment, chosen from the injected presenter's app settings, and passes it the
 * menu-option extra and the injected accessibility IDs as arguments. Injection happens before
 * onCreate runs, so presenter and accessibilityIDs are ready when the toolbar and the fragment are
 * set up.
 */
package uk.brinerix.template.mvp.search

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import javax.inject.Inject
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySearchBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.main.ActivityCallbacksHost

/**
 * The search screen: the advanced search (filters and asset types) when the app settings turn it
 * on, the keyword search otherwise. The extra ARG_SEARCH_MENU_OPTION is the menu's search option.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), ActivityCallbacksHost {

    @Inject
    lateinit var presenter: BasePresenter

    @Inject
    lateinit var accessibilityIDs: SearchAccessibilityIDs

    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        setupActionBar(binding.toolbar)
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.pageTitle, false)
        // Skipped on recreation because the fragment manager restores the existing fragment;
        // replacing it again would throw away that fragment's state.
        if (savedInstanceState == null) {
            // Missing settings, or a null flag, count as off and give the keyword search.
            val fragment: Fragment = if (presenter.appSettings?.search?.isAdvancedSearch == true) AdvancedSearchFragment() else SearchFragment()
            fragment.arguments = Bundle().apply {
                // A missing extra is stored as null.
                putParcelable(BaseSearchFragment.ARG_SEARCH_MENU_OPTION, intent.getParcelableExtra(BaseSearchFragment.ARG_SEARCH_MENU_OPTION))
                // Parcels.wrap makes the IDs object parcelable so it fits in the bundle.
                putParcelable(BaseSearchFragment.ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs))
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    /** The loading indicator while a page of results loads. */
    fun changeLoadingContainerVisibility(visible: Boolean) = setIsLoading(visible)
}
