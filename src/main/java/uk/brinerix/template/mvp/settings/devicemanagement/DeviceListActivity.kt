/*
 * Shows the account's signed-in device sessions in a pull-to-refresh list and lets the user remove
 * one. onCreate builds the presenter and asks it for the list, and the presenter answers through
 * displayLoading, displayDevices, displayNoDevices and onError. A removal goes from the adapter to
 * onDeviceRemoved, then to the presenter's logout, then back into onDeviceLogout. When the screen
 * is started with a temporary auth token it runs in device-limit mode: those tokens replace the
 * stored ones, an empty list closes the screen, and removing another device finishes with
 * RESULT_OK.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.DeviceAdapter
import uk.brinerix.template.databinding.ActivityDevicesListBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils

class DeviceListActivity : BaseActivity(), DeviceListView,
    SwipeRefreshLayout.OnRefreshListener,
    DeviceAdapter.OnDeviceRemovedClickListener {


    private var binding: ActivityDevicesListBinding? = null

    private var presenter: DeviceListPresenter? = null
    /**
     * True only when the starting intent carries ARG_TEMPORARY_AUTH_TOKEN; it decides the header
     * label, what an empty list does and what follows a removal.
     */
    private var deviceLimitMode = false
    /**
     * Both tokens stay null outside device-limit mode, and the presenter then falls back to the
     * stored tokens.
     */
    private var temporaryAuthToken: String? = null
    private var temporaryAccountToken: String? = null


    companion object {
        const val DEVICE_LIST_CODE = 100

        const val ARG_TEMPORARY_AUTH_TOKEN = "ARG_TEMPORARY_AUTH_TOKEN"
        const val ARG_TEMPORARY_ACCOUNT_TOKEN = "ARG_TEMPORARY_ACCOUNT_TOKEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_devices_list
        )
        setupActionBar(binding?.toolbar)

        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        intent.let {
            // Only the auth-token extra switches the mode on; the account token is read with it
            // and may be null.
            if (intent.hasExtra(ARG_TEMPORARY_AUTH_TOKEN)) {
                temporaryAuthToken = intent.getStringExtra(ARG_TEMPORARY_AUTH_TOKEN)
                temporaryAccountToken = intent.getStringExtra(ARG_TEMPORARY_ACCOUNT_TOKEN)
                deviceLimitMode = true
            }
        }

        presenter = DeviceListPresenter(this, CrmRepositoryImpl())
        // The first fetch starts before the refresh listener is attached, so its spinner is shown
        // by displayLoading and not by a swipe.
        presenter?.getDeviceList(temporaryAuthToken, temporaryAccountToken)
        loadViewStyles()
        binding?.swipeRefreshLayout?.setOnRefreshListener(this)

        // Tablets use the horizontal image and phones the vertical one; without an image the
        // presenter's color is used, or 0 if the presenter is null.
        if (presenter?.isBackgroundImage() == true) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.background?.horizontalImage?.urlHorizontal,
                    false
                )
            } else {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.background?.verticalImage?.urlVertical,
                    false
                )
            }
        } else {
            binding?.devicesRl?.setBackgroundColor(presenter?.backgroundColor ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title is reapplied each time; logo mode shows the logo
        // plus a separate text label instead of the plain title.
        if (presenter?.showLogoNavigation() == true) {
            title = null
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text =
                presenter?.loadString(getString(R.string.devices_key))
        } else {
            binding?.titleTv?.visibility = View.GONE
            binding?.imageToolbar?.visibility = View.GONE
            title = presenter?.loadString(getString(R.string.devices_key))
        }
        setToolbarContentDescription(
            binding?.toolbar,
            getString(R.string.appium_devices_page_title),
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    private fun loadViewStyles() {
        // Outside device-limit mode the "list is full" label is hidden.
        if (deviceLimitMode) binding?.deviceListFull =
            presenter?.loadString(getString(R.string.device_list_is_full_key))
        else binding?.maxDevicesTopLabelTv?.visibility = View.GONE
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.colorAccent)
        binding?.swipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.colorPrimary)
        binding?.swipeRefreshLayout?.isRefreshing = isLoading
    }

    override fun onError(error: Error?) {
        var errorMessage = error.getDescriptionOrDefault()
        // With no connection the server description is replaced by the localized no-internet text,
        // or an empty string if the presenter is gone.
        if (!AppUtils.hasInternet()) errorMessage =
            presenter?.loadString(getString(R.string.no_internet)) ?: ""
        Toast.makeText(
            this,
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun displayNoDevices() {
        // In device-limit mode there is nothing left to remove, so the screen closes; otherwise
        // the previous list stays shown.
        if (deviceLimitMode) finish()
    }

    override fun displayDevices(devices: List<AccountSessionsResponse.Data>?) {
        val adapter: DeviceAdapter?
        if (binding?.devicesRv?.adapter == null) {
            adapter = DeviceAdapter(presenter, this)
            binding?.devicesRv?.adapter = adapter
        } else {
            adapter = binding?.devicesRv?.adapter as? DeviceAdapter
        }
        if (binding?.devicesRv?.layoutManager == null) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding?.devicesRv?.layoutManager = layoutManager
        }
        adapter?.setItems(devices ?: mutableListOf())
    }

    override fun onDeviceLogout(device: AccountSessionsResponse.Data?) {
        // A match with the presenter's auth token means this device's own session ended, so the
        // user is logged out and the app restarts.
        if (device?.authToken == presenter?.authToken) {
            presenter?.logout(this) {
                AppUtils.restartApp(this)
            }
        } else {
            // Another device is dropped from the adapter at once; in device-limit mode one freed
            // slot is enough to return RESULT_OK, otherwise the list is fetched again.
            device?.let {
                (binding?.devicesRv?.adapter as DeviceAdapter?)?.removeItem(it)
            }
            if (deviceLimitMode) {
                val data = Intent()
                setResult(RESULT_OK, data)
                finish()
            } else onRefresh()
        }
    }

    override fun onRefresh() {
        presenter?.getDeviceList(temporaryAuthToken, temporaryAccountToken)
    }

    override fun onDeviceRemoved(device: AccountSessionsResponse.Data?) {
        // Removing the current device asks for confirmation first because it ends this session;
        // "no" passes null and does nothing. Other devices are logged out without a prompt.
        if (device?.authToken == presenter?.authToken) {
            PopupUtils.displayAlertDialog(
                this,
                presenter?.loadString(getString(R.string.will_logout_key)),
                presenter?.loadString(getString(R.string.yes_key)),
                presenter?.loadString(getString(R.string.no_key)),
                {
                    presenter?.logout(
                        device,
                        temporaryAccountToken
                    )
                },
                null
            )
        } else {
            presenter?.logout(
                device,
                temporaryAccountToken
            )
        }

    }


}
