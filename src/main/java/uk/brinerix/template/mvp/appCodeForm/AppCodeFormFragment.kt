/*
 * Collects an app code and hands the resolved server URL to the launch activity. A submit click
 * starts the presenter's lookup, and displayLoading disables the button while it runs. The
 * presenter's callbacks then either pass the URL on or show its error.
 */
package uk.brinerix.template.mvp.appCodeForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentAppCodeFormBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.AppCodeFormPresenterFactory

/**
 * The app-code form of the launch screen: the server of the code becomes the app's server.
 */
@AndroidEntryPoint
class AppCodeFormFragment : Hilt_AppCodeFormFragment(), AppCodeFormView {

    @Inject
    lateinit var presenterFactory: AppCodeFormPresenterFactory

    private val presenter: AppCodeFormPresenter by lazy { presenterFactory.create(this) }

    private lateinit var binding: FragmentAppCodeFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_code_form, container, false)
        binding.submitBt.setOnClickListener {
            // A null editable text reads as an empty string.
            val code = binding.appCodeEt.text?.toString().orEmpty()
            // Blank input is ignored without any message.
            if (code.isNotBlank()) {
                // Hides an earlier error before the new attempt.
                binding.errorTv.setVisible(false)
                presenter.fetchUrlFromApi(code)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so no result reaches a destroyed view.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Does nothing when the host is not a LaunchScreenActivity.
     */
    override fun onUrlFound(url: String) {
        (activity as? LaunchScreenActivity)?.onServerChosen(url)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
        // Disabled while loading, so repeated taps cannot start overlapping lookups.
        binding.submitBt.isEnabled = !isLoading
    }

    override fun onError(error: Error?) {
        binding.errorTv.text = error?.description
        binding.errorTv.setVisible(true)
    }
}
