/*
 * Shows the account's sessions from its own list. setItems replaces the whole list, and removeItem
 * drops one row with a removal animation. Each row is marked as this device when its authToken
 * equals the presenter's. The sign-out button only passes the row to the listener. The row leaves
 * the list only when removeItem is called.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemDeviceBinding
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListPresenter

/**
 * The account's devices, each with the button that signs it out; this device's session is marked.
 */
class DeviceAdapter(
    private val presenter: DeviceListPresenter?,
    private val listener: OnDeviceRemovedClickListener
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<AccountSessionsResponse.Data>()

    fun setItems(devices: List<AccountSessionsResponse.Data>) {
        items.clear()
        items.addAll(devices)
        notifyDataSetChanged()
    }

    fun removeItem(device: AccountSessionsResponse.Data) {
        // Matched by authToken rather than identity, so a different object for the same session
        // still removes the row. Only the first match goes.
        val index = items.indexOfFirst { it.authToken == device.authToken }
        // A device not in the list is ignored.
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = items[position]
        with(holder.binding) {
            val context = root.context
            // Only the row whose token equals the presenter's gets the localized "this device"
            // suffix after its name.
            deviceNameTv.text = if (device.authToken != presenter?.authToken) device.deviceName
            else "${device.deviceName} · ${presenter?.loadString(context.getString(R.string.this_device_key))}"
            // Null parts are skipped. A type with no last login shows just the type, with no
            // separator.
            lastLoginTv.text = listOfNotNull(device.deviceType, device.lastLogin).joinToString(" · ")
            removeBt.text = presenter?.loadString(context.getString(R.string.sign_out_key))
            removeBt.setOnClickListener { listener.onDeviceRemoved(device) }
        }
    }

    class ViewHolder(val binding: ListItemDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnDeviceRemovedClickListener {
        fun onDeviceRemoved(device: AccountSessionsResponse.Data?)
    }
}
