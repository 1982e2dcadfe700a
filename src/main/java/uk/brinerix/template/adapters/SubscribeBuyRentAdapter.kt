/*
 * Lists the store products of one offer kind, and each row reads "label: productId". The click
 * listener is attached once per holder when it is created. At tap time it looks up the product by
 * the holder's current adapter position, so a recycled row reports the product it shows at that
 * moment.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemSubscribeBinding
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.PopupUtils

/** The products of one kind of offer; tapping one hands it to the listener with the popup's dismiss callback. */
class SubscribeBuyRentAdapter(
    private val products: List<StoreProductIds>,
    private val label: String,
    private val listener: OnSubscribeBuyRentItemClickListener?,
    private val dismissCallBack: PopupUtils.PopUpDismissCallBack?
) : RecyclerView.Adapter<SubscribeBuyRentAdapter.ProductViewHolder>() {

    interface OnSubscribeBuyRentItemClickListener {
        fun onSubscribeBuyRentItemClicked(storeProductIds: StoreProductIds?, popUpListener: PopupUtils.PopUpDismissCallBack?)
    }

    class ProductViewHolder(val binding: ListItemSubscribeBinding, val product: TextView = binding.productTv) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val holder = ProductViewHolder(ListItemSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // adapterPosition is negative (NO_POSITION) while the holder is not bound to an item, and
        // such taps are dropped. Every tap is dropped when listener is null.
        holder.itemView.setOnClickListener {
            holder.adapterPosition.takeIf { it >= 0 }?.let { listener?.onSubscribeBuyRentItemClicked(products[it], dismissCallBack) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // For example, label "Rent" and productId "p1" give "Rent: p1".
        holder.product.text = "$label: ${products[position].productId}"
    }
}
