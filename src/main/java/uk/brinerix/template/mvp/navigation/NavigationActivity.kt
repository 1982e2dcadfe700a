/*
 * Hosts one menu option's listing in an activity of its own. startActivity puts the item's id and
 * name into the intent; onCreate reads them back, sets the title and adds a ListingFragment for
 * that option. Toolbar, logo, loading and menu clicks come from ActivityCallbacksHost working on
 * this activity's views.
 */
package uk.brinerix.template.mvp.navigation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityNavigationBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.mvp.main.ActivityCallbacksHost
import uk.brinerix.template.mvp.main.MainPresenter

/**
 * A "navigations" item: the listing of the menu option the item stands for (the item's id), on a
 * screen of its own above the one it was opened from.
 */
@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity(), ActivityCallbacksHost {

    private lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)
        setupActionBar(binding.toolbar)
        val optionId = intent.getIntExtra(ARG_OPTION_ID, -1)
        // The title comes from the item's name; a missing name leaves it null.
        title = intent.getStringExtra(ARG_TITLE)
        // Only on a fresh start: after recreation the fragment manager restores the listing, and
        // replacing it would lose its state.
        if (savedInstanceState == null) {
            // The option is looked up by id in the shared presenter.
            val fragment = ListingFragment.newInstance(BasePresenter.getInstance().getOption(optionId), MainPresenter.menuId, optionId, title?.toString())
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val ARG_OPTION_ID = "ARG_OPTION_ID"
        private const val ARG_TITLE = "ARG_TITLE"

        @JvmStatic
        fun startActivity(activity: FragmentActivity?, navigation: Contents?) {
            // A null item opens nothing, and a null activity opens nothing either.
            navigation ?: return
            activity?.startActivity(Intent(activity, NavigationActivity::class.java)
                .putExtra(ARG_OPTION_ID, navigation.id)
                .putExtra(ARG_TITLE, navigation.name))
        }
    }
}
