/*
 * Callbacks the device list presenter uses to hand its screen fetched sessions, an empty result or
 * a finished logout.
 */
package uk.brinerix.template.mvp.settings.devicemanagement

import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BaseView

interface DeviceListView : BaseView {

    fun displayNoDevices()

    fun displayDevices(devices: List<AccountSessionsResponse.Data>?)

    fun onDeviceLogout(device: AccountSessionsResponse.Data?)
}
