/*
 * Hosts the seasons screen for details I. It sets up the toolbar, adds the seasons fragment in its
 * DETAILS_I form on first creation, and offers a loading overlay and an error toast.
 */
package uk.brinerix.template.mvp.details.viewAllSeasons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityViewAllSeasonsBinding
import uk.brinerix.template.models.dto.Error

/** The seasons and episodes of the series on the details I screen (tablets), in its fragment. */
@AndroidEntryPoint
class ViewAllSeasonsActivity : Hilt_ViewAllSeasonsActivity() {

    companion object {
        fun startActivityFromDetailsI(context: Context) {
            // The intent carries no extras, so nothing the screen shows comes from the intent.
            context.startActivity(Intent(context, ViewAllSeasonsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityViewAllSeasonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_seasons)
        setupActionBar(binding.toolbar)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ViewAllSeasonsFragment.newInstance(ViewAllSeasonsFragment.ViewType.DETAILS_I))
                .commit()
        }
    }

    fun displayLoading(isLoading: Boolean) {
        binding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun onError(error: Error?) {
        // Hides the overlay before showing the message, so a failed load does not leave it
        // visible.
        displayLoading(false)
        Toast.makeText(this, error?.description, Toast.LENGTH_SHORT).show()
    }
}
