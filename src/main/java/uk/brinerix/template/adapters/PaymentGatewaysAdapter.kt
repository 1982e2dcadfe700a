/*
 * Lists a plan's payment gateways using data binding. setItems replaces the list, and
 * selectPaymentGateway moves the selection. Each row's text is the presenter's string for the
 * gateway. A tap only reports the position; the selection moves when the caller answers with
 * selectPaymentGateway.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemPaymentMethodBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * The payment gateways of a plan, one of them selected; a tap reports the gateway's position.
 */
class PaymentGatewaysAdapter(private val listener: OnPaymentMethodClickedListener) :
    RecyclerView.Adapter<PaymentGatewaysAdapter.ViewHolder>() {

    interface OnPaymentMethodClickedListener {
        fun onPaymentMethodSelected(position: Int)
    }

    class ViewHolder(val binding: ListItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<AvailableSubscriptionsResponse.PaymentGateways> = emptyList()
    /**
     * Starts at 0, so the first gateway shows as selected until another is chosen.
     */
    private var selected = 0

    fun setItems(gateways: List<AvailableSubscriptionsResponse.PaymentGateways>) {
        items = gateways
        notifyDataSetChanged()
    }

    fun selectPaymentGateway(position: Int) {
        selected = position
        // Every row is redrawn, so the old selection is cleared as well as the new one set.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The gateway name passes through the shared presenter's loadString before it is shown.
        holder.binding.text = BasePresenter.getInstance().loadString(items[position].gateway)
        holder.binding.isSelected = position == selected
        // Applies the bound text and selection at once rather than on the next frame, so a
        // recycled row does not briefly show its previous gateway.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onPaymentMethodSelected(holder.bindingAdapterPosition) }
    }
}
