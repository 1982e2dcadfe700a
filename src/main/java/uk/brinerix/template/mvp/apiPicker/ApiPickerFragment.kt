/*
 * Shows the server list and hands the chosen URL to the launch activity. Injection in the Hilt
 * base's onAttach supplies presenterFactory, and the lazy presenter is built on first use in
 * onViewCreated. The presenter then calls back into displayLoading, displayApis and onError.
 * onDestroy detaches it, so late results are dropped.
 */
package uk.brinerix.template.mvp.apiPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import uk.brinerix.template.LaunchScreenActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentApiPickerBinding
import uk.brinerix.template.databinding.ListItemApiPickerBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.ApiPickerPresenterFactory

/**
 * The API chooser of the launch screen: one row per server; the tapped one becomes the app's
 * server.
 */
@AndroidEntryPoint
class ApiPickerFragment : Hilt_ApiPickerFragment(), ApiPickerView {

    @Inject
    lateinit var presenterFactory: ApiPickerPresenterFactory

    /**
     * Built on first access, which comes after injection; reading it earlier would hit an
     * uninitialised presenterFactory.
     */
    private val presenter: ApiPickerPresenter by lazy { presenterFactory.create(this) }

    private lateinit var binding: FragmentApiPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_api_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchApis()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun displayApis(apis: List<ApisResponse.Api>) {
        // Clears earlier rows, so a repeated call shows the list once instead of appending to it.
        binding.apisContainer.removeAllViews()
        apis.forEach { api ->
            val row: ListItemApiPickerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_api_picker, binding.apisContainer, true)
            row.apiNameTv.text = api.name
            row.apiUrlTv.text = api.url
            // If the host is not a LaunchScreenActivity, the safe cast yields null and the tap
            // does nothing.
            row.root.setOnClickListener { (activity as? LaunchScreenActivity)?.onServerChosen(api.url) }
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingPb.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        binding.errorTv.text = error?.description
        binding.errorTv.setVisible(true)
    }
}
